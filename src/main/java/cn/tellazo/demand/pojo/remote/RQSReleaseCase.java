/*
 * Carries only a demand_id integer, which stays 0 until set.
 */
package cn.tellazo.demand.pojo.remote;

public class RQSReleaseCase {
    private int demand_id;

    public int getDemand_id() {
        return demand_id;
    }

    public void setDemand_id(int demand_id) {
        this.demand_id = demand_id;
    }
}

/*
 * An empty type with no fields or methods, so an instance carries no data.
 */
package cn.tellazo.demand.pojo.remote;

public class DemandCase {

}

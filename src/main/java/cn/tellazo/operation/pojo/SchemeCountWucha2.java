/*
 * Holds count as a map, so Gson keeps every key with its integer value rather than a fixed set.
 */
package cn.tellazo.operation.pojo;

import java.util.Map;

public class SchemeCountWucha2 {

    private Map<String , Integer> count;

    public Map<String, Integer> getCount() {
        return count;
    }

    public SchemeCountWucha2 setCount(Map<String, Integer> count) {
        this.count = count;
        return this;
    }
}

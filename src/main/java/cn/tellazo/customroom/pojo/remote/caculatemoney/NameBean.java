/*
 * Holds a named entry with a detail text, two tables of string rows, a total kept as text and an
 * int result, all filled by one constructor.
 */
package cn.tellazo.customroom.pojo.remote.caculatemoney;

import java.util.List;

public class NameBean {
    private String name,detail;
    /**
     * Each inner list is one row of cells; these tables have getters but no setters, so after
     * construction they change only through the lists themselves.
     */
    private List<List<String>> list,standardlist;
    private String total;
    private int res;

    public NameBean(String name, String detail, List<List<String>> list, List<List<String>> standardlist, String total,int res) {
        this.name = name;
        this.detail = detail;
        // The lists are stored as the caller passed them, so edits made through either reference
        // are seen by both.
        this.list = list;
        this.standardlist = standardlist;
        this.total = total;
        this.res = res;
    }


    public String getName() {
        return name;
    }

    public NameBean setName(String name) {
        this.name = name;
        return this;
    }

    public int getRes() {
        return res;
    }

    public NameBean setRes(int res) {
        this.res = res;
        return this;
    }

    public String getDetail() {
        return detail;
    }

    public NameBean setDetail(String detail) {
        this.detail = detail;
        return this;
    }

    public List<List<String>> getStandardlist() {
        return standardlist;
    }

    public String getTotal() {
        return total;
    }

    public List<List<String>> getList() {
        return list;
    }

}

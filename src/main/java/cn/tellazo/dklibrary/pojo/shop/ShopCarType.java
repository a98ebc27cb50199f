/*
 * Forms one group of the cart: a type code and a name holding a list of ShopCarCompany entries.
 * Because the class is Serializable, every ShopCarCompany in a non-null list must be Serializable
 * too.
 */
package cn.tellazo.dklibrary.pojo.shop;

import java.io.Serializable;
import java.util.List;

/**
 * One group of the cart (by product type), holding its companies.
 */
public class ShopCarType implements Serializable {
    private int type;
    private String name;
    private List<ShopCarCompany> list;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<ShopCarCompany> getList() {
        return list;
    }

    public void setList(List<ShopCarCompany> list) {
        this.list = list;
    }
}

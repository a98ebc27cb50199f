/*
 * Holds a name, a float width and a description as private fields, with no methods.
 */
package cn.tellazo.customroom.ui.bom.module_particulars.bean;

public class ParticularsBean {
    private  String name;
    private  float widths;
    private  String description;
}

/*
 * Holds one title string given at construction; setTitle returns this so calls chain, and no
 * no-argument constructor exists.
 */
package cn.tellazo.dklibrary.pojo;

public class DKBaseTextBean {
    private String title;

    public String getTitle() {
        return title;
    }

    public DKBaseTextBean setTitle(String title) {
        this.title = title;
        return this;
    }

    public DKBaseTextBean(String title) {
        this.title = title;
    }
}

/*
 * Groups a titled list of Bean product entries under a classify_id, plus an integer type given
 * through a constructor. The StoreCase and Bean setters return this, so objects can be built in
 * one chained expression.
 */
package cn.tellazo.dklibrary.pojo.home.remote;

import android.support.annotation.IntRange;

import java.util.List;

public class StoreCase {

    private static final int HOT_CAKES=0;//热销
    private static final int RECOMMEND=1;//推荐

    private List<Bean> list;
    private String title;

    public int getClassify_id() {
        return classify_id;
    }

    public StoreCase setClassify_id(int classify_id) {
        this.classify_id = classify_id;
        return this;
    }

    private int classify_id;

    public String getTitle() {
        return title;
    }

    public StoreCase setTitle(String title) {
        this.title = title;
        return this;
    }

    /**
     * Set only by the int constructor. The no-argument constructor leaves it at 0, which equals
     * HOT_CAKES.
     */
    private int type;

    public List<Bean> getList() {
        return list;
    }

    public StoreCase setList(List<Bean> list) {
        this.list = list;
        return this;
    }

    public StoreCase() {
    }

    public StoreCase(@IntRange(from = HOT_CAKES,to = RECOMMEND) int type) {
        this.type = type;
    }

    /**
     * One product entry. Its setters return this Bean rather than the StoreCase, so chaining stays
     * on the Bean.
     */
    public static  class Bean {
        private String name;
        /**
         * Held as a float, unlike the String prices in ShopCarProduct, so it can be used in
         * arithmetic directly.
         */
        private float price;
        private String src;
        private int classify_one_id;
        private int id;
        /**
         * Both is_hot and is_new are Strings, so compare them as text rather than as booleans.
         */
        private String is_hot;
        private String is_new;

        public String getIs_hot() {
            return is_hot;
        }

        public Bean setIs_hot(String is_hot) {
            this.is_hot = is_hot;
            return this;
        }

        public String getIs_new() {
            return is_new;
        }

        public Bean setIs_new(String is_new) {
            this.is_new = is_new;
            return this;
        }

        public int getClassify_one_id() {
            return classify_one_id;
        }

        public Bean setClassify_one_id(int classify_one_id) {
            this.classify_one_id = classify_one_id;
            return this;
        }

        public int getId() {
            return id;
        }

        public Bean setId(int id) {
            this.id = id;
            return this;
        }

        public String getName() {
            return name;
        }

        public Bean setName(String name) {
            this.name = name;
            return this;
        }

        public float getPrice() {
            return price;
        }

        public Bean setPrice(float price) {
            this.price = price;
            return this;
        }

        public String getSrc() {
            return src;
        }

        public Bean setSrc(String src) {
            this.src = src;
            return this;
        }


    }

}

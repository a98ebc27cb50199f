/*
 * Gson target for a response whose count object has the keys "50", "100" and "150", each read into
 * its own int field. Any other keys in count are ignored, and missing ones leave the field at 0.
 */
package cn.tellazo.operation.pojo;

import com.google.gson.annotations.SerializedName;

public class SchemeCountWucha {

    private CountBean count;

    public CountBean getCount() {
        return count;
    }

    public void setCount(CountBean count) {
        this.count = count;
    }

    /**
     * The numeric JSON keys are not valid Java names, so SerializedName maps each one onto a named
     * field.
     */
    public static class CountBean {

        @SerializedName("50")
        private int tolerance50;
        @SerializedName("100")
        private int tolerance100;
        @SerializedName("150")
        private int tolerance150;

        public int getTolerance50() {
            return tolerance50;
        }

        public void setTolerance50(int tolerance50) {
            this.tolerance50 = tolerance50;
        }

        public int getTolerance100() {
            return tolerance100;
        }

        public void setTolerance100(int tolerance100) {
            this.tolerance100 = tolerance100;
        }

        public int getTolerance150() {
            return tolerance150;
        }

        public void setTolerance150(int tolerance150) {
            this.tolerance150 = tolerance150;
        }
    }
}

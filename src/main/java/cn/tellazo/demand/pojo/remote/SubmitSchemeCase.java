package cn.tellazo.demand.pojo.remote;

/**
 * Reply to demand/submitScheme.
 */
public class SubmitSchemeCase {
    private DetailBean detail;

    public DetailBean getDetail() {
        return detail;
    }

    public void setDetail(DetailBean detail) {
        this.detail = detail;
    }

    /**
     * can_continue is 1 while the contributor may send another scheme.
     */
    public static class DetailBean {
        /**
         * Any value other than 1 means no further scheme may be sent; a missing key reads as 0.
         */
        private int can_continue;

        public int getCan_continue() {
            return can_continue;
        }

        public void setCan_continue(int can_continue) {
            this.can_continue = can_continue;
        }
    }
}

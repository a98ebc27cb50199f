package cn.tellazo.demand.pojo.remote;

import java.util.List;

/**
 * Reasons offered for closing a demand (demand/closeReason).
 */
public class CloseDemandReasonCase {
    /**
     * Null when the reply has no reason key.
     */
    private List<ReasonBean> reason;

    public List<ReasonBean> getReason() {
        return reason;
    }

    public void setReason(List<ReasonBean> reason) {
        this.reason = reason;
    }

    /**
     * reason is the value sent back with user/cancelMyDemand, content the text shown.
     */
    public static class ReasonBean {
        /**
         * reason, not content, is the value to send back; content is only for display.
         */
        private String reason;
        private String content;

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}

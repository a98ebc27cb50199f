/*
 * An event record built once through its constructor: the outer class has getters only, while the
 * nested Data is filled field by field through its setters.
 */
package cn.tellazo.dklibrary.pojo;

/**
 * One usage event for the event log: its type code (EventUtils' constants) and its data, whose
 * times are epoch seconds.
 */
public class EventInfo {
    private String event_type;
    private Data data;

    public EventInfo(String event_type, Data data) {
        this.event_type = event_type;
        this.data = data;
    }

    public String getEvent_type() {
        return event_type;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        /**
         * Unset times stay 0; the single time and the start/end pair can be set independently of
         * each other.
         */
        private long time;
        private long start_time;
        private long end_time;

        public long getTime() {
            return time;
        }

        public void setTime(long time) {
            this.time = time;
        }

        public long getStart_time() {
            return start_time;
        }

        public void setStart_time(long start_time) {
            this.start_time = start_time;
        }

        public long getEnd_time() {
            return end_time;
        }

        public void setEnd_time(long end_time) {
            this.end_time = end_time;
        }
    }
}

/*
 * Holds the viewer's role in one demand. DetailBean carries two optional parts: MasterBean with
 * the number of schemes received, and GuestBean with the contributor's sent count, limit and
 * accepted flag. Each part is reached through getters that return the stored object as is. A
 * caller must null-check detail and then whichever of master and guest it reads, because a part
 * stays null when it was never set.
 */
package cn.tellazo.demand.pojo.remote;

/**
 * The viewer's role in a demand (demand/checkDemandStatus): master is set for the owner, guest for a contributor.
 */
public class CheckDemandStatusCase {
    /**
     * Null until filled; nothing here supplies a default.
     */
    private DetailBean detail;

    public DetailBean getDetail() {
        return detail;
    }

    public void setDetail(DetailBean detail) {
        this.detail = detail;
    }

    public static class DetailBean {
        /**
         * Expected to be null when guest is filled and the reverse, though nothing here enforces
         * that both cannot be set.
         */
        private MasterBean master;
        private GuestBean guest;

        public MasterBean getMaster() {
            return master;
        }

        public void setMaster(MasterBean master) {
            this.master = master;
        }

        public GuestBean getGuest() {
            return guest;
        }

        public void setGuest(GuestBean guest) {
            this.guest = guest;
        }

        /**
         * The owner's view: how many schemes arrived.
         */
        public static class MasterBean {
            /**
             * Number of schemes sent to the demand; 0 when the value was never set.
             */
            private int scheme_count;

            public int getScheme_count() {
                return scheme_count;
            }

            public void setScheme_count(int scheme_count) {
                this.scheme_count = scheme_count;
            }
        }

        /**
         * A contributor's view: schemes sent, the limit, and whether one was accepted (1).
         */
        public static class GuestBean {
            /**
             * Sent count and limit are separate ints with nothing here comparing them; the
             * comparison is the caller's job.
             */
            private int commit_count;
            private int commit_limit;
            /**
             * Compared against 1 for accepted; any other value, including an unset 0, means not
             * accepted.
             */
            private int is_accepted;

            public int getCommit_count() {
                return commit_count;
            }

            public void setCommit_count(int commit_count) {
                this.commit_count = commit_count;
            }

            public int getCommit_limit() {
                return commit_limit;
            }

            public void setCommit_limit(int commit_limit) {
                this.commit_limit = commit_limit;
            }

            public int getIs_accepted() {
                return is_accepted;
            }

            public void setIs_accepted(int is_accepted) {
                this.is_accepted = is_accepted;
            }
        }
    }
}

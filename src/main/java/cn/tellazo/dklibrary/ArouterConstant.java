package cn.tellazo.dklibrary;

/**
 * Request codes of screens opened through ARouter for a result.
 */
public interface ArouterConstant {

    /**
     * Each module takes its own thousand (1001, 2001, 3001), so result codes don't clash across
     * modules.
     */
    interface Demand {
        interface PublishDemandActivity {
            int REQUEST_CODE = 1001;
        }
    }

    interface Social {
        interface MyPostActivity {
            int REQUEST_CODE = 2001;
        }
    }

    interface Store {
        int REQUEST_CODE = 3000;

        interface StoreCommentReplyActivity {
            int REQUEST_CODE = 3001;
        }
    }
}

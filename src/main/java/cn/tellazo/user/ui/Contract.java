package cn.tellazo.user.ui;

import cn.tellazo.dklibrary.dkbase.base.BasePresenter;
import cn.tellazo.dklibrary.dkbase.base.BaseView;
import cn.tellazo.dklibrary.dknet.responbody.BaseResponseBody;
import cn.tellazo.user.pojo.ticket.MyTicketResponseCase;

public interface Contract {

    /**
     * Tab indices: 0 lists usable tickets, 1 unusable ones; MyTicketActivity passes these same
     * values to its fragments.
     */
    interface CollectType {
        int TICKET_ENABLE = 0;
        int TICKET_DIS_ENABLE = 1;
    }

    interface View<T extends MyTicketResponseCase> extends BaseView {

        void onMyTickets(T response);

        void onProcessResult(BaseResponseBody responseBody);


    }

    interface Presenter extends BasePresenter<View> {


        /**
         * Loads one page of tickets of the given status; callers use pageIndex as the page
         * position and pageSize as the row count.
         */
        void getTikcetList(Integer status, int pageIndex, int pageSize);

        void onLoadMore();

        void onRefresh();
    }

}

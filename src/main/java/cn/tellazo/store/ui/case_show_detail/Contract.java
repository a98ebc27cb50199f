/*
 * Pairs the case detail screen's presenter requests with the view callbacks that report their
 * results: the detail, praise and collect toggles, comment pages and posted replies. BasePresenter
 * ties the presenter to this View type.
 */
package cn.tellazo.store.ui.case_show_detail;

import cn.tellazo.dklibrary.dkbase.base.BasePresenter;
import cn.tellazo.dklibrary.dkbase.base.BaseView;
import cn.tellazo.dklibrary.dknet.responbody.BaseResponseBody;
import cn.tellazo.dklibrary.pojo.store.remote.CaseShowDetails;
import cn.tellazo.dklibrary.pojo.store.remote.comment.CommentListeCase;

public interface Contract {
    interface Presenter extends BasePresenter<View> {
        void getWorksDetail(String worksId);

        /**
         * Overloads taking a type, or a store id with page and order, are declared too; the
         * activity calls only the single-id forms.
         */
        void setWorksPraise(String worksId, String type);

        void setWorksPraise(String worksId);

        void setWorksCollect(String worksId, String type) ;

        void setWorksCollect(String worksId) ;

        void getWorksComments(String worksId);

        void getWorksComments(Integer storeId, Integer page, String orderBy);

        void replyArticle(String content, String worksId);
    }

    interface View extends BaseView {

        void onWorksDetail(CaseShowDetails details);

        void onWorksPraise(boolean isPraise);

        void onWorksCollect(boolean isCollect);

        void onWorksComments(CommentListeCase caseComments);

        void onReplyArticle(BaseResponseBody body);

    }
}

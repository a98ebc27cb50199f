/*
 * Defines the search screen's contract. The view receives article results and hot words. The
 * presenter takes a keyword, reads the launching screen's extras, and pages through results with
 * refresh and load-more calls.
 */
package cn.tellazo.social.ui.search;

import android.app.Activity;

import cn.tellazo.dklibrary.dkbase.base.BasePresenter;
import cn.tellazo.dklibrary.dkbase.base.BaseView;
import cn.tellazo.dklibrary.pojo.social.ForumCase;

import java.util.List;

public interface Contract {
    interface View extends BaseView {
        void onArticleSearch(ForumCase forumCase);
        void onHotSearch(List<String> hotWords);
    }

    interface Presenter extends BasePresenter<View> {
        void articleSearch(String keyword, Integer page, Integer pageSize, String article_type, String sort);
        void setBundle(Activity activity);
        void setKeyWord(String keyword);
        void onReFresh();
        void onLoadMore();
        void getHotSearch();
    }
}

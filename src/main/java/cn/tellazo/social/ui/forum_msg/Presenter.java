/*
 * Fetches forum messages page by page for the attached view and routes each result to it. The page
 * field holds the next page to ask for: onRefresh resets it to 1, onLoadMore requests it and
 * advances it, and a failed request rewinds it. Results land in _next or _error, which choose
 * between handing the page to the view and showing the empty state. Every request is added to one
 * CompositeSubscription, which detachView cancels. mockDatas separately parses a fixed JSON reply
 * into the same response type.
 */
package cn.tellazo.social.ui.forum_msg;

import android.support.annotation.NonNull;

import cn.tellazo.dklibrary.Constant;
import cn.tellazo.dklibrary.api.social.SocialServiceFactory;
import cn.tellazo.dklibrary.dknet.responbody.BaseResponseBody;
import cn.tellazo.dklibrary.dknet.rxjava.HttpResultFunc;
import cn.tellazo.dklibrary.dknet.rxjava.RxSubscriber;
import cn.tellazo.dklibrary.pojo.social.remote.msg.ForumMsgCase;
import cn.tellazo.social.R;

import com.google.gson.Gson;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class Presenter implements Contract.Presenter {

    /**
     * Set by attachView and cleared by detachView; the request callbacks read it without a null
     * check.
     */
    Contract.View view;
    /**
     * Holds every request made. In RxJava 1, once a composite is unsubscribed, anything added to
     * it later is unsubscribed at once, so requests made after detachView never deliver.
     */
    private CompositeSubscription subscription = new CompositeSubscription();
    /**
     * Next page to request, counted from 1.
     */
    private int page = 1;

    @Override
    public void attachView(@NonNull Contract.View view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        view = null;
        // The state check keeps the composite from being unsubscribed a second time; the field is
        // never reassigned.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    @Override
    public void onRefresh() {
        // A refresh starts over at page 1, whatever page paging had reached.
        page = 1;
        onLoadMore();
    }

    @Override
    public void onLoadMore() {
        // The post-increment requests the current page and leaves the next one: after a refresh
        // and two load-mores, pages 1, 2 and 3 are requested and page ends at 4.
        getForumMessages(page++, Constant.PAGE_SIZE);
    }

    @Override
    public void getForumMessages(Integer page, Integer pageSize) {
        // Kept so the error handler knows which page failed, since the parameter shadows the
        // field.
        final Integer requested = page;
        // HttpResultFunc turns the service reply into the ForumMsgCase the subscriber takes; each
        // call issues its own request, and nothing here stops two from running at once.
        Subscription sub = SocialServiceFactory.getForumMessages(page, pageSize).map(new HttpResultFunc<>()).subscribe(new RxSubscriber<ForumMsgCase>() {
            @Override
            public void _next(ForumMsgCase fmc) {

                // A null list and an empty one are treated the same, and neither reaches
                // onForumMessages, so the activity's load-more switch keeps its last setting.
                if (fmc.getForum_messages() == null || fmc.getForum_messages().isEmpty()) {
                    Presenter.this.view.showEmpty(R.mipmap.ill_noinformation, R.string.nodata);
                } else {
                    Presenter.this.view.onForumMessages(fmc);
                }

            }

            @Override
            public void _error(Throwable e) {
                // After the error is reported, the same empty state as a no-data reply is shown.
                // A failed page is asked for again on the next load-more.
                if (requested != null && requested < Presenter.this.page) {
                    Presenter.this.page = requested;
                }
                // The view receives the throwable first and the empty state after it.
                Presenter.this.view.error(e);
                Presenter.this.view.showEmpty(R.mipmap.ill_noinformation, R.string.nodata);
            }
        });

        // Added so detachView can cancel it; a request that has already finished stays in the
        // composite until then.
        subscription.add(sub);
    }


    /**
     * Builds a BaseResponseBody<ForumMsgCase> from a fixed JSON literal rather than from a service
     * reply.
     */
    public static BaseResponseBody<ForumMsgCase> mockDatas() {

        // Gson needs the full generic type to fill data as a ForumMsgCase; passing
        // BaseResponseBody.class alone would lose the type argument to erasure.
        ParameterizedType p = new ParameterizedType() {
            @Override
            public Type[] getActualTypeArguments() {
                return new Type[]{ForumMsgCase.class};
            }

            @Override
            public Type getRawType() {
                return BaseResponseBody.class;
            }

            @Override
            public Type getOwnerType() {
                // A null owner type tells Gson the raw type is not nested inside another generic
                // type.
                return null;
            }
        };

        // The literal holds code 200 and six identical forum_messages entries, each with type 1
        // and with is_essence and is_top both 0, so rows built from it show no marks and use the
        // second label.
        BaseResponseBody<ForumMsgCase> responseBody = new Gson().fromJson("{\n" +
                "    \"code\": 200, \n" +
                "    \"message\": \"mock\", \n" +
                "    \"data\": {\n" +
                "        \"forum_messages\": [\n" +
                "            {\n" +
                "                \"article_id\": 1,\n" +
                "                \"by_user_id\": 20,\n" +
                "                \"type\": 1,\n" +
                "                \"create_time\": 1503049049,\n" +
                "                \"title\": \"TEST1\",\n" +
                "                \"is_essence\": 0,\n" +
                "                \"is_top\": 0,\n" +
                "                \"is_official\": 1,\n" +
                "                \"article_username\": \"mock_user\",\n" +
                "                \"article_avatar\": \"http://avatar.example/mmhead/0\",\n" +
                "                \"article_designer\": \"0\",\n" +
                "                \"by_username\": \"十个字十个字十个字十\",\n" +
                "                \"by_avatar\": \"pic_1502951802_20.jpg\"\n" +
                "            },\n" +
                "{\n" +
                "                \"article_id\": 1,\n" +
                "                \"by_user_id\": 20,\n" +
                "                \"type\": 1,\n" +
                "                \"create_time\": 1503049049,\n" +
                "                \"title\": \"TEST1\",\n" +
                "                \"is_essence\": 0,\n" +
                "                \"is_top\": 0,\n" +
                "                \"is_official\": 1,\n" +
                "                \"article_username\": \"mock_user\",\n" +
                "                \"article_avatar\": \"http://avatar.example/mmhead/0\",\n" +
                "                \"article_designer\": \"0\",\n" +
                "                \"by_username\": \"十个字十个字十个字十\",\n" +
                "                \"by_avatar\": \"pic_1502951802_20.jpg\"\n" +
                "            },{\n" +
                "                \"article_id\": 1,\n" +
                "                \"by_user_id\": 20,\n" +
                "                \"type\": 1,\n" +
                "                \"create_time\": 1503049049,\n" +
                "                \"title\": \"TEST1\",\n" +
                "                \"is_essence\": 0,\n" +
                "                \"is_top\": 0,\n" +
                "                \"is_official\": 1,\n" +
                "                \"article_username\": \"mock_user\",\n" +
                "                \"article_avatar\": \"http://avatar.example/mmhead/0\",\n" +
                "                \"article_designer\": \"0\",\n" +
                "                \"by_username\": \"十个字十个字十个字十\",\n" +
                "                \"by_avatar\": \"pic_1502951802_20.jpg\"\n" +
                "            },{\n" +
                "                \"article_id\": 1,\n" +
                "                \"by_user_id\": 20,\n" +
                "                \"type\": 1,\n" +
                "                \"create_time\": 1503049049,\n" +
                "                \"title\": \"TEST1\",\n" +
                "                \"is_essence\": 0,\n" +
                "                \"is_top\": 0,\n" +
                "                \"is_official\": 1,\n" +
                "                \"article_username\": \"mock_user\",\n" +
                "                \"article_avatar\": \"http://avatar.example/mmhead/0\",\n" +
                "                \"article_designer\": \"0\",\n" +
                "                \"by_username\": \"十个字十个字十个字十\",\n" +
                "                \"by_avatar\": \"pic_1502951802_20.jpg\"\n" +
                "            },{\n" +
                "                \"article_id\": 1,\n" +
                "                \"by_user_id\": 20,\n" +
                "                \"type\": 1,\n" +
                "                \"create_time\": 1503049049,\n" +
                "                \"title\": \"TEST1\",\n" +
                "                \"is_essence\": 0,\n" +
                "                \"is_top\": 0,\n" +
                "                \"is_official\": 1,\n" +
                "                \"article_username\": \"mock_user\",\n" +
                "                \"article_avatar\": \"http://avatar.example/mmhead/0\",\n" +
                "                \"article_designer\": \"0\",\n" +
                "                \"by_username\": \"十个字十个字十个字十\",\n" +
                "                \"by_avatar\": \"pic_1502951802_20.jpg\"\n" +
                "            },{\n" +
                "                \"article_id\": 1,\n" +
                "                \"by_user_id\": 20,\n" +
                "                \"type\": 1,\n" +
                "                \"create_time\": 1503049049,\n" +
                "                \"title\": \"TEST1\",\n" +
                "                \"is_essence\": 0,\n" +
                "                \"is_top\": 0,\n" +
                "                \"is_official\": 1,\n" +
                "                \"article_username\": \"mock_user\",\n" +
                "                \"article_avatar\": \"http://avatar.example/mmhead/0\",\n" +
                "                \"article_designer\": \"0\",\n" +
                "                \"by_username\": \"十个字十个字十个字十\",\n" +
                "                \"by_avatar\": \"pic_1502951802_20.jpg\"\n" +
                "            }\n" +
                "        ]\n" +
                "    }\n" +
                "}", p);


        // Gson fills fields by their JSON names and skips keys that have no matching field in the
        // target classes.
        return responseBody;

    }


}

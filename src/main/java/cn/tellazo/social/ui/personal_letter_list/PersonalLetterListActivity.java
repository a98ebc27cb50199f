/*
 * Shows the newest messages for one demand in a list and opens a per-user letter screen when a row
 * is tapped. initComponents creates and attaches the presenter and injects demandId from the
 * intent. initData builds the RecyclerView with ChatShortMsgAdapter, a divider and a touch
 * listener, then asks the presenter for messages using demandId. The result returns through
 * onMyDemandMessagesCase, and onDestroy detaches the presenter.
 */
package cn.tellazo.social.ui.personal_letter_list;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import cn.tellazo.dklibrary.dkbase.base.BaseActivity;
import cn.tellazo.dklibrary.dkbase.base.RvOnItemTouchListener;
import cn.tellazo.dklibrary.dkutil.Logger;
import cn.tellazo.dklibrary.pojo.social.remote.MyDemandMessagesCase;
import cn.tellazo.dklibrary.pojo.social.remote.msg.MessagesBean;
import cn.tellazo.dklibrary.widget.DividerItemDecoration;
import cn.tellazo.social.R;
import cn.tellazo.social.R2;
import cn.tellazo.social.ui.customization_msg.adapter.ChatShortMsgAdapter;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zhy.autolayout.utils.AutoUtils;

@Route(path = "/social/PersonalLetterListActivity")
public class PersonalLetterListActivity extends BaseActivity implements Contract.View {
    /**
     * Created in initComponents; onDestroy checks it for null, so a destroy before that point does
     * not fail.
     */
    private Contract.Presenter mPresenter;
    @Autowired(name = "demand_id")
    String demandId;
    @BindView(R2.id.rv_msg)
    RecyclerView mRvMsg;
    private ChatShortMsgAdapter chatShortMsgAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.social_activity_personal_letter_list;
    }

    @Override
    public void addTitleType() {
        addTextTitle("私信");
    }

    @Override
    public void initComponents() {
        mPresenter = new Presenter();
        mPresenter.attachView(this);

        // initData reads demandId, so this injection has to have run before initData does.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initData() {


        mRvMsg.setLayoutManager(new LinearLayoutManager(this));
        chatShortMsgAdapter = new ChatShortMsgAdapter();
        mRvMsg.setAdapter(chatShortMsgAdapter);
        // The divider thickness is 2 passed through AutoUtils.getPercentHeightSize, so it scales
        // with the screen height rather than being raw pixels.
        mRvMsg.addItemDecoration(new DividerItemDecoration(this,
                R.color.divider, AutoUtils.getPercentHeightSize(2)));


        mRvMsg.addOnItemTouchListener(new RvOnItemTouchListener(this, mRvMsg, new RvOnItemTouchListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position indexes the adapter's current data list, so the bean is the row as
                // listed at the moment of the tap.
                MessagesBean messagesBean = chatShortMsgAdapter.getDataList().get(position);
                if (messagesBean == null) {
                    Logger.e("messagesBean can not be null.");
                    return;
                }

                // Both ids go through String.valueOf, so the next screen always receives them as
                // string extras named "demand_id" and "at_user_id".
                ARouter.getInstance().build("/social/PersonalLetterActivity")
                        .withString("demand_id", String.valueOf(messagesBean.getDemand_id()))
                        .withString("at_user_id", String.valueOf(messagesBean.getUser_id()))
                        .navigation();
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        }));

        // demandId is passed on unchanged, even when the intent lacked the extra and it is null.
        mPresenter.getMyDemandMessages(demandId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            // Detaching clears the presenter's view reference and unsubscribes its composite
            // subscription.
            mPresenter.detachView();
        }
    }


    @Override
    public void onMyDemandMessagesCase(MyDemandMessagesCase MyDemandMessagesCase) {
        // Only the case's newest messages reach the adapter, through loadMore; no other part of
        // the case is used here.
        chatShortMsgAdapter.loadMore(MyDemandMessagesCase.getNewest_messages());
    }
}

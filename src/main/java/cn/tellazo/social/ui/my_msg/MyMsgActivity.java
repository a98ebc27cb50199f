/*
 * Shows the message box as a list of category rows and remembers which rows the user has opened.
 * initData loads this user's list of opened push ids from a cache file, builds the adapter with a
 * read check backed by that list, then asks the presenter for data, which comes back through
 * onMyMsgResult and is appended to the adapter. Tapping a row records its push id, rewrites the
 * file and routes to the screen for the row's type. initData needs initComponents to have run
 * first, since it calls the presenter created there, and onDestroy detaches it.
 */
package cn.tellazo.social.ui.my_msg;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import cn.tellazo.dklibrary.cache.SDCacheDirCompat;
import cn.tellazo.dklibrary.dkbase.DKApplication;
import cn.tellazo.dklibrary.dkbase.base.BaseActivity;
import cn.tellazo.dklibrary.pojo.social.remote.msg.MyMsgCase;
import cn.tellazo.dklibrary.widget.DividerItemDecoration;
import cn.tellazo.social.R;
import cn.tellazo.social.R2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zhy.autolayout.utils.AutoUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@Route(path = "/social/MyMessageActivity")
public class MyMsgActivity extends BaseActivity implements Contract.View {
    @BindView(R2.id.rv_my_msg)
    RecyclerView mRvMyMsg;

    private Contract.Presenter mPresenter;
    private MyMsgAdapter myMsgAdapter;
    /**
     * Per-user cache path, set in initData before readIds and saveIds use it.
     */
    String fileName = null;

    /**
     * Push ids of rows the user has tapped, shared by the adapter's read check and the click
     * handler and stored as one serialized list.
     */
    private List<Integer> readedIds;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_message;
    }

    @Override
    public void addTitleType() {
        addTextTitle("我的消息");
    }

    @Override
    public void initComponents() {
        mPresenter = new Presenter();
        mPresenter.attachView(this);
    }

    @Override
    public void initData() {
        // Keying the path by user id keeps each account's read state apart, e.g. a user id of 42
        // reads and writes 42/my_msg_already_read.obj.
        fileName = DKApplication.getUserId_2() + File.separator + "my_msg_already_read.obj";
        // Must come before the adapter is built, because the read check below reads readedIds on
        // every bind.
        readIds();
        // A push id of 0 always counts as read, so its badge stays hidden whatever the stored list
        // holds.
        myMsgAdapter = new MyMsgAdapter(i -> i == 0 || readedIds.contains(i));
        mRvMyMsg.setLayoutManager(new LinearLayoutManager(this));
        mRvMyMsg.setAdapter(myMsgAdapter);
        mRvMyMsg.addItemDecoration(new DividerItemDecoration(this, R.color.divider, AutoUtils.getPercentWidthSize(2)));
        myMsgAdapter.setOnItemClickListener((holder, bean, i) -> {
            // The id is saved before navigating, so the badge is already hidden when this screen
            // comes back; a type outside 1 to 4 is marked read but opens nothing.
            readedIds.add(bean.getPush_id());
            saveIds();
            if (bean.getType() == 1) {
                ARouter.getInstance()
                        .build("/social/OfficialMsgActivity")
                        .navigation();
            } else if (bean.getType() == 2) {
                ARouter.getInstance()
                        .build("/social/CustomizationMsgActivity")
                        .navigation();
            } else if (bean.getType() == 3) {
                ARouter.getInstance()
                        .build("/social/PostMsgActivity")
                        .navigation();
            } else if (bean.getType() == 4) {
                ARouter.getInstance()
                        .build("/social/DistributionActivity")
                        .navigation();
            }
        });

        mPresenter.myMessageBox();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Rebinds every row so the read check runs again on return; the data is not fetched again.
        myMsgAdapter.notifyItemRangeChanged(0, myMsgAdapter.getItemCount());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }

    @Override
    public void onMyMsgResult(MyMsgCase mmc) {
        myMsgAdapter.loadMore(mmc.getBeanList());
    }

    private void readIds() {
        // The cast is unchecked; when readObject returns null an empty list is used so the
        // contains and add calls elsewhere have a list to work on.
        readedIds = (List<Integer>) SDCacheDirCompat.readObject(fileName);
        if (readedIds == null) {
            readedIds = new ArrayList<>();
        }
    }

    private void saveIds() {
        // Writes the whole list each time, so the file matches the in-memory list after every tap.
        SDCacheDirCompat.writeObject(fileName, readedIds);
    }
}

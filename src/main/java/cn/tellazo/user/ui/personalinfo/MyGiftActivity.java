/*
 * Lists the user's gifts: initComponents attaches an empty MyGiftDataAdapter to the list view, and
 * initData fetches the gifts and fills that adapter, so the adapter must exist before the response
 * arrives.
 */
package cn.tellazo.user.ui.personalinfo;

import android.widget.ListView;

import cn.tellazo.dklibrary.dkbase.base.BaseActivity;
import cn.tellazo.dklibrary.dkbase.base.BaseView;
import cn.tellazo.dklibrary.dknet.rxjava.HttpResultFunc;
import cn.tellazo.dklibrary.dknet.rxjava.RxSubscriber;
import cn.tellazo.user.R;
import cn.tellazo.user.api.UserServiceFactory;
import cn.tellazo.user.pojo.MyGiftInfo;
import cn.tellazo.user.ui.personalinfo.adapter.MyGiftDataAdapter;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * 我的礼品: lists the user's gifts.
 */
@Route(path = "/user/MyGiftActivity")
public class MyGiftActivity extends BaseActivity implements BaseView {

    private MyGiftDataAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_gift;
    }

    @Override
    public void addTitleType() {
        addTextTitle("我的礼品");
    }

    @Override
    public void initComponents() {
        adapter = new MyGiftDataAdapter(this);
        ((ListView) findViewById(R.id.lv_gift)).setAdapter(adapter);
    }

    @Override
    public void initData() {
        // This single request with the arguments 1 and 20 is the only one the screen makes;
        // nothing asks for more when the list is scrolled.
        UserServiceFactory.getMyGiftList(1, 20, this)
                .map(new HttpResultFunc<MyGiftInfo>())
                .subscribe(new RxSubscriber<MyGiftInfo>() {
                    @Override
                    public void _next(MyGiftInfo myGiftInfo) {
                        // The adapter's list is replaced by the response's list and
                        // notifyDataSetChanged redraws the rows; a response with a null list
                        // passes null to setList.
                        adapter.setList(myGiftInfo.getList());
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void _error(Throwable e) {
                        // Errors go to the activity's own error handler from BaseView.
                        error(e);
                    }
                });
    }
}

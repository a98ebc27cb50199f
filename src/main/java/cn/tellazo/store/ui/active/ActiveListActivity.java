/*
 * Shows a list of promoted activities and opens a detail screen for the one the user taps.
 * initData creates the presenter, attaches this view, sets up the title bar and requests the list
 * with arguments 1 and 20. The presenter answers through getActiveListSuccess, which fills or
 * refreshes the adapter. Tapping a row asks the presenter for that activity's detail, and
 * getAtiveDetail then starts ActiveDetailActivity with the result under the "active" extra.
 */
package cn.tellazo.store.ui.active;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import cn.tellazo.dklibrary.dkbase.base.BaseActivity;
import cn.tellazo.dklibrary.dkutil.CustomTitleUtils;
import cn.tellazo.dklibrary.pojo.ActiveInfo;
import cn.tellazo.store.R;
import cn.tellazo.store.R2;
import cn.tellazo.store.ui.active.adapter.ActiveAdapter;

import com.alibaba.android.arouter.facade.annotation.Route;

import java.util.List;

@Route(path = "/store/ActiveListActivity")
public class ActiveListActivity extends BaseActivity implements Contract.View {
    @BindView(R2.id.iv_onback)
    ImageView mBackIV;
    @BindView(R2.id.right_title)
    TextView rightTitle;

    @BindView(R2.id.lv)
    ListView mListView;
    private Contract.Presenter mPresenter;
    ActiveAdapter activeAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_active_list;
    }

    @Override
    public void initData() {
        mPresenter = new Presenter();
        mPresenter.attachView(this);

        rightTitle.setText("热推活动");
        mBackIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //初始化界面
        CustomTitleUtils.compat(this, getResources().getColor(cn.tellazo.dklibrary.R.color.mainColor));

        mPresenter.getActiveList(1, 20);
    }

    @Override
    public void addTitleType() {

    }

    @Override
    public void initComponents() {
        // Rows exist only after setAdapter has created activeAdapter, so the tapped position
        // indexes the same list the ListView is showing.
        mListView.setOnItemClickListener((parent, view, position, id) -> {
            ActiveInfo.Active active = activeAdapter.getList().get(position);
            mPresenter.getActiveDetail(active.getId());
        });
    }

    private void setAdapter(List<ActiveInfo.Active> list) {
        // The first result creates the adapter and attaches it to the ListView. Later results
        // replace its list and call notifyDataSetChanged, so the existing ListView redraws without
        // getting a new adapter.
        if (activeAdapter == null) {
            activeAdapter = new ActiveAdapter(this);
            activeAdapter.setList(list);
            mListView.setAdapter(activeAdapter);
        } else {
            activeAdapter.setList(list);
            activeAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getActiveListSuccess(ActiveInfo activeInfo) {
        setAdapter(activeInfo.getActivity_list());
    }

    @Override
    public void getAtiveDetail(ActiveInfo.ActiveBean activeInfo) {
        Intent intent = new Intent(this, ActiveDetailActivity.class);
        intent.putExtra("active", activeInfo);
        startActivity(intent);
    }

    @Override
    public void checkJoinActive(boolean enableJoinActive) {

    }
}

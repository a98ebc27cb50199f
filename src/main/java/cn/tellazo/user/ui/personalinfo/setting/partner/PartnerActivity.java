/*
 * Shows a partner screen as a three-column grid of image cells under a fixed Chinese title. The
 * base activity asks for the layout id and the title, and then calls initData. initData sets a
 * grid manager, a spacing decoration and an adapter filled with twelve placeholder entries.
 */
package cn.tellazo.user.ui.personalinfo.setting.partner;

import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import cn.tellazo.dklibrary.dkbase.base.BaseActivity;
import cn.tellazo.user.R;
import cn.tellazo.user.R2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zhy.autolayout.utils.AutoUtils;

@Route(path = "/user/PartnerActivity")
public class PartnerActivity extends BaseActivity {

    /**
     * Assigned by the ButterKnife binding from the layout's rv view, and it must be bound before
     * initData uses it.
     */
    @BindView(R2.id.rv)
    RecyclerView mRv;

    @Override
    public int getLayoutId() {
        return R.layout.user_activity_partner;
    }

    @Override
    public void initComponents() {

    }

    @Override
    public void addTitleType() {
        addTextTitle("合作伙伴");
    }

    @Override
    public void initData() {
        mRv.setLayoutManager(new GridLayoutManager(this, 3));
        // Every cell gets 10 units left and right and 14 top and bottom, scaled to screen width by
        // AutoUtils. For example, position 4 lies in row 4/3 = 1 and column 4%3 = 1, so it keeps
        // these base insets. Positions 0 to 2 form row 0 and get 22 more units on top, 36 in
        // total.
        mRv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.left = AutoUtils.getPercentWidthSize(10);
                outRect.right = AutoUtils.getPercentWidthSize(10);
                outRect.top = AutoUtils.getPercentWidthSize(14);
                outRect.bottom = AutoUtils.getPercentWidthSize(14);
                switch (parent.getChildLayoutPosition(view) / 3) {
                    case 0:
                        outRect.top += AutoUtils.getPercentWidthSize(22);
                        break;
                    case 1:
                        break;
                    case 2:
                        break;
                }
                switch (parent.getChildLayoutPosition(view) % 3) {
                    case 0:
                        outRect.left = AutoUtils.getPercentWidthSize(10);
                        break;
                    case 1:
                        break;
                    case 2:
                        outRect.right = AutoUtils.getPercentWidthSize(10);
                        break;
                }
            }
        });
        // The twelve entries from mockDatas fill four full rows of three.
        mRv.setAdapter(new PartnerAdapter().bind(PartnerAdapter.mockDatas()));
    }
}

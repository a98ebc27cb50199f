/*
 * A centred dialog for picking a custom furniture type from a two-column grid. Two tabs switch the
 * grid between two fixed item sets. Tapping an item closes the dialog and routes to a step screen
 * chosen by the item's title, passing a demand_type number and is_publish false. Other buttons
 * close the dialog, or close it and open the project or case screens.
 */
package cn.tellazo.furniture.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.tellazo.dklibrary.dkbase.base.BaseRecyclerAdapter;
import cn.tellazo.dklibrary.dkui.DKGridLayoutManager;
import cn.tellazo.dklibrary.pojo.home.Bean;
import cn.tellazo.furniture.R;
import cn.elbelor.lib.onSingleClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zhy.autolayout.utils.AutoUtils;

public class ChoiceCustomTypeDialog extends Dialog implements BaseRecyclerAdapter.onItemClickListener<Bean> {


    /**
     * These views are filled by ButterKnife in the constructor and stay null until then.
     */
    @BindView(R.id.iv_type_1)
    ImageView mIvType1;
    @BindView(R.id.rv_types)
    RecyclerView mRvTypes;
    @BindView(R.id.tvs_title)
    TextView mTvsTitle;
    @BindView(R.id.iv_type_2)
    ImageView mIvType2;
    @BindView(R.id.tv_type_1)
    TextView mTvType1;
    @BindView(R.id.tv_type_2)
    TextView mTvType2;
    private ChoiceCustomTypeAdapter mAdapter;

    public ChoiceCustomTypeDialog(@NonNull Context context) {
        this(context, R.style.Theme_Light_Dialog);
    }

    public ChoiceCustomTypeDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        // Must run before setContentView, because Android rejects window feature requests after
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        Window window = getWindow();
        if (window != null) {
            //去掉Dialog默认的padding
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            // The dialog wraps its content horizontally and fills the screen height.
            lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
            //设置dialog显示位置
            window.setGravity(Gravity.CENTER);
        }

        View view = LayoutInflater.from(context).inflate(R.layout.choice_custom_type, null);
        setContentView(view);

        // Binding happens after inflation, and the RecyclerView setup below depends on the bound
        // mRvTypes.
        ButterKnife.bind(this, view);                                               //绑定控件

        // Touching outside does not close the dialog; the close icon or an item choice does.
        this.setCanceledOnTouchOutside(false);

        mRvTypes.setLayoutManager(new DKGridLayoutManager(context, 2));
        mAdapter = new ChoiceCustomTypeAdapter();
        mRvTypes.setAdapter(mAdapter);
        // The grid starts with the first item set, yet type stays 0 at this point.
        mAdapter.bind(ChoiceCustomTypeAdapter.mockDatas1());
        mRvTypes.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // The value 10 is scaled to the screen width by AutoUtils; every item gets it on
                // all four sides, so neighbouring items end up two spaces apart.
                int space = AutoUtils.getPercentWidthSize(10);
                outRect.set(space, space, space, space);
            }
        });
        // Item taps come back to onItemClick in this class.
        mAdapter.setOnItemClickListener(this);
    }

    /**
     * Starts at 0, so the first tap on either tab passes its same-tab guard and rebinds the list.
     */
    int type;                                                               //当前选中的类型标签，1 或 2

    @onSingleClick
    @OnClick(R.id.ml_type_1)
    public void onMLlType1Clicked(View view) {
        // Tapping the tab that is already selected does nothing, which avoids a needless rebind.
        if (type == 1) {
            return;
        }

        // The selected tab gets the blue text colour and its indicator image, and the other tab is
        // reset.
        mTvType1.setTextColor(mTvType1.getContext().getResources().getColor(R.color.blue_2ff));
        mIvType1.setVisibility(View.VISIBLE);
        mTvType2.setTextColor(mTvType1.getContext().getResources().getColor(R.color.black33));
        mIvType2.setVisibility(View.INVISIBLE);
        type = 1;
        // Swaps the grid to the first item set.
        mAdapter.bind(ChoiceCustomTypeAdapter.mockDatas1());
    }

    @onSingleClick
    @OnClick(R.id.ml_type_2)
    public void onMLlType2Clicked(View view) {
        if (type == 2) {
            return;
        }

        mTvType1.setTextColor(mTvType1.getContext().getResources().getColor(R.color.black33));
        mIvType1.setVisibility(View.INVISIBLE);
        mTvType2.setTextColor(mTvType1.getContext().getResources().getColor(R.color.blue_2ff));
        mIvType2.setVisibility(View.VISIBLE);
        type = 2;

        // Swaps the grid to the second item set.
        mAdapter.bind(ChoiceCustomTypeAdapter.mockDatas2());
    }

    @OnClick(R.id.iv_dialog_dismiss)
    public void onViewClicked(View view) {
        dismiss();
    }

    @onSingleClick
    @OnClick(R.id.tv_past_case)
    public void onMTvPastCaseClicked(View view) {
        // The dialog is dismissed before routing, so it is closed when the new screen opens.
        dismiss();
        ARouter.getInstance().build("/demand/MyProjectActivity").navigation();
    }

    @onSingleClick
    @OnClick(R.id.tv_case_evaluate)
    public void onMTvCaseReviewClicked(View view) {
        dismiss();
        ARouter.getInstance().build("/store/CaseShowActivity").navigation();
    }

    @Override
    public void onItemClick(BaseRecyclerAdapter.ViewHolder holder, Bean data, int position) {
        dismiss();
        // Matching uses the exact title text, so a title with no case here only closes the dialog.
        // A null title would throw a NullPointerException, as Java does when switching on a null
        // String. "移门定制" and "入墙式移门壁柜" share one destination and differ only in demand_type.
        switch (data.getTitle()) {
            case "平开门标准衣柜":
                ARouter.getInstance()
                        .build("/step/HingedDoorAffirmSetParamsActivity")
                        .withInt("demand_type", 8)
                        .withBoolean("is_publish", false)
                        .navigation();
                break;
            case "书柜+写字桌":
                ARouter.getInstance()
                        .build("/step/WritingTableActivity")
                        .withInt("demand_type", 32)
                        .withBoolean("is_publish", false)
                        .navigation();
                break;
            case "移门定制":
                ARouter.getInstance()
                        .build("/step/ChoiceTypeOfHoleActivity")
                        .withInt("demand_type", 16)
                        .withBoolean("is_publish", false)
                        .navigation();
                break;
            case "入墙式移门壁柜":
                ARouter.getInstance()
                        .build("/step/ChoiceTypeOfHoleActivity")
                        .withInt("demand_type", 2)
                        .withBoolean("is_publish", false)
                        .navigation();
                break;
            case "墙外独立移门衣柜":
                ARouter.getInstance()
                        .build("/step/OutWallSetCabinetParamsActivity")
                        .withInt("demand_type", 4)
                        .withBoolean("is_publish", false)
                        .navigation();
                break;
            case "客厅电视柜组合":
                ARouter.getInstance()
                        .build("/step/TvStandSetCabinetParamsActivity")
                        .withInt("demand_type", 128)
                        .withBoolean("is_publish", false)
                        .navigation();
                break;
            // The last case needs no break because the switch ends here.
            case "书柜及综合柜类":
                ARouter.getInstance()
                        .build("/step/BookCabinetActivity")
                        .withInt("demand_type", 64)
                        .withBoolean("is_publish", false)
                        .navigation();
        }
    }

}

/*
 * Shows a centered, untitled dialog where the user picks a demand category and is then sent to
 * that category's publishing screen. Two tab rows switch the two-column grid between the lists
 * from DemandType.mockDatas1 and DemandType.mockDatas2, and the chosen tab's indicator image and
 * text color change to match. The constructor configures the window, sets the content and binds
 * the views before it touches the grid, because the RecyclerView field is filled only by that
 * binding. Tapping a grid item dismisses the dialog and then routes with ARouter, while the cancel
 * image only dismisses.
 */
package cn.tellazo.demand.ui.demand;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.tellazo.demand.R;
import cn.tellazo.demand.R2;
import cn.tellazo.dklibrary.dkbase.base.BaseRecyclerAdapter;
import cn.tellazo.dklibrary.dkui.DKGridLayoutManager;
import cn.tellazo.dklibrary.dkutil.DkToastUtil;
import cn.tellazo.operation.pojo.DemandType;
import cn.elbelor.lib.onSingleClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zhy.autolayout.utils.AutoUtils;

public class DemandTypeDialog extends Dialog implements BaseRecyclerAdapter.onItemClickListener<DemandType> {
    @BindView(R2.id.tv_type_1)
    TextView mTvType1;
    @BindView(R2.id.iv_type_1)
    ImageView mIvType1;
    @BindView(R2.id.tv_type_2)
    TextView mTvType2;
    @BindView(R2.id.iv_type_2)
    ImageView mIvType2;
    @BindView(R2.id.rv_types)
    RecyclerView mRvTypes;
    /**
     * Created once in the constructor and shared with both tab handlers, which call bind to
     * replace the items shown in the grid.
     */
    private DemandTypeAdapter adapter;


    public DemandTypeDialog(@NonNull Context context) {
        // Uses R.style.Theme_Light_Dialog when no theme is given.
        this(context, R.style.Theme_Light_Dialog);
    }


    public DemandTypeDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);

        // Must run before setContentView, because Android rejects window feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getWindow();
        if (window != null) {
            // Clearing the decor padding makes the WRAP_CONTENT size below match the inflated
            // layout exactly, with no theme inset around it.
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(layoutParams);
            window.setGravity(Gravity.CENTER);
        }
        View view = LayoutInflater.from(context).inflate(R.layout.demand_dialog_demand_type, null);
        setContentView(view);
        // Binding has to follow setContentView and come before mRvTypes is used below, since the
        // fields stay null until it runs.
        ButterKnife.bind(this, view);
        // Touching outside no longer closes the dialog, so the cancel image is the on-screen way
        // out.
        setCanceledOnTouchOutside(false);

        mRvTypes.setLayoutManager(new DKGridLayoutManager(context, 2));
        adapter = new DemandTypeAdapter();
        mRvTypes.setAdapter(adapter);
        // The grid starts on the first list, the same one the first tab handler binds.
        adapter.bind(DemandType.mockDatas1());
        mRvTypes.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // The space is recomputed for every item and applied to all four sides, so two
                // neighbouring cells are 2 × space apart and the outer edges get 1 × space; if the
                // scaled value is 12 px, columns sit 24 px apart with a 12 px margin.
                int space = AutoUtils.getPercentWidthSize(10);
                outRect.set(space, space, space, space);
            }
        });
        // The dialog handles item taps itself through onItemClick below.
        adapter.setOnItemClickListener(this);
    }

    /**
     * Selects the first tab: hides the second tab's indicator, shows the first, sets the first
     * label to blue_2ff and the second to black33, then rebinds the grid to mockDatas1.
     */
    @onSingleClick
    @OnClick(R2.id.ll_type_1)
    public void onMLlType1Clicked(View view) {
        mIvType2.setVisibility(View.INVISIBLE);
        mIvType1.setVisibility(View.VISIBLE);
        mTvType2.setTextColor(view.getResources().getColor(R.color.black33));
        mTvType1.setTextColor(view.getResources().getColor(R.color.blue_2ff));
        adapter.bind(DemandType.mockDatas1());
    }

    /**
     * Mirror of the first tab handler: it highlights the second tab and rebinds the grid to
     * mockDatas2.
     */
    @onSingleClick
    @OnClick(R2.id.ll_type_2)
    public void onMLlType2Clicked(View view) {
        mIvType1.setVisibility(View.INVISIBLE);
        mIvType2.setVisibility(View.VISIBLE);
        mTvType1.setTextColor(view.getResources().getColor(R.color.black33));
        mTvType2.setTextColor(view.getResources().getColor(R.color.blue_2ff));
        adapter.bind(DemandType.mockDatas2());
    }

    @onSingleClick
    @OnClick(R2.id.iv_cancle)
    public void onViewClicked(View view) {
        dismiss();
    }

    @Override
    public void onItemClick(BaseRecyclerAdapter.ViewHolder holder, DemandType demandType, int position) {
        // Dismissing before the switch closes the dialog for every item, including types that only
        // get a toast.
        dismiss();
        // each demand type opens its own publishing step; unsupported types show a toast
        switch (demandType.getType()) {
            // IN_WALL_MOVE_DOOR and MOVE_DOOR open the same route; the demand_type extra tells the
            // target which one was chosen.
            case DemandType.IN_WALL_MOVE_DOOR:
                ARouter.getInstance().build("/step/ChoiceTypeOfHoleActivity")
                        .withInt("demand_type", demandType.getType())
                        .withBoolean("is_publish", true)
                        .navigation();
                break;
            case DemandType.OUT_WALL_MOVEDOOR:
                ARouter.getInstance().build("/step/OutWallSetCabinetParamsActivity")
                        .withInt("demand_type", demandType.getType())
                        .withBoolean("is_publish", true)
                        .navigation();
                break;
            case DemandType.OPEN_STANDARD_DOOR:
                ARouter.getInstance().build("/step/HingedDoorAffirmSetParamsActivity")
                        .withInt("demand_type", demandType.getType())
                        .withBoolean("is_publish", true)
                        .navigation();
                break;
            case DemandType.MOVE_DOOR:
                ARouter.getInstance().build("/step/ChoiceTypeOfHoleActivity")
                        .withInt("demand_type", demandType.getType())
                        .withBoolean("is_publish", true)
                        .navigation();
                break;
            case DemandType.WRITING_TABLE:
                ARouter.getInstance().build("/step/WritingTableActivity")
                        .withInt("demand_type", demandType.getType())
                        .withBoolean("is_publish", true)
                        .navigation();
                break;
            case DemandType.BOOK_CABINET:
                ARouter.getInstance().build("/step/BookCabinetActivity")
                        .withInt("demand_type", demandType.getType())
                        .withBoolean("is_publish", true)
                        .navigation();
                break;
            case DemandType.TV_STAND:
                ARouter.getInstance().build("/step/TvStandSetCabinetParamsActivity")
                        .withInt("demand_type", demandType.getType())
                        .withBoolean("is_publish", true)
                        .navigation();
                break;
            // Any type without a case here stays in place and shows DkToastUtil.toBuildToast
            // instead of navigating.
            default:
                DkToastUtil.toBuildToast();
                break;
        }
    }
}

/*
 * Shows the hole-type grid in a full-width popup window. The constructor inflates the layout and
 * binds mRvTypes and the close button. It then fills a four-column grid with
 * ChoiceTypeOfHoleAdapter.mockDatas, and turns each item click into a dismiss followed by the
 * caller's OnSelectListener callback.
 */
package cn.tellazo.operation.common.choice_type_of_hole;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.tellazo.dklibrary.dkui.popwin.DKPopWindow;
import cn.tellazo.operation.R;
import cn.tellazo.operation.pojo.Bean;

public class ChoiceTypeOfHolePop extends DKPopWindow {
    @BindView(R.id.rv_types)
    RecyclerView mRvTypes;
    private ChoiceTypeOfHoleAdapter mAdapter;

    public ChoiceTypeOfHolePop(Context context, OnSelectListener onSelectListener) {
        super(context);
        initialize(context, onSelectListener);
    }

    private void initialize(Context context, OnSelectListener onSelectListener) {
        View popView = View.inflate(context, R.layout.step_pop_choice_type_of_hole, null);
        ButterKnife.bind(this, popView);
        setContentView(popView);

        mRvTypes.setLayoutManager(new GridLayoutManager(context, 4));

        mAdapter = new ChoiceTypeOfHoleAdapter();

        mRvTypes.setAdapter(mAdapter.bind(ChoiceTypeOfHoleAdapter.mockDatas()));

        // The popup is dismissed before the callback, so the listener runs with the popup already
        // closed. position is the adapter index, so with the mock list position+1 is the hole
        // type.
        mAdapter.setOnItemClickListener((holder, bean, position) -> {
            dismiss();
            onSelectListener.onSelect(position,bean);
        });
        // Measuring with unspecified specs makes the content's measured size available before the
        // popup is shown.
        popView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        setBackgroundDrawable(new ColorDrawable());
        setOutsideTouchable(false);
        setFocusable(false);
        setContentView(popView);
        setAnimationStyle(R.style.choice_type_of_hole);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);


    }

    public interface OnSelectListener {
        void onSelect(int position, Bean model);
    }

    @OnClick(R.id.iv_operator)
    public void onMIvOperatorClicked(View view) {
        dismiss();
    }

    /**
     * Lets the caller highlight an earlier choice without firing OnSelectListener; setSelect(3),
     * for example, marks type 4.
     */
    public void setSelect(int select) {
        mAdapter.setSelect(select);
    }
}

/*
 * Builds a full-width popup that lists one of three fixed item sets in a RecyclerView and reports
 * the tapped item. The constructor's type picks the set. A tap closes the popup and then passes
 * the chosen bean to the listener. The listener can be attached after construction through
 * setListener, because the click handler reads mListener only when a tap happens.
 */
package cn.tellazo.dklibrary.widget.popup;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.IntRange;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.tellazo.dklibrary.R;
import cn.tellazo.dklibrary.dkui.DKLinearLayoutManager;
import cn.tellazo.dklibrary.dkui.popwin.DKPopWindow;
import cn.tellazo.dklibrary.widget.DividerItemDecoration;

import com.zhy.autolayout.utils.AutoUtils;

public class CaseShowPopupWindow extends DKPopWindow{

    @BindView(R.id.rv)
    RecyclerView mRv;
    private CaseShowPopAdapter caseShowPopAdapter;

    private onUpdateTextShowListener mListener;

    /**
     * Returns this so the call can be chained onto the constructor.
     */
    public CaseShowPopupWindow setListener(onUpdateTextShowListener mListener) {
        this.mListener = mListener;
        return this;
    }

    public CaseShowPopupWindow(Activity context, @IntRange(from = 1, to = 3) int type) {
        super(context);
        initalize(context, type);
    }

    private void initalize(Activity activity, int type) {

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        View view = View.inflate(activity, R.layout.pop_layout_case_show, null);
        setContentView(view);
        ButterKnife.bind(this, view);

        mRv.setLayoutManager(new DKLinearLayoutManager(activity));
        caseShowPopAdapter = new CaseShowPopAdapter();
        // IntRange is only a lint check, so any value other than 1 or 2, such as 0 or 5, falls to
        // the else branch and loads the third set.
        if (type == 1) {
            mRv.setAdapter(caseShowPopAdapter.loadMore(CaseShowPopAdapter.mockData1()));

        } else if (type == 2) {
            mRv.setAdapter(caseShowPopAdapter.loadMore(CaseShowPopAdapter.mockData2()));
        } else {
            mRv.setAdapter(caseShowPopAdapter.loadMore(CaseShowPopAdapter.mockData3()));
        }

        mRv.addItemDecoration(new DividerItemDecoration(activity, R.color.divider, AutoUtils.getPercentHeightSize(2), AutoUtils.getPercentHeightSize(25), AutoUtils.getPercentHeightSize(25)));

        // The popup is dismissed before the listener runs, and with no listener set a tap only
        // closes it.
        caseShowPopAdapter.setOnItemClickListener((holder, bean, position) -> {
            dismiss();
            if (mListener != null) {
                mListener.onUpdate(bean);
            }

        });

        // An empty ColorDrawable has color 0, so the background is fully transparent.
        setBackgroundDrawable(new ColorDrawable());
        setOutsideTouchable(true);
        setFocusable(true);

    }


    public interface onUpdateTextShowListener {
        void onUpdate(CaseShowPopBean bean);
    }
}

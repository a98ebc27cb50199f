/*
 * Base class for a bottom tab bar built on a LinearLayout. The constructor stores the layout and
 * its context, then calls initView, so a subclass's own field initializers have not yet run when
 * initView executes. setSelect asks the optional listener first, then clears every tab with reset
 * and highlights one with showItemTab.
 */
package cn.tellazo.dklibrary.dkui.tab;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.tellazo.dklibrary.R;

public abstract class DkBottomTabGroup {
    protected Context mContext;
    private TabSelectListener mListener;

    protected LinearLayout mBottomView;

    public DkBottomTabGroup(LinearLayout bottomView) {
        mBottomView = bottomView;
        mContext = mBottomView.getContext();
        initView();
    }
    public void setSelect(int which) {
        if(mBottomView == null) {
            return;
        }

        if(mListener != null) {
            // A listener that returns false vetoes the change and leaves the current tab as it is.
            if(!mListener.onSelect(which)) {
                return;
            }
        }
        reset();
        showItemTab(which);
    }

    /**
     * Helper for subclasses that colours the given text with the library's colorPrimary.
     */
    public void setSelectText(TextView text) {
        text.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
    }

    public abstract void initView();

    public abstract void reset();

    public abstract void showItemTab(int which);


    public void setTabSelectListener(TabSelectListener listener) {
        this.mListener = listener;
    }

    public interface TabSelectListener {
        /**
         * @param tabIndex 当前选择的索引
         * @return ture 被选
         * false 不选
         */
        boolean onSelect(int tabIndex);
    }

}

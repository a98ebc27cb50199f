/*
 * Finds the five tab containers, icons and labels in the given bar, with the same index in each
 * array naming the same tab, and wires each container's click to setSelect with its index. reset
 * unselects every icon and gives every label the normal colour. showItemTab marks one icon
 * selected and passes its label to setSelectText. initView calls them in that order so the bar
 * starts on tab 0.
 */
package cn.tellazo.furniture.widget.tab;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.tellazo.dklibrary.dkui.tab.DkBottomTabGroup;
import cn.tellazo.furniture.R;

/**
 * The main screen's bottom bar: five tabs, each an icon over a label; tapping one selects it.
 */
public class BottomTabGroup extends DkBottomTabGroup {
    private View[] mTabs;
    private ImageView[] mIcons;
    private TextView[] mTexts;

    public BottomTabGroup(LinearLayout bottomView) {
        super(bottomView);
    }

    @Override
    public void initView() {
        // Runs inside the super constructor, so the arrays are made here and not in field initialisers.
        mTabs = new View[]{mBottomView.findViewById(R.id.tab_home_ll), mBottomView.findViewById(R.id.tab_social_ll),
                mBottomView.findViewById(R.id.tab_myhome_ll), mBottomView.findViewById(R.id.tab_shopcar_ll),
                mBottomView.findViewById(R.id.tab_personal_ll)};
        // Must stay in the same order as mTabs and mTexts, since one index is used for all three
        // arrays.
        mIcons = new ImageView[]{mBottomView.findViewById(R.id.tab_home_iv), mBottomView.findViewById(R.id.tab_social_iv),
                mBottomView.findViewById(R.id.tab_myhome_iv), mBottomView.findViewById(R.id.tab_shopcar_iv),
                mBottomView.findViewById(R.id.tab_personal_iv)};
        mTexts = new TextView[]{mBottomView.findViewById(R.id.tab_home_tv), mBottomView.findViewById(R.id.tab_social_tv),
                mBottomView.findViewById(R.id.tab_myhome_tv), mBottomView.findViewById(R.id.tab_shopcar_tv),
                mBottomView.findViewById(R.id.tab_personal_tv)};
        for (int i = 0; i < mTabs.length; i++) {
            // A fresh final copy per pass, so each listener keeps its own index rather than the
            // loop's last value.
            final int which = i;
            mTabs[i].setOnClickListener(v -> setSelect(which));
        }
        // Clears any selected state the layout may carry before tab 0 is marked.
        reset();
        showItemTab(0);
    }

    @Override
    public void reset() {
        for (int i = 0; i < mTabs.length; i++) {
            mIcons[i].setSelected(false);
            // Every label goes back to the normal colour; only the label passed to setSelectText
            // in showItemTab is recoloured after this.
            mTexts[i].setTextColor(mContext.getResources().getColor(R.color.tab_text_normal));
        }
    }

    @Override
    public void showItemTab(int which) {
        // which must be 0 to 4; any other value throws ArrayIndexOutOfBoundsException.
        mIcons[which].setSelected(true);
        setSelectText(mTexts[which]);
    }
}

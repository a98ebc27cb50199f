/*
 * Placeholder screen that shows a grey title bar and a fixed "coming soon" message, and loads no
 * data.
 */
package cn.tellazo.furniture.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.tellazo.dklibrary.dkbase.base.BaseActivity;
import cn.tellazo.dklibrary.dkutil.CustomTitleUtils;
import cn.tellazo.dklibrary.dkutil.statubar.QMUIStatusBarHelper;
import cn.tellazo.furniture.R;

public class EKitchenActivity extends BaseActivity {
    @Override
    public void addTitleType() {
        // Unlike the grid screen, the title text is fixed here; the divider takes the bar colour
        // so no line shows.
        View title = addTextTitle("e厨卫");
        int color = getResources().getColor(R.color.homeTextColorGray2);
        title.findViewById(R.id.rl_title).setBackgroundColor(color);
        ((TextView) title.findViewById(R.id.tv_title)).setTextColor(getResources().getColor(R.color.white));
        title.findViewById(R.id.v_divider).setBackgroundColor(color);
        ImageView ivBack = title.findViewById(R.id.iv_onback);
        ivBack.setImageResource(R.mipmap.nav_ic_back);
        ivBack.setBackgroundResource(R.drawable.view_press_style_dark);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initComponents() {
        TextView tvTips = findViewById(R.id.tv_tips);
        // The message is set in code, and the newline splits it across two lines.
        tvTips.setText("e厨卫正在努力为您开发中\n敬请期待！");
    }

    @Override
    protected void initStatusBar() {
        // Matches the title bar colour so the status bar and title blend together.
        CustomTitleUtils.compat(this, getResources().getColor(R.color.homeTextColorGray2));
        QMUIStatusBarHelper.setStatusBarDarkMode(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_e_kitchen;
    }
}

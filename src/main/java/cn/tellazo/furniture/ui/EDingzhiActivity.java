/*
 * Shows a three-column grid of furniture types from a string array and sends each tap to a design
 * step screen. A tap routes only when the logged-in user's can_design value is 1; a null user or
 * any other value opens a tips dialog instead. When the screen loads data it requests external
 * storage read and write permissions, and shows a missing-permission dialog if they are not all
 * granted. The title bar and status bar are both tinted with the edingzhiColor resource.
 */
package cn.tellazo.furniture.ui;

import android.Manifest;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.tellazo.dklibrary.dkbase.DKApplication;
import cn.tellazo.dklibrary.dkbase.base.BaseActivity;
import cn.tellazo.dklibrary.dkbase.base.BaseRecyclerAdapter;
import cn.tellazo.dklibrary.dkutil.CustomTitleUtils;
import cn.tellazo.dklibrary.dkutil.DkToastUtil;
import cn.tellazo.dklibrary.dkutil.SettingUtils;
import cn.tellazo.dklibrary.dkutil.statubar.QMUIStatusBarHelper;
import cn.tellazo.dklibrary.widget.SystemBuildDialog;
import cn.tellazo.furniture.R;
import cn.tellazo.furniture.ui.adapter.EDingzhiAdapter;
import cn.tellazo.user.pojo.User;
import cn.tellazo.user.ui.personalinfo.SalesActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.util.Arrays;

/**
 * Other screens must navigate here with this exact path string, which does not match the class
 * name.
 */
@Route(path = "/app/EDingActivity")
public class EDingzhiActivity extends BaseActivity {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @Override
    public void addTitleType() {
        // The title is created with empty text, then recoloured: the bar takes edingzhiColor and
        // the title text turns white.
        View title = addTextTitle("");
        int color = getResources().getColor(R.color.edingzhiColor);
        title.findViewById(R.id.rl_title).setBackgroundColor(color);
        ((TextView) title.findViewById(R.id.tv_title)).setTextColor(getResources().getColor(R.color.white));
        // The divider gets the same colour as the bar, so no line shows between them.
        title.findViewById(R.id.v_divider).setBackgroundColor(color);
        ImageView ivBack = title.findViewById(R.id.iv_onback);
        ivBack.setImageResource(R.mipmap.nav_ic_back);
        ivBack.setBackgroundResource(R.drawable.view_press_style_dark);
    }

    @Override
    protected void initStatusBar() {
        // Uses the same colour as the title bar so the status bar and title read as one band.
        CustomTitleUtils.compat(this, getResources().getColor(R.color.edingzhiColor));
        QMUIStatusBarHelper.setStatusBarDarkMode(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_edingzhi;
    }

    @Override
    public void initData() {
        checkPermission();
    }

    @Override
    public void initComponents() {
        EDingzhiAdapter adapter = new EDingzhiAdapter();
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setAdapter(adapter);
        // Each string's index in furniture_types decides its destination in the switch below, so
        // reordering the array changes where a tap leads.
        adapter.bind(Arrays.asList(getResources().getStringArray(R.array.furniture_types)));
        //TODO 改成常量-类型
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.onItemClickListener<String>() {
            @Override
            public void onItemClick(BaseRecyclerAdapter.ViewHolder holder, String o, int position) {
                // User info is read again on every tap, so a change to can_design applies without
                // reopening the screen.
                User load = (User) DKApplication.getUserInfo();
                if (load != null && load.getCan_design() == 1) {
                    //有权限可以操作
                    switch (position) {
                        case 0:
                            //入墙橱柜
                            ARouter.getInstance().build("/step/ChoiceTypeOfHoleActivity").withInt("demand_type", 2).withBoolean("is_publish", false).navigation();
                            break;
                        case 1:
                            //离墙衣柜
                            ARouter.getInstance().build("/step/OutWallSetCabinetParamsActivity").withInt("demand_type", 4).withBoolean("is_publish", false).navigation();
                            break;
                        case 2:
                            //平开门衣柜
                            ARouter.getInstance().build("/step/HingedDoorAffirmSetParamsActivity").withInt("demand_type", 8).withBoolean("is_publish", false).navigation();
                            break;
                        case 3:
                            //酒柜
                            ARouter.getInstance().build("/step/XGGSetParamsActivity").withInt("demand_type", 256).withBoolean("is_publish", false).navigation();
                            break;
                        case 4:
                            //书柜
                            ARouter.getInstance().build("/step/BookCabinetActivity").withInt("demand_type", 64).withBoolean("is_publish", false).navigation();
                            break;
                        case 5:
                            //书桌
                            ARouter.getInstance().build("/step/WritingTableActivity").withInt("demand_type", 32).withBoolean("is_publish", false).navigation();
                            break;
                        case 6:
                            //电视柜
                            ARouter.getInstance().build("/step/TvStandSetCabinetParamsActivity").withInt("demand_type", 128).withBoolean("is_publish", false).navigation();
                            break;
                        case 7:
                            // Position 7 has no step screen; it only shows
                            // DkToastUtil.toBuildToast.
                            DkToastUtil.toBuildToast();
                            break;
                        case 8:
                            //新风
                            ARouter.getInstance().build("/step/ChoiceTypeOfHoleActivity").withInt("demand_type", 16).withBoolean("is_publish", false).navigation();
                            break;
                        // Positions past 8 do nothing, even for a user with design rights.
                        default:
                            break;
                    }
                } else {
                    //没有权限
                    showTipsDialog();
                }
            }
        });
    }

    /**
     * 没有权限时弹出提示框
     */
    private void showTipsDialog() {
        // The dialog hands back an integer; only 1 opens SalesActivity, and any other value just
        // lets it close.
        SystemBuildDialog dialog = new SystemBuildDialog(this, integer -> {
            if (integer == 1) {
                startActivity(new Intent(this, SalesActivity.class));
            }
        });
        // The title comes from a string resource, while the message and both button labels are
        // fixed in code.
        dialog.setDataView(getString(R.string.system_tips), "易柜定制系统需平台授权才能使用！", "关闭", "联系客服");
        dialog.show();
    }

    private void checkPermission() {
        RxPermissions rxPermissions = new RxPermissions(this);
        // RxPermissions asks for both permissions together and emits a single boolean that is true
        // only when all of them are granted.
        rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(aBoolean -> {
                    // A refusal does not close the screen or block the grid; the user only sees
                    // the settings dialog.
                    if (!aBoolean) {
                        //权限未全部申请成功
                        SettingUtils.showMissingPermissionDialog(EDingzhiActivity.this);
                    }
                });
    }
}

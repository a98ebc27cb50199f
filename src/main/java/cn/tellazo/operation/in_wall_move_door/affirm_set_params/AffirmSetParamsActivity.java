/*
 * Read-only summary of the in-wall sliding-door choices. addTitleType reads the intent extras and
 * must run before initComponents, which fills the labels from model. Confirm passes the same model
 * on unchanged, so this screen edits nothing.
 */
package cn.tellazo.operation.in_wall_move_door.affirm_set_params;

import android.widget.ImageView;
import android.widget.TextView;

import cn.tellazo.dklibrary.dkbase.base.BaseActivity;
import cn.tellazo.operation.CommonTitleUtil;
import cn.tellazo.operation.R;
import cn.tellazo.operation.pojo.CustomModel;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Last step of the in-wall sliding-door wardrobe: shows the hole type and the sizes entered on the
 * parameter screen (extra custom_model), and on confirm opens the publish form (is_publish) or the
 * in-wall cases.
 */
@Route(path = "/step/AffirmSetParamsActivity")
public class AffirmSetParamsActivity extends BaseActivity {
    private int demandType;
    private boolean isPublish;
    private CustomModel model;

    @Override
    public int getLayoutId() {
        return R.layout.step_activity_affirm_set_params;
    }

    @Override
    public void addTitleType() {
        demandType = getIntent().getIntExtra("demand_type", 0);
        isPublish = getIntent().getBooleanExtra("is_publish", false);
        // A missing custom_model leaves an empty CustomModel, so the labels show its default
        // values instead of failing.
        model = getIntent().getParcelableExtra("custom_model");
        if (model == null) {
            model = new CustomModel();
        }
        addTextTitle(CommonTitleUtil.getaddCommonTitle(isPublish, demandType));
    }

    @Override
    public void initComponents() {
        // Zero means no picture resource was set, and the ImageView then keeps what its layout
        // gives it.
        if (model.getHoleTypeRes() != 0) {
            ((ImageView) findViewById(R.id.iv_hole_type)).setImageResource(model.getHoleTypeRes());
        }
        ((TextView) findViewById(R.id.tv_hole_width)).setText(getResources().getString(R.string.unit, model.getHoleWidth()));
        ((TextView) findViewById(R.id.tv_hole_top_height)).setText(getResources().getString(R.string.unit, model.getHoleTopLevelHeight()));
        ((TextView) findViewById(R.id.tv_door_top_height)).setText(getResources().getString(R.string.unit, model.getDoorHeight()));
        ((TextView) findViewById(R.id.tv_cylinder_left_width)).setText(getResources().getString(R.string.unit, model.getLeftBarWidth()));
        ((TextView) findViewById(R.id.tv_cylinder_right_width)).setText(getResources().getString(R.string.unit, model.getRightBarWidth()));
        ((TextView) findViewById(R.id.tv_door_num)).setText(model.getDoorNum() + "扇门");
        // Confirm reuses the values read in addTitleType; the extras are not read again.
        findViewById(R.id.tv_affirm).setOnClickListener(v -> onAffirm());
    }

    @Override
    public void initData() {

    }

    /**
     * is_publish picks the target. The publish form gets the model plus the demand type. The case
     * list gets the fixed in-wall editor route, so the chosen case opens there.
     */
    private void onAffirm() {
        if (isPublish) {
            ARouter.getInstance().build("/demand/PublishDemandActivity")
                    .withParcelable("demand_modle", model)
                    .withInt("demand_type", demandType)
                    .navigation();
        } else {
            ARouter.getInstance().build("/custom/SelectCaseActivity")
                    .withString("custom_path", "/custom/InWallActivity")
                    .withParcelable("key_custom_mode", model)
                    .navigation();
        }
    }
}

/*
 * Collects the cabinet width and height for the types whose subclasses supply only two ranges and
 * an editor route. initComponents reads model, which addTitleType fills, so addTitleType has to
 * run first. On Next, both fields must parse and fall within their inclusive ranges before the
 * model carries the sizes and demand type on.
 */
package cn.tellazo.operation;

import android.widget.EditText;
import android.widget.TextView;

import cn.tellazo.dklibrary.dkutil.DkToastUtil;
import cn.tellazo.operation.pojo.CustomModel;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Parameter step of the cabinets that are given by width and height alone (book cabinet, writing
 * table, porch cabinet, wardrobe outside the wall). Extras: demand_type, is_publish and an optional
 * custom_model. Next checks the sizes against the subclass's ranges, then opens the publish form
 * (is_publish) or the case list of the subclass's editor.
 */
public abstract class CabinetSizeSetParamsActivity extends SetParamsActivity {
    protected int demandType;
    protected boolean isPublish;
    protected CustomModel model;

    private EditText mEtWidth;
    private EditText mEtHeight;

    /**
     * Bounds as {min, max}, both inclusive. Index 0 and 1 are read for the hint text and again by
     * valueIn, so the array needs at least two entries.
     */
    protected abstract int[] widthRange();

    protected abstract int[] heightRange();

    /**
     * Route of the editor the chosen case opens in.
     */
    protected abstract String customPath();

    @Override
    public int getLayoutId() {
        return R.layout.step_activity_cabinet_size_params;
    }

    @Override
    public void addTitleType() {
        // When the extras are absent, demand_type defaults to 0 and is_publish to false. A missing
        // custom_model starts an empty CustomModel, so model is not null after this method.
        demandType = getIntent().getIntExtra("demand_type", 0);
        isPublish = getIntent().getBooleanExtra("is_publish", false);
        model = getIntent().getParcelableExtra("custom_model");
        if (model == null) {
            model = new CustomModel();
        }
        addTextTitle(CommonTitleUtil.getaddCommonTitle(isPublish, demandType));
    }

    @Override
    public void initComponents() {
        mEtWidth = findViewById(R.id.et_width);
        mEtHeight = findViewById(R.id.et_height);
        int[] width = widthRange();
        int[] height = heightRange();
        ((TextView) findViewById(R.id.tv_hint_txt)).setText(getResources().getString(
                R.string.step_cabinet_size_hint, width[0], width[1], height[0], height[1]));
        // A size of 0 or less counts as unset, so the field stays empty instead of showing 0. A
        // model passed in with sizes pre-fills them.
        if (model.getCabinetWidth() > 0) {
            mEtWidth.setText(String.valueOf(model.getCabinetWidth()));
        }
        if (model.getCabinetHeight() > 0) {
            mEtHeight.setText(String.valueOf(model.getCabinetHeight()));
        }
        findViewById(R.id.tv_next).setOnClickListener(v -> onNextClicked());
    }

    /**
     * Width is checked before height, so only the first bad field gets a toast. Example with the
     * range 1387–4861: width "1000" gets the range toast and height is never read. Width "2000"
     * with an empty height gets the enter-height toast.
     */
    protected void onNextClicked() {
        Integer width = valueIn(mEtWidth, widthRange(), "柜体宽度");
        if (width == null) {
            return;
        }
        Integer height = valueIn(mEtHeight, heightRange(), "柜体高度");
        if (height == null) {
            return;
        }
        // Sizes and type are written only after both checks pass, so a rejected entry leaves the
        // model as it was.
        model.setCabinetWidth(width).setCabinetHeight(height).setType(demandType);
        // The two targets take the model under different keys, demand_modle and key_custom_mode,
        // spelled exactly as here.
        if (isPublish) {
            ARouter.getInstance().build("/demand/PublishDemandActivity")
                    .withParcelable("demand_modle", model)
                    .withInt("demand_type", demandType)
                    .navigation();
        } else {
            ARouter.getInstance().build("/custom/SelectCaseActivity")
                    .withString("custom_path", customPath())
                    .withParcelable("key_custom_mode", model)
                    .navigation();
        }
    }

    /**
     * Returns the parsed value, or null after a toast when the text is empty, not a whole number,
     * or outside range[0]..range[1] inclusive. Surrounding spaces are trimmed away first. Example:
     * with range {435, 2019}, " 2019 " gives 2019 and "2020" is rejected.
     */
    private Integer valueIn(EditText et, int[] range, String name) {
        int value;
        try {
            value = Integer.parseInt(et.getText().toString().trim());
        } catch (NumberFormatException e) {
            DkToastUtil.toToast("请输入" + name);
            return null;
        }
        if (value < range[0] || value > range[1]) {
            DkToastUtil.toToast(name + "的范围在" + range[0] + "～" + range[1] + "之间");
            return null;
        }
        return value;
    }
}

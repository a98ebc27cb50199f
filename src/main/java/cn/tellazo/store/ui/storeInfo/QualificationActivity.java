/*
 * Fills a screen with one full-width image per string in the list passed under the
 * "qualificaiton_list" intent extra. If the list is missing or empty, it shows the empty-state
 * placeholder instead. The base activity drives the screen: getLayoutId supplies the layout,
 * addTitleType sets a fixed text title, and initComponents reads the list and builds the views.
 * initData does nothing.
 */
package cn.tellazo.store.ui.storeInfo;

import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import cn.tellazo.dklibrary.dkbase.base.BaseActivity;
import cn.tellazo.dklibrary.dkutil.qiniu.PicUtil;
import cn.tellazo.store.R;

import com.zhy.autolayout.AutoFrameLayout;

import java.util.List;

public class QualificationActivity extends BaseActivity {

    @BindView(R.id.ll_qualification)
    AutoFrameLayout llQualification;
    /**
     * Read only from the intent in initComponents; it stays null if no extra was passed.
     */
    List<String> qualificaitonList;

    @Override
    public int getLayoutId() {
        return R.layout.activity_qualification;
    }

    @Override
    public void addTitleType() {
        addTextTitle("工商资质");
    }

    @Override
    public void initComponents() {

        qualificaitonList = ((List<String>) getIntent().getSerializableExtra("qualificaiton_list"));

        // Null and empty lists are handled alike, so the loop below runs only when there is at
        // least one entry.
        if (qualificaitonList == null || qualificaitonList.size() <= 0) {
            showEmpty(R.mipmap.ill_noinformation, R.string.nodata);

        } else {
            for (int i = 0; i < qualificaitonList.size(); i++) {
                ImageView imageView = new ImageView(this);
                // Each view gets its own params, so the width matches the container and the height
                // follows the loaded image.
                AutoFrameLayout.LayoutParams params = new AutoFrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                // Each entry is handed to PicUtil as the source of its own image view, in list
                // order.
                PicUtil.setNormalPhotoNoReducePic(imageView, qualificaitonList.get(i));
                llQualification.addView(imageView, params);
            }
        }

    }

    @Override
    public void initData() {

    }
}

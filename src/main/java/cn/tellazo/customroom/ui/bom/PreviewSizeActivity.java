/*
 * Shows one picture full screen in a zoomable PhotoView and closes on the back icon.
 * initComponents sets a shared preference flag and then picks the image source from the Intent
 * extras: a cached capture bitmap by path, or a picture URL.
 */
package cn.tellazo.customroom.ui.bom;

import android.os.Bundle;
import android.text.TextUtils;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellazo.customroom.R;
import cn.tellazo.customroom.R2;
import cn.tellazo.dklibrary.cache.SDCacheDirCompat;
import cn.tellazo.dklibrary.dkbase.base.BaseActivity;
import cn.tellazo.dklibrary.dkutil.Logger;
import cn.tellazo.dklibrary.dkutil.SPUtils;
import cn.tellazo.dklibrary.dkutil.qiniu.PicUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.github.chrisbanes.photoview.PhotoView;

import me.jessyan.autosize.internal.CancelAdapt;

@Route(path = "/custom/PreviewSizeActivity")
public class PreviewSizeActivity extends BaseActivity implements CancelAdapt {

    @BindView(R2.id.iv_bg)
    PhotoView mIvBackGround;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.custom_activity_preview_size;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initComponents() {

        // Stored as true each time this screen sets up its components.
        SPUtils.getInstance().put("isTargetModulePart",true);

            String path = getIntent().getStringExtra("bitmap_size");
            // TextUtils.isEmpty is true for both null and "", so a missing pic_info extra takes
            // this branch.
            if (TextUtils.isEmpty(getIntent().getStringExtra("pic_info"))) {
                // With pic_info empty, a non-empty bitmap_size path wins: for example pic_info
                // absent and bitmap_size set loads the cached bitmap, and with both absent pic_url
                // is loaded.
                if (!TextUtils.isEmpty(path)) {
                    // The bitmap comes back through a callback, which sets it on the view once it
                    // is ready.
                    SDCacheDirCompat.getCaptureBitmap(path, bitmap -> mIvBackGround.setImageBitmap(bitmap));
                } else {
                    PicUtil.setNormalPhotoNoReducePic(getIntent()
                            .getStringExtra("pic_url"), mIvBackGround);
                }
            }else{
                // When pic_info is set, bitmap_size is ignored and pic_url is always used, after
                // being logged.
                String url = getIntent().getStringExtra("pic_url");
                Logger.e(url);
                PicUtil.setNormalPhotoNoReducePic(url, mIvBackGround);
            }
    }

    @Override
    public void addTitleType() {

    }

    /**
     * The back icon just closes this screen.
     */
    @OnClick({R2.id.iv_back})
    public void onViewClicked() {
        finish();
    }

}

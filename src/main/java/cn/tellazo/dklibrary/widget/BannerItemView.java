/*
 * Supplies banner pages for DkBanner: createView makes a full-size ImageView that crops its
 * picture to fill, and onBind loads the Banner's img_src into it with a placeholder resource.
 */
package cn.tellazo.dklibrary.widget;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.tellazo.dklibrary.R;
import cn.tellazo.dklibrary.dkutil.qiniu.PicUtil;
import cn.tellazo.dklibrary.pojo.Banner;
import cn.tellazo.dklibrary.widget.banner.VH;

/**
 * Banner page showing the banner's picture.
 */
public class BannerItemView implements VH<Banner> {

    @Override
    public View createView(LayoutInflater inflater, ViewGroup parent) {
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    @Override
    public void onBind(View view, Banner data) {
        // The cast relies on the view coming from createView above, which always returns an
        // ImageView.
        PicUtil.setNormalPhoto((ImageView) view, data.img_src, R.mipmap.ic_placeholder_case);
    }
}

/*
 * Page holder for the product image banner: createView makes a bare ImageView stretched to fill
 * its page (FIT_XY), and onBind loads each page's URL string into that view through PicUtil.
 */
package cn.tellazo.store.ui.goodsdetail.goodsfragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.tellazo.dklibrary.dkutil.qiniu.PicUtil;
import cn.tellazo.dklibrary.widget.banner.VH;

public class GoodsBannerItem implements VH<String> {
    @Override
    public View createView(LayoutInflater inflater, ViewGroup parent) {
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);//设置ImageView的缩放方式
        return imageView;
    }

    @Override
    public void onBind(View v, String url) {
        PicUtil.setNormalPhoto((ImageView) v, url);
    }
}

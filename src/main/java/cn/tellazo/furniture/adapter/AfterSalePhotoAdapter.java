/*
 * Shows a list of image URL strings, one rounded image per row, for after-sale photos. The base
 * adapter hands each string to onBindViewHolder, which passes it to the holder's showImage to load
 * through PicUtil. Each holder fixes its image size once, when it is created.
 */
package cn.tellazo.furniture.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.tellazo.dklibrary.dkbase.base.BaseRecyclerAdapter;
import cn.tellazo.dklibrary.dkui.RoundRectImageView;
import cn.tellazo.dklibrary.dkutil.qiniu.PicUtil;
import cn.tellazo.dklibrary.dkutil.statubar.QMUIDisplayHelper;
import cn.tellazo.furniture.R;

public class AfterSalePhotoAdapter extends BaseRecyclerAdapter<String, AfterSalePhotoAdapter.ViewHolder> {
    @Override
    public ViewHolder onCreateItemHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.adapter_after_sale_photo, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, String bean, int position) {
        holder.showImage(bean);
    }

    public class ViewHolder extends BaseRecyclerAdapter.ViewHolder {

        @BindView(R.id.iv_pic)
        RoundRectImageView ivPic;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // The cast requires the parent of iv_pic in adapter_after_sale_photo to be a
            // LinearLayout; any other parent type throws ClassCastException.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ivPic.getLayoutParams();
            // Width is the screen width minus 120dp. For example, a 1080px screen at 3x density
            // gives 1080 - 360 = 720px. Height is a fixed 135dp.
            int width = QMUIDisplayHelper.getScreenWidth(view.getContext()) - QMUIDisplayHelper.dp2px(view.getContext(), 120);
            int height = QMUIDisplayHelper.dp2px(view.getContext(), 135);
            layoutParams.width = width;
            layoutParams.height = height;
            ivPic.setLayoutParams(layoutParams);
        }

        public void showImage(String url) {
            PicUtil.setNormalPhoto(url, ivPic);
        }
    }
}

/*
 * Shows a list of image URLs as rows, each holding one rounded image that is sized once per holder
 * to the screen width less 60dp and 200dp high, and loaded from its URL by PicUtil.
 */
package cn.tellazo.dklibrary.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.tellazo.dklibrary.R;
import cn.tellazo.dklibrary.dkbase.base.BaseRecyclerAdapter;
import cn.tellazo.dklibrary.dkui.RoundRectImageView;
import cn.tellazo.dklibrary.dkutil.qiniu.PicUtil;
import cn.tellazo.dklibrary.dkutil.statubar.QMUIDisplayHelper;

public class CommentImageAdapter extends BaseRecyclerAdapter<String, CommentImageAdapter.ViewHolder> {



    @Override
    public ViewHolder onCreateItemHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        // Inflated with a null root, so the XML layout params of the row's root view are not
        // applied.
        return new ViewHolder(inflater.inflate(R.layout.adapter_comment_image,
                null));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final String imgUrl, final int position) {
        holder.showImage(imgUrl);
    }




    public class ViewHolder extends BaseRecyclerAdapter.ViewHolder {

        RoundRectImageView ivImage;

        public ViewHolder(View itemView) {
            super(itemView);
            ivImage=itemView.findViewById(R.id.iv_img);
            // The cast assumes the image's parent is a LinearLayout; any other parent throws
            // ClassCastException.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ivImage.getLayoutParams();

            // On a 1080px-wide screen at density 3, the width is 1080 - 180 = 900px and the height
            // 600px.
            int screenWidth = QMUIDisplayHelper.getScreenWidth(itemView.getContext()) - QMUIDisplayHelper.dp2px(itemView.getContext(), 60);
            int dp = QMUIDisplayHelper.dp2px(itemView.getContext(), 200);

            layoutParams.width = screenWidth;
            layoutParams.height = dp;
            ivImage.setLayoutParams(layoutParams);


        }


        public void showImage(String url){
            PicUtil.setNormalPhoto(url,ivImage);

        }
    }
}

/*
 * Shows a user's schemes as list rows: each row displays the scheme picture, name, type and update
 * date, marks unread schemes, hides the divider under the last row and opens the scheme's shop
 * detail page on click. The adapter only creates holders and delegates all binding to
 * ViewHolder.bindData.
 */
package cn.tellazo.user.ui.personalinfo.custom;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.tellazo.dklibrary.dkbase.DKApplication;
import cn.tellazo.dklibrary.dkbase.base.BaseRecyclerAdapter;
import cn.tellazo.dklibrary.dknet.BaseUrlApi;
import cn.tellazo.dklibrary.dkutil.TimeUtil;
import cn.tellazo.dklibrary.dkutil.qiniu.PicUtil;
import cn.tellazo.dklibrary.pojo.store.MySchemesCase;
import cn.tellazo.user.R;

import com.alibaba.android.arouter.launcher.ARouter;

public class CustomPlanAdapter extends BaseRecyclerAdapter<MySchemesCase.ListBean, CustomPlanAdapter.ViewHolder> {
    @Override
    public ViewHolder onCreateItemHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        // Inflated with no parent, so the row root's layout params from XML are not applied;
        // CustomPlanFragment's layout manager supplies match-parent width and wrap-content height
        // instead.
        return new ViewHolder(inflater.inflate(R.layout.adapter_custom_plan,null));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, MySchemesCase.ListBean bean , int position) {
        holder.bindData(bean);
    }

    public class ViewHolder extends BaseRecyclerAdapter.ViewHolder{

        @BindView(R.id.iv_customroom)
        ImageView ivCustomroom;
        @BindView(R.id.view_unread)
        View viewUnread;
        @BindView(R.id.rela_img)
        RelativeLayout relaImg;
        @BindView(R.id.tv_product_name)
        TextView tvProductName;
        @BindView(R.id.tv_color_name)
        TextView tvColorName;
        @BindView(R.id.tv_create_time)
        TextView tvCreateTime;
        @BindView(R.id.divider)
        View divider;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        public void bindData(MySchemesCase.ListBean listBean) {
            PicUtil.setNormalPhoto(listBean.getScheme_pic(),ivCustomroom);
            tvProductName.setText(listBean.getScheme_name());
            tvColorName.setText(listBean.getScheme_type());
            tvCreateTime.setText(TimeUtil.getTime(listBean.getUpdate_time(),"yyyy-MM-dd"));
            // getItemCount is the enclosing adapter's count, so only the last row loses its
            // divider; the else branch restores it when a holder is reused for another row.
            if (getLayoutPosition()==getItemCount()-1){
                divider.setVisibility(View.GONE);
            }else {
                divider.setVisibility(View.VISIBLE);
            }

            // The unread dot shows only when is_read is exactly "0"; is_read must not be null, or
            // equals throws.
            if (listBean.getIs_read().equals("0")){
                viewUnread.setVisibility(View.VISIBLE);
            }else {
                viewUnread.setVisibility(View.GONE);

            }
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String url = BaseUrlApi.getSHOP_GOODS_DETAIL();
                    // Schemes always use from=3; e.g. scheme id 7 gives the detail URL plus
                    // ?id=7&from=3, followed by the user id and token.
                    url = url + "?id=" + listBean.getScheme_id() + "&from=3";
                    String  userId = DKApplication.getUserId_2();
                    String  token = DKApplication.getToken();
                    url += "&user_id=" + userId + "&user_token=" + token;
                    ARouter.getInstance().build("/app/EZoneDetailActivity").withString("url",url).navigation();
                }
            });
        }
    }
}

/*
 * Binds a list of GoodSchemesBean items into rows inflated from demand_detail_item_rv_good_case.
 * BaseRecyclerAdapter creates holders through onCreateItemHolder and passes each item and its
 * position to onBindViewHolder. ViewHolder.bindData then fills the picture, avatar, name, designer
 * badge and relative time from that item.
 */
package cn.tellazo.demand.ui.deman_detail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.tellazo.demand.R;
import cn.tellazo.demand.pojo.remote.DemandInfoCase;
import cn.tellazo.dklibrary.dkbase.base.BaseRecyclerAdapter;
import cn.tellazo.dklibrary.dkui.DkUserImageView;
import cn.tellazo.dklibrary.dkutil.StringUtil;
import cn.tellazo.dklibrary.dkutil.TimeUtil;
import cn.tellazo.dklibrary.dkutil.qiniu.PicUtil;

import java.util.ArrayList;
import java.util.List;

public class DemandDetailCaseAdapter extends BaseRecyclerAdapter<DemandInfoCase.GoodSchemesBean, DemandDetailCaseAdapter.ViewHolder> {
    @Override
    public ViewHolder onCreateItemHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return new ViewHolder(inflater, parent);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, DemandInfoCase.GoodSchemesBean data, int position) {
        holder.bindData(data);
    }

    /**
     * Returns three default-constructed beans, so every field reads as its default value.
     */
    public static List<DemandInfoCase.GoodSchemesBean> mockDatas() {
        List<DemandInfoCase.GoodSchemesBean> datas = new ArrayList<>();
        datas.add(new DemandInfoCase.GoodSchemesBean());
        datas.add(new DemandInfoCase.GoodSchemesBean());
        datas.add(new DemandInfoCase.GoodSchemesBean());
        return datas;
    }

    /**
     * Inner, not static, so each holder keeps a reference to its adapter.
     */
    public class ViewHolder extends BaseRecyclerAdapter.ViewHolder {


        @BindView(R.id.iv_ima2)
        ImageView mIvIma;
        @BindView(R.id.iv_head2)
        DkUserImageView mIvHead;
        @BindView(R.id.tv_name2)
        TextView mTvName;
        @BindView(R.id.iv_desinger2)
        ImageView mIvDesinger;
        @BindView(R.id.tv_time2)
        TextView mTvTime;

        public ViewHolder(LayoutInflater inflater, ViewGroup parent) {
            // Inflating with attachToRoot false lets RecyclerView add the row to parent itself.
            super(inflater.inflate(R.layout.demand_detail_item_rv_good_case, parent, false));
        }

        public void bindData(DemandInfoCase.GoodSchemesBean data) {
            PicUtil.setNormalPhoto(mIvIma,data.getScheme_pic());
            PicUtil.setHeadPhoto(mIvHead,data.getAvatar());
            mTvName.setText(StringUtil.safeString(data.getUsername()));
            // Only 0 hides the badge; any other value, such as 1 or 2, shows it.
            mIvDesinger.setVisibility(data.getIs_designer() == 0?View.GONE:View.VISIBLE);//0不是，1是
            // create_time is passed to TimeUtil.friendly_time, which formats it as relative text.
            mTvTime.setText(TimeUtil.friendly_time(data.getCreate_time()));
        }
    }
}

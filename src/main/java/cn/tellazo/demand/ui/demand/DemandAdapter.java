/*
 * Shows demand items in a RecyclerView: onCreateItemHolder inflates one row per holder, and
 * onBindViewHolder fills the row from a DemandListBean and attaches a click listener that forwards
 * the tap to the adapter's item listener. The holder's widget fields are declared with @BindView
 * ids; bindData fills each widget from the bean and calls setType to pick the type icon from the
 * classify value.
 */
package cn.tellazo.demand.ui.demand;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.tellazo.demand.R;
import cn.tellazo.demand.R2;
import cn.tellazo.demand.pojo.remote.DemandListCase;
import cn.tellazo.dklibrary.dkbase.base.BaseRecyclerAdapter;
import cn.tellazo.dklibrary.dkui.DkUserImageView;
import cn.tellazo.dklibrary.dkutil.StringUtil;
import cn.tellazo.dklibrary.dkutil.TimeUtil;
import cn.tellazo.dklibrary.dkutil.qiniu.PicUtil;

public class DemandAdapter extends BaseRecyclerAdapter<DemandListCase.DemandListBean, DemandAdapter.ViewHolder> {

    @Override
    public DemandAdapter.ViewHolder onCreateItemHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return new ViewHolder(inflater, parent);
    }

    @Override
    public void onBindViewHolder(final DemandAdapter.ViewHolder holder, final DemandListCase.DemandListBean data, final int position) {
        holder.bindData(data);
        // A new listener is set on every bind, replacing the previous one, so the captured bean
        // and position match the latest bind of this row.
        holder.itemView.setOnClickListener(new DemandAdapter$1(this, holder, data, position));
    }


    public class ViewHolder extends BaseRecyclerAdapter.ViewHolder {

        @BindView(R2.id.iv_head)
        DkUserImageView mIvHead;
        @BindView(R2.id.tv_name)
        TextView mTvName;
        @BindView(R2.id.tv_time)
        TextView mTvTime;
        @BindView(R2.id.tv_price)
        TextView mTvPrice;
        @BindView(R2.id.tv_content)
        TextView mTvContent;
        @BindView(R2.id.iv_type)
        ImageView mIvType;
        @BindView(R2.id.tv_type)
        TextView mTvType;
        @BindView(R2.id.tv_material)
        TextView mTvMaterial;
        @BindView(R2.id.iv_look)
        ImageView mIvLook;
        @BindView(R2.id.tv_look_number)
        TextView mTvLookNumber;
        @BindView(R2.id.iv_comment)
        ImageView mIvComment;
        @BindView(R2.id.tv_comment_number)
        TextView mTvCommentNumber;

        public ViewHolder(LayoutInflater inflater, ViewGroup parent) {
            // attachToRoot is false because the RecyclerView adds the item view to its parent
            // itself.
            super(inflater.inflate(R.layout.demand_item_rv_demand,parent, false));

        }

        protected void bindData(DemandListCase.DemandListBean demandListBean) {

            PicUtil.setHeadPhoto(mIvHead,demandListBean.getAvatar());
            mTvName.setText(StringUtil.safeString(demandListBean.getUsername()));
            mTvTime.setText(TimeUtil.friendly_time(demandListBean.getCreate_time()));
            mTvPrice.setText(StringUtil.safeString(demandListBean.getReward()));
            mTvContent.setText(StringUtil.safeString(demandListBean.getTitle()));
            // This default icon is replaced by setType two lines below.
            mIvType.setImageResource(R.mipmap.ic_into_the_wall_closet_door);
            mTvType.setText(StringUtil.safeString(demandListBean.getClassify()));
            setType(demandListBean.getClassify());
            mTvMaterial.setText(StringUtil.safeString(demandListBean.getMaterial_name()));
            mTvCommentNumber.setText("0");
            mTvLookNumber.setText(StringUtil.safeString(demandListBean.getLook_count()));
        }

        void setType(String classify){

            // equalsIgnoreCase returns false for null, so a missing classify, or any value other
            // than this exact label, gets ic_closet_small.
            if ("入墙式移门壁柜".equalsIgnoreCase(classify)){
                mIvType.setImageResource(R.mipmap.ic_into_the_wall_closet_door);
            }else{
                mIvType.setImageResource(R.mipmap.ic_closet_small);
            }

            mTvType.setText(StringUtil.safeString(classify));
        }
    }
}

/*
 * Shows the user's saved schemes as a RecyclerView list, one row per MySchemesCase.ListBean. The
 * base adapter gets holders from onCreateItemHolder, each inflated from the row layout, and calls
 * onBindViewHolder for each row. That fills the views through bindData and then attaches the tap
 * handler through bindEvent, which reports taps to the adapter's item click listener.
 */
package cn.tellazo.demand.ui.my_project;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.tellazo.demand.DemandDetailUtil;
import cn.tellazo.demand.R;
import cn.tellazo.dklibrary.dkbase.base.BaseRecyclerAdapter;
import cn.tellazo.dklibrary.dkutil.StringUtil;
import cn.tellazo.dklibrary.dkutil.TimeUtil;
import cn.tellazo.dklibrary.dkutil.qiniu.PicUtil;
import cn.tellazo.dklibrary.pojo.store.MySchemesCase;

public class MyProjectAdapter extends BaseRecyclerAdapter<MySchemesCase.ListBean, MyProjectAdapter.ViewHolder> {

    /**
     * Tag passed to the picture loader with each row image.
     */
    public static final String TAG = "RECYCLE";

    @Override
    public ViewHolder onCreateItemHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return new ViewHolder(inflater, parent);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, MySchemesCase.ListBean item, int position) {
        holder.bindData(item, position);
        holder.bindEvent(item, position);
    }

    public class ViewHolder extends BaseRecyclerAdapter.ViewHolder {

        @BindView(R.id.iv_ima)
        ImageView mIvIma;
        @BindView(R.id.tv_time)
        TextView mTvTime;
        @BindView(R.id.tv_title)
        TextView mTvTitle;
        @BindView(R.id.tv_type)
        TextView mTvType;
        @BindView(R.id.iv_type)
        ImageView mIvType;


        public ViewHolder(LayoutInflater inflater, ViewGroup parent) {
            super(inflater.inflate(R.layout.item_rv_my_project, parent, false));
        }

        public void bindData(MySchemesCase.ListBean bean, int position) {


            PicUtil.setNormalPhotoNoReducePic(mIvIma, bean.getScheme_pic(), TAG, R.mipmap.ic_placeholder_rect);
            mTvTime.setText(TimeUtil.friendly_time(bean.getUpdate_time()));
            mTvTitle.setText(StringUtil.safeString(bean.getScheme_name()));

            // The label key joins the main type and, when StringUtil.isValid accepts it, the sub
            // type with a dash: "x" and "y" give "x-y", otherwise just "x".
            String type = bean.getScheme_type();

            if (StringUtil.isValid(bean.getScheme_b_type())) {
                type = type + "-" + bean.getScheme_b_type();
            }

            mTvType.setText(StringUtil.safeString(DemandDetailUtil.getSchemeName(type)));

            // The icon is picked from the looked-up display name rather than the raw key, so the
            // label and icon follow the same lookup.
            mIvType.setImageResource(DemandDetailUtil.getClassify(DemandDetailUtil.getSchemeName(type)));

        }

        public void bindEvent(MySchemesCase.ListBean bean, int position) {
            // The lambda captures this bind's bean and position, and rebinding replaces it. The
            // adapter's mOnItemClickListener must be set before any tap, or the click throws a
            // NullPointerException.
            itemView.setOnClickListener(v -> {
                getAdapter().mOnItemClickListener.onItemClick(ViewHolder.this, bean, position);
            });
        }

        private MyProjectAdapter getAdapter() {
            return MyProjectAdapter.this;
        }
    }
}

/*
 * Builds the rows of a scheme list in one of two layouts, chosen by a flag fixed at construction.
 * The flag becomes the view type of every row, and onCreateItemHolder maps that type to one of two
 * holder classes. onBindViewHolder fills the row and then attaches its click handler. Both holders
 * forward clicks to the item click listener with the bound bean and position.
 */
package cn.tellazo.demand.ui.project_list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.tellazo.demand.R;
import cn.tellazo.demand.pojo.remote.DemandSchemesCase;
import cn.tellazo.dklibrary.dkbase.base.BaseRecyclerAdapter;
import cn.tellazo.dklibrary.dkui.DkUserImageView;
import cn.tellazo.dklibrary.dkutil.StringUtil;
import cn.tellazo.dklibrary.dkutil.TimeUtil;
import cn.tellazo.dklibrary.dkutil.qiniu.PicUtil;

import cn.elbelor.lib.onSingleClick;

/**
 * 查看方案列表 Adapter
 */

public class ProjectAdapter extends BaseRecyclerAdapter<DemandSchemesCase.ListBean, ProjectAdapter.ViewHolder> {
    /**
     * 是否是自己的需求
     */
    private final boolean isSelf;

    /**
     * Codes for the two row layouts; onCreateItemHolder treats any value other than SELF as
     * NO_SELF.
     */
    private final int SELF = 1;
    private final int NO_SELF = 2;

    public ProjectAdapter(boolean isSelf) {
        this.isSelf = isSelf;
    }

    @Override
    public ViewHolder onCreateItemHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        if (viewType == SELF) {
            return new ViewHolder1(inflater, parent);
        } else {
            return new ViewHolder2(inflater, parent);
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, DemandSchemesCase.ListBean data, int position) {
        // Both steps run on every bind, so a recycled holder gets fresh text and images and a new
        // listener holding the current bean and position.
        holder.bindData(data,position);
        holder.bindEvent(data,position);
    }

    @Override
    public int getItemViewType(int position) {
        // The type ignores position: with isSelf true every row is 1 and uses ViewHolder1, and
        // with false every row is 2 and uses ViewHolder2.
        return isSelf?SELF:NO_SELF;
    }

    public abstract class ViewHolder extends BaseRecyclerAdapter.ViewHolder {

        public ViewHolder(View view) {
            super(view);
        }

        public abstract void bindData(DemandSchemesCase.ListBean bean, int position);

        public abstract void bindEvent(DemandSchemesCase.ListBean bean, int position);

    }

    public class ViewHolder1 extends ViewHolder {
        @BindView(R.id.iv_head)
        DkUserImageView mIvHead;
        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(R.id.tv_time)
        TextView mTvTime;
        @BindView(R.id.iv_is_desinger)
        ImageView mIvIsDesinger;
        @BindView(R.id.iv_ima)
        ImageView mIvIma;

        public ViewHolder1(LayoutInflater inflater, ViewGroup parent) {
            // attachToRoot is false because the RecyclerView adds the item view itself; parent is
            // passed so the layout's params resolve against it.
            super(inflater.inflate(R.layout.item_rv_project_list1, parent, false));
        }

        /**
         * Fills avatar, name, relative time and scheme picture. The designer badge shows only when
         * is_designer equals 1, so 0 or any other value hides it, and the check-scheme button
         * follows isSelf.
         */
        @Override
        public void bindData(DemandSchemesCase.ListBean bean, int position) {
            // A null bean returns before any view is touched, so the holder keeps whatever its
            // previous bind set.
            if (bean == null) {
                return;
            }
            //头像
            PicUtil.setHeadPhoto(mIvHead,bean.getAvatar());
            //名字
            mTvName.setText(StringUtil.safeString(bean.getUsername()));
            //时间
            mTvTime.setText(TimeUtil.friendly_time(bean.getCreate_time()));
            //图片
            PicUtil.setNormalPhoto(mIvIma,bean.getScheme_pic());
            //设计师标识
            mIvIsDesinger.setVisibility(bean.getIs_designer() == 1 ? View.VISIBLE : View.GONE);
            //查看方案按钮
            findViewById(R.id.tv_check_project).setVisibility(isSelf ? View.VISIBLE : View.GONE);

        }

        @Override
        public void bindEvent(DemandSchemesCase.ListBean bean, int position) {
            // In this layout only the check-scheme button reacts, not the rest of the row; setting
            // the listener again on rebind replaces the old one.
            findViewById(R.id.tv_check_project).setOnClickListener(new View.OnClickListener() {
                @Override
                @onSingleClick
                public void onClick(View v) {
                    // With no item click listener set, the click is ignored.
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(ViewHolder1.this, bean, position);
                    }
                }
            });
        }
    }

    /**
     * Compact layout without avatar or designer badge; the username goes into the title view.
     */
    public class ViewHolder2 extends ViewHolder {

        @BindView(R.id.tv_title)
        TextView mTvTitle;
        @BindView(R.id.tv_time)
        TextView mTvTime;
        @BindView(R.id.iv_ima)
        ImageView mIvIma;

        public ViewHolder2(LayoutInflater inflater, ViewGroup parent) {
            super(inflater.inflate(R.layout.item_rv_project_list2, parent, false));
        }

        @Override
        public void bindData(DemandSchemesCase.ListBean bean, int position) {
            if (bean == null) {
                return;
            }
            //时间
            mTvTime.setText(TimeUtil.friendly_time(bean.getCreate_time()));
            //名字
            mTvTitle.setText(StringUtil.safeString(bean.getUsername()));
            //图片
            PicUtil.setNormalPhoto(mIvIma,bean.getScheme_pic());
        }

        @Override
        public void bindEvent(DemandSchemesCase.ListBean bean, int position) {
            // Here the whole row is the click target, and the position passed on is the one
            // captured at bind time.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @onSingleClick
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(ViewHolder2.this, bean, position);
                    }

                }
            });
        }
    }
}

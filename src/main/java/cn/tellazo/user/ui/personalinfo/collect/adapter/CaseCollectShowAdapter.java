/*
 * Shows collected works as rows and lets each row be selected in edit mode through
 * BaseCollectAdapter. Binding a row fills it from a WorkListBean and then wires its select icon,
 * with works_id as the selection key. Tapping the row's content opens the work's detail screen by
 * route, using the bean kept from the last bind.
 */
package cn.tellazo.user.ui.personalinfo.collect.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellazo.dklibrary.dkbase.base.BaseRecyclerAdapter;
import cn.tellazo.dklibrary.dkutil.Logger;
import cn.tellazo.dklibrary.dkutil.StringUtil;
import cn.tellazo.dklibrary.dkutil.qiniu.PicUtil;
import cn.tellazo.user.R;
import cn.tellazo.user.R2;
import cn.tellazo.user.pojo.collect.WorkListBean;

import com.alibaba.android.arouter.launcher.ARouter;

public class CaseCollectShowAdapter extends BaseCollectAdapter<WorkListBean,CaseCollectShowAdapter.ViewHolder> {

    @Override
    public ViewHolder onCreateItemHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return new ViewHolder(inflater,parent);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, WorkListBean bean, int position) {
        holder.bindData(bean);
        holder.bindEvent(bean,position);
    }

    /**
     * Works ids must be unique per row, since mSelect and getSelectIds rely on them.
     */
    @Override
    public int getKey(WorkListBean workListBean) {
        return workListBean.getWorks_id();
    }

    public class ViewHolder extends BaseRecyclerAdapter.ViewHolder{

        @BindView(R2.id.iv_ima)
        ImageView mIvIma;
        @BindView(R2.id.tv_title)
        TextView mTvTitle;
        @BindView(R2.id.iv_like)
        ImageView mIvLike;
        @BindView(R2.id.tv_like)
        TextView mTvLike;
        @BindView(R2.id.iv_comment)
        ImageView mIvComment;
        @BindView(R2.id.tv_comment)
        TextView mTvComment;
        @BindView(R2.id.iv_look)
        ImageView mIvLook;
        @BindView(R2.id.tv_look)
        TextView mTvLook;
        @BindView(R2.id.tv_name)
        TextView mTvName;
        @BindView(R2.id.iv_header)
        ImageView mIvHeader;
        @BindView(R2.id.iv_select)
        ImageView mIvSelect;
        /**
         * Last bound bean, which onclick reads.
         */
        private WorkListBean bean;

        public ViewHolder(LayoutInflater inflater, ViewGroup parent) {
            // Passing false lets the RecyclerView attach the row itself, while parent still
            // supplies the layout params.
            super(inflater.inflate(R.layout.user_item_rv_case_collect,parent,false));
        }

        protected void bindData(WorkListBean bean) {
            // A null bean returns before any field or view changes, so the row keeps its previous
            // content.
            if (bean==null)return;
            this.bean = bean;
            PicUtil.setNormalPhoto(mIvIma,bean.getScene_src());
            mTvTitle.setText(StringUtil.safeString(bean.getTitle()));
            mTvLike.setText(StringUtil.safeString(bean.getPraise_count()));
            mTvComment.setText(StringUtil.safeString(bean.getComment_count()));
            mTvLook.setText(StringUtil.safeString(bean.getView_count()));
            PicUtil.setHeadPhoto(mIvHeader,bean.getAvatar());
            mTvName.setText(StringUtil.safeString(bean.getUsername()));
        }


        public void bindEvent(WorkListBean bean, int position) {
            // The position is not used; the selection key comes from the bean.
            bindEevnt(mIvSelect,bean);
        }

        @OnClick(R2.id.content)
        public void onclick(View view){
            // This is null only before the first non-null bind.
            if (bean==null){
                Logger.e("bean is null , so i can't let you to next Activity.");
                return;
            }
            // The id goes to the detail route as a string extra.
            ARouter.getInstance()
                    .build("/store/CaseShowDetailActivity")
                    .withString("/store/work_id",String.valueOf(bean.getWorks_id()))
                    .navigation();
        }

    }

}

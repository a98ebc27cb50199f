/*
 * Shows AddCaseBean items as rows in a RecyclerView. Each row inflates item_rv_case_show, and the
 * ViewHolder binds its child views through ButterKnife and fills them from one bean. Tapping the
 * row's content area routes to the case detail screen with that bean's works id. The holder keeps
 * the last bean it bound, so the click handler knows which item to open.
 */
package cn.tellazo.store.ui.recommend_detail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.tellazo.dklibrary.dkbase.base.BaseRecyclerAdapter;
import cn.tellazo.dklibrary.dkutil.Logger;
import cn.tellazo.dklibrary.dkutil.StringUtil;
import cn.tellazo.dklibrary.dkutil.qiniu.PicUtil;
import cn.tellazo.dklibrary.pojo.store.AddCaseBean;
import cn.tellazo.store.R;

import com.alibaba.android.arouter.launcher.ARouter;

 /**
  *  作品集recycleView列表适配器
  */

public class CaseShowAdapter extends BaseRecyclerAdapter<AddCaseBean, CaseShowAdapter.ViewHolder> {

    @Override
    public ViewHolder onCreateItemHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        // attachToRoot is false so the RecyclerView adds the row itself; the parent is still
        // passed so the row gets matching layout params.
        return new ViewHolder(inflater.inflate(R.layout.item_rv_case_show, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, AddCaseBean addCaseBean, int position) {
        // All filling of the row is left to the holder.
        holder.bindData(addCaseBean);
    }

    public class ViewHolder extends BaseRecyclerAdapter.ViewHolder {
        private final Context context;
        @BindView(R.id.iv_ima)
        ImageView mIvIma;
        @BindView(R.id.tv_title)
        TextView mTvTitle;
        @BindView(R.id.iv_like)
        ImageView mIvLike;
        @BindView(R.id.tv_like)
        TextView mTvLike;
        @BindView(R.id.iv_comment)
        ImageView mIvComment;
        @BindView(R.id.tv_comment)
        TextView mTvComment;
        @BindView(R.id.iv_look)
        ImageView mIvLook;
        @BindView(R.id.tv_look)
        TextView mTvLook;
        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(R.id.iv_header)
        ImageView mIvHeader;
        /**
         * Last bean passed to bindData. It stays null until a non-null bean is bound, and onclick
         * checks for that.
         */
        private AddCaseBean bean;

        public ViewHolder(View itemView) {
            super(itemView);
            // This must run before any field is used: it fills the @BindView fields and routes
            // content clicks to onclick.
            ButterKnife.bind(this, itemView);
            context = itemView.getContext();
        }

        protected void bindData(AddCaseBean addCase) {
            // On a null item nothing changes, so the views and bean keep the values from the
            // earlier bind, if any.
            if (addCase == null) return;

            this.bean = addCase;

            // The main picture and the header avatar go through different PicUtil loaders.
            PicUtil.setNormalPhoto(mIvIma, addCase.getScene_src());

            // Every text field passes through safeString before setText.
            mTvTitle.setText(StringUtil.safeString(addCase.getTitle()));

            mTvLike.setText(StringUtil.safeString(addCase.getPraise_count()));

            mTvComment.setText(StringUtil.safeString(addCase.getComment_count()));

            mTvLook.setText(StringUtil.safeString(addCase.getView_count()));

            PicUtil.setHeadPhoto(mIvHeader, addCase.getAvatar());

            mTvName.setText(StringUtil.safeString(addCase.getUsername()));
        }

        @OnClick(R.id.content)
        public void onclick(View view) {
            // Handles a tap that comes before any bind: it logs and stays on the current screen.
            if (bean == null) {
                Logger.e("bean is null , so i can't let you to next Activity.");
                return;
            }
            // The route path and the extra key are plain strings that must match what the detail
            // screen reads. The works id is sent as text, so 42 becomes "42".
            ARouter.getInstance().build("/store/CaseShowDetailActivity")
                    .withString("/store/work_id", String.valueOf(bean.getWorks_id())).navigation();
        }
    }
}

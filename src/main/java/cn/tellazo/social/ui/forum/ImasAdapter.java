/*
 * Lists preview image URLs as cells, each loading one picture into a bordered image view. A tap on
 * any cell is not handled here. It is forwarded through the DispatachInnerItemClick that the owner
 * registers, which ForumAdapter uses to click the whole row.
 */
package cn.tellazo.social.ui.forum;

import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.tellazo.dklibrary.dkbase.base.BaseRecyclerAdapter;
import cn.tellazo.dklibrary.dkui.BorderImageView;
import cn.tellazo.dklibrary.dkutil.Logger;
import cn.tellazo.dklibrary.dkutil.StringUtil;
import cn.tellazo.dklibrary.dkutil.qiniu.PicUtil;
import cn.tellazo.social.R;

public class ImasAdapter extends BaseRecyclerAdapter<String, ImasAdapter.ViewHolder> {
    @Override
    public ViewHolder onCreateItemHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_rv_imas, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, String url, int position) {
        holder.mockBinddata(url);
    }

    /**
     *  onclick 事件拦截处理
     */
    public void setDispatachInnerItemClick(DispatachInnerItemClick dispatachInnerItemClick) {
        this.dispatachInnerItemClick = dispatachInnerItemClick;
    }

    /**
     * Must be set before any cell can be tapped, since the cell click handler calls it without
     * checking for null.
     */
    private DispatachInnerItemClick dispatachInnerItemClick;
    interface DispatachInnerItemClick {
        void  onDispatchItemClick();
    }

    public class ViewHolder extends BaseRecyclerAdapter.ViewHolder {
        @BindView(R.id.iv_ima)
        BorderImageView mIvIma;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Full span makes each cell occupy every span of a StaggeredGridLayoutManager. In
            // ForumAdapter's three-row horizontal grid, the images therefore line up in one
            // scrolling row.
            StaggeredGridLayoutManager.LayoutParams layoutParams = new StaggeredGridLayoutManager.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setFullSpan(true);
            view.setLayoutParams(layoutParams);
            view.setOnClickListener(v -> {
                Logger.e(" innerItem clicked ");
                // The listener is read from the outer adapter at click time, so a later
                // setDispatachInnerItemClick also applies to existing cells.
                getImasAdapter().dispatachInnerItemClick.onDispatchItemClick();
            });
        }

        private void mockBinddata(String url) {
            // A null URL is passed on as an empty string.
            PicUtil.setNormalPhoto(mIvIma,  StringUtil.safeString(url));
        }

        private ImasAdapter getImasAdapter() {
            return ImasAdapter.this;
        }
    }
}

/*
 * Shows a list of PopBean thumbnails in a RecyclerView, loading each item's thumbnail URL into an
 * ImageView. Each bind installs a touch listener that turns a still press held over 200 ms into a
 * long-click callback, plus a plain click listener; both report the bound item and position
 * through the listeners kept by BaseRecyclerAdapter. bindCalculateDiff swaps the whole data list
 * and lets DiffUtil send only the changed positions, matching items by GoodsBean id and comparing
 * contents by product name.
 */
package cn.tellazo.customroom.widget.popup.modules;

import android.support.v7.util.DiffUtil;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import cn.tellazo.customroom.R;
import cn.tellazo.customroom.widget.popup.modules.pop.GoodsBean;
import cn.tellazo.dklibrary.dkbase.base.BaseRecyclerAdapter;
import cn.tellazo.dklibrary.dkutil.qiniu.PicUtil;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class ThingsAdapter extends BaseRecyclerAdapter<PopBean, ThingsAdapter.ViewHolder> {

    @Override
    public ViewHolder onCreateItemHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return new ViewHolder(inflater, parent);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, PopBean item, int pos) {
        // Listeners are set again on every bind because they capture this item and position;
        // otherwise a recycled holder would report its previous item.
        holder.bindData(item);
        holder.bindEvent(item, pos);
    }

    /**
     * 用 DiffUtil 计算新旧数据差异并刷新
     *
     * @param list
     */
    public void bindCalculateDiff(List<PopBean> list) {
        List<PopBean> oldList = getDataList();
        // The diff is taken against the old list before mDataList is replaced, and dispatching
        // afterwards lets the adapter report the new size while the updates are applied. The
        // passed list itself becomes the data, so later edits to it change the adapter's contents
        // without any notify.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new SimpleCallback(oldList, list));
        mDataList = list;
        diffResult.dispatchUpdatesTo(this);
    }


    public class ViewHolder extends BaseRecyclerAdapter.ViewHolder {

        @BindView(R.id.iv_ima)
        ImageView mIvIma;

        private long downTime;
        private int x;
        private int y;
        private int mDownX;
        private int mDownY;
        private Subscription subscription;

        public ViewHolder(LayoutInflater inflater, ViewGroup parent) {
            super(inflater.inflate(R.layout.custom_item_rv_things, parent, false));
        }

        public void bindData(PopBean item) {
            String dkThumbUrl = item.getDkThumbUrl();
            PicUtil.setNormalPhotoNoReducePic(mIvIma, dkThumbUrl);
        }

        void bindEvent(PopBean item, int position) {
            itemView.setOnTouchListener((theItemView, motionEvent) -> {
                // x and y are fields updated by every event, so the timer callback below sees the
                // latest finger position, not the position at the down event.
                x = (int) motionEvent.getX();
                y = (int) motionEvent.getY();
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        mDownX = x;
                        mDownY = y;
                        downTime = System.currentTimeMillis();
                        subscription = Observable.timer(200, TimeUnit.MILLISECONDS)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Action1<Long>() {
                                    @Override
                                    public void call(Long aLong) {
                                        float offsetX = Math.abs(x - mDownX);
                                        float offsetY = Math.abs(y - mDownY);
                                        if (offsetX <= 10 && offsetY <= 10 //说明模拟长按
                                                && System.currentTimeMillis() - downTime > 200) {
                                            if (getAdapter().mOnItemLongClickListener != null)
                                                getAdapter().mOnItemLongClickListener.onItemLongClick(ViewHolder.this, item, position);
                                        }
                                    }
                                });
                        break;
                    case MotionEvent.ACTION_UP:
                        if (subscription != null && subscription.isUnsubscribed()) {
                            subscription.unsubscribe();
                        }
                        downTime = System.currentTimeMillis();
                        break;
                }
                // Returning false leaves the event unconsumed, so the click listener below still
                // receives taps.
                return false;
            });
            itemView.setOnClickListener((view) -> {
                if (getAdapter().mOnItemClickListener != null)
                    getAdapter().mOnItemClickListener.onItemClick(this, item, position);
            });
        }

        private ThingsAdapter getAdapter() {
            return ThingsAdapter.this;
        }
    }


    class SimpleCallback extends DiffUtil.Callback {

        private List<PopBean> oldDatas;
        private List<PopBean> newDatas;

        public SimpleCallback(List<PopBean> oldDatas, List<PopBean> newDatas) {
            this.oldDatas = oldDatas;
            this.newDatas = newDatas;
        }

        @Override
        public int getOldListSize() {
            return oldDatas.size();
        }

        @Override
        public int getNewListSize() {
            return newDatas.size();
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {

            // Every item in both lists must be a GoodsBean, or the cast throws ClassCastException.
            GoodsBean oldGoodsBean = (GoodsBean) oldDatas.get(oldItemPosition);
            GoodsBean newGoodsBean = (GoodsBean) newDatas.get(newItemPosition);
            return oldGoodsBean.getId() == newGoodsBean.getId();
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            PopBean oldGoodsBean = oldDatas.get(oldItemPosition);
            PopBean newGoodsBean = newDatas.get(newItemPosition);
            // Old items need a non-null product name, because equals is called on it.
            return oldGoodsBean.getDkProductName().equals(newGoodsBean.getDkProductName());
        }
    }

}

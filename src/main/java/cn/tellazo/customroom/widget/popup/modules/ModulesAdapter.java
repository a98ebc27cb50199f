/*
 * Shows PopBean items as a grid of picture-and-title cells for the editor's side menus. The
 * constructor values (image ratio, side margin, scale type) are applied once, when each ViewHolder
 * is built, and adapterType picks that holder's layout at the same moment. Binding colours the
 * selected cell from currentIndex, loads the picture and then attaches the touch and click
 * listeners. The touch listener runs an Rx timer on each press and calls the long-click listener
 * if the finger is still near its start point when the timer fires. The click listener reports
 * ordinary taps.
 */
package cn.tellazo.customroom.widget.popup.modules;

import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.tellazo.customroom.R;
import cn.tellazo.customroom.ui.custom_room.common.navigation.BaseRightNavigationFragment;
import cn.tellazo.customroom.widget.BorderImageView2;
import cn.tellazo.dklibrary.dkbase.base.BaseRecyclerAdapter;
import cn.tellazo.dklibrary.dkutil.qiniu.PicUtil;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Menu grid of modules, components, doors and colours: an image (from the server's thumbnail
 * url, else the bean's drawable) with its title, an adjustable image ratio, horizontal margin and
 * scale type, a single highlighted selection, a click and a timer-based long press that starts a
 * drag.
 */
public class ModulesAdapter extends BaseRecyclerAdapter<PopBean, ModulesAdapter.ViewHolder> {

    /**
     * Ratio passed to the image view's setRatio; 0 leaves the ratio set by the layout.
     */
    private final float mRadio;
    /**
     * Left and right image margin in pixels; 0 keeps the margins set by the layout.
     */
    private final int mMarginLR;
    /**
     * null keeps the scale type set by the layout.
     */
    private final ImageView.ScaleType mScaleType;
    /**
     * Read through getLayoutId when each ViewHolder is created, so it must be set before the list
     * first creates views; holders that already exist keep their layout.
     */
    protected int adapterType;
    /**
     * Position drawn with the border and blue title; -1 highlights no cell.
     */
    private int currentIndex = -1;

    public ModulesAdapter(float ratio, int marginLR, ImageView.ScaleType scaleType) {
        this.mRadio = ratio;
        this.mMarginLR = marginLR;
        this.mScaleType = scaleType;
    }

    public ModulesAdapter(float ratio, ImageView.ScaleType scaleType) {
        this(ratio, 0, scaleType);
    }

    /**
     * 宽高比 1.1
     */
    public ModulesAdapter() {
        this(1.1f, 0, null);
    }

    public void setAdapterType(int adapterType) {
        this.adapterType = adapterType;
    }

    public void setSelect(int select) {
        currentIndex = select;
        // Rebinds every row, so the previously selected cell loses its border and the new one
        // gains it.
        notifyDataSetChanged();
    }

    protected int getLayoutId() {
        // Door menus (ZH_OPEN_DOORS) get their own item layout; every other type uses the modules
        // layout.
        return adapterType == BaseRightNavigationFragment.ZH_OPEN_DOORS ? R.layout.custom_item_rv_zh_door : R.layout.custom_item_rv_modules2;
    }

    @Override
    public ViewHolder onCreateItemHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return new ViewHolder(inflater, parent);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, PopBean item, int pos) {
        holder.bindData(item, pos);
        holder.bindEvent(item, pos);
    }

    public class ViewHolder extends BaseRecyclerAdapter.ViewHolder {

        BorderImageView2 mIvIma;
        TextView mTvTitle;

        private long downTime;
        private int x;
        private int y;
        private int mDownX;
        private int mDownY;
        private Subscription subscription;

        public ViewHolder(LayoutInflater inflater, ViewGroup parent) {
            super(inflater.inflate(getLayoutId(), parent, false));
            mIvIma = itemView.findViewById(R.id.iv_ima);
            mTvTitle = itemView.findViewById(R.id.tv_title);
            if (mRadio != 0) {
                mIvIma.setRatio(mRadio);
            }
            if (mMarginLR != 0) {
                // The cast assumes the image's parent is a LinearLayout in both item layouts; any
                // other parent throws ClassCastException.
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mIvIma.getLayoutParams();
                lp.rightMargin = mMarginLR;
                lp.leftMargin = mMarginLR;
                mIvIma.setLayoutParams(lp);
            }
            if (mScaleType != null) {
                mIvIma.setScaleType(mScaleType);
            }
        }

        void bindData(PopBean item, int pos) {
            // Every cell is set one way or the other because holders are recycled and would
            // otherwise keep an old border.
            if (currentIndex == pos) {
                mIvIma.setBorderWidth(3);
                mTvTitle.setTextColor(context.getResources().getColor(R.color.blue_2ff));
            } else {
                mIvIma.setBorderWidth(0);
                mTvTitle.setTextColor(context.getResources().getColor(R.color.black33));
            }
            // A server thumbnail url takes priority; the drawable resource is used only when the
            // url is null.
            if (item.getDkThumbUrl() != null) {
                PicUtil.setNormalPhotoNoReducePic(mIvIma, item.getDkThumbUrl());
            } else {
                mIvIma.setImageResource(item.getDkThumbRes());
            }
            mTvTitle.setText(item.getDkTitleName());
        }

        void bindEvent(PopBean item, int position) {
            itemView.setOnTouchListener((theItemView, motionEvent) -> {
                // Stored on every event, moves included, so the timer compares the latest finger
                // position with the down point.
                x = (int) motionEvent.getX();
                y = (int) motionEvent.getY();
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        mDownX = x;
                        mDownY = y;
                        downTime = System.currentTimeMillis();
                        // A finger held within 10 px for 200 ms counts as a long press.
                        subscription = Observable.timer(200, TimeUnit.MILLISECONDS)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(aLong -> {
                                    // Example: a press at (50, 50) that moves to (58, 55) stays
                                    // within 10 px and the long press fires; a move to (65, 50) is
                                    // 15 px off and nothing happens.
                                    if (Math.abs(x - mDownX) <= 10 && Math.abs(y - mDownY) <= 10
                                            && System.currentTimeMillis() - downTime > 200) {
                                        if (mOnItemLongClickListener != null)
                                            mOnItemLongClickListener.onItemLongClick(ViewHolder.this, item, position);
                                    }
                                });
                        break;
                    case MotionEvent.ACTION_UP:
                        // Lifting the finger before 200 ms cancels the pending timer, so a quick
                        // tap never reaches the long-click listener.
                        if (subscription != null && !subscription.isUnsubscribed()) {
                            subscription.unsubscribe();
                        }
                        downTime = System.currentTimeMillis();
                        break;
                }
                // Returning false leaves the touch unconsumed, so the view still does its own
                // click handling and the click listener below receives taps.
                return false;
            });
            itemView.setOnClickListener((view) -> {
                if (mOnItemClickListener != null)
                    mOnItemClickListener.onItemClick(this, item, position);
            });
        }
    }
}

/*
 * Shows PopBean entries as an image with a title in a RecyclerView whose row layout depends on
 * adapterType. Construction fixes an image aspect ratio, a side margin and an optional scale type,
 * and each new holder applies these once. Every bind then sizes the image from the item height,
 * marks the row at currentIndex with a border and a blue title, and sets the image type and door
 * height unless the product name is in a no-recolor list. Click and touch listeners report the
 * item through BaseRecyclerAdapter's listeners, and a press held still for over 200 ms counts as a
 * long click.
 */
package cn.tellazo.customroom.widget.popup.modules;

import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.tellazo.customroom.R;
import cn.tellazo.customroom.ui.custom_room.common.navigation.BaseRightNavigationFragment;
import cn.tellazo.customroom.ui.custom_room.tv_stand.CustomConstantRes;
import cn.tellazo.customroom.widget.BorderImageView2;
import cn.tellazo.dklibrary.dkbase.base.BaseRecyclerAdapter;

import com.zhy.autolayout.utils.AutoUtils;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class ZHDoorAdapter extends BaseRecyclerAdapter<PopBean, ZHDoorAdapter.ViewHolder> {

    /**
     * Ratio passed to each holder's image through setRatio; a value of 0 skips that call.
     */
    private final float mRadio;
    private final int mMarginLR;
    private ImageView.ScaleType mFitXy;
    private int adapterType;
    /**
     * -1 means no row is selected; setSelect stores the position to highlight.
     */
    private int currentIndex = -1;

    /**
     * adapterType stays 0 here and in the next constructor, so the layout depends on how 0
     * compares with the constants in getLayoutId.
     */
    public ZHDoorAdapter(float mRadio, int mMarginLR) {
        this.mRadio = mRadio;
        this.mMarginLR = mMarginLR;
    }

    public ZHDoorAdapter(float mRadio, int mMarginLR, ImageView.ScaleType fitXy) {
        this.mRadio = mRadio;
        this.mMarginLR = mMarginLR;
        mFitXy = fitXy;
    }

    public ZHDoorAdapter(float mRadio, int mMarginLR, ImageView.ScaleType fitXy, int adapterType) {
        this.mRadio = mRadio;
        this.mMarginLR = mMarginLR;
        mFitXy = fitXy;
        this.adapterType = adapterType;
    }

    public void setSelect(int select) {
        currentIndex = select;
        // A full refresh redraws both the previously selected row and the new one.
        notifyDataSetChanged();
    }

    /**
     * 宽高比
     * 1.1
     */
    public ZHDoorAdapter() {
        // This and the shorter constructors below delegate to the four-argument one with
        // adapterType 0, using a ratio of 1.1 and a margin of 0 when none is given.
        this(1.1f, 0, null, 0);
    }


    /**
     * 宽高比
     * 1.1
     */
    public ZHDoorAdapter(ImageView.ScaleType fitXy) {
        this(1.1f, 0, fitXy, 0);
    }


    /**
     * 宽高比
     *
     * @param ratio
     */
    public ZHDoorAdapter(float ratio) {
        this(ratio, 0, null, 0);
    }

    public ZHDoorAdapter(int marginLR) {
        this(1.1F, marginLR, null, 0);
    }

    public ZHDoorAdapter(int marginLR, ImageView.ScaleType fitXy) {
        this(1.1F, marginLR, fitXy, 0);
    }

    public ZHDoorAdapter(float ratio, ImageView.ScaleType fitXy) {
        this(ratio, 0, fitXy, 0);
    }

    @Override
    public ViewHolder onCreateItemHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return new ViewHolder(inflater, parent, mRadio);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, PopBean item, int pos) {
        holder.bindData(item, pos);
        holder.bindEvent(item, pos);
    }

    private int getLayoutId() {
        int layoutId = R.layout.custom_item_rv_modules2;
        // Any adapterType other than ZH_OPEN_DOORS ends with custom_item_rv_modules2, because the
        // ZH_COM_MODULE branch picks the same layout as the default.
        if (adapterType == BaseRightNavigationFragment.ZH_OPEN_DOORS) {
            layoutId = R.layout.custom_item_rv_zh_door;
        } else if (adapterType == BaseRightNavigationFragment.ZH_COM_MODULE) {
            layoutId = R.layout.custom_item_rv_modules2;
        }

        return layoutId;
    }

    public class ViewHolder extends BaseRecyclerAdapter.ViewHolder {

        @BindView(R.id.iv_ima)
        BorderImageView2 mIvIma;
        @BindView(R.id.tv_title)
        TextView mTvTitle;
        @BindView(R.id.ll)
        LinearLayout ll;

        private long downTime;
        private int x;
        private int y;
        private int mDownX;
        private int mDownY;
        private Subscription subscription;

        public ViewHolder(LayoutInflater inflater, ViewGroup parent, float ratio) {
            super(inflater.inflate(getLayoutId(), parent, false));

            if (ratio != 0) {
                mIvIma.setRatio(ratio);
            }
            if (mMarginLR != 0) {
                // The image's parent in the layout must be a LinearLayout, because its layout
                // params are cast to LinearLayout.LayoutParams.
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mIvIma.getLayoutParams();
                lp.rightMargin = mMarginLR;
                lp.leftMargin = mMarginLR;
                mIvIma.setLayoutParams(lp);
            }
            if (mFitXy != null)
                mIvIma.setScaleType(mFitXy);
        }

        void bindData(PopBean item, int pos) {

            float dkHeight = item.getDkHeight();
            // The height is recomputed only when the item has a height and the row does not use
            // the door layout.
            if (dkHeight != -1 && getLayoutId() != R.layout.custom_item_rv_zh_door) {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mIvIma.getLayoutParams();
                final int width = 66;
                // Example: if getPercentWidthSize(66) returns 132, then 132 / 0.5 = 264, and 264 /
                // 637 ≈ 0.4144. A dkHeight of 2000 then gives a height of 828 after truncation.
                params.height = (int) ((AutoUtils.getPercentWidthSize(width) / 0.5 / 637) * dkHeight);
                mIvIma.setLayoutParams(params);
            }

            // Selection styling is set in both branches, so a recycled row never keeps the
            // highlight of an earlier position.
            if (currentIndex == pos) {
                mIvIma.setBorderWidth(3);
                mTvTitle.setTextColor(context.getResources().getColor(R.color.blue_2ff));
            } else {
                mTvTitle.setTextColor(context.getResources().getColor(R.color.black33));
                mIvIma.setBorderWidth(0);
            }


            /** 不更换颜色的类型：颜色不需要进行合成 */
            if (!Arrays.asList(CustomConstantRes.Name.NO_CHANGE_COLORS_GROUNP).contains(item.getDkProductName())) {
                // Items outside the list use their product name as the type and their height as
                // the door height; listed items get an empty type and a door height of 0.
                mIvIma.setType(item.getDkProductName())
                        .setDoorHeight(item.getDkHeight())
                        .setImageResource(item.getDkThumbRes());
            } else {
                mIvIma.setType("")
                        .setDoorHeight(0)
                        .setImageResource(item.getDkThumbRes());
            }
            mTvTitle.setText(item.getDkTitleName());
        }

        void bindEvent(PopBean productsBean, int position) {
            // Uses the same press tracking as ThingsAdapter: a 200 ms main-thread timer fires the
            // long click only if the finger stayed within 10 px and downTime is more than 200 ms
            // old. ACTION_UP resets downTime, so releasing early cancels the long click.
            itemView.setOnTouchListener((theItemView, motionEvent) -> {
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
                                                getAdapter().mOnItemLongClickListener.onItemLongClick(ViewHolder.this, productsBean, position);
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
                // Returning false leaves the event to the click listener set below.
                return false;
            });
            itemView.setOnClickListener((view) -> {
                if (getAdapter().mOnItemClickListener != null)
                    getAdapter().mOnItemClickListener.onItemClick(this, productsBean, position);
            });
        }

        private ZHDoorAdapter getAdapter() {
            return ZHDoorAdapter.this;
        }
    }
}

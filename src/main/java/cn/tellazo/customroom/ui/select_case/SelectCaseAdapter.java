/*
 * Shows one ViewPager page per SchemesBean. Each page is an image whose height is the scheme
 * height converted by CustomRoomUtil.getScreenPx, and whose picture is loaded through PicUtil.
 * Inflated pages are cached by position in a SparseArray, so a page that the pager destroys and
 * later re-creates reuses the same view, listener and image. Taps go to an optional listener set
 * through a chained setter. The nested CustPagerTransformer scales, shifts and fades each page by
 * how far it sits from the pager's centre.
 */
package cn.tellazo.customroom.ui.select_case;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.tellazo.customroom.R;
import cn.tellazo.customroom.pojo.remote.custom_room.SchemesBean;
import cn.tellazo.customroom.ui.custom_room.common.util.CustomRoomUtil;
import cn.tellazo.dklibrary.dkutil.qiniu.PicUtil;

import java.util.List;

public class SelectCaseAdapter extends PagerAdapter {


    protected onItemClickListener mOnItemClickListener;

    /**
     * Returns the adapter so the call can be chained after construction; a null listener turns tap
     * handling off, because the click lambda checks for null when tapped.
     */
    public SelectCaseAdapter setOnItemClickListener(
            onItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
        return this;
    }

    private List<SchemesBean> beens;
    /**
     * Page views keyed by position; each is created once in instantiateItem and kept after
     * destroyItem, so it lives as long as the adapter.
     */
    private android.util.SparseArray<View> views;

    public SelectCaseAdapter(List<SchemesBean> beens) {
        this.beens = beens;
        views = new SparseArray<>();
    }

    @Override
    public int getCount() {
        // A null list gives an empty pager rather than failing.
        return beens == null ? 0 : beens.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        SchemesBean bean = beens.get(position);
        View vv = views.get(position);
        if (vv == null) {
            // Inflated with attachToRoot false because the view is added to the container below on
            // every call, cached or not.
            vv = LayoutInflater.from(container.getContext()).inflate(R.layout.custom_item_vp_select_case, container, false);
            ImageView ivIma = (ImageView) vv.findViewById(R.id.iv_ima);
            int screenPx = CustomRoomUtil.getScreenPx(bean.getScheme_height());
            ViewGroup.LayoutParams layoutParams = ivIma.getLayoutParams();
            layoutParams.height = screenPx;
            ivIma.setLayoutParams(layoutParams);
            PicUtil.setNormalPhotoNoReducePic(ivIma, bean.getScheme_pic(), R.mipmap.ic_placeholder_case);
            // The lambda captures this bean and position but reads the listener field at tap time,
            // so a listener set after the page was built still gets the tap.
            vv.setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(bean, position);
                }
            });
            views.put(position, vv);
        }
        container.addView(vv);
        return vv;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Only detaches the view; the cache keeps it so instantiateItem can add it back without
        // inflating again.
        View vv = views.get(position);
        if (vv != null) {
            container.removeView(vv);
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Holds because instantiateItem returns the page view itself as the key object.
        return view == object;
    }


    public static class CustPagerTransformer implements ViewPager.PageTransformer {

        private int maxTranslateOffsetX;
        private ViewPager vp;

        public CustPagerTransformer(Context context) {
            // Caps the sideways shift; at density 2.0, 180 dp becomes 360 px.
            this.maxTranslateOffsetX = dp2px(context, 180);
        }

        @Override
        public void transformPage(View view, float position) {
            if (vp == null) {
                // The page's parent is taken to be the ViewPager and cached on the first call, so
                // one transformer serves one pager.
                vp = (ViewPager) view.getParent();
            }
            float leftInScreen = view.getLeft() - vp.getScrollX();
            float centerXInViewPager = leftInScreen + view.getMeasuredWidth() / 2;
            float offsetX = centerXInViewPager - vp.getMeasuredWidth() / 2;
            // Distance from the page centre to the pager centre as a fraction of pager width,
            // times 0.38; a page centred half a pager width to the right gives 0.19, scale 0.81
            // and a shift of −0.19 × maxTranslateOffsetX toward the centre.
            float offsetRate = offsetX * 0.38f / vp.getMeasuredWidth();
            float scaleFactor = 1 - Math.abs(offsetRate);
            // When the page is so far off-centre that the factor is zero or below, scaling is
            // skipped and the previous scale stays.
            if (scaleFactor > 0) {
                view.setScaleX(scaleFactor);
                view.setScaleY(scaleFactor);
                view.setTranslationX(-maxTranslateOffsetX * offsetRate);
            }

            // 设置透明度
            if (position < -1 || position > 1) {
                // Pages more than one page away from centre stay at the minimum alpha.
                view.setAlpha(MIN_ALPHA);
            } else if (position < 0) {
                // Alpha rises linearly from MIN_ALPHA one page away to 1 at the centre, on either
                // side; position −0.5 gives 0.6 + 0.5 × 0.4 = 0.8.
                view.setAlpha(MIN_ALPHA + (position + 1) * (1 - MIN_ALPHA));
            } else {
                view.setAlpha(MIN_ALPHA + (1 - position) * (1 - MIN_ALPHA));
            }
        }

        private float MIN_SCALE = 0.75f;
        private float MIN_ALPHA = 0.6f;

        private int dp2px(Context context, float dp) {
            float scale = context.getResources().getDisplayMetrics().density;
            // Adding 0.5 before the int cast rounds to the nearest pixel instead of truncating.
            return (int) (dp * scale + 0.5f);
        }
    }


    public interface onItemClickListener {
        void onItemClick(SchemesBean bean, int position);
    }
}

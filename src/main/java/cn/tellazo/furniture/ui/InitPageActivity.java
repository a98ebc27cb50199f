/*
 * Shows the first-run images in a pager, one image per entry of PAGES, and reveals the enter
 * button only on the last page. Tapping the button stores the flag through SPUtils, opens
 * MainActivity and finishes, so Back does not return to these pages.
 */
package cn.tellazo.furniture.ui;

import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.tellazo.dklibrary.dkbase.base.BaseActivity;
import cn.tellazo.dklibrary.dkbase.base.BaseView;
import cn.tellazo.dklibrary.dkutil.SPUtils;
import cn.tellazo.furniture.R;

/**
 * The first-run pages: the splash opens it while "isInit" is unset; the last page's button sets it
 * and goes on to the main screen.
 */
public class InitPageActivity extends BaseActivity implements BaseView {
    /**
     * The page count and order come from this array alone; adding an image adds a page and moves
     * the enter button to the new last page.
     */
    private static final int[] PAGES = {R.mipmap.init_page_1, R.mipmap.init_page_2, R.mipmap.init_page_3};

    private ViewPager mViewPager;
    private TextView mEnterTV;

    @Override
    public int getLayoutId() {
        return R.layout.activity_init_page;
    }

    @Override
    public void initComponents() {
        mViewPager = (ViewPager) findViewById(R.id.init_vp);
        mEnterTV = (TextView) findViewById(R.id.enter_tv);
        mViewPager.setAdapter(new InitPageAdapter());
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // With three pages only position 2 shows the button. This listener does not run
                // for the page shown at start, so the button's first visibility comes from the
                // layout.
                mEnterTV.setVisibility(position == PAGES.length - 1 ? View.VISIBLE : View.GONE);
            }
        });
        // Any tap leaves this screen for good, since targetMain finishes the activity after
        // starting MainActivity.
        mEnterTV.setOnClickListener(v -> targetMain());
    }

    @Override
    public void initData() {

    }

    @Override
    public void addTitleType() {

    }

    @Override
    protected boolean canInnitARouter() {
        return false;
    }

    void targetMain() {
        // Set before leaving, so later starts no longer land here.
        SPUtils.getInstance().put("isInit", true);
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    class InitPageAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return PAGES.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page's key object is its ImageView itself, because instantiateItem returns the
            // view it added.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView imageView = new ImageView(container.getContext());
            // CENTER_CROP fills the whole page and trims the image's overflow rather than leaving
            // bars.
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setImageResource(PAGES[position]);
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the same view instantiateItem added, so only the pages the pager keeps alive
            // stay in the container.
            container.removeView((View) object);
        }
    }
}

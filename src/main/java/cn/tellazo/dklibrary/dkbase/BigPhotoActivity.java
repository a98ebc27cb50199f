/*
 * Full-screen picture viewer: initComponents collects the URLs from the launching intent, then
 * initData builds a ViewPager over them with an index label such as "2/5". The array extra takes
 * precedence over the single URL. Each page is an ImageView loaded through PicUtil.
 */
package cn.tellazo.dklibrary.dkbase;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.tellazo.dklibrary.Constant;
import cn.tellazo.dklibrary.R;
import cn.tellazo.dklibrary.dkbase.base.BaseActivity;
import cn.tellazo.dklibrary.dkutil.qiniu.PicUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Shows pictures full screen: one under the extra "url", or an array under "urls" opened at
 * "picindex". A tap closes it.
 */
public class BigPhotoActivity extends BaseActivity {

    /**
     * Filled once in initComponents; the pager adapter and the index label read it afterwards.
     */
    private final List<String> urls = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_big_photo;
    }

    @Override
    public void addTitleType() {
    }

    @Override
    protected boolean canInnitARouter() {
        return false;
    }

    @Override
    public void initComponents() {
        String url = getIntent().getStringExtra(Constant.URL);
        Serializable array = getIntent().getSerializableExtra(Constant.URLS);
        // Any serialized array is accepted, and each element becomes text through String.valueOf,
        // so a null element becomes "null".
        if (array instanceof Object[]) {
            for (Object o : (Object[]) array) {
                urls.add(String.valueOf(o));
            }
        } else if (url != null) {
            urls.add(url);
        }
    }

    @Override
    public void initData() {
        ViewPager vp = findViewById(R.id.vp);
        TextView tvIndex = findViewById(R.id.tv_index);
        vp.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView imageView = new ImageView(container.getContext());
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                imageView.setOnClickListener(v -> finish());
                PicUtil.setNormalPhoto(imageView, urls.get(position));
                container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // The pager creates pages per position, so a page that leaves its kept range is
                // simply removed from the container.
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the view itself as the key object, so an identity
                // comparison is enough.
                return view == object;
            }
        });
        vp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                tvIndex.setText((position + 1) + "/" + urls.size());
            }
        });
        // Clamps the requested index into range: with 3 URLs and picindex 5, min(5, 2) = 2 and the
        // label reads "3/3"; with no URLs, min(x, -1) = -1 and max turns it into 0.
        int index = Math.max(0, Math.min(getIntent().getIntExtra(Constant.PicIndex, 0), urls.size() - 1));
        // The label is set here directly because the listener only updates it when a page is
        // selected; with no URLs it stays empty.
        tvIndex.setText(urls.isEmpty() ? "" : (index + 1) + "/" + urls.size());
        vp.setCurrentItem(index);
    }
}

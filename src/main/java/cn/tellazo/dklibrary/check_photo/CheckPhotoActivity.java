/*
 * Shows the photo list from the injected photos model in a full-screen ViewPager with a
 * "current/total" title, and lets the user delete the shown photo through a bottom dialog. The
 * index field follows the selected page, so the dialog's listener removes the photo being viewed
 * and then refreshes the pager and title. Every finish returns the model, with any deletions, as a
 * RESULT_OK result under the "photos" extra. photos must be injected before initData runs, since
 * the adapter, the title and finish all read it.
 */
package cn.tellazo.dklibrary.check_photo;

import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellazo.dklibrary.R;
import cn.tellazo.dklibrary.R2;
import cn.tellazo.dklibrary.dkbase.base.BaseActivity;
import cn.tellazo.dklibrary.dkutil.qiniu.PicUtil;
import cn.elbelor.lib.onSingleClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/base/CheckPhotoActivity")
public class CheckPhotoActivity extends BaseActivity {
    @BindView(R2.id.tv_title_num)
    TextView mTvTitleNum;
    @BindView(R2.id.iv_delete)
    ImageView mIvDelete;
    @BindView(R2.id.vp)
    ViewPager mVp;
    @Autowired(name = "photos", desc = "<String>")
    PhotoModel photos;
    private PagerAdapter pagerAdapter;

    private int index = 0;

    private DeletePhotoDialog deletePhotoDialog;

    @Override
    public int getLayoutId() {
        // requestWindowFeature throws if the content view is already set, so these window calls
        // rely on getLayoutId running before the layout is applied.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        return R.layout.demadn_activity_check_photo;
    }

    @Override
    public void addTitleType() {
        // Fills the @Autowired photos field from the launching intent's extras.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initComponents() {

    }

    @Override
    public void initData() {

        // The title is 1-based: index 0 with four photos shows "1/4".
        setNumTitle(index);
        pagerAdapter = new PagerAdapter() {

            // Caches pages by position; destroyItem drops entries, so only attached pages stay
            // cached.
            private SparseArray<View> views = new SparseArray<>();

            @Override
            public int getCount() {
                return photos.getPhotos().size();
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View child = views.get(position);
                if (child == null) {
                    child = LayoutInflater.from(container.getContext()).inflate(R.layout.demand_item_vp_check_photo,
                            container, false);
                    views.put(position, child);
                }

                PicUtil.setNormalPhoto((ImageView) child.findViewById(R.id.iv_ima), photos.getPhotos().get
                        (position));
                container.addView(child);
                return child;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {

                View child = views.get(position);
                if (child != null) {
                    views.remove(position);
                    container.removeView(child);
                }
            }

            @Override
            public int getItemPosition(Object object) {
                // POSITION_NONE makes notifyDataSetChanged destroy and rebuild every page, so
                // after a delete the pages show the shortened list instead of stale images.
                return POSITION_NONE;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }
        };
        mVp.setAdapter(pagerAdapter);

        mVp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                setNumTitle(position);

                // Kept in step with the visible page so that a delete removes the photo on screen.
                index = position;
            }
        });
    }

    private void setNumTitle(int position) {
        mTvTitleNum.setText(position + 1 + "/" + photos.getPhotos().size());
    }

    @onSingleClick
    @OnClick(R2.id.iv_delete)
    public void onViewClicked(View view) {
        // The dialog and its listener are built once; the listener reads the index field when it
        // fires, so it uses the page shown at that moment.
        if (deletePhotoDialog == null) {
            deletePhotoDialog = new DeletePhotoDialog(this);
            deletePhotoDialog.setListener(() -> {
                // remove(int) deletes by position, not by value.
                photos.getPhotos().remove(index);

                if (photos.getPhotos().isEmpty()) {
                    // finish returns the emptied model; the notify and title calls below still run
                    // after it.
                    finish();
                }

                pagerAdapter.notifyDataSetChanged();

                setNumTitle(index);
            });
        }

        deletePhotoDialog.show();
    }

    @Override
    public void finish() {
        // Overridden so that any close path sends the current model back with RESULT_OK.
        Intent data = new Intent();
        data.putExtra("photos", photos);
        setResult(RESULT_OK, data);
        super.finish();
    }
}

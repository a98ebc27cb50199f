/*
 * Takes the HomeData response for DiscoverFragment and writes straight into the fragment's views.
 * mActiveLL gets one rounded image per activity, each of which fetches its activity details when
 * clicked; rvCase is shown and bound to the news list, or hidden. Apart from the fragment it keeps
 * no state, and errors are ignored.
 */
package cn.tellazo.furniture.ui.main;

import android.view.View;
import android.widget.LinearLayout;

import cn.tellazo.dklibrary.dknet.rxjava.HttpResultFunc;
import cn.tellazo.dklibrary.dknet.rxjava.RxSubscriber;
import cn.tellazo.dklibrary.dkui.RoundRectImageView;
import cn.tellazo.dklibrary.dkutil.qiniu.PicUtil;
import cn.tellazo.dklibrary.dkutil.statubar.QMUIDisplayHelper;
import cn.tellazo.dklibrary.pojo.ActiveInfo;
import cn.tellazo.dklibrary.pojo.HomeData;
import cn.tellazo.dklibrary.pojo.social.remote.NewSDetailCase;
import cn.tellazo.furniture.R;
import cn.tellazo.store.api.ActiveServiceFactory;

import java.util.List;

/**
 * Fills the home screen from HomeData: one banner image per activity in mActiveLL, plus the case
 * list.
 */
class HomeDataSubscriber extends RxSubscriber<HomeData> {

    /**
     * Supplies the context, the containers and the adapter that this subscriber fills.
     */
    final DiscoverFragment fragment;

    HomeDataSubscriber(DiscoverFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void _next(HomeData homeData) {

        // A null or empty list leaves mActiveLL exactly as it was.
        List<ActiveInfo.Active> activities = homeData.getActivity_list();
        // Views are appended without clearing mActiveLL first, so each delivery of data adds
        // another set of images.
        if (activities != null && !activities.isEmpty()) {
            for (ActiveInfo.Active active : activities) {
                RoundRectImageView imageView = new RoundRectImageView(fragment.getActivity());
                // Width is the screen width less 30dp, height is 0.357 of that width; on a 1080px
                // screen at 3x density that is 990 by 353 pixels.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(QMUIDisplayHelper.getScreenWidth(fragment.getActivity()) - QMUIDisplayHelper.dp2px(fragment.getActivity(), 30), (int) ((QMUIDisplayHelper.getScreenWidth(fragment.getActivity()) - QMUIDisplayHelper.dp2px(fragment.getActivity(), 30)) * 0.357));
                // The margin is in raw pixels, not dp.
                params.bottomMargin = 20;
                imageView.setLayoutParams(params);
                PicUtil.setNormalPhoto(imageView, active.getImage(), R.mipmap.ic_placeholder_case);
                // The details are fetched on each click rather than in advance, and the result is
                // passed to ActiveDetailSubscriber.
                imageView.setOnClickListener(v -> ActiveServiceFactory.getActiveDetail(active.getActivity_id(), fragment)
                        .map(new HttpResultFunc<>())
                        .subscribe(new ActiveDetailSubscriber(this)));
                // Images are added in list order, so the first activity appears at the top.
                fragment.mActiveLL.addView(imageView);
            }
        }

        List<NewSDetailCase.NewsDetailBean> anyCaseModels = homeData.getNews_list();
        if (anyCaseModels != null && !anyCaseModels.isEmpty()) {
            // The case list is hidden when the news list is null or empty, so an empty block never
            // shows.
            fragment.rvCase.setVisibility(View.VISIBLE);
            fragment.mDiscoverCaseAdapter.bind(anyCaseModels);
        } else {
            fragment.rvCase.setVisibility(View.GONE);

        }
    }

    /**
     * Failures are dropped, so the banner area and the case list keep whatever they showed before.
     */
    @Override
    public void _error(Throwable e) {

    }
}

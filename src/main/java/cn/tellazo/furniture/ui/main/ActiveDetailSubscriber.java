package cn.tellazo.furniture.ui.main;

import android.content.Intent;

import cn.tellazo.dklibrary.dknet.rxjava.RxSubscriber;
import cn.tellazo.dklibrary.pojo.ActiveInfo;
import cn.tellazo.store.ui.active.ActiveDetailActivity;

/**
 * Opens ActiveDetailActivity with the fetched activity details; it reaches the fragment through
 * the home data subscriber that created it.
 */
class ActiveDetailSubscriber extends RxSubscriber<ActiveInfo> {

    final HomeDataSubscriber homeDataSubscriber;

    ActiveDetailSubscriber(HomeDataSubscriber homeDataSubscriber) {
        this.homeDataSubscriber = homeDataSubscriber;
    }

    @Override
    public void _next(ActiveInfo active) {

        Intent intent = new Intent(homeDataSubscriber.fragment.getActivity(), ActiveDetailActivity.class);
        // The detail screen reads this extra under the key "active".
        intent.putExtra("active", active.getActivity_info());
        homeDataSubscriber.fragment.startActivity(intent);
    }

    @Override
    public void _error(Throwable e) {

    }
}

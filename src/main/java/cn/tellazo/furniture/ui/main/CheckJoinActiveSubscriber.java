/*
 * Handles the reply to the join-active check started when the zone button on DiscoverFragment is
 * clicked. Result codes 1 and 3 open the EZone detail page through ARouter, and any other code
 * starts SelectMyHomeCountryActivity from the fragment.
 */
package cn.tellazo.furniture.ui.main;

import android.content.Intent;

import cn.tellazo.dklibrary.dkbase.DKApplication;
import cn.tellazo.dklibrary.dknet.BaseUrlApi;
import cn.tellazo.dklibrary.dknet.rxjava.RxSubscriber;
import cn.tellazo.dklibrary.pojo.CheckUser;
import cn.tellazo.furniture.ui.myhome.SelectMyHomeCountryActivity;

import com.alibaba.android.arouter.launcher.ARouter;

class CheckJoinActiveSubscriber extends RxSubscriber<CheckUser> {
    /**
     * Kept so the default branch can start an activity with the fragment's host activity as its
     * context.
     */
    final DiscoverFragment fragment;

    CheckJoinActiveSubscriber(DiscoverFragment discoverFragment) {
        this.fragment = discoverFragment;
    }

    @Override
    public void _next(CheckUser checkUser) {
        switch (checkUser.getResult_code()) {
            case 1:
            case 3: {
                String link = DKApplication.getDomainEZONE_URL();
                // The URL carries the stored token as user_token, the EZone domain as next_url and
                // page_level=2, e.g. <welcome
                // url>?user_token=<token>&next_url=<domain>&page_level=2.
                String url = BaseUrlApi.getWELCOME_URL_AFTER_REGISTER() + "?user_token=" + DKApplication.getToken() + "&next_url=" + link + "&page_level=2";
                ARouter.getInstance().build("/app/EZoneDetailActivity")
                        .withString("url", url)
                        .navigation();
                break;
            }
            default: {
                fragment.startActivity(new Intent(fragment.getActivity(), SelectMyHomeCountryActivity.class));
                break;
            }
        }
    }

    @Override
    public void _error(Throwable e) {

    }
}

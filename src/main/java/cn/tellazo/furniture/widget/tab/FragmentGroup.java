/*
 * switchItem creates a tab's fragment on its first visit and adds it through addItem, and on later
 * visits only calls showItem. hide hides whichever fragments exist and skips those still null. An
 * index outside 0 to 4 does nothing. The five fields are public, so other code can reach a
 * fragment once its tab has been opened; until then the field is null.
 */
package cn.tellazo.furniture.widget.tab;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import cn.tellazo.dklibrary.dkotto.event.E_NEW_MSG;
import cn.tellazo.dklibrary.dkui.tab.DkFragmentGroup;
import cn.tellazo.furniture.ui.ShopCarFragment;
import cn.tellazo.furniture.ui.main.DiscoverFragment;
import cn.tellazo.furniture.ui.main.HomeFragment;
import cn.tellazo.furniture.ui.main.esocial.ESocialFragment;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * The main screen's five tabs: 0 home page, 1 E-social, 2 my home, 3 shop cart, 4 personal centre.
 * Each fragment is created on its first selection and afterwards only shown or hidden.
 */
public class FragmentGroup extends DkFragmentGroup {
    /**
     * Tab 0's home page is a DiscoverFragment.
     */
    public DiscoverFragment discoverFragment;
    public ESocialFragment eSocialFragment;
    /**
     * Tab 2 holds a HomeFragment, despite tab 0 being the home page.
     */
    public HomeFragment myHomeFragment;
    public ShopCarFragment shopCarFragment;
    public Fragment personalFragment;

    public FragmentGroup(FragmentManager manager, int containerViewId) {
        super(manager, containerViewId);
    }

    @Override
    protected void switchItem(int item) {
        switch (item) {
            case 0:
                if (discoverFragment == null) {
                    discoverFragment = new DiscoverFragment();
                    addItem(discoverFragment);
                } else {
                    showItem(discoverFragment);
                }
                break;
            case 1:
                // The listener set below reads discoverFragment when a message arrives, not now,
                // so it reaches whatever that field holds at that moment.
                if (eSocialFragment == null) {
                    eSocialFragment = new ESocialFragment();
                    // A push marks the new message on the home page, as the home page's own subscriber does.
                    eSocialFragment.setOnNewMessageListener(() -> discoverFragment.update(new E_NEW_MSG()));
                    addItem(eSocialFragment);
                } else {
                    showItem(eSocialFragment);
                }
                break;
            case 2:
                if (myHomeFragment == null) {
                    myHomeFragment = new HomeFragment();
                    addItem(myHomeFragment);
                } else {
                    showItem(myHomeFragment);
                }
                break;
            case 3:
                if (shopCarFragment == null) {
                    // Built through its factory with the argument "fragment" rather than the bare
                    // constructor.
                    shopCarFragment = ShopCarFragment.newInstance("fragment");
                    addItem(shopCarFragment);
                } else {
                    showItem(shopCarFragment);
                }
                break;
            case 4:
                if (personalFragment == null) {
                    // The personal centre lives in the user module and is reached by its route.
                    personalFragment = (Fragment) ARouter.getInstance().build("/user/PersonalFragment").navigation();
                    // For a fragment route, navigation returns a new fragment instance instead of
                    // opening a screen, hence the cast.
                    addItem(personalFragment);
                } else {
                    showItem(personalFragment);
                }
                break;
        }
    }

    @Override
    protected void hide() {
        // The null checks skip tabs never opened; any fragment added to switchItem needs a line
        // here too, or it would stay visible under the others.
        if (discoverFragment != null) {
            hideItem(discoverFragment);
        }
        if (eSocialFragment != null) {
            hideItem(eSocialFragment);
        }
        if (myHomeFragment != null) {
            hideItem(myHomeFragment);
        }
        if (shopCarFragment != null) {
            hideItem(shopCarFragment);
        }
        if (personalFragment != null) {
            hideItem(personalFragment);
        }
    }
}

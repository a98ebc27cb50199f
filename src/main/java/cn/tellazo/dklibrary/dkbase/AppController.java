/*
 * Keeps one list per listener kind in a single eager singleton. reg adds a listener unless it is
 * already present, remove drops it, and post calls every registered listener in registration
 * order. Each post walks a copy of its list, so a listener may register or remove listeners while
 * being called. Listeners are held until removed, and nothing here synchronises the lists.
 */
package cn.tellazo.dklibrary.dkbase;

import cn.tellazo.dklibrary.pojo.home.BuildingType;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands events between screens that don't know each other: each kind of listener registers here
 * and a post reaches every registered one.
 */
public class AppController {

    /**
     * Created when the class loads, and getInstance always returns this same object.
     */
    private static final AppController INSTANCE = new AppController();

    private final List<OnRefreshMenuListener> menuListeners = new ArrayList<>();
    private final List<OnRefreshShopCarListener> shopCarListeners = new ArrayList<>();
    private final List<OnTargetPayListener> targetPayListeners = new ArrayList<>();
    private final List<OnRefreshHouseConfigListener> houseConfigListeners = new ArrayList<>();

    private AppController() {
    }

    public static AppController getInstance() {
        return INSTANCE;
    }

    public void regOnRefreshMenuListener(OnRefreshMenuListener listener) {
        // contains uses equals, so a listener equal to one already present is not added again.
        if (!menuListeners.contains(listener)) menuListeners.add(listener);
    }

    public void removeOnRefreshMenuListener(OnRefreshMenuListener listener) {
        // Removing a listener that is not registered does nothing.
        menuListeners.remove(listener);
    }

    public void postOnRefreshMenuListener(int position) {
        // Example: if A and B are registered and A removes B during refreshMenu, B is still called
        // in this post because the copy holds it.
        for (OnRefreshMenuListener listener : new ArrayList<>(menuListeners)) {
            listener.refreshMenu(position);
        }
    }

    public void regOnRefreshShopCarListener(OnRefreshShopCarListener listener) {
        if (!shopCarListeners.contains(listener)) shopCarListeners.add(listener);
    }

    public void removeOnRefreshShopCarListener(OnRefreshShopCarListener listener) {
        shopCarListeners.remove(listener);
    }

    public void postOnRefreshShopCarListener(boolean needRefresh) {
        for (OnRefreshShopCarListener listener : new ArrayList<>(shopCarListeners)) {
            listener.refresh(needRefresh);
        }
    }

    public void regOnTargetPayListener(OnTargetPayListener listener) {
        if (!targetPayListeners.contains(listener)) targetPayListeners.add(listener);
    }

    public void removeOnTargetPayListener(OnTargetPayListener listener) {
        targetPayListeners.remove(listener);
    }

    public void postOnTargetPayListener(String type, String data) {
        for (OnTargetPayListener listener : new ArrayList<>(targetPayListeners)) {
            listener.targetPay(type, data);
        }
    }

    public void regOnRefreshHouseConfigListener(OnRefreshHouseConfigListener listener) {
        if (!houseConfigListeners.contains(listener)) houseConfigListeners.add(listener);
    }

    public void removeOnRefreshHouseConfigListener(OnRefreshHouseConfigListener listener) {
        houseConfigListeners.remove(listener);
    }

    public void postOnRefreshHouseConfigListener(BuildingType.BuildingInfo.Data data) {
        for (OnRefreshHouseConfigListener listener : new ArrayList<>(houseConfigListeners)) {
            listener.addRefreshData(data);
        }
    }
}

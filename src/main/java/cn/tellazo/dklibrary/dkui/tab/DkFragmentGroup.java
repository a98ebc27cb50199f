/*
 * Switches fragments in one container: onItemSelect opens a transaction, lets the subclass hide
 * its fragments and then add or show the chosen one, and commits once. addItem, showItem and
 * hideItem join that transaction inside onItemSelect, and outside it open and commit their own.
 */
package cn.tellazo.dklibrary.dkui.tab;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

/**
 * Fragments that share one container, one shown at a time: onItemSelect hides them all and lets
 * switchItem add or show the chosen one, in one transaction.
 */
public abstract class DkFragmentGroup {
    private final FragmentManager manager;
    private final int containerViewId;
    private FragmentTransaction transaction;

    public DkFragmentGroup(FragmentManager manager, int containerViewId) {
        this.manager = manager;
        this.containerViewId = containerViewId;
    }

    public void onItemSelect(int item) {
        transaction = manager.beginTransaction();
        hide();
        // Runs after hide, so the chosen fragment's show is the later operation and it ends
        // visible.
        switchItem(item);
        // Allowing state loss avoids an exception after state is saved, but the switch may then be
        // lost.
        transaction.commitAllowingStateLoss();
        transaction = null;
    }

    protected abstract void switchItem(int item);

    protected abstract void hide();

    private FragmentTransaction transaction() {
        return transaction != null ? transaction : manager.beginTransaction();
    }

    protected void addItem(Fragment fragment) {
        FragmentTransaction t = transaction();
        t.add(containerViewId, fragment);
        if (t != transaction) t.commitAllowingStateLoss();
    }

    protected void showItem(Fragment fragment) {
        FragmentTransaction t = transaction();
        t.show(fragment);
        if (t != transaction) t.commitAllowingStateLoss();
    }

    protected void hideItem(Fragment fragment) {
        FragmentTransaction t = transaction();
        t.hide(fragment);
        if (t != transaction) t.commitAllowingStateLoss();
    }
}

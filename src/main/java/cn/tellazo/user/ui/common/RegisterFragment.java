/*
 * Shared base of the step fragments, with an empty init override.
 */
package cn.tellazo.user.ui.common;

import cn.tellazo.dklibrary.dkbase.base.BaseFragment;

public abstract class RegisterFragment extends BaseFragment {

    @Override
    protected void init() {
    }
}

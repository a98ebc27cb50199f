/*
 * Binds the six views of BuindingByCityActivity's layout to its fields and releases them again.
 * The constructor looks each view up by id under the given root and casts it to the field's type,
 * and unbind sets every one of those fields back to null. The one-argument constructor uses the
 * activity window's decor view as that root, so the content view must already be set.
 */
package cn.tellazo.furniture.ui.myhome;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellazo.furniture.R;

public class BuindingByCityActivity_ViewBinding implements Unbinder {
    private BuindingByCityActivity target;

    @UiThread
    public BuindingByCityActivity_ViewBinding(BuindingByCityActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BuindingByCityActivity_ViewBinding(BuindingByCityActivity target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field when the id is missing from the layout
        // or the view has a different type.
        target.ivOnback = Utils.findRequiredViewAsType(source, R.id.iv_onback, "field 'ivOnback'", ImageView.class);
        target.mCurrentCityTV = Utils.findRequiredViewAsType(source, R.id.current_city_tv, "field 'mCurrentCityTV'", TextView.class);
        target.mListView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'mListView'", ListView.class);
        target.mSearchKeyEdt = Utils.findRequiredViewAsType(source, R.id.search_key_edt, "field 'mSearchKeyEdt'", EditText.class);
        target.mCountTV = Utils.findRequiredViewAsType(source, R.id.count_tv, "field 'mCountTV'", TextView.class);
        target.mSearchIV = Utils.findRequiredViewAsType(source, R.id.search_iv, "field 'mSearchIV'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BuindingByCityActivity target = this.target;
        // Clearing target first makes a second unbind throw instead of nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivOnback = null;
        target.mCurrentCityTV = null;
        target.mListView = null;
        target.mSearchKeyEdt = null;
        target.mCountTV = null;
        target.mSearchIV = null;
    }
}

package cn.tellazo.dklibrary.widget.banner;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Makes and fills the view of one banner page.
 */
public interface VH<T> {
    /**
     * Called once per page; onBind then fills the returned view with that page's item.
     */
    View createView(LayoutInflater inflater, ViewGroup parent);

    void onBind(View view, T data);
}

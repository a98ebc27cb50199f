package cn.tellazo.customroom.widget.popup.modules;

import android.widget.ImageView;

/**
 * Style colour menu of the swing door cabinet: colour swatches with the selected one framed.
 */
public class ModulesAdapter4 extends ModulesAdapter {

    /**
     * Takes no margin; otherwise it behaves like ModulesAdapter.
     */
    public ModulesAdapter4(float ratio, ImageView.ScaleType scaleType) {
        super(ratio, scaleType);
    }
}

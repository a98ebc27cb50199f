package cn.tellazo.demand.ui.publish_demand.view_delegate.out_wall;

import cn.tellazo.demand.R;
import cn.tellazo.demand.ui.publish_demand.view_delegate.open_door.OpenDoorDelegate;

import java.util.Map;

/**
 * Publish-demand form for the free-standing sliding-door wardrobe outside the wall (墙外独立移门壁柜):
 * the same fields as the hinged-door form, published through demand/QWRelease.
 */
public class OutWallDelegate extends OpenDoorDelegate {

    /**
     * Only the layout, the publish call and the title differ from the hinged-door form; the fields
     * come from the parent.
     */
    @Override
    public int getLayoutRes() {
        return R.layout.demand_publish_demand_out_wall;
    }

    @Override
    protected void publish(Map<String, String> map) {
        // The map reaches the QW publish call instead of the parent's, with the same fields.
        t.onPublishQWDemand(map);
    }

    @Override
    public String supportTitleType() {
        return "发布需求-墙外独立移门壁柜";
    }
}

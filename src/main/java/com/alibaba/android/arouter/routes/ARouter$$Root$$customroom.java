package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * The root table of module "customroom": maps each of its groups to the table that holds the group's routes.
 */
public class ARouter$$Root$$customroom implements IRouteRoot {
  /**
   * Group key "custom" serves the "/custom/..." paths that the tests build, even though the module
   * is customroom.
   */
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    // The key must equal a path's first segment, so renaming it strands every "/custom/..." route.
    routes.put("custom", ARouter$$Group$$custom.class);
  }
}

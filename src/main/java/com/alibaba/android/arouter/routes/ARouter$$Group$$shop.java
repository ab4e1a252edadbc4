/*
 * Registers the shop group's single route, which maps /shop/photoView to PhotoViewActivity as an
 * activity route.
 */
package com.alibaba.android.arouter.routes;

import cn.galbedex.common.activity.PhotoViewActivity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

public class ARouter$$Group$$shop implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The map key keeps the camel-case path while the RouteMeta stores it in lower case; null
    // means no parameter types are declared.
    atlas.put("/shop/photoView", RouteMeta.build(RouteType.ACTIVITY, PhotoViewActivity.class, "/shop/photoview", "shop", null, -1, Integer.MIN_VALUE));
  }
}

/*
 * Registers the single route of the "common" group, mapping the key "/common/Protocol" to
 * ProtocolActivity with the lowercased path "/common/protocol", a null parameter map, priority -1
 * and extra Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import cn.galbedex.common.activity.ProtocolActivity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

public class ARouter$$Group$$common implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/common/Protocol", RouteMeta.build(RouteType.ACTIVITY, ProtocolActivity.class, "/common/protocol", "common", null, -1, Integer.MIN_VALUE));
  }
}

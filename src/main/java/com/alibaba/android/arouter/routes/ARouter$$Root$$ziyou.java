package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * The route root of this module, as ARouter's compiler writes it: maps each group (a path's first
 * segment) to the class that registers its routes.
 */
public class ARouter$$Root$$ziyou implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("app", ARouter$$Group$$app.class);
    routes.put("common", ARouter$$Group$$common.class);
    routes.put("login", ARouter$$Group$$login.class);
    routes.put("mall", ARouter$$Group$$mall.class);
    routes.put("order", ARouter$$Group$$order.class);
  }
}

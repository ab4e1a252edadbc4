/*
 * Registers the two activity routes of the "login" group into the router's path map, each with a
 * lowercased stored path, priority -1 and extra Integer.MIN_VALUE; the key
 * "/login/activity/ForgetActivity" leads to ForgetPwdActivity, so callers must use the key and not
 * the class name.
 */
package com.alibaba.android.arouter.routes;

import cn.galbedex.login.activity.ForgetPwdActivity;
import cn.galbedex.login.activity.LoginActivity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

public class ARouter$$Group$$login implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/login/activity/ForgetActivity", RouteMeta.build(RouteType.ACTIVITY, ForgetPwdActivity.class, "/login/activity/forgetactivity", "login", null, -1, Integer.MIN_VALUE));
    atlas.put("/login/activity/LoginActivity", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/login/activity/loginactivity", "login", null, -1, Integer.MIN_VALUE));
  }
}

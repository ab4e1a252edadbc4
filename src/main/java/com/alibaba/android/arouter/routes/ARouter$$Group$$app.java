/*
 * Registers sixteen activity routes for the "app" group into the path-keyed map that the ARouter
 * router passes in, so that it can later resolve a navigation request naming one of these paths.
 * Each entry pairs a case-sensitive lookup key with a RouteMeta that holds the target activity
 * class, a lowercased copy of the path, the group name, a null parameter map, priority -1 and
 * extra Integer.MIN_VALUE. The only shared state is the caller's map, and each entry has its own
 * key, so the order of the entries does not matter.
 */
package com.alibaba.android.arouter.routes;

import cn.galbedex.ziyou.activity.AddressActivity;
import cn.galbedex.ziyou.activity.AddressDetailActivity;
import cn.galbedex.ziyou.activity.AdviceFeedbackActivity;
import cn.galbedex.ziyou.activity.EditNicknameActivity;
import cn.galbedex.ziyou.activity.EditUserActivity;
import cn.galbedex.ziyou.activity.IntegralRecordActivity;
import cn.galbedex.ziyou.activity.InvisitActivity;
import cn.galbedex.ziyou.activity.MainActivity;
import cn.galbedex.ziyou.activity.MapAddressActivity;
import cn.galbedex.ziyou.activity.MyCommentActivity;
import cn.galbedex.ziyou.activity.SelectCityActivity;
import cn.galbedex.ziyou.activity.SelectPositonActivity;
import cn.galbedex.ziyou.activity.SettingActivity;
import cn.galbedex.ziyou.activity.SplashActivity;
import cn.galbedex.ziyou.activity.updatePhone.UpdatePhoneNumActivity;
import cn.galbedex.ziyou.activity.updatePwd.UpdatePwdActivity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/**
 * Implements IRouteGroup so the router can load this group's routes by calling loadInto; the group
 * name "app" is also the first segment of every key here.
 */
public class ARouter$$Group$$app implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Keys keep their mixed case and are matched exactly, while the third argument is the same
    // path lowercased; -1 and Integer.MIN_VALUE are passed as the priority and extra values, the
    // same on every entry in this group.
    atlas.put("/app/activity/AddressActivity", RouteMeta.build(RouteType.ACTIVITY, AddressActivity.class, "/app/activity/addressactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/activity/AddressDetailActivity", RouteMeta.build(RouteType.ACTIVITY, AddressDetailActivity.class, "/app/activity/addressdetailactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/activity/AdviceFeedbackActivity", RouteMeta.build(RouteType.ACTIVITY, AdviceFeedbackActivity.class, "/app/activity/advicefeedbackactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/activity/EditNicknameActivity", RouteMeta.build(RouteType.ACTIVITY, EditNicknameActivity.class, "/app/activity/editnicknameactivity", "app", null, -1, Integer.MIN_VALUE));
    // The key is matched exactly as written, so callers must request this string rather than a
    // path built from the class name IntegralRecordActivity.
    atlas.put("/app/activity/IntegralecordActivity", RouteMeta.build(RouteType.ACTIVITY, IntegralRecordActivity.class, "/app/activity/integralecordactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/activity/InvisitActivity", RouteMeta.build(RouteType.ACTIVITY, InvisitActivity.class, "/app/activity/invisitactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/activity/MainActivity", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/app/activity/mainactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/activity/MapAddressActivity", RouteMeta.build(RouteType.ACTIVITY, MapAddressActivity.class, "/app/activity/mapaddressactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/activity/MyCommentActivity", RouteMeta.build(RouteType.ACTIVITY, MyCommentActivity.class, "/app/activity/mycommentactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/activity/SelectCityActivity", RouteMeta.build(RouteType.ACTIVITY, SelectCityActivity.class, "/app/activity/selectcityactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/activity/SelectPositonActivity", RouteMeta.build(RouteType.ACTIVITY, SelectPositonActivity.class, "/app/activity/selectpositonactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/activity/SettingActivity", RouteMeta.build(RouteType.ACTIVITY, SettingActivity.class, "/app/activity/settingactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/activity/SplashActivity", RouteMeta.build(RouteType.ACTIVITY, SplashActivity.class, "/app/activity/splashactivity", "app", null, -1, Integer.MIN_VALUE));
    // The key and the class name differ: a request for /app/activity/UserInfoActivity opens
    // EditUserActivity, and its stored path is /app/activity/userinfoactivity.
    atlas.put("/app/activity/UserInfoActivity", RouteMeta.build(RouteType.ACTIVITY, EditUserActivity.class, "/app/activity/userinfoactivity", "app", null, -1, Integer.MIN_VALUE));
    // Subpackage segments such as updatePhone appear in the key and are lowercased in the stored
    // path, giving /app/activity/updatephone/updatephonenumactivity.
    atlas.put("/app/activity/updatePhone/UpdatePhoneNumActivity", RouteMeta.build(RouteType.ACTIVITY, UpdatePhoneNumActivity.class, "/app/activity/updatephone/updatephonenumactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/activity/updatePwd/UpdatePwdActivity", RouteMeta.build(RouteType.ACTIVITY, UpdatePwdActivity.class, "/app/activity/updatepwd/updatepwdactivity", "app", null, -1, Integer.MIN_VALUE));
  }
}

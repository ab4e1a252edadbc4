/*
 * Registers nine activity routes for the "order" group into the router's path-keyed map. Five keys
 * sit directly under /order/activity, and the collect and coupon subfolders hold the rest,
 * matching the subpackages their classes come from. Every RouteMeta stores the class, the key
 * lowercased, the group "order", a null parameter map, priority -1 and extra Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import cn.galbedex.order.activity.DeliveryOrderDetailActivity;
import cn.galbedex.order.activity.OrderCenterActivity;
import cn.galbedex.order.activity.RefundOrderActivity;
import cn.galbedex.order.activity.RefundOrderDetailActivity;
import cn.galbedex.order.activity.RefundSubmitActivity;
import cn.galbedex.order.activity.collect.CollectCenterActivity;
import cn.galbedex.order.activity.coupon.CouponDetailActivity;
import cn.galbedex.order.activity.coupon.CouponUsedListActivity;
import cn.galbedex.order.activity.coupon.MyCouponListActivity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/**
 * Every key starts with /order, the same name that is passed as the group of each entry.
 */
public class ARouter$$Group$$order implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // A caller requesting /order/activity/DeliveryOrderDetailActivity gets
    // DeliveryOrderDetailActivity; the map lookup matches the case-sensitive key, not the
    // lowercased /order/activity/deliveryorderdetailactivity.
    atlas.put("/order/activity/DeliveryOrderDetailActivity", RouteMeta.build(RouteType.ACTIVITY, DeliveryOrderDetailActivity.class, "/order/activity/deliveryorderdetailactivity", "order", null, -1, Integer.MIN_VALUE));
    atlas.put("/order/activity/OrderCenterActivity", RouteMeta.build(RouteType.ACTIVITY, OrderCenterActivity.class, "/order/activity/ordercenteractivity", "order", null, -1, Integer.MIN_VALUE));
    atlas.put("/order/activity/RefundOrderActivity", RouteMeta.build(RouteType.ACTIVITY, RefundOrderActivity.class, "/order/activity/refundorderactivity", "order", null, -1, Integer.MIN_VALUE));
    atlas.put("/order/activity/RefundOrderDetailActivity", RouteMeta.build(RouteType.ACTIVITY, RefundOrderDetailActivity.class, "/order/activity/refundorderdetailactivity", "order", null, -1, Integer.MIN_VALUE));
    atlas.put("/order/activity/RefundSubmitActivity", RouteMeta.build(RouteType.ACTIVITY, RefundSubmitActivity.class, "/order/activity/refundsubmitactivity", "order", null, -1, Integer.MIN_VALUE));
    // Subfolder segments stay in the key, so the collect and coupon routes need their full paths,
    // such as /order/activity/coupon/MyCouponListActivity.
    atlas.put("/order/activity/collect/CollectCenterActivity", RouteMeta.build(RouteType.ACTIVITY, CollectCenterActivity.class, "/order/activity/collect/collectcenteractivity", "order", null, -1, Integer.MIN_VALUE));
    atlas.put("/order/activity/coupon/CouponDetailActivity", RouteMeta.build(RouteType.ACTIVITY, CouponDetailActivity.class, "/order/activity/coupon/coupondetailactivity", "order", null, -1, Integer.MIN_VALUE));
    atlas.put("/order/activity/coupon/CouponUsedListActivity", RouteMeta.build(RouteType.ACTIVITY, CouponUsedListActivity.class, "/order/activity/coupon/couponusedlistactivity", "order", null, -1, Integer.MIN_VALUE));
    // All keys here are distinct, so no put replaces an earlier entry.
    atlas.put("/order/activity/coupon/MyCouponListActivity", RouteMeta.build(RouteType.ACTIVITY, MyCouponListActivity.class, "/order/activity/coupon/mycouponlistactivity", "order", null, -1, Integer.MIN_VALUE));
  }
}

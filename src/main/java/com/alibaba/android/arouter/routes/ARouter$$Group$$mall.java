/*
 * Registers nineteen activity routes for the "mall" group into the path-keyed map the router
 * passes in. Keys come in three shapes: directly under /mall, under /mall/activity, and under
 * deeper subfolders such as classifyProduct and order. The key string, not the package of the
 * class, decides which path reaches an activity. Each RouteMeta carries the activity class, the
 * lowercased path, the group "mall", a null parameter map, priority -1 and extra
 * Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import cn.galbedex.mall.activity.ClassifyH5Activity;
import cn.galbedex.mall.activity.CouponProductListActivity;
import cn.galbedex.mall.activity.Goods2DetailActivity;
import cn.galbedex.mall.activity.GoodsDetailActivity;
import cn.galbedex.mall.activity.Mall2SearchActivity;
import cn.galbedex.mall.activity.MedicinalDetailActivity;
import cn.galbedex.mall.activity.SelectGoodsActivity;
import cn.galbedex.mall.activity.SelectSkuActivity;
import cn.galbedex.mall.activity.ShopHomeActivity;
import cn.galbedex.mall.activity.ShoppingcartActivity;
import cn.galbedex.mall.activity.classifyProduct.ClassifyProductActivity;
import cn.galbedex.mall.activity.classifyProduct.SubClassifyProductActivity;
import cn.galbedex.mall.activity.classifyShop.ClassifyShopActivity;
import cn.galbedex.mall.activity.classifyShop.SubClassifyShopActivity;
import cn.galbedex.mall.activity.order.DeliveryOrderSubmitActivity;
import cn.galbedex.mall.activity.order.OrderRemarkActivity;
import cn.galbedex.mall.activity.order.PayCenterActivity;
import cn.galbedex.mall.activity.order.SelectCouponActivity;
import cn.galbedex.mall.activity.order.SelectIntegralActivity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/**
 * Every entry passes "mall" as its group, matching the first segment of each key.
 */
public class ARouter$$Group$$mall implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // These three keys skip the /activity segment, so /mall/SelectGoodsActivity is the exact
    // string a caller must request; its stored path is /mall/selectgoodsactivity.
    atlas.put("/mall/SelectGoodsActivity", RouteMeta.build(RouteType.ACTIVITY, SelectGoodsActivity.class, "/mall/selectgoodsactivity", "mall", null, -1, Integer.MIN_VALUE));
    atlas.put("/mall/SelectSkuActivity", RouteMeta.build(RouteType.ACTIVITY, SelectSkuActivity.class, "/mall/selectskuactivity", "mall", null, -1, Integer.MIN_VALUE));
    // The lowercase c of the class name is kept in the key, so only "/mall/ShoppingcartActivity"
    // with exactly this casing resolves.
    atlas.put("/mall/ShoppingcartActivity", RouteMeta.build(RouteType.ACTIVITY, ShoppingcartActivity.class, "/mall/shoppingcartactivity", "mall", null, -1, Integer.MIN_VALUE));
    atlas.put("/mall/activity/ClassifyH5Activity", RouteMeta.build(RouteType.ACTIVITY, ClassifyH5Activity.class, "/mall/activity/classifyh5activity", "mall", null, -1, Integer.MIN_VALUE));
    atlas.put("/mall/activity/CouponProductListActivity", RouteMeta.build(RouteType.ACTIVITY, CouponProductListActivity.class, "/mall/activity/couponproductlistactivity", "mall", null, -1, Integer.MIN_VALUE));
    // Goods2DetailActivity and GoodsDetailActivity are separate routes with separate keys; a
    // request for one never opens the other.
    atlas.put("/mall/activity/Goods2DetailActivity", RouteMeta.build(RouteType.ACTIVITY, Goods2DetailActivity.class, "/mall/activity/goods2detailactivity", "mall", null, -1, Integer.MIN_VALUE));
    atlas.put("/mall/activity/GoodsDetailActivity", RouteMeta.build(RouteType.ACTIVITY, GoodsDetailActivity.class, "/mall/activity/goodsdetailactivity", "mall", null, -1, Integer.MIN_VALUE));
    atlas.put("/mall/activity/Mall2SearchActivity", RouteMeta.build(RouteType.ACTIVITY, Mall2SearchActivity.class, "/mall/activity/mall2searchactivity", "mall", null, -1, Integer.MIN_VALUE));
    atlas.put("/mall/activity/MedicinalDetailActivity", RouteMeta.build(RouteType.ACTIVITY, MedicinalDetailActivity.class, "/mall/activity/medicinaldetailactivity", "mall", null, -1, Integer.MIN_VALUE));
    atlas.put("/mall/activity/ShopHomeActivity", RouteMeta.build(RouteType.ACTIVITY, ShopHomeActivity.class, "/mall/activity/shophomeactivity", "mall", null, -1, Integer.MIN_VALUE));
    // Keys under classifyProduct keep that camel-case segment, which the stored path lowercases to
    // classifyproduct.
    atlas.put("/mall/activity/classifyProduct/ClassifyProductActivity", RouteMeta.build(RouteType.ACTIVITY, ClassifyProductActivity.class, "/mall/activity/classifyproduct/classifyproductactivity", "mall", null, -1, Integer.MIN_VALUE));
    // ClassifyShopActivity comes from the classifyShop package, yet its key sits under
    // classifyProduct, so requests must use this classifyProduct path to reach it.
    atlas.put("/mall/activity/classifyProduct/ClassifyShopActivity", RouteMeta.build(RouteType.ACTIVITY, ClassifyShopActivity.class, "/mall/activity/classifyproduct/classifyshopactivity", "mall", null, -1, Integer.MIN_VALUE));
    atlas.put("/mall/activity/classifyProduct/SubClassifyProductActivity", RouteMeta.build(RouteType.ACTIVITY, SubClassifyProductActivity.class, "/mall/activity/classifyproduct/subclassifyproductactivity", "mall", null, -1, Integer.MIN_VALUE));
    // The same arrangement holds for SubClassifyShopActivity: its class is in classifyShop, and
    // its key is under /mall/activity/classifyProduct.
    atlas.put("/mall/activity/classifyProduct/SubClassifyShopActivity", RouteMeta.build(RouteType.ACTIVITY, SubClassifyShopActivity.class, "/mall/activity/classifyproduct/subclassifyshopactivity", "mall", null, -1, Integer.MIN_VALUE));
    // Each key in the order subfolder resolves to a class in the order subpackage, with the path
    // lowercased; for example /mall/activity/order/PayCenterActivity is stored as
    // /mall/activity/order/paycenteractivity.
    atlas.put("/mall/activity/order/DeliveryOrderSubmitActivity", RouteMeta.build(RouteType.ACTIVITY, DeliveryOrderSubmitActivity.class, "/mall/activity/order/deliveryordersubmitactivity", "mall", null, -1, Integer.MIN_VALUE));
    atlas.put("/mall/activity/order/OrderRemarkActivity", RouteMeta.build(RouteType.ACTIVITY, OrderRemarkActivity.class, "/mall/activity/order/orderremarkactivity", "mall", null, -1, Integer.MIN_VALUE));
    atlas.put("/mall/activity/order/PayCenterActivity", RouteMeta.build(RouteType.ACTIVITY, PayCenterActivity.class, "/mall/activity/order/paycenteractivity", "mall", null, -1, Integer.MIN_VALUE));
    atlas.put("/mall/activity/order/SelectCouponActivity", RouteMeta.build(RouteType.ACTIVITY, SelectCouponActivity.class, "/mall/activity/order/selectcouponactivity", "mall", null, -1, Integer.MIN_VALUE));
    // Each put uses a distinct key, so none of the nineteen entries overwrites another in the map.
    atlas.put("/mall/activity/order/SelectIntegralActivity", RouteMeta.build(RouteType.ACTIVITY, SelectIntegralActivity.class, "/mall/activity/order/selectintegralactivity", "mall", null, -1, Integer.MIN_VALUE));
  }
}

// Order centre endpoints of the backend replacement (stubs/backend/Backend.java): the user's orders by status,
// cancelling an unpaid order, confirming a pickup, refunds (request, list, detail, cancel), coupons by range and
// flag, a coupon with the order it was used on, and the collected goods and shops. Orders themselves are made by
// OrderApi (order submit); the order detail it answers gets the refund state added here.
// Test hooks: /__test/order/status?sn=&status= moves an order on (payment and the shop's side are not played here);
// /__test/favorite?phone=&typeFlag=&targetId= collects a product (0) or shop (1) as the mall's favourite button does.

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

class OrderCenterApi {
    static final String INFO = "/api-order/v3/app/order/shop/info";
    static final Map<String, String> STATUS_NAMES = Map.of("WAIT_PAYMENT", "待付款", "WAIT_ACCEPT_ORDER", "待接单",
            "PACKAGING", "打包中", "RIDER_TAKE", "骑手已接单", "DELIVERY", "配送中", "ALREADY_DELIVERY", "已送达",
            "WAIT_EVALUATE", "待评价", "COMPLETE", "已完成", "CLOSED", "已取消");
    static final Map<Integer, String> REFUND_NAMES = Map.of(0, "退款中", 1, "退款成功", 2, "退款失败", 99, "退款取消");

    static void register(Api api) {
        OrderCenterApi o = new OrderCenterApi(api);
        api.on(true, "/api-order/v3/consumer/order/page", o::orderPage);
        api.on(true, "/api-order/v3/consumer/order/shop/cancel", o::cancel);
        api.on(true, "/api-order/v3/app/order/mention/take", o::take);
        api.on(true, "/api-order/v3/app/refund/create", o::refundCreate);
        api.on(true, "/api-order/v3/consumer/refund/page", o::refundPage);
        api.on(true, "/api-order/v3/consumer/refund/info", o::refundInfo);
        api.on(true, "/api-order/v3/app/refund/cancel", o::refundCancel);
        api.on(true, "/api-order/v3/app/coupon/page", o::couponPage);
        api.on(true, "/api-order/v3/app/coupon/info", o::couponInfo);
        api.on(true, "/api-order/v3/app/mall/favorite/product", o::favoriteProducts);
        api.on(true, "/api-order/v3/app/mall/favorite/shop", o::favoriteShops);
        Handler info = api.login.get(INFO);     // order submit's detail, with the refund state added
        if (info != null) api.on(true, INFO, r -> o.withRefund(r, info));
        api.tests.put("/__test/order/status", o::testStatus);
        api.tests.put("/__test/favorite", o::testFavorite);
    }

    final Api api;
    final State st;

    OrderCenterApi(Api api) {
        this.api = api;
        this.st = api.st;
    }

    Order order(Req r) {
        return st.orders.stream().filter(x -> x.sn.equals(r.str("sn")) && x.userId.equals(r.user.id)).findFirst()
                .orElseThrow(() -> new Fail(Api.FAILED, "订单不存在"));
    }

    /** The order's latest refund, or null. */
    Refund refundOf(Order o) {
        return st.refunds.stream().filter(x -> x.orderSn.equals(o.sn)).findFirst().orElse(null);
    }

    Goods goods(String productSeriesId) {
        return st.seed.goods.stream().filter(g -> g.productSeriesId.equals(productSeriesId)).findFirst().orElseThrow();
    }

    List<Object> page(List<?> all, Req r) {
        int current = Math.max(1, r.integer("current", 1)), size = Math.max(1, r.integer("size", 10));
        return new ArrayList<>(all.subList(Math.min(all.size(), (current - 1) * size), Math.min(all.size(), current * size)));
    }

    Map<String, Object> paged(List<Object> records, int total, Req r) {
        return api.page(records, total, Math.max(1, r.integer("current", 1)), Math.max(1, r.integer("size", 10)));
    }

    List<Object> items(Order o) {
        List<Object> items = new ArrayList<>();
        for (CartLine l : o.lines) {
            Goods g = goods(l.productSeriesId);
            items.add(Api.m("productId", l.productId, "productTitle", g.title, "productLogoUrl", g.logo, "num", l.num));
        }
        return items;
    }

    // ---------------------------------------------------------------- orders

    Object orderPage(Req r) {
        String status = r.str("status");
        List<Order> mine = new ArrayList<>();
        for (Order o : st.orders) if (o.userId.equals(r.user.id) && (status == null || status.equals(o.status))) mine.add(o);
        List<Object> records = new ArrayList<>();
        for (Object x : page(mine, r)) {
            Order o = (Order) x;
            Shop s = st.shop(o.shopId);
            Refund f = refundOf(o);
            records.add(Api.m("sn", o.sn, "shopId", s.shopId, "shopName", s.name, "shopPhone", s.phoneNumber, "businessFlag", s.businessFlag,
                    "deliveryWay", o.deliveryWay, "status", o.status, "statusName", STATUS_NAMES.getOrDefault(o.status, o.status),
                    "money", o.money.toPlainString(), "productTotal", o.lines.stream().mapToInt(l -> l.num).sum(),
                    "createdTimestamp", o.createTime, "refundStatus", f == null ? -1 : f.flag, "orderItemVOS", items(o)));
        }
        return paged(records, mine.size(), r);
    }

    /** An unpaid order is cancelled: its coupon and points go back to the user. */
    Object cancel(Req r) {
        Order o = order(r);
        if (!o.status.equals("WAIT_PAYMENT")) throw new Fail(Api.FAILED, "订单当前状态不能取消");
        o.moveTo("CLOSED", api.now());
        r.user.coupons.stream().filter(c -> c.sn.equals(o.couponSn)).forEach(c -> c.status = 1);
        if (o.bonus > 0) st.addBonus(r.user, o.bonus, "取消订单退回");
        return "订单已取消";
    }

    /** The buyer has the goods (picked up, or delivered): the order waits for its evaluation. */
    Object take(Req r) {
        Order o = order(r);
        if (!o.status.equals("DELIVERY") && !o.status.equals("ALREADY_DELIVERY")) throw new Fail(Api.FAILED, "订单当前状态不能确认");
        o.moveTo("WAIT_EVALUATE", api.now());
        return "已确认";
    }

    /** The detail as order submit answers it, with this order's refund. */
    Object withRefund(Req r, Handler info) throws Exception {
        @SuppressWarnings("unchecked")
        Map<String, Object> d = (Map<String, Object>) info.handle(r);
        Order o = order(r);
        Refund f = refundOf(o);
        d.put("refundFlag", refundable(o) && (f == null || f.flag == 99 || f.flag == 2) ? 1 : 0);
        if (f != null) {
            d.put("refundSn", f.refundSn);
            d.put("refundStatus", f.flag);
            d.put("refundStatusName", REFUND_NAMES.get(f.flag));
            d.put("refundAmount", o.money.toPlainString());
            d.put("reason", f.reason);
        }
        return d;
    }

    /** A paid order, not yet completed (the app offers 申请退款 on these). */
    static boolean refundable(Order o) {
        return List.of("WAIT_ACCEPT_ORDER", "PACKAGING", "RIDER_TAKE", "DELIVERY", "ALREADY_DELIVERY", "WAIT_EVALUATE").contains(o.status);
    }

    // ---------------------------------------------------------------- refunds

    Object refundCreate(Req r) {
        Order o = order(r);
        Refund last = refundOf(o);
        if (!refundable(o)) throw new Fail(Api.FAILED, "订单当前状态不能退款");
        if (last != null && (last.flag == 0 || last.flag == 1)) throw new Fail(Api.FAILED, "该订单已申请退款");
        String reason = r.str("reason");
        if (reason == null || reason.isBlank()) throw new Fail(Api.FAILED, "请选择退款原因");
        int who = r.integer("refundUserType", 0);
        if (who != 1 && who != 2) throw new Fail(Api.FAILED, "请选择发起人");
        Refund f = new Refund();
        f.refundSn = "R" + st.now().format(java.time.format.DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + st.nextId();
        f.orderSn = o.sn;
        f.userId = r.user.id;
        f.reason = reason;
        f.remark = r.str("remark");
        f.refundUserType = who;
        f.createTime = api.now();
        f.history.add(new String[]{(who == 1 ? "商家" : "买家") + "发起退款申请", f.createTime, f.remark});
        st.refunds.add(0, f);
        return Api.m("refundSn", f.refundSn);
    }

    Refund refund(Req r) {
        return st.refunds.stream().filter(x -> x.refundSn.equals(r.str("refundSn")) && x.userId.equals(r.user.id)).findFirst()
                .orElseThrow(() -> new Fail(Api.FAILED, "退款单不存在"));
    }

    Order orderOf(Refund f) {
        return st.orders.stream().filter(x -> x.sn.equals(f.orderSn)).findFirst().orElseThrow();
    }

    Object refundPage(Req r) {
        List<Refund> mine = new ArrayList<>();
        for (Refund f : st.refunds) if (f.userId.equals(r.user.id)) mine.add(f);
        List<Object> records = new ArrayList<>();
        for (Object x : page(mine, r)) {
            Refund f = (Refund) x;
            records.add(Api.m("refundSn", f.refundSn, "sn", f.orderSn, "createTime", f.createTime, "flag", f.flag,
                    "flagName", REFUND_NAMES.get(f.flag), "refundAmount", orderOf(f).money.toPlainString(), "orderItemVOS", items(orderOf(f))));
        }
        return paged(records, mine.size(), r);
    }

    Object refundInfo(Req r) {
        Refund f = refund(r);
        Order o = orderOf(f);
        Shop s = st.shop(o.shopId);
        List<Object> history = new ArrayList<>();
        for (String[] h : f.history) history.add(Api.m("reason", h[0], "createTime", h[1], "remark", h[2]));
        return Api.m("refundSn", f.refundSn, "sn", o.sn, "flag", f.flag, "history", history,
                "buyerName", r.user.nickName == null || r.user.nickName.isEmpty() ? r.user.phone : r.user.nickName,
                "reason", f.reason, "remark", f.remark, "refundAmount", o.money.toPlainString(), "refundDate", f.createTime,
                "expectTime", LocalDateTime.parse(f.createTime, Api.TIME).plusDays(3).format(Api.TIME),
                "shopName", s.name, "shopLogoUrl", s.logo, "discountAmount", o.couponAmount.toPlainString(),
                "deductibleBonus", o.bonus, "deductibleBonusAmount", o.bonusAmount.toPlainString());
    }

    /** A refund under way is withdrawn: the order goes on as it was. */
    Object refundCancel(Req r) {
        Refund f = refund(r);
        if (f.flag != 0) throw new Fail(Api.FAILED, "退款单当前状态不能取消");
        f.flag = 99;
        f.history.add(0, new String[]{"买家取消退款申请", api.now(), ""});
        return "已取消退款";
    }

    // ---------------------------------------------------------------- coupons

    /** The coupon's status as the user sees it now: 1 usable, 2 used, 3 expired. */
    int status(UserCoupon uc, Coupon c) {
        return uc.status == 1 && st.now().isAfter(LocalDateTime.parse(c.endTime, Api.TIME)) ? 3 : uc.status;
    }

    /** One page of the user's coupons of a range (none: all) and a status (flag). */
    Object couponPage(Req r) {
        Integer range = r.integer("useRange");
        int flag = r.integer("flag", 1);
        List<UserCoupon> hits = new ArrayList<>();
        for (int i = r.user.coupons.size() - 1; i >= 0; i--) {
            UserCoupon uc = r.user.coupons.get(i);
            Coupon c = st.coupon(uc.couponId);
            if ((range == null || c.useRange == range) && status(uc, c) == flag) hits.add(uc);
        }
        List<Object> records = new ArrayList<>();
        for (Object x : page(hits, r)) {
            UserCoupon uc = (UserCoupon) x;
            Coupon c = st.coupon(uc.couponId);
            records.add(Api.m("id", uc.sn, "sn", uc.sn, "couponId", c.id, "couponName", c.couponName, "price", c.price,
                    "satisfyPrice", c.minAmount, "startTime", c.startTime, "endTime", c.endTime, "useRange", c.useRange,
                    "kind", c.kind, "status", status(uc, c), "content", c.content, "createTime", uc.receiveTime, "userId", r.user.id));
        }
        return paged(records, hits.size(), r);
    }

    Object couponInfo(Req r) {
        UserCoupon uc = r.user.coupons.stream().filter(c -> c.sn.equals(r.str("couponExchangeId"))).findFirst()
                .orElseThrow(() -> new Fail(Api.FAILED, "优惠券不存在"));
        Coupon c = st.coupon(uc.couponId);
        Order o = st.orders.stream().filter(x -> uc.sn.equals(x.couponSn) && x.userId.equals(r.user.id)).findFirst().orElse(null);
        Map<String, Object> used = null;
        if (o != null && uc.status == 2) {
            Goods g = goods(o.lines.get(0).productSeriesId);
            used = Api.m("productTitle", g.title, "productLogoUrl", g.logo, "discountAmount", o.couponAmount.toPlainString(),
                    "createdTimestamp", o.createTime);
        }
        return Api.m("id", uc.sn, "couponId", c.id, "couponName", c.couponName, "useRange", c.useRange, "kind", c.kind, "price", c.price,
                "startTime", c.startTime, "endTime", c.endTime, "content", c.content, "status", status(uc, c),
                "sn", o == null || uc.status != 2 ? null : o.sn, "orderInfoVO", used);
    }

    // ---------------------------------------------------------------- favourites

    List<String> favorites(Req r, int typeFlag) {
        List<String> ids = new ArrayList<>();
        for (int i = r.user.favorites.size() - 1; i >= 0; i--)
            if (r.user.favorites.get(i).typeFlag == typeFlag) ids.add(r.user.favorites.get(i).targetId);
        return ids;
    }

    Object favoriteProducts(Req r) {
        List<String> ids = favorites(r, 0);
        List<Object> records = new ArrayList<>();
        for (Object id : page(ids, r)) {
            Goods g = goods((String) id);
            Sku cheapest = g.products.stream().min(Comparator.comparing(p -> new BigDecimal(p.price))).orElseThrow();
            Shop s = st.shop(g.shopId);
            records.add(Api.m("productSeriesId", g.productSeriesId, "title", g.title, "price", cheapest.price,
                    "productLogoUrl", g.logo, "shopId", s.shopId, "shopName", s.name));
        }
        return paged(records, ids.size(), r);
    }

    Object favoriteShops(Req r) {
        List<String> ids = favorites(r, 1);
        List<Object> records = new ArrayList<>();
        for (Object id : page(ids, r)) {
            Shop s = st.shop((String) id);
            records.add(Api.m("shopId", s.shopId, "name", s.name, "score", s.score, "moonSales", s.moonSales,
                    "value", "", "unit", "km", "pictureUrlList", s.pictures == null ? List.of(s.logo) : s.pictures));
        }
        return paged(records, ids.size(), r);
    }

    // ---------------------------------------------------------------- test hook

    /** Moves an order to another status (what payment and the shop would do): ?sn=&status= */
    Object testStatus(Req r) {
        Order o = st.orders.stream().filter(x -> x.sn.equals(r.str("sn"))).findFirst().orElse(null);
        if (o == null) return Api.m("error", "no order " + r.str("sn"));
        o.moveTo(r.str("status"), api.now());
        return Api.m("sn", o.sn, "status", o.status);
    }

    /** Collects a product or shop for a user: ?phone=&typeFlag=&targetId= */
    Object testFavorite(Req r) {
        Favorite f = new Favorite();
        f.typeFlag = r.integer("typeFlag", 0);
        f.targetId = r.str("targetId");
        st.userByPhone(r.str("phone")).favorites.add(f);
        return Api.m("favorites", st.userByPhone(r.str("phone")).favorites.size());
    }
}

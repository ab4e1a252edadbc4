// Order submit and pay endpoints of the backend replacement (stubs/backend/Backend.java): the fee of an order,
// the coupons that fit it, delivery and pickup orders (priced from the data file, coupon and points applied and
// spent, unpaid until a payment that the stand-in never takes), the shop's pickup address and an order as the
// pay center reads it.

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

class OrderApi {
    static final long PAY_MINUTES = 15;     // an order waits this long for its payment

    static void register(Api api) {
        OrderApi o = new OrderApi(api);
        api.on(true, "/api-order/v3/app/order/fee/calculate", o::fee);
        api.on(true, "/api-order/v3/app/coupon/use", o::usableCoupons);
        api.on(true, "/api-order/v3/app/order/delivery/create", r -> o.create(r, "CITY_DELIVERY"));
        api.on(true, "/api-order/v3/app/order/mention/create", r -> o.create(r, "MENTION"));
        api.on(false, "/api-order/v3/consumer/shop/delivery/info", o::shopAddress);
        api.on(true, "/api-order/v3/app/order/shop/info", o::orderInfo);
        // the default address order submit reads, until the addresses' own endpoint is registered
        if (!api.login.containsKey("/api-order/v3/consumer/address/page"))
            api.on(true, "/api-order/v3/consumer/address/page", o::addressPage);
    }

    final Api api;
    final State st;

    OrderApi(Api api) {
        this.api = api;
        this.st = api.st;
    }

    /** The ordered products: one line per posted {productId, productNumber}, all of one shop. */
    List<CartLine> lines(Req r) {
        List<CartLine> out = new ArrayList<>();
        JsonElement products = r.json.get("products");
        if (products == null || !products.isJsonArray() || products.getAsJsonArray().size() == 0) throw new Fail(Api.FAILED, "请选择商品");
        for (JsonElement e : products.getAsJsonArray()) {
            JsonObject p = e.getAsJsonObject();
            String productId = p.get("productId").getAsString();
            int num = p.get("productNumber").getAsInt();
            Goods g = goodsOf(productId);
            if (num <= 0) throw new Fail(Api.FAILED, "商品数量错误");
            if (!out.isEmpty() && !out.get(0).shopId.equals(g.shopId)) throw new Fail(Api.FAILED, "一次只能在一家店铺下单");
            CartLine l = new CartLine();
            l.shopId = g.shopId;
            l.productSeriesId = g.productSeriesId;
            l.productId = productId;
            l.num = num;
            out.add(l);
        }
        return out;
    }

    Goods goodsOf(String productId) {
        return st.seed.goods.stream().filter(g -> g.products.stream().anyMatch(p -> p.id.equals(productId)))
                .findFirst().orElseThrow(() -> new Fail(Api.FAILED, "商品不存在"));
    }

    Sku sku(String productId) {
        return goodsOf(productId).products.stream().filter(p -> p.id.equals(productId)).findFirst().orElseThrow();
    }

    /** The shop's packing charge for each item, as the cart counts it. */
    BigDecimal packing(Shop shop, List<CartLine> lines) {
        return money(dec(shop.packingCharge).multiply(BigDecimal.valueOf(lines.stream().mapToInt(l -> l.num).sum())));
    }

    BigDecimal goodsAmount(List<CartLine> lines) {
        BigDecimal sum = BigDecimal.ZERO;
        for (CartLine l : lines) sum = sum.add(new BigDecimal(sku(l.productId).price).multiply(BigDecimal.valueOf(l.num)));
        return money(sum);
    }

    static BigDecimal money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP);
    }

    static BigDecimal dec(String s) {
        return s == null || s.isBlank() ? BigDecimal.ZERO : new BigDecimal(s.trim());
    }

    /** Points (1 point = 0.01 yuan) that may pay part of base: never all of it. */
    static int deductiblePoints(User u, BigDecimal base) {
        int cents = base.movePointRight(2).intValue();
        return Math.max(0, Math.min(u.bonus, cents - 1));
    }

    /** The delivery fee of a shop for a place, refused beyond the shop's delivery distance. */
    static BigDecimal deliveryFee(Shop shop, String lat, String lon) {
        Double la = Api.parseDouble(lat), lo = Api.parseDouble(lon);
        if (la != null && lo != null
                && State.km(la, lo, Double.parseDouble(shop.latitude), Double.parseDouble(shop.longitude)) > Double.parseDouble(shop.deliveryDistance))
            throw new Fail(Api.FAILED, "超出商家配送范围");
        return money(dec(shop.deliveryFee));
    }

    /** Delivery fee, packing charge and the points the user may spend (at most the posted price, after its coupon). */
    Object fee(Req r) {
        List<CartLine> lines = lines(r);
        Shop shop = st.shop(lines.get(0).shopId);
        BigDecimal goods = goodsAmount(lines), packing = packing(shop, lines);
        BigDecimal base = goods.add(packing);
        BigDecimal price = r.str("price") == null ? null : dec(r.str("price"));
        if (price != null && price.compareTo(base) < 0) base = price;
        int points = deductiblePoints(r.user, base);
        return Api.m("deliveryFee", deliveryFee(shop, r.str("latitude"), r.str("longitude")).doubleValue(),
                "packingCharge", packing.doubleValue(), "deductibleBonus", points,
                "deductibleBonusAmount", BigDecimal.valueOf(points, 2).doubleValue(), "userBonus", r.user.bonus);
    }

    /** Whether coupon c may take amount from these goods of shopId: its range, its dates and its minimum. */
    boolean fits(Coupon c, String shopId, Map<String, BigDecimal> bySeries) {
        LocalDateTime now = st.now();
        if (now.isBefore(LocalDateTime.parse(c.startTime, Api.TIME)) || now.isAfter(LocalDateTime.parse(c.endTime, Api.TIME))) return false;
        BigDecimal amount = BigDecimal.ZERO;
        for (Map.Entry<String, BigDecimal> e : bySeries.entrySet())
            if (c.useRange == 1 || c.useRange == 3 && c.shopId.equals(shopId) || c.useRange == 2 && c.productSeriesIds.contains(e.getKey()))
                amount = amount.add(e.getValue());
        return amount.signum() > 0 && amount.compareTo(dec(c.minAmount)) >= 0;
    }

    Map<String, Object> couponJson(UserCoupon uc, Coupon c) {
        return Api.m("id", uc.sn, "sn", uc.sn, "couponId", c.id, "couponName", c.couponName, "price", c.price,
                "satisfyPrice", c.minAmount, "startTime", c.startTime, "endTime", c.endTime, "useRange", c.useRange,
                "kind", c.kind, "status", uc.status, "content", c.content, "shopIds", c.shopId,
                "productIds", c.productSeriesIds == null ? null : String.join(",", c.productSeriesIds));
    }

    /** The user's unused coupons that fit the posted shop and per-series amounts. */
    Object usableCoupons(Req r) {
        Map<String, BigDecimal> bySeries = new java.util.LinkedHashMap<>();
        JsonElement vos = r.json.get("productSeriesPriceVOS");
        if (vos != null && vos.isJsonArray()) for (JsonElement e : vos.getAsJsonArray()) {
            JsonObject v = e.getAsJsonObject();
            bySeries.merge(v.get("productSeriesId").getAsString(), dec(v.get("amount").getAsString()), BigDecimal::add);
        }
        List<Object> out = new ArrayList<>();
        for (UserCoupon uc : r.user.coupons) {
            Coupon c = st.coupon(uc.couponId);
            if (uc.status == 1 && fits(c, r.str("shopId"), bySeries)) out.add(couponJson(uc, c));
        }
        return out;
    }

    /** A delivery (CITY_DELIVERY) or pickup (MENTION) order, waiting for payment. */
    Object create(Req r, String way) {
        User u = r.user;
        List<CartLine> lines = lines(r);
        Shop shop = st.shop(lines.get(0).shopId);
        if (shop.businessFlag == 0) throw new Fail(Api.SHOP_PAUSED, "该商家已设置暂停接单");
        if (shop.businessFlag == 2) throw new Fail(Api.FAILED, "本店已打烊");
        Order o = new Order();
        o.deliveryWay = way;
        o.goodsAmount = goodsAmount(lines);
        o.packingCharge = packing(shop, lines);
        o.deliveryFee = money(BigDecimal.ZERO);
        if (way.equals("CITY_DELIVERY")) {
            String addressId = r.str("addressId");
            o.address = u.addresses == null ? null : u.addresses.stream().filter(a -> a.id.equals(addressId)).findFirst().orElse(null);
            if (o.address == null) throw new Fail(Api.FAILED, "请选择收货地址");
            if (o.goodsAmount.compareTo(dec(shop.deliveryAmount)) < 0) throw new Fail(Api.FAILED, "未达到起送价￥" + shop.deliveryAmount);
            o.deliveryFee = deliveryFee(shop, o.address.latitude, o.address.longitude);
        } else {
            o.estimatePhone = r.str("estimatePhone");
            if (o.estimatePhone == null || o.estimatePhone.isBlank()) throw new Fail(Api.FAILED, "请填写预留电话");
            o.estimatePickupTime = r.str("estimatePickupTime") == null ? 0 : dec(r.str("estimatePickupTime")).longValue();
            if (o.estimatePickupTime <= 0) throw new Fail(Api.FAILED, "请选择自取时间");
            o.pickupCode = api.newCode();
        }
        UserCoupon coupon = null;
        o.couponAmount = money(BigDecimal.ZERO);
        String couponSn = r.str("couponExchangeId");
        if (couponSn != null && !couponSn.isBlank()) {
            coupon = u.coupons.stream().filter(c -> c.sn.equals(couponSn) && c.status == 1).findFirst().orElse(null);
            Map<String, BigDecimal> bySeries = new java.util.LinkedHashMap<>();
            for (CartLine l : lines)
                bySeries.merge(l.productSeriesId, new BigDecimal(sku(l.productId).price).multiply(BigDecimal.valueOf(l.num)), BigDecimal::add);
            if (coupon == null || !fits(st.coupon(coupon.couponId), shop.shopId, bySeries)) throw new Fail(Api.FAILED, "优惠券不可用");
            o.couponAmount = money(dec(st.coupon(coupon.couponId).price).min(o.goodsAmount));
        }
        o.bonus = r.integer("bonusFlag", 0) == 1 ? deductiblePoints(u, o.goodsAmount.add(o.packingCharge).subtract(o.couponAmount)) : 0;
        o.bonusAmount = BigDecimal.valueOf(o.bonus, 2);
        o.money = money(o.goodsAmount.add(o.packingCharge).add(o.deliveryFee).subtract(o.couponAmount).subtract(o.bonusAmount));

        // spend the coupon and the points, take the ordered products out of the cart
        if (coupon != null) coupon.status = 2;
        if (o.bonus > 0) {
            u.bonus -= o.bonus;
            BonusRecord b = new BonusRecord();
            b.sn = "B" + System.currentTimeMillis() + u.bonusRecords.size();
            b.type = "下单抵扣";
            b.createTime = api.now();
            b.incomeFlag = 1;
            b.bonusNumber = o.bonus;
            u.bonusRecords.add(0, b);
        }
        u.cart.removeIf(c -> lines.stream().anyMatch(l -> l.productId.equals(c.productId)));

        o.sn = "D" + st.now().format(java.time.format.DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + st.nextId();
        o.userId = u.id;
        o.shopId = shop.shopId;
        o.createTime = api.now();
        o.moveTo("WAIT_PAYMENT", o.createTime);
        o.timeout = st.now().plusMinutes(PAY_MINUTES).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
        o.couponSn = coupon == null ? null : coupon.sn;
        o.remark = r.str("remark");
        o.estimateTime = r.str("estimateTime");
        o.dishNum = r.integer("dishNum", 0);
        o.lines = lines;
        st.orders.add(0, o);
        System.out.println("order " + o.sn + " " + way + " " + o.money + " for " + u.id);
        return Api.m("sn", o.sn, "data", Api.m("sn", o.sn));
    }

    /** The shop's own address, where pickup orders are fetched. */
    Object shopAddress(Req r) {
        Shop s = st.shop(String.valueOf(r.str("shopId")));
        if (s == null) throw new Fail(Api.FAILED, "店铺不存在");
        return Api.m("id", s.shopId, "name", s.name, "phoneNumber", s.phoneNumber, "province", "", "city", "", "district", "",
                "address", s.address, "addressDetail", s.addressDetail, "latitude", s.latitude, "longitude", s.longitude);
    }

    /** One order of the user, in the shape of the app's DeliveryOrderDetail. */
    Object orderInfo(Req r) {
        Order o = st.orders.stream().filter(x -> x.sn.equals(r.str("sn")) && x.userId.equals(r.user.id)).findFirst()
                .orElseThrow(() -> new Fail(Api.FAILED, "订单不存在"));
        Shop s = st.shop(o.shopId);
        List<Object> items = new ArrayList<>();
        for (CartLine l : o.lines) {
            Goods g = goodsOf(l.productId);
            Sku k = sku(l.productId);
            List<String> values = new ArrayList<>();
            for (Model m : g.models) for (ModelItem i : m.items) if (k.items.contains(i.id)) values.add(i.value);
            items.add(Api.m("productId", l.productId, "productLogoUrl", g.logo, "productPrice", k.price, "productTitle", g.title,
                    "productModelItemName", String.join(" ", values), "num", l.num,
                    "productMoney", money(new BigDecimal(k.price).multiply(BigDecimal.valueOf(l.num))).toPlainString()));
        }
        String statusName = OrderCenterApi.STATUS_NAMES.getOrDefault(o.status, o.status);
        Address a = o.address;
        return Api.m("sn", o.sn, "status", o.status, "statusName", statusName, "deliveryWay", o.deliveryWay,
                "deliveryWayName", o.deliveryWay.equals("MENTION") ? "到店自取" : "外卖配送", "createTime", o.createTime,
                "timeout", o.timeout, "shopId", s.shopId, "shopName", s.name, "shopPhone", s.phoneNumber, "businessHour", s.businessHour,
                "latitude", s.latitude, "longitude", s.longitude, "orderAmount", o.goodsAmount.toPlainString(),
                "packingCharge", o.packingCharge.toPlainString(), "deliveryFee", o.deliveryFee.toPlainString(),
                "discountAmount", o.couponAmount.toPlainString(), "activityAmount", "0.00", "deductibleBonus", o.bonus,
                "deductibleBonusAmount", o.bonusAmount.toPlainString(), "money", o.money.toPlainString(), "dishNum", o.dishNum,
                "remark", o.remark, "estimateDeliveryTime", o.estimateTime, "estimatePhone", o.estimatePhone,
                "estimatePickupTime", o.estimatePickupTime == 0 ? null
                        : LocalDateTime.ofInstant(Instant.ofEpochMilli(o.estimatePickupTime), ZoneId.systemDefault()).format(Api.TIME),
                "pickupCode", o.pickupCode, "addressDetail", s.address + s.addressDetail, "pickupNotice", st.seed.settings.pickupNotice,
                "phone", a == null ? null : a.phoneNumber, "commentStatus", "", "refundFlag", 0, "refundRules", new ArrayList<>(),
                "addressInfo", Api.m("arriveAddress", a == null ? null : a.address + a.detailAddress,
                        "arriveLatitude", a == null ? null : a.latitude, "arriveLongitude", a == null ? null : a.longitude,
                        "pickupAddress", s.address + s.addressDetail, "pickupLatitude", s.latitude, "pickupLongitude", s.longitude),
                "orderItemVOS", items,
                "orderHistoryVO", Api.m("reason", statusName, "createTime", o.history.get(0)[1],
                        "remark", o.status.equals("WAIT_PAYMENT") ? "订单已提交，请在" + PAY_MINUTES + "分钟内付款" : null));
    }

    /** The user's addresses, the default first, one page of them. */
    Object addressPage(Req r) {
        List<Address> all = new ArrayList<>(r.user.addresses == null ? List.of() : r.user.addresses);
        all.sort((x, y) -> y.defFlag - x.defFlag);
        int current = Math.max(1, r.integer("current", 1)), size = Math.max(1, r.integer("size", 10));
        List<Object> records = new ArrayList<>();
        for (int i = (current - 1) * size; i < Math.min(all.size(), current * size); i++) records.add(all.get(i));
        return api.page(records, all.size(), current, size);
    }
}

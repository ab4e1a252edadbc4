// Backend replacement, shop area: shop home (detail, the shop's categories and products, evaluations,
// coupons), the shop cart (list, totals, clear; create is in Backend.java) and favourites. All
// answers are computed from the seed (shops, goods, coupons, "shopEvaluations") and the user's state.

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class ShopApi {
    static final String PRODUCT_INFO = "/api-order/v3/app/product/info";

    static void register(Api api) {
        State st = api.st;
        api.on(false, "/api-order/v3/consumer/shop/detail", r -> detail(st, r));
        api.on(false, "/api-order/v3/app/shop/product/classify", r -> classifies(st, shop(st, r)));
        api.on(false, "/api-order/v3/app/shop/product/page", r -> productPage(api, r));
        api.on(false, "/api-order/v3/consumer/shop/evaluation/page", r -> evaluations(api, r));
        api.on(false, "/api-order/v3/app/shop/getShopCoupon", r -> shopCoupons(st, r));
        api.on(true, "/api-order/v3/app/coupon/receiveCoupon", r -> receiveCoupon(st, r));
        api.on(true, "/api-order/v3/app/shoppingCart/shop/list", r -> cartList(st, r));
        api.on(true, "/api-order/v3/app/shoppingCart/shop/cart", r -> cartTotal(st, r.user, shop(st, r).shopId));
        api.on(true, "/api-order/v3/app/shoppingCart/shop/clear", r -> {
            String shopId = shop(st, r).shopId;
            r.user.cart.removeIf(c -> c.shopId.equals(shopId));
            return "购物车已清空";
        });
        // the spec picker's product, unless the goods detail area answers it
        if (!api.open.containsKey(PRODUCT_INFO)) api.on(false, PRODUCT_INFO, r -> productInfo(st, r));
    }

    static Shop shop(State st, Req r) {
        Shop s = st.shop(String.valueOf(r.str("shopId")));
        if (s == null) throw new Fail(Api.FAILED, "店铺不存在");
        return s;
    }

    static Goods goods(State st, String productSeriesId) {
        return st.seed.goods.stream().filter(g -> g.productSeriesId.equals(productSeriesId)).findFirst().orElse(null);
    }

    static Sku sku(Goods g, String productId) {
        return g.products.stream().filter(p -> p.id.equals(productId)).findFirst().orElse(null);
    }

    static Object detail(State st, Req r) {
        Shop s = shop(st, r);
        List<Object> resources = new ArrayList<>();
        resources.add(Api.m("type", "ShopPicture", "url", s.logo));
        if (s.pictures != null) for (String p : s.pictures) resources.add(Api.m("type", "ShopPicture", "url", p));
        boolean fav = r.user != null && r.user.favorites.stream().anyMatch(f -> f.typeFlag == 1 && f.targetId.equals(s.shopId));
        return Api.m("shopId", s.shopId, "name", s.name, "shopType", s.shopType, "businessFlag", s.businessFlag, "score", s.score,
                "moonSales", s.moonSales, "introduction", s.introduction, "contactName", s.contactName, "phoneNumber", s.phoneNumber,
                "latitude", s.latitude, "longitude", s.longitude, "address", s.address, "addressDetail", s.addressDetail,
                "businessHour", s.businessHour, "favoriteFlag", fav ? 1 : 0, "miniShareUrl", "", "resources", resources,
                "authPictures", s.pictures == null ? List.of() : s.pictures, "shopProductClassifyVOS", classifies(st, s));
    }

    /** The categories the shop's goods are in, in category order. */
    static List<Object> classifies(State st, Shop s) {
        List<Object> out = new ArrayList<>();
        for (Category c : st.sortedCategories())
            if (st.seed.goods.stream().anyMatch(g -> g.shopId.equals(s.shopId) && g.classifyId.equals(c.id)))
                out.add(Api.m("classifyCode", c.id, "classifyName", c.className));
        return out;
    }

    static Object productPage(Api api, Req r) {
        State st = api.st;
        Shop s = shop(st, r);
        String code = r.str("classifyCode");
        int current = Math.max(1, r.integer("current", 1)), size = Math.max(1, r.integer("size", 20));
        List<Goods> hits = new ArrayList<>();
        for (Goods g : st.seed.goods)
            if (g.shopId.equals(s.shopId) && (code == null || code.isBlank() || g.classifyId.equals(code))) hits.add(g);
        List<Object> records = new ArrayList<>();
        for (int i = (current - 1) * size; i < Math.min(hits.size(), current * size); i++) {
            Goods g = hits.get(i);
            Sku cheapest = g.products.stream().min((a, b) -> new BigDecimal(a.price).compareTo(new BigDecimal(b.price))).orElseThrow();
            Category c = st.category(g.classifyId);
            records.add(Api.m("id", cheapest.id, "shopId", g.shopId, "productSeriesId", g.productSeriesId, "classifyCode", g.classifyId,
                    "classifyName", c == null ? "" : c.className, "productLogoUrl", g.logo, "title", g.title, "price", cheapest.price,
                    "kind", g.kind, "sales", g.sales, "stocks", g.products.stream().mapToInt(p -> p.stocks).sum(),
                    "cartNum", r.user == null ? 0 : st.cartNum(r.user, g.productSeriesId)));
        }
        return api.page(records, hits.size(), current, size);
    }

    static Object evaluations(Api api, Req r) {
        Shop s = shop(api.st, r);
        int current = Math.max(1, r.integer("current", 1)), size = Math.max(1, r.integer("size", 20));
        List<Object> all = new ArrayList<>();
        JsonElement e = AccountApi.seed(api).get("shopEvaluations");
        if (e != null) for (JsonElement x : (JsonArray) e)
            if (s.shopId.equals(x.getAsJsonObject().get("shopId").getAsString())) all.add(x);
        return api.page(new ArrayList<>(all.subList(Math.min(all.size(), (current - 1) * size), Math.min(all.size(), current * size))),
                all.size(), current, size);
    }

    /** The shop's coupons still to be had; status 1 can be taken, 2 the user holds it already. */
    static Object shopCoupons(State st, Req r) {
        Shop s = shop(st, r);
        List<Object> out = new ArrayList<>();
        for (Coupon c : st.seed.coupons) {
            if (!s.shopId.equals(c.shopId)) continue;
            boolean held = r.user != null && r.user.coupons.stream().anyMatch(u -> u.couponId.equals(c.id));
            if (held || c.taken < c.total) out.add(Api.m("id", c.id, "price", c.price, "status", held ? 2 : 1));
        }
        return out;
    }

    static Object receiveCoupon(State st, Req r) {
        Coupon c = st.coupon(String.valueOf(r.str("couponId")));
        if (c == null) throw new Fail(Api.FAILED, "优惠券不存在");
        if (r.user.coupons.stream().anyMatch(u -> u.couponId.equals(c.id))) throw new Fail(Api.FAILED, "您已领取过该优惠券");
        if (c.taken >= c.total) throw new Fail(Api.FAILED, "优惠券已领完");
        st.grantCoupon(r.user, c.id);
        return "领取成功";
    }

    /** The spec values of a sku, e.g. "大碗". */
    static String specs(Goods g, Sku p) {
        List<String> values = new ArrayList<>();
        if (g.models != null) for (Model m : g.models) for (ModelItem i : m.items) if (p.items != null && p.items.contains(i.id)) values.add(i.value);
        return String.join(",", values);
    }

    /** The user's cart lines of a shop: effective ones, and those that can't be bought (sold out, shop paused). */
    static Object cartList(State st, Req r) {
        Shop s = shop(st, r);
        List<Object> effective = new ArrayList<>(), ineffective = new ArrayList<>();
        for (CartLine c : r.user.cart) {
            if (!c.shopId.equals(s.shopId)) continue;
            Goods g = goods(st, c.productSeriesId);
            Sku p = g == null ? null : sku(g, c.productId);
            if (p == null) continue;
            Map<String, Object> line = Api.m("productId", c.productId, "productSeriesId", c.productSeriesId, "shopId", c.shopId,
                    "productLogoUrl", g.logo, "title", g.title, "price", p.price, "productNum", c.num, "productProdimValue", specs(g, p));
            if (p.stocks > 0 && s.businessFlag != 0) {
                line.put("packingCharge", new BigDecimal(s.packingCharge));
                effective.add(line);
            } else ineffective.add(line);
        }
        return Api.m("effectiveProducts", effective, "ineffectiveProducts", ineffective);
    }

    /** Totals of the user's cart in a shop: count, goods amount plus packing, packing, and the shop's minimum order. */
    static Map<String, Object> cartTotal(State st, User u, String shopId) {
        Shop s = st.shop(shopId);
        BigDecimal amount = BigDecimal.ZERO;
        int count = 0;
        for (CartLine c : u.cart) {
            if (!c.shopId.equals(shopId)) continue;
            Goods g = goods(st, c.productSeriesId);
            Sku p = g == null ? null : sku(g, c.productId);
            if (p == null) continue;
            count += c.num;
            amount = amount.add(new BigDecimal(p.price).multiply(BigDecimal.valueOf(c.num)));
        }
        BigDecimal packing = new BigDecimal(s.packingCharge).multiply(BigDecimal.valueOf(count));
        Map<String, Object> t = new LinkedHashMap<>();
        t.put("productNum", count);
        t.put("cartNum", count);
        t.put("productAmount", amount.add(packing).setScale(2, RoundingMode.HALF_UP).toPlainString());
        t.put("packingChargeAmount", packing);
        t.put("baseDeliveryPrice", new BigDecimal(s.deliveryAmount));
        return t;
    }

    /** A goods series with its specs and skus, each sku with the user's count in the cart. */
    static Object productInfo(State st, Req r) {
        Goods g = goods(st, String.valueOf(r.str("productSeriesId")));
        if (g == null) throw new Fail(Api.FAILED, "商品不存在");
        Shop s = st.shop(g.shopId);
        List<Object> models = new ArrayList<>();
        Map<String, Map<String, Object>> items = new LinkedHashMap<>();
        if (g.models != null) for (Model m : g.models) {
            List<Object> values = new ArrayList<>();
            for (ModelItem i : m.items) {
                Map<String, Object> item = Api.m("id", i.id, "productModelId", m.id, "productModelName", m.name, "modelValue", i.value);
                items.put(i.id, item);
                values.add(item);
            }
            models.add(Api.m("id", m.id, "name", m.name, "items", values));
        }
        List<Object> products = new ArrayList<>();
        for (Sku p : g.products) {
            List<Object> itemVO = new ArrayList<>();
            if (p.items != null) for (String i : p.items) itemVO.add(items.get(i));
            int inCart = r.user == null ? 0 : r.user.cart.stream().filter(c -> c.productId.equals(p.id)).mapToInt(c -> c.num).sum();
            products.add(Api.m("id", p.id, "price", p.price, "stocks", p.stocks, "currentCount", p.stocks, "title", g.title,
                    "productLogoUrl", g.logo, "productSeriesId", g.productSeriesId, "shopId", g.shopId, "itemVO", itemVO, "cartNum", inCart));
        }
        return Api.m("id", g.productSeriesId, "title", g.title, "shopId", g.shopId, "shopName", s.name, "businessFlag", s.businessFlag,
                "kind", g.kind, "medicineFlag", g.medicineFlag, "sales", g.sales, "content", g.content, "packingCharge", s.packingCharge,
                "cartNum", r.user == null ? 0 : st.cartNum(r.user, g.productSeriesId),
                "resources", List.of(Api.m("type", "ProductPicture", "url", g.logo)), "products", products, "productModels", models);
    }
}

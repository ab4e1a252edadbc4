import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * Mall browsing: shop search, classify lists, goods detail with its specs and pictures, the goods'
 * comments, favourites, the goods a coupon applies to and a shop's cart total. Comments and medicine
 * sheets come from the seed's "productComments" and "medicines" keys.
 */
class MallApi {
    final Api api;
    final State st;

    MallApi(Api api) {
        this.api = api;
        this.st = api.st;
    }

    static void register(Api api) {
        MallApi m = new MallApi(api);
        api.on(false, "/api-order/v3/app/shop/search", m::shopSearch);
        api.on(false, "/api-order/v3/consumer/product/classify/all", r -> m.classifies("PRODUCT"));
        api.on(false, "/api-order/v3/consumer/shop/classify/all", r -> m.classifies("SHOP"));
        api.on(false, "/api-order/v3/app/product/info", m::productInfo);
        api.on(false, "/api-order/v3/app/productComment/pageForProductInfo", m::comments);
        api.on(true, "/api-order/v3/app/mall/favorite/edit", m::favoriteEdit);
        api.on(false, "/api-order/v3/consumer/product/coupon/page", m::couponProducts);
    }

    Goods goods(String productSeriesId) {
        return st.seed.goods.stream().filter(g -> g.productSeriesId.equals(productSeriesId)).findFirst()
                .orElseThrow(() -> new Fail(Api.FAILED, "商品不存在"));
    }

    /**
     * Shop search, one page. classifyTagId names a classify (a SHOP area lists every shop, any other
     * classify the shops under it), a home chip (type 2) or a banner (type 3); orderType 2 = by sales.
     */
    Object shopSearch(Req r) {
        String keyword = r.str("keyword"), tag = r.str("classifyTagId");
        Integer type = r.integer("type"), orderType = r.integer("orderType"), medicine = r.integer("medicineFlag"), shopType = r.integer("shopType");
        int current = Math.max(1, r.integer("current", 1)), size = Math.max(1, r.integer("size", 10));
        Double lat = Api.parseDouble(r.str("latitude")), lon = Api.parseDouble(r.str("longitude"));
        if (tag != null && type != null && (type == 2 || type == 3)) {
            String classify = null;
            for (Chip c : st.seed.chips) if (type == 2 && c.id.equals(tag)) classify = c.classifyId;
            for (Banner b : st.seed.banners) if (type == 3 && b.id.equals(tag)) classify = b.classifyId;
            tag = classify == null ? "-" : classify;
        }
        Category area = tag == null || tag.isBlank() ? null : st.category(tag);
        List<Shop> hits = new ArrayList<>();
        for (Shop s : st.seed.shops) {
            if (keyword != null && !keyword.isBlank()) {
                String k = keyword.trim().toLowerCase();
                boolean sells = st.seed.goods.stream().anyMatch(g -> g.shopId.equals(s.shopId) && g.title.toLowerCase().contains(k));
                if (!s.name.toLowerCase().contains(k) && !sells) continue;
            }
            if (tag != null && !tag.isBlank()) {
                if (area == null) continue;
                final String id = tag;
                if (!"SHOP".equals(area.searchType) && (s.classifyIds == null || s.classifyIds.stream().noneMatch(c -> st.isUnder(c, id)))) continue;
            }
            if (shopType != null && s.shopType != shopType) continue;
            if (medicine != null && medicine == 1 && s.shopType != 2) continue;
            hits.add(s);
        }
        if (orderType != null && orderType == 2) hits.sort(Comparator.comparingInt((Shop s) -> -s.moonSales));
        List<Object> records = new ArrayList<>();
        int from = (current - 1) * size;
        for (int i = from; i < Math.min(hits.size(), from + size); i++) records.add(shopRecord(hits.get(i), r.user, lat, lon));
        return api.page(records, hits.size(), current, size);
    }

    Map<String, Object> shopRecord(Shop s, User u, Double lat, Double lon) {
        List<Object> goods = new ArrayList<>();
        st.seed.goods.stream().filter(g -> g.shopId.equals(s.shopId)).sorted(Comparator.comparingInt((Goods g) -> -g.sales)).limit(3)
                .forEach(g -> goods.add(api.productRecord(g, u, lat, lon)));
        String distance = lat == null || lon == null ? null : String.format("%.1f", State.km(lat, lon, Double.parseDouble(s.latitude), Double.parseDouble(s.longitude)));
        List<String> pictures = new ArrayList<>();
        pictures.add(s.logo);
        if (s.pictures != null) pictures.addAll(s.pictures);
        return Api.m("shopId", s.shopId, "name", s.name, "score", s.score, "moonSales", s.moonSales, "businessFlag", s.businessFlag,
                "shopType", s.shopType, "value", distance, "unit", distance == null ? null : "km", "pictureUrlList", pictures,
                "deliveryConfigVO", Api.m("amount", s.deliveryAmount, "fee", s.deliveryFee, "distance", s.deliveryDistance),
                "productListVO", goods);
    }

    /** The top classifies whose areas list goods (PRODUCT) or shops (SHOP). */
    Object classifies(String searchType) {
        List<Object> out = new ArrayList<>();
        for (Category c : st.sortedCategories())
            if (c.parentId == null && searchType.equals(c.searchType)) out.add(api.classifyJson(c));
        return out;
    }

    /** One goods series: its skus with their spec items, spec groups, pictures, shop and, for a medicine, its sheet. */
    Object productInfo(Req r) {
        Goods g = goods(r.str("productSeriesId"));
        Shop s = st.shop(g.shopId);
        User u = r.user;
        List<Object> models = new ArrayList<>();
        for (Model md : g.models) {
            List<Object> items = new ArrayList<>();
            for (ModelItem it : md.items) items.add(item(md, it));
            models.add(Api.m("id", md.id, "name", md.name, "items", items));
        }
        List<Object> products = new ArrayList<>();
        for (Sku p : g.products) {
            List<Object> itemVO = new ArrayList<>();
            for (Model md : g.models) for (ModelItem it : md.items) if (p.items.contains(it.id)) itemVO.add(item(md, it));
            products.add(Api.m("id", p.id, "price", p.price, "stocks", p.stocks, "currentCount", p.stocks, "productLogoUrl", g.logo,
                    "productSeriesId", g.productSeriesId, "title", g.title, "shopId", g.shopId, "itemVO", itemVO,
                    "cartNum", u == null ? 0 : u.cart.stream().filter(c -> p.id.equals(c.productId)).mapToInt(c -> c.num).sum()));
        }
        List<Object> resources = new ArrayList<>();
        resources.add(Api.m("type", "ProductPicture", "url", g.logo));
        resources.add(Api.m("type", "ProductPicture", "url", g.logo.replace(".png", "_b.png")));
        List<Object> params = new ArrayList<>();
        if (g.params != null) for (Param p : g.params) params.add(Api.m("name", p.name, "value", p.value));
        JsonObject seed = g.medicineFlag == 1 ? AccountApi.seed(api) : null;
        JsonElement medicine = seed != null && seed.has("medicines") ? seed.getAsJsonObject("medicines").get(g.productSeriesId) : null;
        return Api.m("id", g.productSeriesId, "title", g.title, "kind", g.kind, "sales", g.sales, "medicineFlag", g.medicineFlag,
                "content", "<p>" + g.content + "</p>", "shopId", s.shopId, "shopName", s.name, "businessFlag", s.businessFlag,
                "packingCharge", s.packingCharge, "miniShareUrl", "https://h5.app.example/img/share_" + g.productSeriesId + ".png",
                "favoriteFlag", u != null && u.favorites.stream().anyMatch(f -> f.typeFlag == 0 && f.targetId.equals(g.productSeriesId)) ? 1 : 0,
                "cartNum", u == null ? 0 : st.cartNum(u, g.productSeriesId), "resources", resources, "products", products,
                "productModels", models, "productParamVOList", params, "servers", new ArrayList<>(), "detailVO", medicine);
    }

    Map<String, Object> item(Model md, ModelItem it) {
        return Api.m("id", it.id, "productModelId", md.id, "productModelName", md.name, "modelValue", it.value);
    }

    /** A page of a goods series' comments, newest first. */
    Object comments(Req r) {
        String id = r.str("productSeriesId");
        int current = Math.max(1, r.integer("current", 1)), size = Math.max(1, r.integer("size", 10));
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject c : AccountApi.comments(api))
            if (c.get("productSeriesId").getAsString().equals(id)) hits.add(c);
        hits.sort(Comparator.comparing((JsonObject c) -> c.get("createTime").getAsString()).reversed());
        Goods g = goods(id);
        List<Object> records = new ArrayList<>();
        int from = (current - 1) * size;
        for (int i = from; i < Math.min(hits.size(), from + size); i++) {
            JsonObject c = hits.get(i);
            List<Object> pictures = new ArrayList<>();
            JsonArray pics = c.has("pictures") ? c.getAsJsonArray("pictures") : new JsonArray();
            for (JsonElement p : pics) pictures.add(Api.m("url", p.getAsString()));
            records.add(Api.m("productSeriesId", id, "title", g.title, "productLogoUrl", g.logo, "userName", c.has("userName") ? c.get("userName").getAsString() : author(c),
                    "userLogo", c.has("userLogo") ? c.get("userLogo").getAsString() : null, "productScore", c.get("productScore").getAsString(),
                    "commentContent", c.get("commentContent").getAsString(), "createTime", c.get("createTime").getAsString(),
                    "tags", c.has("tags") ? c.get("tags").getAsString() : "", "productCommentPictures", pictures));
        }
        return api.page(records, hits.size(), current, size);
    }

    /** A comment's author as shown: the user's nickname, else the phone. */
    String author(JsonObject c) {
        User u = c.has("userId") ? st.users.get(c.get("userId").getAsString()) : null;
        return u == null ? "" : u.nickName != null ? u.nickName : u.phone;
    }

    /** Adds a goods series (typeFlag 0) or a shop (typeFlag 1) to the user's favourites, or takes it out. */
    Object favoriteEdit(Req r) {
        int typeFlag = r.integer("typeFlag", 0);
        String target = typeFlag == 1 ? r.str("shopId") : r.str("productSeriesId");
        if (typeFlag == 1 ? target == null || st.shop(target) == null : target == null) throw new Fail(Api.FAILED, "收藏对象不存在");
        if (typeFlag == 0) goods(target);
        if (r.user.favorites.removeIf(f -> f.typeFlag == typeFlag && f.targetId.equals(target))) return "已取消收藏";
        Favorite f = new Favorite();
        f.typeFlag = typeFlag;
        f.targetId = target;
        r.user.favorites.add(0, f);
        return "收藏成功";
    }

    /** A page of the goods a coupon applies to. */
    Object couponProducts(Req r) {
        Coupon c = st.coupon(r.str("couponId"));
        if (c == null) throw new Fail(Api.FAILED, "优惠券不存在");
        int current = Math.max(1, r.integer("current", 1)), size = Math.max(1, r.integer("size", 10));
        List<Goods> hits = new ArrayList<>();
        for (Goods g : st.seed.goods) if (st.couponFits(c, g)) hits.add(g);
        List<Object> records = new ArrayList<>();
        int from = (current - 1) * size;
        for (int i = from; i < Math.min(hits.size(), from + size); i++) records.add(api.productRecord(hits.get(i), r.user, null, null));
        return api.page(records, hits.size(), current, size);
    }
}

import java.util.ArrayList;
import java.util.List;

/**
 * Delivery addresses (each user's own, at most one default) and the city list (the seed's "cities")
 * of the stand-in backend.
 */
class AddressApi {
    static void register(Api api) {
        api.on(true, "/api-order/v3/consumer/address/page", r -> page(api, r));
        api.on(true, "/api-order/v3/consumer/address/create", r -> save(api, r, null));
        api.on(true, "/api-order/v3/consumer/address/update", r -> save(api, r, find(r, r.str("id"))));
        api.on(true, "/api-order/v3/consumer/address/remove", r -> {
            addresses(r).remove(find(r, r.str("addressId")));
            return "删除成功";
        });
        api.on(false, "/api-order/v3/consumer/pca/list", r -> api.st.seed.cities);
    }

    static List<Address> addresses(Req r) {
        if (r.user.addresses == null) r.user.addresses = new ArrayList<>();
        return r.user.addresses;
    }

    static Address find(Req r, String id) {
        for (Address a : addresses(r)) if (a.id.equals(id)) return a;
        throw new Fail(Api.FAILED, "地址不存在");
    }

    /** The default address first, then the newest first. */
    static Object page(Api api, Req r) {
        int current = Math.max(1, r.integer("current", 1)), size = Math.max(1, r.integer("size", 10));
        List<Address> all = new ArrayList<>();
        for (Address a : addresses(r)) if (a.defFlag == 1) all.add(a);
        for (Address a : addresses(r)) if (a.defFlag != 1) all.add(a);
        List<Object> records = new ArrayList<>();
        for (int i = (current - 1) * size; i < Math.min(all.size(), current * size); i++) records.add(all.get(i));
        return api.page(records, all.size(), current, size);
    }

    static Object save(Api api, Req r, Address a) {
        String name = r.str("name"), phone = r.str("phoneNumber"), detail = r.str("detailAddress"), pca = r.str("pca");
        if (name == null || name.isBlank()) throw new Fail(Api.FAILED, "收货人姓名不能为空");
        if (phone == null || !phone.trim().matches("1\\d{10}")) throw new Fail(Api.FAILED, "请输入正确的手机号");
        if (detail == null || detail.isBlank()) throw new Fail(Api.FAILED, "详细地址不能为空");
        if (pca == null || pca.isBlank()) throw new Fail(Api.FAILED, "收货地区不能为空");
        try {
            Double.parseDouble(r.str("latitude"));
            Double.parseDouble(r.str("longitude"));
        } catch (RuntimeException e) {
            throw new Fail(Api.FAILED, "收货地区选择有误，请重新选择");
        }
        boolean created = a == null;
        if (created) {
            a = new Address();
            a.id = api.st.nextId();
            addresses(r).add(0, a);
        }
        a.name = name.trim();
        a.phoneNumber = phone.trim();
        a.genderName = r.str("genderName");
        a.pca = pca;
        a.address = r.str("address");
        a.detailAddress = detail.trim();
        a.latitude = r.str("latitude");
        a.longitude = r.str("longitude");
        a.province = r.str("province");
        a.city = r.str("city");
        a.section = r.str("section");
        a.defFlag = r.integer("defFlag", 0) == 1 ? 1 : 0;
        if (a.defFlag == 1) for (Address other : addresses(r)) if (other != a) other.defFlag = 0;
        return created ? "新增成功" : "修改成功";
    }
}

/** One delivery address, with the fields AddressListInfo.AddressInfo reads. */
class Address {
    String id, name, phoneNumber, genderName, pca, address, detailAddress, latitude, longitude, province, city, section, district;
    int defFlag;
}

/** One city of the city list (CityBean). */
class City {
    String code, name, letter;
}

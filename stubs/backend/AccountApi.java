import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * The account screens: profile edit, password and phone change, app version, account close, points
 * records, feedback, invite picture, picture upload and the user's own goods comments.
 */
class AccountApi {

    static void register(Api api) {
        api.on(true, "/api-user-consumer/user/person/edit", r -> personEdit(r));
        api.on(true, "/api-user-consumer/user/person/update/password", r -> updatePassword(api, r));
        api.on(true, "/api-user-consumer/user/person/update/phone", r -> updatePhone(api, r));
        api.on(false, "/api-user-consumer/user/config/app", r -> seed(api).get("appVersion"));
        api.on(true, "/api-user-consumer/user/login/user/close", r -> close(api, r));
        api.on(true, "/api-user-consumer/user/person/bonus/records", r -> bonusRecords(api, r));
        api.on(true, "/api-user-consumer/user/feedBack/addFeedBack", r -> feedBack(api, r));
        api.on(true, "/api-user-consumer/user/login/user/qrEncode", r -> "https://h5.app.example/img/invite_" + r.user.inviteCode + ".png");
        api.on(true, "/api-common/common/aliyun/upload", r -> upload(api, r));
        api.on(true, "/api-order/v3/consumer/productComment/page", r -> myComments(api, r));
        api.on(true, "/api-order/v3/consumer/productComment/postComment", r -> postComment(api, r));
    }

    static Object personEdit(Req r) {
        String nickName = r.str("nickName"), headImgUrl = r.str("headImgUrl");
        if (nickName == null && headImgUrl == null) throw new Fail(Api.FAILED, "没有要修改的内容");
        if (nickName != null) {
            if (nickName.isBlank() || nickName.trim().length() > 32) throw new Fail(Api.FAILED, "昵称长度为1-32个字符");
            r.user.nickName = nickName.trim();
        }
        if (headImgUrl != null) r.user.headImgUrl = headImgUrl;
        return "修改成功";
    }

    static Object updatePassword(Api api, Req r) {
        String old = r.str("oldPassword"), pwd = r.str("password");
        if (r.user.password == null || !r.user.password.equals(old)) throw new Fail(Api.FAILED, "原密码错误");
        if (pwd == null || !pwd.matches("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,12}$")) throw new Fail(Api.FAILED, "密码需为6-12位数字和字母组合");
        r.user.password = pwd;
        return "密码修改成功";
    }

    /** Both phones prove themselves with the codes last sent to them (sms types oldPhone, newPhone). */
    static Object updatePhone(Api api, Req r) {
        String phone = r.str("phone"), newPhone = r.str("newPhone");
        if (!r.user.phone.equals(phone)) throw new Fail(Api.FAILED, "原手机号不正确");
        if (newPhone == null || !newPhone.matches("1\\d{10}")) throw new Fail(Api.FAILED, "请输入正确的新手机号");
        if (api.st.userByPhone(newPhone) != null) throw new Fail(Api.FAILED, "该手机号已注册");
        SmsCode oldSent = api.st.sms.get(phone + "|oldPhone");
        api.useCode(phone, "oldPhone", r.str("code"));
        try {
            api.useCode(newPhone, "newPhone", r.str("newCode"));
        } catch (Fail f) {
            api.st.sms.put(phone + "|oldPhone", oldSent);   // a wrong new code leaves the old one usable
            throw f;
        }
        r.user.phone = newPhone;
        return "手机号修改成功";
    }

    /** The account and all its sessions end. */
    static Object close(Api api, Req r) {
        api.st.users.remove(r.user.id);
        api.st.tokens.values().removeIf(id -> id.equals(r.user.id));
        return "账号已注销";
    }

    static Object bonusRecords(Api api, Req r) {
        int current = Math.max(1, r.integer("current", 1)), size = Math.max(1, r.integer("size", 20));
        List<Object> records = new ArrayList<>();
        List<BonusRecord> all = r.user.bonusRecords;
        for (int i = (current - 1) * size; i < Math.min(all.size(), current * size); i++) {
            BonusRecord b = all.get(i);
            records.add(Api.m("type", b.type, "sn", b.sn, "createTime", b.createTime, "incomeFlag", b.incomeFlag, "bonusNumber", b.bonusNumber));
        }
        return api.page(records, all.size(), current, size);
    }

    static Object feedBack(Api api, Req r) {
        String content = r.str("content"), phone = r.str("phone");
        if (content == null || content.isBlank()) throw new Fail(Api.FAILED, "请输入反馈内容");
        if (phone == null || !phone.matches("1\\d{10}")) throw new Fail(Api.FAILED, "请输入正确的手机号");
        JsonElement images = r.json.get("images");
        api.st.feedbacks.add(Api.m("userId", r.user.id, "content", content, "phone", phone,
                "images", images == null ? new JsonArray() : images, "createTime", api.now()));
        return "提交成功";
    }

    /** Stores the multipart part named file and answers where h5.app.example serves it. */
    static Object upload(Api api, Req r) {
        String type = r.contentType == null ? "" : r.contentType;
        int at = type.indexOf("boundary=");
        if (at < 0) throw new Fail(Api.FAILED, "请选择要上传的图片");
        String sep = "--" + type.substring(at + 9).replace("\"", "").split(";")[0];
        String body = new String(r.body, StandardCharsets.ISO_8859_1);
        for (String part : body.split(java.util.regex.Pattern.quote(sep))) {
            int end = part.indexOf("\r\n\r\n");
            if (end < 0) continue;
            String head = part.substring(0, end);
            if (!head.contains("name=\"file\"")) continue;
            String name = head.replaceAll("(?s).*filename=\"?([^\"\r\n;]*)\"?.*", "$1");
            byte[] bytes = part.substring(end + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
            if (bytes.length == 0) throw new Fail(Api.FAILED, "图片内容为空");
            String path = "/upload/" + api.st.nextId() + "_" + name.replaceAll("[^A-Za-z0-9._-]", "_");
            api.st.uploads.put(path, bytes);
            return Api.m("url", "https://h5.app.example" + path);
        }
        throw new Fail(Api.FAILED, "请选择要上传的图片");
    }

    static List<JsonObject> comments(Api api) {
        if (api.st.comments == null) {
            api.st.comments = new ArrayList<>();
            for (JsonElement e : seed(api).getAsJsonArray("productComments")) api.st.comments.add(e.getAsJsonObject());
        }
        return api.st.comments;
    }

    /** A comment on goods: productSeriesId, productScore, commentContent, tags (separated by 、), pictures (URLs). */
    static Object postComment(Api api, Req r) {
        Goods g = api.st.seed.goods.stream().filter(x -> x.productSeriesId.equals(r.str("productSeriesId"))).findFirst()
                .orElseThrow(() -> new Fail(Api.FAILED, "商品不存在"));
        String content = r.str("commentContent");
        if (content == null || content.isBlank()) throw new Fail(Api.FAILED, "请输入评价内容");
        JsonObject c = new JsonObject();
        c.addProperty("id", api.st.nextId());
        c.addProperty("userId", r.user.id);
        c.addProperty("productSeriesId", g.productSeriesId);
        c.addProperty("productScore", r.str("productScore") == null ? "5" : r.str("productScore"));
        c.addProperty("commentContent", content.trim());
        c.addProperty("tags", r.str("tags") == null ? "" : r.str("tags"));
        c.addProperty("createTime", api.now());
        c.add("pictures", r.json.has("pictures") ? r.json.get("pictures") : new JsonArray());
        comments(api).add(0, c);
        return "评价成功";
    }

    /** The user's own comments, newest first, each with its goods' title and picture. */
    static Object myComments(Api api, Req r) {
        int current = Math.max(1, r.integer("current", 1)), size = Math.max(1, r.integer("size", 10));
        List<Object> mine = new ArrayList<>();
        for (JsonObject c : comments(api)) {
            if (!c.has("userId") || !c.get("userId").getAsString().equals(r.user.id)) continue;
            String id = c.get("productSeriesId").getAsString();
            Goods g = api.st.seed.goods.stream().filter(x -> x.productSeriesId.equals(id)).findFirst().orElseThrow();
            List<Object> pictures = new ArrayList<>();
            for (JsonElement p : c.getAsJsonArray("pictures")) pictures.add(Api.m("url", p.getAsString()));
            mine.add(Api.m("productSeriesId", id, "title", g.title, "productLogoUrl", g.logo, "productScore", c.get("productScore").getAsString(),
                    "commentContent", c.get("commentContent").getAsString(), "tags", c.get("tags").getAsString(),
                    "createTime", c.get("createTime").getAsString(), "userName", r.user.nickName, "userLogo", r.user.headImgUrl,
                    "productCommentPictures", pictures));
        }
        List<Object> records = new ArrayList<>(mine.subList(Math.min(mine.size(), (current - 1) * size), Math.min(mine.size(), current * size)));
        return api.page(records, mine.size(), current, size);
    }

    static JsonObject seed(Api api) {
        try {
            return JsonParser.parseString(Files.readString(api.st.seedFile)).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}

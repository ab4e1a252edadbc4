/*
 * Represents a user profile as Gson-annotated public fields that can also be passed between
 * Android components through a Parcel. The Parcel constructor and writeToParcel form a pair: a
 * Parcel is read back strictly in the order it was written, so both must list the same fields with
 * the same types in the same sequence. Yes/no flags such as pushFlag and enabled are stored as
 * int, matching how they are written.
 */
package cn.galbedex.common.net.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Each SerializedName value matches its field name, so the JSON key stays fixed even if a Java
 * field is later renamed.
 */
public class User implements Parcelable {

    /**
     * Android looks up this static CREATOR field to rebuild User objects from a Parcel; the
     * platform requires it to be public, static and named CREATOR.
     */
    public static final Creator<User> CREATOR = new Creator<User>() {
        @Override
        public User createFromParcel(Parcel in) {
            // Delegates to the protected Parcel constructor, which is why that constructor needs
            // no public access.
            return new User(in);
        }

        @Override
        public User[] newArray(int size) {
            // Allocates an array whose slots all start null.
            return new User[size];
        }
    };

    /**
     * 生日
     */
    @SerializedName("birthday")
    public String birthday;
    /**
     * 积分
     */
    @SerializedName("bonus")
    public int bonus;
    /**
     * 绑定瑶币标识(1:已绑定，0:未绑定)
     */
    @SerializedName("bonusFlag")
    public int bonusFlag;
    /**
     * 星座
     */
    @SerializedName("constellation")
    public String constellation;
    /**
     * 信用积分
     */
    @SerializedName("credits")
    public int credits;
    /**
     * 账号是否有效，1：有效，0：无效
     */
    @SerializedName("enabled")
    public int enabled;
    /**
     * 用户头像
     */
    @SerializedName("headImgUrl")
    public String headImgUrl;
    /**
     * 用户id，登录凭证
     */
    @SerializedName("id")
    public String id;
    /**
     * 邀请码
     */
    @SerializedName("inviteCode")
    public String inviteCode;
    /**
     * 邀请人用户id
     */
    @SerializedName("inviteUserId")
    public String inviteUserId;
    /**
     * 等级
     */
    @SerializedName("level")
    public int level;
    /**
     * 昵称
     */
    @SerializedName("nickName")
    public String nickName;
    /**
     * 标识不是自然人
     */
    @SerializedName("oneself")
    public int oneself;
    /**
     * 用户手机号
     */
    @SerializedName("phone")
    public String phone;
    /**
     * 被禁言的时间
     */
    @SerializedName("prohibitSpeakDate")
    public String prohibitSpeakDate;
    /**
     * 推送标识(1:开启，0:关闭)
     */
    @SerializedName("pushFlag")
    public int pushFlag;
    /**
     * 注册来源（1：卡玛社区，2：卡玛农业，3：卡玛商家，4：卡玛外卖)
     */
    @SerializedName("registerSource")
    public String registerSource;
    /**
     * 性别
     */
    @SerializedName("sex")
    public String sex;
    /**
     * 个性签名
     */
    @SerializedName("sign")
    public String sign;
    /**
     * 是否有简单角色
     */
    @SerializedName("simpleRoles")
    public int simpleRoles;
    /**
     * 用户状态，禁用不可登录
     */
    @SerializedName("status")
    public String status;
    /**
     * 用户类型（1：普通用户，2：送货员）
     */
    @SerializedName("type")
    public String type;
    /**
     * 个人页背景图
     */
    @SerializedName("userBackgroundId")
    public String userBackgroundId;
    /**
     * 用户头像id
     */
    @SerializedName("userLogoId")
    public String userLogoId;
    /**
     * 用户名，前台展示使用
     */
    @SerializedName("username")
    public String username;
    /**
     * 是否有每日签到
     */
    @SerializedName("signDayFlag")
    public int signDayFlag;

    /**
     * Reads fields in exactly the order writeToParcel writes them; inserting, removing or retyping
     * a field on only one side shifts every later read and yields wrong values or exceptions.
     */
    protected User(Parcel in) {
        // readString returns null when null was written, so any string field can come back null.
        birthday = in.readString();
        bonus = in.readInt();
        bonusFlag = in.readInt();
        constellation = in.readString();
        credits = in.readInt();
        enabled = in.readInt();
        headImgUrl = in.readString();
        id = in.readString();
        inviteCode = in.readString();
        inviteUserId = in.readString();
        level = in.readInt();
        nickName = in.readString();
        oneself = in.readInt();
        phone = in.readString();
        prohibitSpeakDate = in.readString();
        pushFlag = in.readInt();
        registerSource = in.readString();
        sex = in.readString();
        sign = in.readString();
        simpleRoles = in.readInt();
        status = in.readString();
        type = in.readString();
        userBackgroundId = in.readString();
        userLogoId = in.readString();
        username = in.readString();
        // signDayFlag is last on both sides; a new field has to be added at the same position in
        // both methods together.
        signDayFlag = in.readInt();
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(birthday);
        dest.writeInt(bonus);
        dest.writeInt(bonusFlag);
        dest.writeString(constellation);
        dest.writeInt(credits);
        dest.writeInt(enabled);
        dest.writeString(headImgUrl);
        dest.writeString(id);
        dest.writeString(inviteCode);
        dest.writeString(inviteUserId);
        dest.writeInt(level);
        dest.writeString(nickName);
        dest.writeInt(oneself);
        dest.writeString(phone);
        dest.writeString(prohibitSpeakDate);
        dest.writeInt(pushFlag);
        dest.writeString(registerSource);
        dest.writeString(sex);
        dest.writeString(sign);
        dest.writeInt(simpleRoles);
        dest.writeString(status);
        dest.writeString(type);
        dest.writeString(userBackgroundId);
        dest.writeString(userLogoId);
        dest.writeString(username);
        dest.writeInt(signDayFlag);
    }
}

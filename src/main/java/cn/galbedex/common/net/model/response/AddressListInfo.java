/*
 * Holds one page of saved addresses, with paging counters, sort orders and the address records.
 * Both the page and each AddressInfo are Serializable and Parcelable. Each Parcel constructor
 * rebuilds an object from what writeToParcel wrote, and the CREATOR fields pass those constructors
 * to Android's unparceling. A Parcel is read by position, so each constructor must read fields in
 * exactly the order they are written.
 */
package cn.galbedex.common.net.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

/**
 * 地址列表实体类
 */
public class AddressListInfo implements Serializable, Parcelable {


    /**
     * countId : 11
     * current : 0
     * maxLimit : 22
     * optimizeCountSql : true
     * orders : [{"asc":true,"column":"aaa"}]
     * pages : 33
     * records : [{"city":35,"defFlag":0,"genderName":"女","id":1,"latitude":"30","longitude":"120","pca":"100","province":11,"section":83}]
     * searchCount : true
     * size : 44
     * total : 55
     */

    public String countId;
    public int current;
    public int maxLimit;
    public boolean optimizeCountSql;
    public int pages;
    public boolean searchCount;
    public int size;
    public int total;
    public List<OrdersDTO> orders;
    public List<AddressInfo> records;

    /**
     * Declaring the Parcel constructor removes the implicit no-argument one, so this one is
     * written out to keep it.
     */
    public AddressListInfo() {
    }

    /**
     * Reads in the order writeToParcel writes; records are rebuilt through AddressInfo.CREATOR.
     * The orders list is not in the parcel, so it is null on an instance built here.
     */
    protected AddressListInfo(Parcel in) {
        countId = in.readString();
        current = in.readInt();
        maxLimit = in.readInt();
        // Booleans travel as one byte, 1 or 0; any nonzero byte reads back as true.
        optimizeCountSql = in.readByte() != 0;
        pages = in.readInt();
        records = in.createTypedArrayList(AddressInfo.CREATOR);
        searchCount = in.readByte() != 0;
        size = in.readInt();
        total = in.readInt();
    }

    /**
     * Writes nine fields in a fixed order: countId, current, maxLimit, optimizeCountSql, pages,
     * records, searchCount, size, total.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(countId);
        dest.writeInt(current);
        dest.writeInt(maxLimit);
        dest.writeByte((byte) (optimizeCountSql ? 1 : 0));
        dest.writeInt(pages);
        // Writes the list length, then each AddressInfo through its own writeToParcel; a null list
        // comes back as null.
        dest.writeTypedList(records);
        dest.writeByte((byte) (searchCount ? 1 : 0));
        dest.writeInt(size);
        dest.writeInt(total);
    }

    /**
     * 0 means the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public static class OrdersDTO implements Serializable {
        /**
         * asc : true
         * column : aaa
         */

        public boolean asc;
        public String column;
    }

    /**
     * One saved address; province, city and section are strings here, while RequestSaveAddress
     * uses int for province, city and section.
     */
    public static class AddressInfo implements Serializable, Parcelable {


        /**
         * addressDetail : 200米
         * city : 35
         * defFlag : 0
         * detailAddress :
         * genderName : 女
         * id : 1
         * latitude : 30
         * longitude : 120
         * name : //收货人昵称
         * pca : 100
         * phoneNumber :
         * province : 11
         * section : 83
         */

        public String addressDetail;
        public String address;
        public String city;
        public String district;
        public int defFlag;
        public String detailAddress;
        public String genderName;
        public String id;
        public String latitude;
        public String longitude;
        public String name;
        public String pca;
        public String phoneNumber;
        public String province;
        public String section;

        public AddressInfo() {
        }

        /**
         * Reads the fourteen parcelled fields in write order, starting with city; addressDetail is
         * not among them and stays null.
         */
        protected AddressInfo(Parcel in) {
            city = in.readString();
            defFlag = in.readInt();
            detailAddress = in.readString();
            address = in.readString();
            genderName = in.readString();
            id = in.readString();
            latitude = in.readString();
            longitude = in.readString();
            name = in.readString();
            pca = in.readString();
            phoneNumber = in.readString();
            province = in.readString();
            section = in.readString();
            district = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(city);
            dest.writeInt(defFlag);
            dest.writeString(detailAddress);
            dest.writeString(address);
            dest.writeString(genderName);
            dest.writeString(id);
            dest.writeString(latitude);
            dest.writeString(longitude);
            dest.writeString(name);
            dest.writeString(pca);
            dest.writeString(phoneNumber);
            dest.writeString(province);
            dest.writeString(section);
            // district is written last. A new field must be appended here and at the end of the
            // reading constructor, or later values shift into the wrong fields.
            dest.writeString(district);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Used to rebuild AddressInfo objects, including the list elements read through
         * createTypedArrayList in the outer class.
         */
        public static final Creator<AddressInfo> CREATOR = new Creator<AddressInfo>() {
            @Override
            public AddressInfo createFromParcel(Parcel in) {
                return new AddressInfo(in);
            }

            @Override
            public AddressInfo[] newArray(int size) {
                return new AddressInfo[size];
            }
        };
    }

    /**
     * newArray only allocates an empty array of the requested size.
     */
    public static final Creator<AddressListInfo> CREATOR = new Creator<AddressListInfo>() {
        @Override
        public AddressListInfo createFromParcel(Parcel in) {
            return new AddressListInfo(in);
        }

        @Override
        public AddressListInfo[] newArray(int size) {
            return new AddressListInfo[size];
        }
    };
}

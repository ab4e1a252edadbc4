package cn.galbedex.common.net.model.request;

/**
 * city, province and section are ints here. AddressListInfo.AddressInfo holds them as strings, so
 * moving values between the two needs parsing.
 */
public class RequestSaveAddress {


    /**
     * address :
     * city : 35
     * addressId:12345
     * defFlag : 0
     * detailAddress :
     * genderName : 女
     * id : 1
     * latitude : 27
     * longitude : 78
     * name : //收货人昵称
     * pca : 100
     * phoneNumber :
     * province : 36
     * section : 83
     */

    public String address;
    public int city;
    public String addressId;
    public int defFlag;
    public String detailAddress;
    public String genderName;
    public String id;
    public String latitude;
    public String longitude;
    public String name;
    public String pca;
    public String phoneNumber;
    public int province;
    public int section;
}

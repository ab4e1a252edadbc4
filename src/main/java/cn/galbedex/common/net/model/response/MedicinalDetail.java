/*
 * Holds the medicine detail that GoodsDetailBean carries in detailVO: many text fields, picture
 * lists, resource entries and type entries. Apart from updateTime, which is an int, every
 * single-valued field is a String.
 */
package cn.galbedex.common.net.model.response;

import java.io.Serializable;
import java.util.List;

/**
 * Plain holder for detailVO.
 */
public class MedicinalDetail implements Serializable {

    public String id;

    public String drugId;

    public String pzwh;

    public String fl;

    public String jx;

    public int updateTime;

    public String hypy;

    public String wyy;

    public String syz;

    public String ggxh;

    public String blfy;

    public String xgjb;

    public String xz;

    public String yb;

    public String tag;

    public String gnzz;

    public String jj;

    public String ywdl;

    public String manu;

    public String lryy;

    public String yxq;

    public String zysx;

    public String zxbz;

    public String price;

    public String zc;

    public String yddlx;

    public String detailPic;

    public String zycf;

    public String drugName;

    public String spmc;

    public String gg;

    /**
     * Uses the nested ResourcesDTO below, a separate class from GoodsDetailBean.ResourcesDTO even
     * though the fields match, so the two cannot be assigned to each other.
     */
    public List<ResourcesDTO> resources;

    public String zzjb;

    public String ywgl;

    public String lx;

    public String yldl;

    public String etyy;

    public String ywm;

    public String proArea;

    public String yfyy;

    public String yfjbrqfnyy;

    public String tymc;

    public String yfyl;

    public String imgUrl;

    /**
     * A list, while detailPic and pictureResources are single strings.
     */
    public List<String> detailPics;

    /**
     * Each TypeDTO holds two type strings and a type code.
     */
    public List<TypeDTO> type;

    public String pictureResources;

    public String ywxhzy;

    public static class TypeDTO implements Serializable {

        public String type1;

        public String type2;

        public String typeCode;
    }

    public static class ResourcesDTO implements Serializable {

        public String type;

        public String url;

        public String videoCoverUrl;
    }
}

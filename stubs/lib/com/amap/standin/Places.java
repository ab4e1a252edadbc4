package com.amap.standin;

import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The small place list that the stand-ins for AMap's tip search, place search and location fix
 * (servers and a device that can't be had here) answer from. The device's position is the first
 * place.
 */
public final class Places {

    public static final class Place {
        public final String name, address, province, city, district, adcode, typecode;
        public final double latitude, longitude;

        Place(String name, String address, String province, String city, String district, String adcode,
              String typecode, double latitude, double longitude) {
            this.name = name;
            this.address = address;
            this.province = province;
            this.city = city;
            this.district = district;
            this.adcode = adcode;
            this.typecode = typecode;
            this.latitude = latitude;
            this.longitude = longitude;
        }

        public String id() {
            return "SI" + adcode + Math.abs(name.hashCode());
        }

        public LatLonPoint point() {
            return new LatLonPoint(latitude, longitude);
        }

        /** Province, city and district as AMap writes them ("浙江省杭州市上城区"; a municipality once). */
        public String pca() {
            return (province.equals(city) ? "" : province) + city + district;
        }

        /** Whether the place lies in the named city ("杭州市", "杭州", its adcode or its city's). */
        public boolean inCity(String cityName) {
            if (cityName == null || cityName.trim().isEmpty()) return true;
            String c = cityName.trim();
            if (c.matches("\\d{6}")) return adcode.startsWith(c.replaceAll("(00)+$", ""));
            return city.equals(c) || city.equals(c + "市");
        }

        public boolean matches(String keyword) {
            return keyword == null || keyword.trim().isEmpty() || name.contains(keyword.trim())
                    || address.contains(keyword.trim()) || district.contains(keyword.trim());
        }

        /** Metres from the given point (haversine). */
        public int metresFrom(double lat, double lon) {
            double p1 = Math.toRadians(lat), p2 = Math.toRadians(latitude), dp = p2 - p1, dl = Math.toRadians(longitude - lon);
            double a = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
            return (int) Math.round(6371000.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a)));
        }
    }

    public static final List<Place> ALL = new ArrayList<>(Arrays.asList(
            new Place("河坊街", "河坊街88号", "浙江省", "杭州市", "上城区", "330102", "110202", 30.274085, 120.155070),
            new Place("解放路百货商店", "解放路201号", "浙江省", "杭州市", "上城区", "330102", "060101", 30.268800, 120.149900),
            new Place("湖滨银泰in77", "东坡路7号", "浙江省", "杭州市", "上城区", "330102", "060101", 30.257500, 120.163600),
            new Place("杭州市第一人民医院", "浣纱路261号", "浙江省", "杭州市", "上城区", "330102", "090101", 30.256000, 120.165000),
            new Place("杭州东站", "天城路1号", "浙江省", "杭州市", "上城区", "330102", "150200", 30.290800, 120.212600),
            new Place("武林广场", "武林广场1号", "浙江省", "杭州市", "拱墅区", "330105", "110105", 30.273500, 120.162800),
            new Place("西湖文化广场", "中山北路580号", "浙江省", "杭州市", "拱墅区", "330105", "110105", 30.277900, 120.165000),
            new Place("湖墅南路小区", "湖墅南路12号", "浙江省", "杭州市", "拱墅区", "330105", "120302", 30.280120, 120.162300),
            new Place("文三路数码大厦", "文三路5号", "浙江省", "杭州市", "西湖区", "330106", "120201", 30.290500, 120.170800),
            new Place("西湖风景名胜区", "龙井路1号", "浙江省", "杭州市", "西湖区", "330106", "110202", 30.246000, 120.145000),
            new Place("浙江大学玉泉校区", "浙大路38号", "浙江省", "杭州市", "西湖区", "330106", "141201", 30.263400, 120.123600),
            new Place("西溪湿地", "天目山路518号", "浙江省", "杭州市", "西湖区", "330106", "110202", 30.270000, 120.060000),
            new Place("星光大道", "江南大道228号", "浙江省", "杭州市", "滨江区", "330108", "060101", 30.206900, 120.210500),
            new Place("外滩", "中山东一路", "上海市", "上海市", "黄浦区", "310101", "110202", 31.240000, 121.490000),
            new Place("东方明珠", "世纪大道1号", "上海市", "上海市", "浦东新区", "310115", "110202", 31.239700, 121.499800),
            new Place("上海火车站", "秣陵路303号", "上海市", "上海市", "静安区", "310106", "150200", 31.249500, 121.455900),
            new Place("天安门广场", "东长安街", "北京市", "北京市", "东城区", "110101", "110105", 39.908700, 116.397500),
            new Place("三里屯太古里", "三里屯路19号", "北京市", "北京市", "朝阳区", "110105", "060101", 39.933400, 116.455000)));

    public static Place here() {
        return ALL.get(0);
    }

    private Places() {
    }
}

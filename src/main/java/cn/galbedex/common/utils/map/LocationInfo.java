package cn.galbedex.common.utils.map;

/**
 * A place on the map: coordinates, the key of its marker and what is known of its address.
 */
public class LocationInfo {

    private final double latitude;
    private final double longitude;
    private String key;
    /** Marker rotation in degrees. */
    private float rotation;
    private String name;
    private String city;
    private String province;

    public LocationInfo(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public float getRotation() {
        return rotation;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setProvince(String province) {
        this.province = province;
    }
}

package cn.galbedex.common.utils.map;

/**
 * A planned route: duration and distance in kilometres.
 */
public class RouteInfo {

    private int duration;
    private float distance;

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }
}

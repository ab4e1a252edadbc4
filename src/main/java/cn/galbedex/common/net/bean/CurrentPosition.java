/*
 * Latitude, longitude and address, held as strings, are passed between Android components as a
 * Parcelable. CREATOR rebuilds an instance through the protected constructor, which is the only
 * constructor and takes a Parcel.
 */
package cn.galbedex.common.net.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CurrentPosition implements Parcelable {
    public String lat;
    public String lon;
    public String address;


    /**
     * Reads lat, lon and address in the same order writeToParcel writes them; reordering either
     * side silently swaps the values.
     */
    protected CurrentPosition(Parcel in) {
        lat = in.readString();
        lon = in.readString();
        address = in.readString();

    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(lat);
        dest.writeString(lon);
        dest.writeString(address);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CurrentPosition> CREATOR = new Creator<CurrentPosition>() {
        @Override
        public CurrentPosition createFromParcel(Parcel in) {
            return new CurrentPosition(in);
        }

        @Override
        public CurrentPosition[] newArray(int size) {
            return new CurrentPosition[size];
        }
    };
}

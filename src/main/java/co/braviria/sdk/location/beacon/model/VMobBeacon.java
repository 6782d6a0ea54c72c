package co.braviria.sdk.location.beacon.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A beacon seen while ranging: its uuid, major and minor ids and the estimated distance in metres.
 * Two sightings of the same uuid/major/minor are the same beacon, whatever their distance.
 * Stored serialized inside Activity rows, so its fields stay as they are.
 */
public class VMobBeacon implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("uuid")
    private final String mUuid;
    @SerializedName("major")
    private final int mMajor;
    @SerializedName("minor")
    private final int mMinor;
    @SerializedName("distance")
    private final double mDistance;

    public VMobBeacon(String uuid, int major, int minor, double distance) {
        mUuid = uuid;
        mMajor = major;
        mMinor = minor;
        mDistance = distance;
    }

    public String getUuid() {
        return mUuid;
    }

    public int getMajor() {
        return mMajor;
    }

    public int getMinor() {
        return mMinor;
    }

    public double getDistance() {
        return mDistance;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof VMobBeacon)) {
            return false;
        }
        VMobBeacon other = (VMobBeacon) o;
        return mMajor == other.mMajor && mMinor == other.mMinor
                && (mUuid == null ? other.mUuid == null : mUuid.equalsIgnoreCase(other.mUuid));
    }

    @Override
    public int hashCode() {
        int result = mUuid == null ? 0 : mUuid.toLowerCase().hashCode();
        result = 31 * result + mMajor;
        return 31 * result + mMinor;
    }
}

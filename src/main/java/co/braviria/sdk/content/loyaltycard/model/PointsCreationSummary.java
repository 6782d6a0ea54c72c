/*
 * Holds the result the server returns after points are added to a loyalty card. Gson fills it from
 * JSON through the annotated keys, and Android can pass it between components as a Parcelable.
 * writeToParcel flattens the six fields in a fixed order, and the Parcel constructor, reached
 * through CREATOR, reads them back in that same order, so the two methods must always change
 * together.
 */
package co.braviria.sdk.content.loyaltycard.model;

import android.os.Parcel;
import android.os.Parcelable;

import co.braviria.sdk.util.ParcelableUtils;

import com.google.gson.annotations.SerializedName;

/**
 * POJO holding the basic information on an outcome of points being added to a loyalty card
 */
public class PointsCreationSummary implements Parcelable {

    @SerializedName("pointsBalance")
    private int mPointsBalance;
    @SerializedName("pointsAllocated")
    private int mPointsAllocated;
    @SerializedName("instanceId")
    private String mLoyaltyCardInstanceId;
    /**
     * The JSON key "offerInstanceUniqueId" differs from the field's name. Gson matches only the
     * annotated string, so renaming the field is harmless, but editing the string breaks parsing
     * of this value.
     */
    @SerializedName("offerInstanceUniqueId")
    private String mOfferInstanceId;
    @SerializedName("outcomeCode")
    private int mOutcomeCode;
    @SerializedName("outcomeDescription")
    private String mOutcomeDescription;

    /**
     * Empty constructor that Gson can use to create an instance before it sets the fields from
     * JSON.
     */
    protected PointsCreationSummary() {}

    /**
     * Reads the fields in exactly the order writeToParcel writes them: int, int, string, string,
     * int, string. A change in order or type on either side shifts every later value. Strings go
     * through ParcelableUtils here, so they must also be written with ParcelableUtils.write.
     */
    protected PointsCreationSummary(Parcel in) {
        mPointsBalance = in.readInt();
        mPointsAllocated = in.readInt();
        mLoyaltyCardInstanceId = ParcelableUtils.readString(in);
        mOfferInstanceId = ParcelableUtils.readString(in);
        mOutcomeCode = in.readInt();
        mOutcomeDescription = ParcelableUtils.readString(in);
    }

    @Override
    public int describeContents() {
        // Zero tells Android that the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mPointsBalance);
        dest.writeInt(mPointsAllocated);
        ParcelableUtils.write(dest, mLoyaltyCardInstanceId);
        ParcelableUtils.write(dest, mOfferInstanceId);
        dest.writeInt(mOutcomeCode);
        ParcelableUtils.write(dest, mOutcomeDescription);
    }

    /**
     * Android finds this static field by name to rebuild summaries from a parcel. newArray
     * supplies typed arrays of the requested size.
     */
    public static final Parcelable.Creator<PointsCreationSummary> CREATOR = new Parcelable.Creator<PointsCreationSummary>() {
        @Override
        public PointsCreationSummary createFromParcel(Parcel in) {
            return new PointsCreationSummary(in);
        }

        @Override
        public PointsCreationSummary[] newArray(int size) {
            return new PointsCreationSummary[size];
        }
    };

    public int getPointsBalance() {
        return mPointsBalance;
    }

    public void setPointsBalance(int pointsBalance) {
        mPointsBalance = pointsBalance;
    }

    public int getPointsAllocated() {
        return mPointsAllocated;
    }

    public void setPointsAllocated(int pointsAllocated) {
        mPointsAllocated = pointsAllocated;
    }

    public String getLoyaltyCardInstanceId() {
        return mLoyaltyCardInstanceId;
    }

    public void setLoyaltyCardInstanceId(String loyaltyCardInstanceId) {
        mLoyaltyCardInstanceId = loyaltyCardInstanceId;
    }

    public void setOfferInstanceId(String offerInstanceId) {
        mOfferInstanceId = offerInstanceId;
    }

    public String getOfferInstanceId() {
        return mOfferInstanceId;
    }

    public int getOutcomeCode() {
        return mOutcomeCode;
    }

    public void setOutcomeCode(int outcomeCode) {
        mOutcomeCode = outcomeCode;
    }

    public String getOutcomeDescription() {
        return mOutcomeDescription;
    }

    public void setOutcomeDescription(String outcomeDescription) {
        mOutcomeDescription = outcomeDescription;
    }
}

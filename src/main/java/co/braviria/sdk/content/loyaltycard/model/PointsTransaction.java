/*
 * Describes one loyalty card points transaction, such as an entry in the points history. JSON
 * fields are bound by their @SerializedName keys, and the class supports Android parcelling. The
 * seven fields are written to a parcel in declaration order and read back in the same order by the
 * Parcel constructor, which CREATOR calls. The date passes through ParcelableUtils helpers in the
 * same way the strings do. Adding a field means adding it to both methods at the same position.
 */
package co.braviria.sdk.content.loyaltycard.model;

import android.os.Parcel;
import android.os.Parcelable;

import co.braviria.sdk.util.ParcelableUtils;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * POJO holding the information on a consumer points transaction
 */
public class PointsTransaction implements Parcelable {

    @SerializedName("loyaltyCardId")
    private int mLoyaltyCardId;
    @SerializedName("loyaltyCardInstance")
    private String mLoyaltyCardInstance;
    /**
     * The Gson instance that parses the response decides how the JSON date text becomes a Date.
     */
    @SerializedName("dateRequested")
    private Date mDateRequested;
    @SerializedName("pointsRequested")
    private int mPointsRequested;
    @SerializedName("pointsAllocated")
    private int mPointsAllocated;
    /**
     * Stored under the JSON key "transactionId" and exposed through getId and setId.
     */
    @SerializedName("transactionId")
    private String mId;
    @SerializedName("extendedData")
    private String mExtendedData;

    protected PointsTransaction() {}

    /**
     * Mirrors writeToParcel slot for slot: int, string, date, int, int, string, string.
     * ParcelableUtils reads the string and date slots, so the writer must use the matching
     * ParcelableUtils.write calls, or every later value is misread.
     */
    protected PointsTransaction(Parcel in) {
        mLoyaltyCardId = in.readInt();
        mLoyaltyCardInstance = ParcelableUtils.readString(in);
        mDateRequested = ParcelableUtils.readDate(in);
        mPointsRequested = in.readInt();
        mPointsAllocated = in.readInt();
        mId = ParcelableUtils.readString(in);
        mExtendedData = ParcelableUtils.readString(in);
    }

    @Override
    public int describeContents() {
        // Zero means that no file descriptors are included in the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mLoyaltyCardId);
        ParcelableUtils.write(dest, mLoyaltyCardInstance);
        ParcelableUtils.write(dest, mDateRequested);
        dest.writeInt(mPointsRequested);
        dest.writeInt(mPointsAllocated);
        ParcelableUtils.write(dest, mId);
        ParcelableUtils.write(dest, mExtendedData);
    }

    /**
     * Android looks up this static creator to rebuild transactions from a parcel, and it uses
     * newArray when a typed array of transactions is needed.
     */
    public static final Parcelable.Creator<PointsTransaction> CREATOR = new Parcelable.Creator<PointsTransaction>() {
        @Override
        public PointsTransaction createFromParcel(Parcel in) {
            return new PointsTransaction(in);
        }

        @Override
        public PointsTransaction[] newArray(int size) {
            return new PointsTransaction[size];
        }
    };

    public String getId() {
        return mId;
    }

    public void setId(String id) {
        mId = id;
    }

    public int getLoyaltyCardId() {
        return mLoyaltyCardId;
    }

    public void setLoyaltyCardId(int loyaltyCardId) {
        mLoyaltyCardId = loyaltyCardId;
    }

    public String getLoyaltyCardInstance() {
        return mLoyaltyCardInstance;
    }

    public void setLoyaltyCardInstance(String loyaltyCardInstance) {
        mLoyaltyCardInstance = loyaltyCardInstance;
    }

    public Date getDateRequested() {
        return mDateRequested;
    }

    public void setDateRequested(Date dateRequested) {
        mDateRequested = dateRequested;
    }

    public int getPointsRequested() {
        return mPointsRequested;
    }

    public void setPointsRequested(int pointsRequested) {
        this.mPointsRequested = pointsRequested;
    }

    public int getPointsAllocated() {
        return mPointsAllocated;
    }

    public void setPointsAllocated(int pointsAllocated) {
        mPointsAllocated = pointsAllocated;
    }

    public void setExtendedData(String extendedData) {
        mExtendedData = extendedData;
    }

    public String getExtendedData() {
        return mExtendedData;
    }
}

package co.braviria.sdk.content.weightedcontent.model;

import android.os.Parcel;
import android.os.Parcelable;

import co.braviria.sdk.util.ParcelableUtils;

import com.google.gson.annotations.SerializedName;

/**
 * Reduced Parcelable form of weighted content, filled by Gson from the JSON keys named in the
 * annotations.
 */
public class WeightedContentLite implements Parcelable {
    @SerializedName("id")
    private int mId;
    @SerializedName("title")
    private String mTitle;
    @SerializedName("type")
    private WeightedContent.Type mType;
    @SerializedName("image")
    private String mImageFileName;
    @SerializedName("extendedData")
    private String mExtendedData;

    protected WeightedContentLite(){}

    /**
     * Fields must be read in exactly the order writeToParcel writes them: id, title, type, image,
     * extended data. Any change to one side must be matched on the other, or values are read into
     * the wrong fields.
     */
    protected WeightedContentLite(Parcel in) {
        mId = in.readInt();
        mTitle = ParcelableUtils.readString(in);
        // The enum type is read through ParcelableUtils, which pairs with its write call below.
        mType = ParcelableUtils.readEnum(in, WeightedContent.Type.class);
        mImageFileName = ParcelableUtils.readString(in);
        mExtendedData = ParcelableUtils.readString(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mId);
        ParcelableUtils.write(dest, mTitle);
        ParcelableUtils.write(dest, mType);
        ParcelableUtils.write(dest, mImageFileName);
        ParcelableUtils.write(dest, mExtendedData);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this creator to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<WeightedContentLite> CREATOR = new Creator<WeightedContentLite>() {
        @Override
        public WeightedContentLite createFromParcel(Parcel in) {
            return new WeightedContentLite(in);
        }

        @Override
        public WeightedContentLite[] newArray(int size) {
            return new WeightedContentLite[size];
        }
    };

    /**
     * Gets the Weighted Content ID.
     *
     * @return The ID.
     */
    public int getId() {
        return mId;
    }

    /**
     * Gets the Weighted Content title.
     *
     * @return The title.
     */
    public String getTitle() {
        return mTitle;
    }

    /**
     * Gets the type of the Weighted Content.
     *
     * @return The type.
     */
    public WeightedContent.Type getType() {
        return mType;
    }

    /**
     * Gets the image file name of the weighted content
     *
     * @return The image file name, or null if the object does not define
     * one.
     */
    public String getImageFileName() {
        return mImageFileName;
    }

    /**
     * Gets a JSON string containing additional data in the context of
     * this Weighted Content.
     *
     * @return The extended data.
     */
    public String getExtendedData() {
        return mExtendedData;
    }
}

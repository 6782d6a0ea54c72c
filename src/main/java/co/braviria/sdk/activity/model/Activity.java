/*
 * Holds one analytics event as a single object that is both an ORMLite row in the Activity table
 * and a Gson JSON payload, so the same instance can be stored locally and later sent. Each field
 * carries a database column name and, except the send timestamp and creation date, a JSON name;
 * the two names differ for the source time, time zone offset and type code fields. A new instance
 * gets a random UUID as its primary key, and every other field starts null until set through the
 * plain getter and setter pairs.
 */
package co.braviria.sdk.activity.model;

import co.braviria.sdk.location.beacon.model.VMobBeacon;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.ArrayList;
import java.util.Date;
import java.util.UUID;

/**
 * Represents an Analytics/Activity stream event
 */
@DatabaseTable(tableName = Activity.Schema.TABLE_NAME)
public class Activity {
    // =============================================================================================
    // Constants
    // =============================================================================================

    public static class Schema {
        public final static String TABLE_NAME = "Activity";

        /**
         * Keeps these column names as constants so code building queries can use the same strings
         * as the field annotations; the other columns are named inline.
         */
        public static class Column {
            public final static String ID = "id";
            public final static String SEND_TIMESTAMP = "sendTimestamp";
            public final static String CREATED = "created";
        }
    }

    // =============================================================================================
    // Fields
    // =============================================================================================

    /**
     * Used as a {@link DatabaseField} so that we have an id for the row.
     */
    @DatabaseField(columnName = Schema.Column.ID, id = true, dataType = DataType.UUID)
    @SerializedName("id")
    private UUID mId = UUID.randomUUID();

    // Called "sourceActivityTime" in feed/back-end:
    @DatabaseField(columnName = "sourceTime")
    @SerializedName("sourceActivityTime")
    private String mSourceActivityTime;

    // Called "sourceActivityTimeZoneOffset" in feed/back-end:
    @DatabaseField(columnName = "sourceTimeZoneOffset")
    @SerializedName("sourceActivityTimeZoneOffset")
    private String mSourceActivityTimeZoneOffset;

    /**
     * Has no JSON name, so with Gson's default settings it is still serialized, under the field
     * name itself; it stays null until a send time is set.
     */
    @DatabaseField(columnName = Schema.Column.SEND_TIMESTAMP)
    private Long mSendTimestamp;

    // Transient, so it is stored locally but not serialized:
    @DatabaseField(columnName = Schema.Column.CREATED, dataType = DataType.DATE_LONG)
    private transient Date mCreated;

    /**
     * ENUM_INTEGER stores the enum's ordinal, so reordering or inserting ActivityType constants
     * changes how rows already stored are read back.
     */
    @DatabaseField(columnName = "typeCode", dataType = DataType.ENUM_INTEGER)
    @SerializedName("actionTypeCode")
    private ActivityType mActionTypeCode;

    /**
     * Holds something different per event type in the factory: a button or page id, a placement,
     * the sharing app's name, or "Android" for push messages.
     */
    @DatabaseField(columnName = "actionCode")
    @SerializedName("actionCode")
    private String mActionCode;

    /**
     * Free-form values whose meaning depends on the type: the factory puts the offer type, ad
     * channel or geofence event text here, the geofence id in the second value, and never sets the
     * third.
     */
    @DatabaseField(columnName = "actionValue1")
    @SerializedName("actionValue1")
    private String mActionValue1;

    @DatabaseField(columnName = "actionValue2")
    @SerializedName("actionValue2")
    private String mActionValue2;

    @DatabaseField(columnName = "actionValue3")
    @SerializedName("actionValue3")
    private String mActionValue3;

    /**
     * Boxed types let a missing fix stay null in both the column and the JSON instead of reading
     * as 0; the factory leaves all four location fields null when no last location is known.
     */
    @DatabaseField(columnName = "latitude")
    @SerializedName("latitude")
    private Double mLatitude;

    @DatabaseField(columnName = "longitude")
    @SerializedName("longitude")
    private Double mLongitude;

    @DatabaseField(columnName = "locationSource")
    @SerializedName("locationSource")
    private String mLocationSource;

    /**
     * Can be null even when latitude and longitude are set, because the factory copies accuracy
     * only when the location reports one.
     */
    @DatabaseField(columnName = "locationAccuracy")
    @SerializedName("locationAccuracy")
    private Float mLocationAccuracy;

    @DatabaseField(columnName = "redemptionId")
    @SerializedName("redemptionId")
    private Integer mRedemptionId;

    @DatabaseField(columnName = "ownerId")
    @SerializedName("ownerId")
    private Integer mOwnerId;

    @DatabaseField(columnName = "macId")
    @SerializedName("macId")
    private Integer mMacId;

    @DatabaseField(columnName = "campaignId")
    @SerializedName("campaignId")
    private Integer mCampaignId;

    @DatabaseField(columnName = "merchantId")
    @SerializedName("merchantId")
    private Integer mMerchantId;

    @DatabaseField(columnName = "offerId")
    @SerializedName("offerId")
    private Integer mOfferId;

    @DatabaseField(columnName = "venueId")
    @SerializedName("venueId")
    private Integer mVenueId;

    /**
     * Says what kind of thing itemId points at: the factory uses "O" for offers, "A" for
     * advertisements, "L" for loyalty cards and "M" for push messages, so itemId alone is
     * ambiguous.
     */
    @DatabaseField(columnName = "itemCode")
    @SerializedName("itemCode")
    private String mItemCode;

    @DatabaseField(columnName = "itemId")
    @SerializedName("itemId")
    private Integer mItemId;

    /**
     * Stored as one Java-serialized blob rather than a related table, so every VMobBeacon in the
     * list must be Serializable or writing the row fails; the field's concrete ArrayList type is
     * itself Serializable.
     */
    @DatabaseField(columnName = "beacons", dataType = DataType.SERIALIZABLE)
    @SerializedName("beacons")
    private ArrayList<VMobBeacon> mBeacons;

    // =============================================================================================
    // Getters
    // =============================================================================================

    public UUID getId() {
        return mId;
    }

    /**
     * Replaces the primary key; changing it on an instance already stored makes later updates by
     * id address a different row.
     */
    public void setId(UUID id) {
        mId = id;
    }

    public String getSourceActivityTime() {
        return mSourceActivityTime;
    }

    public void setSourceActivityTime(String sourceActivityTime) {
        mSourceActivityTime = sourceActivityTime;
    }

    public String getSourceActivityTimeZoneOffset() {
        return mSourceActivityTimeZoneOffset;
    }

    public void setSourceActivityTimeZoneOffset(String sourceActivityTimeZoneOffset) {
        mSourceActivityTimeZoneOffset = sourceActivityTimeZoneOffset;
    }

    public ActivityType getActionTypeCode() {
        return mActionTypeCode;
    }

    public void setActionTypeCode(ActivityType actionTypeCode) {
        mActionTypeCode = actionTypeCode;
    }

    public String getActionCode() {
        return mActionCode;
    }

    public void setActionCode(String actionCode) {
        mActionCode = actionCode;
    }

    public String getActionValue1() {
        return mActionValue1;
    }

    public void setActionValue1(String actionValue1) {
        mActionValue1 = actionValue1;
    }

    public String getActionValue2() {
        return mActionValue2;
    }

    public void setActionValue2(String actionValue2) {
        mActionValue2 = actionValue2;
    }

    public String getActionValue3() {
        return mActionValue3;
    }

    public void setActionValue3(final String actionValue3) {
        mActionValue3 = actionValue3;
    }

    public Double getLatitude() {
        return mLatitude;
    }

    public void setLatitude(final Double latitude) {
        mLatitude = latitude;
    }

    public Double getLongitude() {
        return mLongitude;
    }

    public void setLongitude(final Double longitude) {
        mLongitude = longitude;
    }

    public String getLocationSource() {
        return mLocationSource;
    }

    public void setLocationSource(final String locationSource) {
        mLocationSource = locationSource;
    }

    public Float getLocationAccuracy() {
        return mLocationAccuracy;
    }

    public void setLocationAccuracy(final Float locationAccuracy) {
        mLocationAccuracy = locationAccuracy;
    }

    public Integer getRedemptionId() {
        return mRedemptionId;
    }

    public void setRedemptionId(Integer redemptionId) {
        mRedemptionId = redemptionId;
    }

    public Integer getOwnerId() {
        return mOwnerId;
    }

    public void setOwnerId(Integer ownerId) {
        mOwnerId = ownerId;
    }

    public Integer getMacId() {
        return mMacId;
    }

    public void setMacId(Integer macId) {
        mMacId = macId;
    }

    public Integer getCampaignId() {
        return mCampaignId;
    }

    public void setCampaignId(Integer campaignId) {
        mCampaignId = campaignId;
    }

    public Integer getMerchantId() {
        return mMerchantId;
    }

    public void setMerchantId(Integer merchantId) {
        mMerchantId = merchantId;
    }

    public Integer getOfferId() {
        return mOfferId;
    }

    public void setOfferId(Integer offerId) {
        mOfferId = offerId;
    }

    public Integer getVenueId() {
        return mVenueId;
    }

    public void setVenueId(Integer venueId) {
        mVenueId = venueId;
    }

    public Integer getItemId() {
        return mItemId;
    }

    public void setItemId(final Integer itemId) {
        mItemId = itemId;
    }

    public String getItemCode() {
        return mItemCode;
    }

    public void setItemCode(String itemCode) {
        mItemCode = itemCode;
    }

    public Date getCreated() {
        return mCreated;
    }

    /**
     * Kept only locally; the factory sets it to the moment of creation, while the JSON carries the
     * event time as the formatted sourceActivityTime string instead.
     */
    public void setCreated(Date created) {
        mCreated = created;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this activity's beacons.
     */
    public ArrayList<VMobBeacon> getBeacons() {
        return mBeacons;
    }

    public void setBeacons(ArrayList<VMobBeacon> beacons) {
        mBeacons = beacons;
    }

    public Long getSendTimestamp() {
        return mSendTimestamp;
    }

    public void setSendTimestamp(Long sendTimestamp) {
        mSendTimestamp = sendTimestamp;
    }

    @Override
    public String toString() {
        // Shows only the type and action code, printing "null" for either one unset; an app
        // startup event from the factory, which sets no action code, prints its type followed by
        // null.
        return mActionTypeCode + " " + mActionCode;
    }
}

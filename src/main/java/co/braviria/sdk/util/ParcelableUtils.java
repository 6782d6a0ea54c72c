package co.braviria.sdk.util;

import android.os.Parcel;

import java.util.Date;

/**
 * Writes and reads the nullable fields of the SDK's parcelable models: each value is preceded
 * by a flag telling whether it is present.
 */
public final class ParcelableUtils {

    private ParcelableUtils() {
    }

    public static void write(Parcel dest, String value) {
        dest.writeByte((byte) (value != null ? 1 : 0));
        if (value != null) {
            dest.writeString(value);
        }
    }

    public static String readString(Parcel in) {
        return in.readByte() == 1 ? in.readString() : null;
    }

    public static void write(Parcel dest, Date value) {
        dest.writeByte((byte) (value != null ? 1 : 0));
        if (value != null) {
            dest.writeLong(value.getTime());
        }
    }

    public static Date readDate(Parcel in) {
        return in.readByte() == 1 ? new Date(in.readLong()) : null;
    }

    public static void write(Parcel dest, Enum<?> value) {
        write(dest, value != null ? value.name() : null);
    }

    public static <T extends Enum<T>> T readEnum(Parcel in, Class<T> type) {
        String name = readString(in);
        return name != null ? Enum.valueOf(type, name) : null;
    }
}

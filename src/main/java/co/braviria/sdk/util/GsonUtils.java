package co.braviria.sdk.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * The Gson instances the SDK serialises its models with.
 */
public final class GsonUtils {

    private static final Gson SIMPLE_GSON = new Gson();

    private GsonUtils() {
    }

    /** Plain Gson, for models without dates (stored configuration, geofences). */
    public static Gson getSimpleGson() {
        return SIMPLE_GSON;
    }

    /**
     * Gson that writes and reads dates in the server's formats: the date alone ("yyyy-MM-dd")
     * when {@code dateOnly} is true, else the UTC date and time.
     */
    public static Gson getDateGson(boolean dateOnly) {
        return new GsonBuilder()
                .setDateFormat(dateOnly ? DateTimeUtils.DATE_FORMAT : DateTimeUtils.DATE_TIME_FORMAT_UTC)
                .create();
    }
}

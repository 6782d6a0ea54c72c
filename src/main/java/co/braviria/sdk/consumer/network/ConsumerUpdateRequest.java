package co.braviria.sdk.consumer.network;

import co.braviria.sdk.consumer.model.Consumer;
import co.braviria.sdk.network.request.BaseRequest;
import co.braviria.sdk.util.GsonUtils;

import com.android.volley.Request;
import com.google.gson.Gson;

/**
 * Consumer update network request used to allow you to update the data for the consumer
 * <p/>
 * Extends {@link BaseRequest} and sets the {@link com.android.volley.Request.Method} to {@link com.android.volley.Request.Method#PUT}
 * <p/>
 * This request needs a valid access token to be able to obtain a result
 */
public class ConsumerUpdateRequest extends BaseRequest<Void> {

    public ConsumerUpdateRequest(Consumer consumer, String verificationToken) {
        super(Request.Method.PUT, BaseRequest.API.CONSUMER, "/consumers");

        // The verification token is sent as a header rather than in the JSON body, so the consumer
        // serialization stays unchanged.
        addHeader("x-vmob-verificationtoken", verificationToken);

        Gson dateGson = GsonUtils.getDateGson(true);

        // The consumer is serialized with the date-aware Gson so its date fields use the format
        // that GsonUtils configures.
        setBody(dateGson.toJson(consumer));
    }

    @Override
    public boolean needsAccessToken() {
        return true;
    }
}

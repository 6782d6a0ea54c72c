/*
 * Implements the consumer operations by turning each call into a request object and handing it,
 * with the caller's callback, to Network.sendRequest. The class keeps no fields, so every call is
 * independent. Because each method returns void, results reach the caller only through the
 * callback. Arguments pass straight into the request constructors without checks here.
 * deleteConsumer is the exception: it builds no request and instead goes through the
 * authentication manager of the VMob instance.
 */
package co.braviria.sdk.consumer;

import co.braviria.sdk.VMob;
import co.braviria.sdk.consumer.model.Consumer;
import co.braviria.sdk.consumer.model.FavouriteContent;
import co.braviria.sdk.consumer.model.FavouriteContentType;
import co.braviria.sdk.consumer.model.VerificationToken;
import co.braviria.sdk.consumer.network.ConsumerAnonymizeRequest;
import co.braviria.sdk.consumer.network.ConsumerGetRequest;
import co.braviria.sdk.consumer.network.ConsumerTagsAddRequest;
import co.braviria.sdk.consumer.network.ConsumerTagsGetRequest;
import co.braviria.sdk.consumer.network.ConsumerTagsRemoveRequest;
import co.braviria.sdk.consumer.network.ConsumerTagsUpdateRequest;
import co.braviria.sdk.consumer.network.ConsumerUpdateRequest;
import co.braviria.sdk.consumer.network.FavouriteContentAddRequest;
import co.braviria.sdk.consumer.network.FavouriteContentGetRequest;
import co.braviria.sdk.consumer.network.FavouriteContentRemoveRequest;
import co.braviria.sdk.consumer.network.FeedbackSendRequest;
import co.braviria.sdk.consumer.network.VerificationTokenGetRequest;
import co.braviria.sdk.network.Network;

import java.util.List;

public class ConsumerManager implements IConsumerManager {

    @Override
    public void getConsumer(VMob.ResultCallback<Consumer> callback) {

        Network.sendRequest(new ConsumerGetRequest(), callback);
    }

    @Override
    public void updateConsumer(Consumer consumerInfo, VMob.ResultCallback<Void> callback) {

        // Delegates with a null verification token, so both overloads build the same
        // ConsumerUpdateRequest.
        updateConsumer(consumerInfo, null, callback);
    }

    @Override
    public void updateConsumer(Consumer consumerInfo, String verificationToken, VMob.ResultCallback<Void> callback) {

        Network.sendRequest(new ConsumerUpdateRequest(consumerInfo, verificationToken), callback);
    }

    @Override
    public void anonymizeConsumer(VMob.ResultCallback<Void> callback) {

        Network.sendRequest(new ConsumerAnonymizeRequest(), callback);
    }

    @Override
    public void deleteConsumer(VMob.ResultCallback<Void> callback) {

        // Deletion is handed to the authentication manager from VMob.getInstance(), so the
        // callback is driven by that manager rather than by a request built here.
        VMob.getInstance().getAuthenticationManager().deleteConsumerAccount(callback);
    }

    @Override
    public void getVerificationToken(boolean numericToken, VMob.ResultCallback<VerificationToken> callback) {

        // numericToken is passed unchanged to the request; which token format it selects is
        // decided inside VerificationTokenGetRequest.
        Network.sendRequest(new VerificationTokenGetRequest(numericToken), callback);
    }

    @Override
    public void getTags(VMob.ResultCallback<List<String>> callback) {

        Network.sendRequest(new ConsumerTagsGetRequest(), callback);
    }

    @Override
    public void addTags(List<String> tagsToAdd, VMob.ResultCallback<Void> callback) {

        Network.sendRequest(new ConsumerTagsAddRequest(tagsToAdd), callback);
    }

    @Override
    public void updateTags(List<String> tagsToAdd, List<String> tagsToRemove, VMob.ResultCallback<Void> callback) {

        // Both lists travel in one request, instead of a separate add call followed by a remove
        // call.
        Network.sendRequest(new ConsumerTagsUpdateRequest(tagsToAdd, tagsToRemove), callback);
    }

    @Override
    public void removeTags(List<String> tagsToRemove, VMob.ResultCallback<Void> callback) {

        Network.sendRequest(new ConsumerTagsRemoveRequest(tagsToRemove), callback);
    }

    @Override
    public void addFavouriteContent(String contentId, FavouriteContentType contentType, VMob.ResultCallback<Void> callback) {

        // The same contentId and contentType pair given here is what removeFavouriteContent takes
        // to undo the add.
        Network.sendRequest(new FavouriteContentAddRequest(contentId, contentType), callback);
    }

    @Override
    public void getFavouriteContent(VMob.ResultCallback<FavouriteContent> callback) {

        Network.sendRequest(new FavouriteContentGetRequest(), callback);
    }

    @Override
    public void removeFavouriteContent(String contentId, FavouriteContentType contentType, VMob.ResultCallback<Void> callback) {

        Network.sendRequest(new FavouriteContentRemoveRequest(contentId, contentType), callback);
    }

    @Override
    public void sendFeedback(Integer rating, String feedbackText, String feedbackGroup, String extendedData, VMob.ResultCallback<Void> callback) {

        // rating is an Integer, so null can be passed through to the request alongside the text,
        // group and extended data.
        Network.sendRequest(new FeedbackSendRequest(rating, feedbackText, feedbackGroup, extendedData), callback);
    }
}

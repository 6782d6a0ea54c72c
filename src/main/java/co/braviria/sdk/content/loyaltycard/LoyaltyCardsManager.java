package co.braviria.sdk.content.loyaltycard;

import co.braviria.sdk.VMob;
import co.braviria.sdk.content.loyaltycard.model.AddPointsInfo;
import co.braviria.sdk.content.loyaltycard.model.LoyaltyCard;
import co.braviria.sdk.content.loyaltycard.model.LoyaltyCardPoints;
import co.braviria.sdk.content.loyaltycard.model.PointsTransaction;
import co.braviria.sdk.content.loyaltycard.network.LoyaltyCardInstanceActivateRequest;
import co.braviria.sdk.content.loyaltycard.network.LoyaltyCardOfferActivateRequest;
import co.braviria.sdk.content.loyaltycard.network.LoyaltyCardPointsAddRequest;
import co.braviria.sdk.content.loyaltycard.network.LoyaltyCardPointsGetRequest;
import co.braviria.sdk.content.loyaltycard.network.LoyaltyCardsGetRequest;
import co.braviria.sdk.network.Network;

import java.util.Date;
import java.util.List;

/**
 * The loyalty cards manager containing all the loyalty card specific functionality allowed in the API
 * <br/><br/>
 * Due to the asynchronous nature of the networking done in this class, you need to use our {@link co.braviria.sdk.VMob.ResultCallback} callbacks
 */
public class LoyaltyCardsManager implements ILoyaltyCardsManager {

    /**
     * See {@link ILoyaltyCardsManager#getLoyaltyCards(co.braviria.sdk.VMob.ResultCallback)}
     */
    @Override
    public void getLoyaltyCards(VMob.ResultCallback<List<LoyaltyCard>> callback) {
        Network.sendRequest(new LoyaltyCardsGetRequest(), callback);
    }

    /**
     * Method that calls {@link LoyaltyCardsManager#addPoints(AddPointsInfo, VMob.ResultCallback)} with a new {@link AddPointsInfo} object containing all of the retrieved information
     * <br/><br/>
     * See VMob API documentation for points add
     * @deprecated Use {@link #addPoints(AddPointsInfo, co.braviria.sdk.VMob.ResultCallback)} instead!
     *
     * @param loyaltyCardId          The loyalty card id
     * @param numPoints              The number of points
     * @param transactionId          The transaction id
     * @param autoActivateReward     Whether to auto activate reward
     * @param fillMultipleCards      Whether to fill multiple cards
     * @param callback               The callback which holds the new number of loyalty card points for the consumer
     */
    @Deprecated
    @Override
    public void addPoints(int loyaltyCardId, int numPoints, String transactionId, boolean autoActivateReward, boolean fillMultipleCards, VMob.ResultCallback<LoyaltyCardPoints> callback) {
        // Every legacy argument is copied into the builder, so the deprecated overload sends the
        // same request as the AddPointsInfo overload.
        AddPointsInfo.Builder builder = new AddPointsInfo.Builder()
                .setLoyaltyCardId(loyaltyCardId)
                .setPoints(numPoints)
                .setTransactionId(transactionId)
                .setAutoActivateReward(autoActivateReward)
                .setFillMultipleCards(fillMultipleCards);
        // This delegates to the non-deprecated overload, so changes to the add-points request only
        // need to happen there.
        addPoints(builder.create(), callback);
    }

    /**
     * Add points
     * <br/><br/>
     * See VMob API documentation for points add
     *
     * @param addPointsInfo          All the add points information
     * @param callback               The callback which holds the new number of loyalty card points for the consumer
     */
    @Override
    public void addPoints(AddPointsInfo addPointsInfo, VMob.ResultCallback<LoyaltyCardPoints> callback) {
        // The request runs asynchronously, and the result or error only reaches the caller through
        // the callback.
        Network.sendRequest(new LoyaltyCardPointsAddRequest(addPointsInfo), callback);
    }

    /**
     * See {@link ILoyaltyCardsManager#getPointsTransactions(int, java.util.Date, java.util.Date, co.braviria.sdk.VMob.ResultCallback)}
     */
    @Override
    public void getPointsTransactions(int loyaltyCardId, Date fromDate, Date toDate, VMob.ResultCallback<List<PointsTransaction>> callback) {
        // The card id and date range are passed unchanged to the request, which decides how a null
        // date is sent.
        Network.sendRequest(new LoyaltyCardPointsGetRequest(loyaltyCardId, fromDate, toDate), callback);
    }

    /**
     * See {@link ILoyaltyCardsManager#activateInstance(int, VMob.ResultCallback)}
     */
    @Override
    public void activateInstance(int loyaltyCardId, VMob.ResultCallback<Void> callback) {
        // Activation returns no payload, so success is signalled only through the Void callback.
        Network.sendRequest(new LoyaltyCardInstanceActivateRequest(loyaltyCardId), callback);
    }

    /**
     * See {@link ILoyaltyCardsManager#activateOffer(String, int, VMob.ResultCallback)}
     */
    @Override
    public void activateOffer(String instanceId, int offerId, VMob.ResultCallback<Void> callback) {
        // The instance id is a String while the offer id is an int, matching the types the API
        // uses for each.
        Network.sendRequest(new LoyaltyCardOfferActivateRequest(instanceId, offerId), callback);
    }
}

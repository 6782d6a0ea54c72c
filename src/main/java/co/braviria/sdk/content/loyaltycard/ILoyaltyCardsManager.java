package co.braviria.sdk.content.loyaltycard;

import co.braviria.sdk.VMob;
import co.braviria.sdk.content.loyaltycard.model.AddPointsInfo;
import co.braviria.sdk.content.loyaltycard.model.LoyaltyCard;
import co.braviria.sdk.content.loyaltycard.model.LoyaltyCardPoints;
import co.braviria.sdk.content.loyaltycard.model.PointsTransaction;

import java.util.Date;
import java.util.List;

/**
 * The loyalty card interface containing all the loyalty card specific functionality allowed in the API
 */
public interface ILoyaltyCardsManager {

    /**
     * See VMob API documentation for loyalty cards get
     *
     * @param callback The callback which holds a list of retrieved loyalty cards
     */
    void getLoyaltyCards(VMob.ResultCallback<List<LoyaltyCard>> callback);

    /**
     * See VMob API documentation for points add
     *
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
    void addPoints(int loyaltyCardId, int numPoints, String transactionId, boolean autoActivateReward, boolean fillMultipleCards, VMob.ResultCallback<LoyaltyCardPoints> callback);

    /**
     * See VMob API documentation for points add
     *
     * @param addPointsInfo The structure holding all the add points information
     * @param callback The callback which holds the new number of loyalty card points for the consumer
     */
    void addPoints(AddPointsInfo addPointsInfo, VMob.ResultCallback<LoyaltyCardPoints> callback);

    /**
     * See VMob API documentation for points get
     *
     * @param loyaltyCardId The loyalty card id
     * @param fromDate      The from date
     * @param toDate        The to date
     * @param callback      The callback which holds a list of loyalty card points transactions for the consumer
     */
    void getPointsTransactions(int loyaltyCardId, Date fromDate, Date toDate, VMob.ResultCallback<List<PointsTransaction>> callback);

    /**
     * See VMob API documentation for instance activate
     *
     * @param loyaltyCardId The loyalty card id
     * @param callback The callback which confirms the loyalty card instance was activated
     */
    void activateInstance(int loyaltyCardId, VMob.ResultCallback<Void> callback);

    /**
     * See VMob API documentation for offer activate
     *
     * @param instanceId The loyalty card instance id
     * @param offerId The offer id
     * @param callback The callback which confirms the loyalty card offer was activated
     */
    void activateOffer(String instanceId, int offerId, VMob.ResultCallback<Void> callback);
}

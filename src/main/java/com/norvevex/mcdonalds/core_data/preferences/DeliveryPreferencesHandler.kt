/*
 * Delivery preference flags that callers can read and write; implementers provide storage.
 */
package com.norvevex.mcdonalds.core_data.preferences

interface DeliveryPreferencesHandler {
    var showOnBoarding: Boolean

    var showCoachMarking: Boolean

    var rememberFiscalFieldsInFuturePurchases: Boolean

    var showIntroDelivery: Boolean
}

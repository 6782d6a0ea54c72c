/*
 * Dagger builds this factory, which injects the handler's other dependencies while the caller
 * passes the view-model scope.
 */
package com.norvevex.mcdonalds.payments_ui.ui.checkout.handlers.analytics

import dagger.assisted.AssistedFactory
import kotlinx.coroutines.CoroutineScope

@AssistedFactory
interface CheckoutAnalyticsHandlerFactory {
    fun create(viewModelScope: CoroutineScope): CheckoutAnalyticsHandler
}

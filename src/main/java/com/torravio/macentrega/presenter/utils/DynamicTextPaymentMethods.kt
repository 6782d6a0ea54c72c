/*
 * Fetches the error texts shown for payment methods in one country and returns them as a
 * key-to-text map, blocking the caller until the answer arrives. It converts the country code to
 * ISO, runs RetrieveDynamicTextInteractor for a fixed list of keys, and waits on a one-slot
 * channel that either the result callback or the error callback fills.
 */
package com.torravio.macentrega.presenter.utils

import com.torravio.interactorexecutor.base.invoker.InteractorExecution
import com.torravio.macentrega.domain.InteractorFactory
import com.torravio.macentrega.domain.InteractorMcEntregaError
import com.torravio.macentrega.domain.interactors.dynamictexts.DynamicTextKeys
import com.torravio.macentrega.domain.interactors.dynamictexts.RetrieveDynamicTextInteractor
import com.torravio.macentrega.utils.CountryConverter
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.runBlocking

fun retrieveDynamicTextInPaymenntMethods(
  countryCode: String
): HashMap<String, String> = runBlocking {
  val valuesToRetrieve = arrayListOf(
    DynamicTextKeys.DELIVERY_ERROR_ATTACHMENT_BEVERAGE,
    DynamicTextKeys.DELIVERY_ERROR_ATTACHMENT_DESSERT,
    DynamicTextKeys.DELIVERY_ERROR_ATTACHMENT_EXTRA,
    DynamicTextKeys.DELIVERY_ERROR_ATTACHMENT_INGREDIENTS,
    DynamicTextKeys.DELIVERY_ERROR_ATTACHMENT_ACOMPANAMIENTO,
    DynamicTextKeys.DELIVERY_ERROR_ATTACHMENT_TOYS,
    DynamicTextKeys.DELIVERY_ERROR_GATEWAY_CALLBACK,
    DynamicTextKeys.DELIVERY_ERROR_ITEM,
    DynamicTextKeys.DELIVERY_ERROR_PAYMENT,
    DynamicTextKeys.DELIVERY_ERROR_PAYMENT_DATA,
    DynamicTextKeys.DELIVERY_ERROR_PROFILE_DATA,
    DynamicTextKeys.DELIVERY_ERROR_SHIPPING_DATA,
    DynamicTextKeys.DELIVERY_ERROR_TRANSACTION,
    DynamicTextKeys.DELIVERY_ERROR_CART_LIMIT
  )

  // Capacity 1 lets the single send finish without waiting for the receive below.
  val result = Channel<HashMap<String, String>>(1)

  val isoCode = CountryConverter.convertCountryVtexToIso(countryCode)

  val interactor = RetrieveDynamicTextInteractor(isoCode, valuesToRetrieve)

  InteractorExecution(interactor)
    .result {
      async {
        val map = HashMap<String, String>()
        it.keys.forEach { key ->
          val strings = it[key]
          // only keys with a non-empty first text are kept
          if (strings != null && strings.size > 0 && strings[0].isNotEmpty()) {
            map[key] = strings[0]
          }
        }
        result.send(map)
      }
    }.error(InteractorMcEntregaError::class.java) {
      // On an InteractorMcEntregaError the caller gets an empty map, so callers must cope with any
      // key being absent.
      async { result.send(HashMap()) }
    }.execute(InteractorFactory.build())

  // Suspends inside runBlocking until one of the two callbacks has sent, and that map becomes the
  // return value.
  result.receive()
}

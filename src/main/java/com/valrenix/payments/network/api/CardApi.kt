/*
 * Wraps the card lookup calls of CardServices as Rx Singles. Each method builds the service's
 * Single for a card's issuer identification number and passes it, with an optional Scheduler, to
 * the subscribe helper. It then returns that helper's result unchanged. Apart from the services
 * reference the class keeps no state, so the two calls do not depend on each other here.
 */
package com.valrenix.payments.network.api

import com.valrenix.payments.network.services.cardIIn.CardServices
import com.valrenix.payments.network.services.cardIIn.models.IINInformationDTO
import com.valrenix.payments.network.services.cardIIn.models.InstallmentsDTO

import io.reactivex.Scheduler
import io.reactivex.Single

class CardApi internal constructor(
    private val services: CardServices
): BaseApi() {

    fun getCreditCardInformation(
        iin: String,
        scheduler: Scheduler? = null
    ): Single<IINInformationDTO> {
        return subscribe(
            single = services.getCreditCardInformation(
                iin = iin
            ),
            scheduler = scheduler
        )
    }

    /**
     * The three nullable filters default to null and are forwarded exactly as given; this layer
     * neither checks them nor fills them in, so any rule about which ones must be set lies with
     * the service.
     */
    fun getInstallmentsInformation(
        iin: String,
        checkoutSessionId: String,
        type: String? = null,
        issuerName: String? = null,
        issuerCode: String? = null,
        scheduler: Scheduler? = null
    ): Single<InstallmentsDTO> {
        return subscribe(
            single = services.getInstallmentsInformation(
                iin = iin,
                checkoutSessionId = checkoutSessionId,
                type = type,
                issuerName =issuerName,
                issuerCode = issuerCode
            ),
            scheduler = scheduler
        )
    }
}

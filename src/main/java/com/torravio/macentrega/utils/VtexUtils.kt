/*
 * Holds mutable settings and session state in one object with no methods: category ids and names,
 * payment-system strings, API hosts, keys and cart limits. Integer ids default to -1 and text
 * fields to empty strings.
 */
package com.torravio.macentrega.utils

import com.torravio.macentrega.domain.model.CountryCodeEnum
import com.torravio.macentrega.dto.PaymentMethod
import com.torravio.macentrega.dto.PersonalData

class VtexUtils {
    var masterpassActive = false
    var onlyDeliveryNative = false
    var mcDeliveryApiHost : String = ""
    var notVisibleCategory : List<Int> = listOf()
    var idRecomendados :Int = -1
    var idRecomendadosDesayuno :Int = -1
    var idDesayuno :Int = -1
    var idCategoriaBebidas : String = ""
    var idCategoriaAcompanhamento : String = ""
    var postre : String = ""
    var recomendados : String = ""
    var recomendadosDesayuno : String = ""
    var idCategoriaPostre : String = ""
    var idJuguetes : Int = -1
    var ingredientes : String = ""
    var urlTerms: String = ""
    var personalData: PersonalData = PersonalData()
    var listPayment: List<PaymentMethod> = emptyList()
    var tokenGateway: String = ""
    var simulationId: String = ""
    get() = field
    /**
     * Each read passes the stored text through CountryCodeEnum.getByCode and returns that entry's
     * code, not the raw value.
     */
    var countryCode: String = ""
    get() = CountryCodeEnum.getByCode(field).code
    var sessionCountry: String = ""
    var googleMapsApiKey: String = ""
    var nameExtras: String = ""
    var nameBebidas: String = ""
    var nameAcompanhamentos: String = ""
    var weekdayFilter: String = ""
    var restaurantsParticipantsUrl: String = ""
    var delayCallPlaces: String = ""
    var charsStartCallPlaces: String = ""
    var paymentSystemsOnDelivery: String = ""
    var paymentSystemsCreditCardOnline: String = ""
    var gatewayDomain = ""
    var customerAccessTokenMcDelivery = ""
    /**
     * Reads divide the stored value by 100 with integer division, so the default -100 reads as -1
     * and 15050 reads as 150.
     */
    var totalPriceCartLimit = -100
        get() = field / 100
    var maxNumItemCartLimit = 5
    var breakfastName: String = ""
}

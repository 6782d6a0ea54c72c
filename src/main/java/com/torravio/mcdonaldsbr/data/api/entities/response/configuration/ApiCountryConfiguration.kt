/*
 * Holds one country's configuration as read from a JSON response through Gson, with one nullable
 * property per key. Gson fills each property by its own name, and @SerializedName overrides that
 * name where the JSON key differs. For example, the key deliveryLimit lands in totalPriceCartLimit
 * and itemLimit lands in maxNumItemCartLimit. The class has no methods or logic, so callers read
 * the properties directly and must handle null for every one of them.
 */
package com.torravio.mcdonaldsbr.data.api.entities.response.configuration

import com.google.gson.annotations.SerializedName

/**
 * Every property is a nullable var with no default, so a key that is missing from the JSON or sent
 * as null leaves its property null instead of failing deserialization. Numeric limits arrive as
 * Int? and flags as Boolean?. Properties without an annotation match a JSON key spelled exactly
 * like the property, case included, under Gson's default naming. Renaming such a property changes
 * the key it reads, while renaming an annotated one does not.
 */
class ApiCountryConfiguration(
    @SerializedName("AND_PlacesApiKey")
    var placesApiKey: String?,
    @SerializedName("AopMassiveCampaignsHost")
    var aopMassiveCampaignsHost: String?,
    @SerializedName("CustomAPIVtex")
    var customAPIVtex: String?,
    @SerializedName("DeliveryDomain")
    var deliveryDomain: String?,
    @SerializedName("deliveryLimit")
    var totalPriceCartLimit: Int?,
    @SerializedName("GatewayDomain")
    var gatewayDomain: String?,
    @SerializedName("itemLimit")
    var maxNumItemCartLimit: Int?,
    @SerializedName("PaymentsDomain")
    var paymentsDomain: String?,
    @SerializedName("PaymentSystemsCreditCardOnline")
    var paymentSystemsCreditCardOnline: String?,
    @SerializedName("PaymentSystemsOnDelivery")
    var paymentSystemsOnDelivery: String?,
    @SerializedName("RestaurantsParticipantsUrl")
    var restaurantsParticipantsUrl: String?,
    @SerializedName("breakfastName")
    var breakfastName: String?,
    var aopHost: String?,
    var charsStartCallPlaces: String?,
    var couponTimesLimit: Int?,
    var delayCallPlaces: String?,
    var googleMapsApiKey: String?,
    var masterpassCourtesy: String?,
    var masterpassCurrencyCode: String?,
    var masterpassHasPromo: Boolean?,
    var masterpassLocale: String?,
    var masterpassMerchantIDAndroid: String?,
    var masterpassMerchantUrlScheme: String?,
    var masterpassPaymentToken: String?,
    var masterpassPosPromo: String?,
    var masterpassPrePromo: String?,
    var openAppTimesLimit: Int?,
    var orderTimesLimit: Int?,
    var rateDialogEnabled: Boolean?,
    var selfieIDSectionName: String?,
    var shopCategoryIdBreakfast: String?,
    var shopCategoryIdComplements: String?,
    var shopCategoryIdDesserts: String?,
    var shopCategoryIdDrinks: String?,
    var shopCategoryNotToSHow: String?,
    var shopCategoryRecommended: String?,
    var shopCategoryRecommendedBreakfast: String?,
    var shopCategorySimulationID: String?,
    var shopCategoryToys: String?,
    var shopCountry: String?,
    var shopEndPointDataEntityBreakfastSearch: String?,
    var shopEndPointDataEntityCategorySearch: String?,
    var shopPaymentDataURL: String?,
    var shopPaymentSystemsCreditCardOnAppMaster: String?,
    var shopPaymentSystemsCreditCardOnAppVisa: String?,
    var shopPaymentSystemsCreditCardOnDelivery: String?,
    var shopPaymentSystemsIdCash: String?,
    var shopStrAdditions: String?,
    var shopStrComplement: String?,
    var shopStrDessert: String?,
    var shopStrDrink: String?,
    var shopStrIngredients: String?,
    var shopStrRecommendedBreakfastCategoryName: String?,
    var shopStrRecommendedCategoryName: String?,
    var shopStrToys: String?,
    var showCoupon: Boolean?,
    var vtexAccountName: String?,
    var vtexAcronym: String?,
    var vtexAppKey: String?,
    var vtexAppToken: String?,
    var weekdayFilter: String?
)

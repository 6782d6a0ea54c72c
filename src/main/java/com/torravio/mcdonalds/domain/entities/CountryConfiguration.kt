/*
 * Holds one country's settings as a single immutable object of 61 read-only properties: 53
 * strings, five integer limits and three boolean flags. Nothing is computed or checked here; each
 * value passes straight from the constructor to its property.
 */
package com.torravio.mcdonalds.domain.entities

/**
 * A plain class rather than a data class, so two instances holding equal values are not equal
 * under ==, and there is no copy() and no generated toString() that lists the fields.
 */
class CountryConfiguration

/**
 * Every parameter is required, non-null and has no default, so the DEFAULT_* limits in
 * CountryConfigurationKt are not applied here and callers must pass all 61 values. Because 53 of
 * them are Strings, swapping two positional arguments still compiles, while named arguments keep
 * each value in its intended property.
 */
constructor(val aopHost: String,
            val aopMassiveCampaignsHost: String,
            val charsStartCallPlaces: String,
            val couponTimesLimit: Int,
            val customAPIVtex: String,
            val delayCallPlaces: String,
            val deliveryDomain: String,
            val gatewayDomain: String,
            val googleMapsApiKey: String,
            val masterpassCourtesy: String,
            val masterpassCurrencyCode: String,
            val masterpassHasPromo: Boolean,
            val masterpassLocale: String,
            val masterpassMerchantIDAndroid: String,
            val masterpassMerchantUrlScheme: String,
            val masterpassPaymentToken: String,
            val masterpassPosPromo: String,
            val masterpassPrePromo: String,
            val maxNumItemCartLimit: Int,
            val openAppTimesLimit: Int,
            val orderTimesLimit: Int,
            val paymentsDomain: String,
            val paymentSystemsCreditCardOnline: String,
            val paymentSystemsOnDelivery: String,
            val placesApiKey: String,
            val rateDialogEnabled: Boolean,
            val restaurantsParticipantsUrl: String,
            val selfieIDSectionName: String,
            val shopCategoryIdBreakfast: String,
            val shopCategoryIdComplements: String,
            val shopCategoryIdDesserts: String,
            val shopCategoryIdDrinks: String,
            val shopCategoryNotToShow: String,
            val shopCategoryRecommended: String,
            val shopCategoryRecommendedBreakfast: String,
            val shopCategorySimulationID: String,
            val shopCategoryToys: String,
            val shopCountry: String,
            val shopEndPointDataEntityBreakfastSearch: String,
            val shopEndPointDataEntityCategorySearch: String,
            val shopPaymentDataURL: String,
            val shopPaymentSystemsCreditCardOnAppMaster: String,
            val shopPaymentSystemsCreditCardOnAppVisa: String,
            val shopPaymentSystemsCreditCardOnDelivery: String,
            val shopPaymentSystemsIdCash: String,
            val shopStrAdditions: String,
            val shopStrComplement: String,
            val shopStrDessert: String,
            val shopStrDrink: String,
            val shopStrIngredients: String,
            val shopStrRecommendedBreakfastCategoryName: String,
            val shopStrRecommendedCategoryName: String,
            val shopStrToys: String,
            val showCoupon: Boolean,
            val totalPriceCartLimit: Int,
            val vtexAccountName: String,
            val vtexAcronym: String,
            val vtexAppKey: String,
            val vtexAppToken: String,
            val weekdayFilter: String,
            val breakfastName: String)

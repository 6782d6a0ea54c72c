/*
 * Converts the API configuration response into the domain Configuration model by way of extension
 * functions. The public toConfiguration is the only entry point. It hands each nested API object
 * to a private mapper: menus, countries and their settings and languages, legal texts, selfie
 * settings and identity-manager modules. Most missing values are replaced with defaults, such as
 * empty strings, empty lists or fixed numbers, while a few nested objects stay null. The mappers
 * share no state and depend on no call order, so each call builds new objects from its receiver
 * alone.
 */
package com.torravio.mcdonaldsbr.data.api.entities.response.configuration

import com.torravio.mcdonalds.domain.entities.Carousel
import com.torravio.mcdonalds.domain.entities.CountryConfiguration
import com.torravio.mcdonalds.domain.entities.Language
import com.torravio.mcdonalds.domain.entities.SelfieId
import com.torravio.mcdonalds.domain.entities.configuration.Configuration
import com.torravio.mcdonalds.domain.entities.configuration.Country
import com.torravio.mcdonalds.domain.entities.configuration.IdentityManager
import com.torravio.mcdonalds.domain.entities.configuration.IdentityManagerModule
import com.torravio.mcdonalds.domain.entities.configuration.MDLegal
import com.torravio.mcdonalds.domain.entities.configuration.Menu
import com.torravio.mcdonalds.domain.entities.user.DynamicSection

/**
 * Null nested objects are treated in two ways: a missing country list becomes an empty list, but a
 * missing mdLegal, menu, buttonHome, selfieId or identityManager stays null, so consumers must
 * null-check those. An absent timeVersion maps to -1. Both menu and buttonHome go through the same
 * toMenu mapper.
 */
fun ApiConfiguration.toConfiguration() = Configuration(
    minVersion = this.minVersion,
    lastVersion = this.lastVersion,
    timeVersion = this.timeVersion ?: -1,
    storeUrl = this.androidStoreUrl ?: "",
    mustUpdateMessage = this.updateVersionText ?: "",
    mdLegal = this.mdLegal?.toMDLegal(),
    countries = this.countries?.map { it.toCountry() } ?: emptyList(),
    menu = this.menu?.toMenu(),
    buttonHome = this.buttonHome?.toMenu(),
    selfieId = this.selfieId?.toSelfieId(),
    identityManager = this.identityManager?.toIdentityManager()
)

/**
 * orEmpty turns a null apiKey into an empty string, so SelfieId always receives a non-null key.
 */
private fun ApiSelfieId.toSelfieId() = SelfieId(
    apiKey = this.apiKey.orEmpty()
)

/**
 * Only the text fields name, icon and link are given empty-string defaults. The flags and position
 * are passed through unchanged, so whether they can be null is decided by ApiDynamicSection.
 */
private fun ApiDynamicSection.toDynamicSection() = DynamicSection(
    name = this.name ?: "",
    icon = this.icon ?: "",
    isActive = this.active,
    link = this.link ?: "",
    isShareable = this.shareable,
    isNativeWebView = this.nativeWebView,
    isForceRegister = this.forceRegister,
    isUserId = this.userId,
    position = this.position
)

/**
 * Each API key lands in the Menu field of the same name. A missing section becomes a default
 * DynamicSection, never null.
 */
private fun ApiMenu.toMenu() = Menu(
    home = this.home?.toDynamicSection() ?: DynamicSection(),
    mcDelivery = this.mcDelivery?.toDynamicSection() ?: DynamicSection(),
    myOrders = this.myOrders?.toDynamicSection() ?: DynamicSection(),
    selfieId = this.selfieId?.toDynamicSection() ?: DynamicSection(),
    webviewArea = this.webviewArea?.toDynamicSection() ?: DynamicSection(),
    coupons = this.coupons?.toDynamicSection() ?: DynamicSection(),
    restaurants = this.restaurants?.toDynamicSection() ?: DynamicSection(),
    mcExperience = this.mcExperience?.toDynamicSection() ?: DynamicSection(),
    webviewArea2 = this.webviewArea2?.toDynamicSection()
        ?: DynamicSection(),
    products = this.products?.toDynamicSection() ?: DynamicSection(),
    qrCode = this.qrCode?.toDynamicSection() ?: DynamicSection(),
    profile = this.profile?.toDynamicSection() ?: DynamicSection(),
    configuration = this.configuration?.toDynamicSection() ?: DynamicSection(),
    institutional = this.institutional?.toDynamicSection() ?: DynamicSection(),
    about = this.about?.toDynamicSection() ?: DynamicSection(),
    audioBooks = this.audioBooks?.toDynamicSection() ?: DynamicSection()
)

/**
 * Country is built by assigning its mutable properties inside apply, which is why the labelled
 * this@toCountry is needed to read the API receiver rather than the new Country.
 */
private fun ApiCountry.toCountry() = Country().apply {
    this.name = this@toCountry.name ?: ""
    this.code = this@toCountry.code ?: ""
    this.flag = this@toCountry.flag ?: ""
    this.configuration = this@toCountry.configuration?.toCountryConfiguration()
    this.versionTyc = this@toCountry.versionTyc ?: ""
    // languages is mapped with no null check, so an empty API list yields an empty domain list,
    // with one Language per entry in the same order.
    this.languages = this@toCountry.languages.map { it.toLanguage() }
    // A Carousel is created and assigned only when the API sends one. Otherwise carousel keeps
    // whatever default Country() starts with. The four density fields are copied without defaults.
    this@toCountry.carousel?.let {
        val carousel = Carousel()
        carousel.androidHdpi = it.androidHdpi
        carousel.androidMdpi = it.androidMdpi
        carousel.androidXhdpi = it.androidXhdpi
        carousel.androidXxhdpi = it.androidXxhdpi
        this.carousel = carousel
    }
}

/**
 * code and name are copied directly, with no fallback.
 */
private fun ApiLanguage.toLanguage() = Language(
    code = this.code,
    name = this.name
)

/**
 * Every missing string becomes an empty string. Missing flags fall back as follows:
 * masterpassHasPromo and showCoupon to false, rateDialogEnabled to true. Missing numeric limits
 * take fixed values, for example couponTimesLimit 3, maxNumItemCartLimit 5, openAppTimesLimit 10,
 * orderTimesLimit 1 and totalPriceCartLimit -100, so a country that sends no limits never ends up
 * with zero.
 */
private fun ApiCountryConfiguration.toCountryConfiguration() = CountryConfiguration(
    aopHost = this.aopHost ?: "",
    aopMassiveCampaignsHost = this.aopMassiveCampaignsHost ?: "",
    charsStartCallPlaces = this.charsStartCallPlaces ?: "",
    couponTimesLimit = this.couponTimesLimit ?: 3,
    customAPIVtex = this.customAPIVtex ?: "",
    delayCallPlaces = this.delayCallPlaces ?: "",
    deliveryDomain = this.deliveryDomain ?: "",
    gatewayDomain = this.gatewayDomain ?: "",
    googleMapsApiKey = this.googleMapsApiKey ?: "",
    masterpassCourtesy = this.masterpassCourtesy ?: "",
    masterpassCurrencyCode = this.masterpassCurrencyCode ?: "",
    masterpassHasPromo = this.masterpassHasPromo ?: false,
    masterpassLocale = this.masterpassLocale ?: "",
    masterpassMerchantIDAndroid = this.masterpassMerchantIDAndroid ?: "",
    masterpassMerchantUrlScheme = this.masterpassMerchantUrlScheme ?: "",
    masterpassPaymentToken = this.masterpassPaymentToken ?: "",
    masterpassPosPromo = this.masterpassPosPromo ?: "",
    masterpassPrePromo = this.masterpassPrePromo ?: "",
    maxNumItemCartLimit = this.maxNumItemCartLimit ?: 5,
    openAppTimesLimit = this.openAppTimesLimit ?: 10,
    orderTimesLimit = this.orderTimesLimit ?: 1,
    paymentsDomain = this.paymentsDomain ?: "",
    paymentSystemsCreditCardOnline = this.paymentSystemsCreditCardOnline ?: "",
    paymentSystemsOnDelivery = this.paymentSystemsOnDelivery ?: "",
    placesApiKey = this.placesApiKey ?: "",
    rateDialogEnabled = this.rateDialogEnabled ?: true,
    restaurantsParticipantsUrl = this.restaurantsParticipantsUrl ?: "",
    selfieIDSectionName = this.selfieIDSectionName ?: "",
    shopCategoryIdBreakfast = this.shopCategoryIdBreakfast ?: "",
    shopCategoryIdComplements = this.shopCategoryIdComplements ?: "",
    shopCategoryIdDesserts = this.shopCategoryIdDesserts ?: "",
    shopCategoryIdDrinks = this.shopCategoryIdDrinks ?: "",
    shopCategoryNotToShow = this.shopCategoryNotToSHow ?: "",
    shopCategoryRecommended = this.shopCategoryRecommended ?: "",
    shopCategoryRecommendedBreakfast = this.shopCategoryRecommendedBreakfast ?: "",
    shopCategorySimulationID = this.shopCategorySimulationID ?: "",
    shopCategoryToys = this.shopCategoryToys ?: "",
    shopCountry = this.shopCountry ?: "",
    shopEndPointDataEntityBreakfastSearch = this.shopEndPointDataEntityBreakfastSearch ?: "",
    shopEndPointDataEntityCategorySearch = this.shopEndPointDataEntityCategorySearch ?: "",
    shopPaymentDataURL = this.shopPaymentDataURL ?: "",
    shopPaymentSystemsCreditCardOnAppMaster =
    this.shopPaymentSystemsCreditCardOnAppMaster ?: "",
    shopPaymentSystemsCreditCardOnAppVisa = this.shopPaymentSystemsCreditCardOnAppVisa ?: "",
    shopPaymentSystemsCreditCardOnDelivery = this.shopPaymentSystemsCreditCardOnDelivery ?: "",
    shopPaymentSystemsIdCash = this.shopPaymentSystemsIdCash ?: "",
    shopStrAdditions = this.shopStrAdditions ?: "",
    shopStrComplement = this.shopStrComplement ?: "",
    shopStrDessert = this.shopStrDessert ?: "",
    shopStrDrink = this.shopStrDrink ?: "",
    shopStrIngredients = this.shopStrIngredients ?: "",
    shopStrRecommendedBreakfastCategoryName = this.shopStrRecommendedBreakfastCategoryName ?: "",
    shopStrRecommendedCategoryName = this.shopStrRecommendedCategoryName ?: "",
    shopStrToys = this.shopStrToys ?: "",
    showCoupon = this.showCoupon ?: false,
    totalPriceCartLimit = this.totalPriceCartLimit ?: -100,
    vtexAccountName = this.vtexAccountName ?: "",
    vtexAcronym = this.vtexAcronym ?: "",
    vtexAppKey = this.vtexAppKey ?: "",
    vtexAppToken = this.vtexAppToken ?: "",
    weekdayFilter = this.weekdayFilter ?: "",
    breakfastName = this.breakfastName ?: ""
)

/**
 * MDLegal is filled through property setters, and about and institutional are copied as they are,
 * including null, with no default applied.
 */
private fun ApiMDLegal.toMDLegal(): MDLegal {
    val personDB = MDLegal()
    personDB.about = this.about
    personDB.institutional = this.institutional
    return personDB
}

/**
 * The two module fields are passed without a safe call because toIdentityManagerModule is declared
 * on a nullable receiver and handles null itself.
 */
private fun ApiIdentityManager.toIdentityManager() = IdentityManager(
    identityManagerMcDonalds = this.identityManagerMcDonalds.toIdentityManagerModule(),
    identityManagerMcDelivery = this.identityManagerMcDelivery.toIdentityManagerModule()
)

/**
 * Declared on ApiIdentityManagerModule? so that a missing module still yields a non-null
 * IdentityManagerModule. When the module is present, each null field becomes an empty string.
 */
private fun ApiIdentityManagerModule?.toIdentityManagerModule() =
    if (this != null) {
        IdentityManagerModule(
            url = this.url ?: "",
            clientId = this.clientId ?: "",
            clientSecret = this.clientSecret ?: "",
            appName = this.appName ?: "",
            landing = this.landing ?: "",
            callback = this.callback ?: ""
        )
    } else {
        // A module absent from the response falls back to the no-argument constructor's defaults
        // instead of the empty strings used for a present module's null fields.
        IdentityManagerModule()
    }

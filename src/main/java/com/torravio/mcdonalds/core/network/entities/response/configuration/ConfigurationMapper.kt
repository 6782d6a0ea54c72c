/*
 * Converts the network configuration response into domain configuration objects, and replaces many
 * missing values with empty strings or fixed defaults. toConfiguration is the entry point. It
 * calls the other extension functions, and each of them maps one nested block of the response,
 * such as countries, menus or global parameters. The global parameters block is read twice: once
 * into GlobalParameters, and once into an IdentityManager that holds two modules built from
 * separate field sets. No state is shared, because each call builds new objects from its receiver.
 */
package com.torravio.mcdonalds.core.network.entities.response.configuration

import com.torravio.domain.home.BannerType
import com.torravio.mcdonalds.core.domain.entities.Carousel
import com.torravio.mcdonalds.core.domain.entities.CountryConfiguration
import com.torravio.mcdonalds.core.domain.entities.configuration.Configuration
import com.torravio.mcdonalds.core.domain.entities.configuration.Country
import com.torravio.mcdonalds.core.domain.entities.configuration.GlobalParameters
import com.torravio.mcdonalds.core.domain.entities.configuration.IdentityManager
import com.torravio.mcdonalds.core.domain.entities.configuration.IdentityManagerModule
import com.torravio.mcdonalds.core.domain.entities.configuration.Menu
import com.torravio.mcdonalds.core.domain.entities.configuration.UrlMcDonalds
import com.torravio.mcdonalds.core.domain.entities.user.DynamicSection

/**
 * A null countries list becomes an empty list. A null menu, home button or global parameters block
 * leaves the matching Menu or IdentityManager null. GlobalParameters goes through the
 * null-tolerant mapper instead, so it is never null.
 */
fun ApiConfiguration.toConfiguration(): Configuration {
  return Configuration(
    this.minVersion.orEmpty(),
    this.lastVersion.orEmpty(),
    this.timeVersion,
    this.androidStoreUrl.orEmpty(),
    this.huaweiStoreUrl.orEmpty(),
    this.updateVersionText.orEmpty(),
    this.urlMcdonalds.toDomain(),
    this.countries?.map {
      it.toCountry()
    }.orEmpty(),
    this.menu?.toMenu(),
    this.buttonHome?.toMenu(),
    this.globalParameters?.toIdentityManager(),
    this.globalParameters.toGlobalParameters()
  )
}

/**
 * The receiver may be null. In that case both fields become empty strings, and the result is never
 * null.
 */
fun ApiUrlMcDonalds?.toDomain(): UrlMcDonalds {
  return UrlMcDonalds(
    this?.institutional.orEmpty(),
    this?.about.orEmpty()
  )
}

/**
 * A null receiver gives default values: zero hours, maintenance off and empty strings everywhere
 * else. The banner type string reaches BannerType.convertFromString even when it is empty.
 */
private fun ApiGlobalParameters?.toGlobalParameters(): GlobalParameters {
  return GlobalParameters(
    this?.disabledGpsAlertHours ?: 0,
    this?.mcDeliveryApiHost.orEmpty(),
    this?.idPTSurveySuggestOffer.orEmpty(),
    this?.serverMaintenance ?: false,
    this?.andGoogleClientId.orEmpty(),
    this?.couponsName.orEmpty(),
    this?.pickUpName.orEmpty(),
    BannerType.convertFromString(this?.bannersType.orEmpty()),
    this?.adManagerAdUnitHome.orEmpty(),
    this?.adManagerAdUnitCouponHome.orEmpty(),
    this?.adManagerAdUnitCouponList.orEmpty(),
    this?.adManagerAdUnitHomeInterstitial.orEmpty()
  )
}

/**
 * Only name, icon and link are defaulted to empty strings. The flags, ids and position are copied
 * as they are.
 */
private fun ApiDynamicSection.toDynamicSection(): DynamicSection {
  return DynamicSection(
    this.name.orEmpty(),
    this.icon.orEmpty(),
    this.active,
    this.link.orEmpty(),
    this.shareable,
    this.nativeWebView,
    this.customTab,
    this.forceRegister,
    this.userId,
    this.mcId,
    this.position
  )
}

/**
 * Each missing section becomes a DynamicSection built with its no-argument constructor, so the
 * Menu always receives all eighteen entries.
 */
private fun ApiMenu.toMenu(): Menu {
  return Menu(
    this.home?.toDynamicSection() ?: DynamicSection(),
    this.mcDelivery?.toDynamicSection() ?: DynamicSection(),
    this.myOrders?.toDynamicSection() ?: DynamicSection(),
    this.webviewArea?.toDynamicSection() ?: DynamicSection(),
    this.coupons?.toDynamicSection() ?: DynamicSection(),
    this.restaurants?.toDynamicSection() ?: DynamicSection(),
    this.mcExperience?.toDynamicSection() ?: DynamicSection(),
    this.webviewArea2?.toDynamicSection() ?: DynamicSection(),
    this.products?.toDynamicSection() ?: DynamicSection(),
    this.qrCode?.toDynamicSection() ?: DynamicSection(),
    this.profile?.toDynamicSection() ?: DynamicSection(),
    this.configuration?.toDynamicSection() ?: DynamicSection(),
    this.institutional?.toDynamicSection() ?: DynamicSection(),
    this.about?.toDynamicSection() ?: DynamicSection(),
    this.offerSuggestion?.toDynamicSection() ?: DynamicSection(),
    this.stickers?.toDynamicSection() ?: DynamicSection(),
    this.myCoupons?.toDynamicSection() ?: DynamicSection(),
    this.privacyPolicy?.toDynamicSection() ?: DynamicSection()
  )
}

/**
 * Builds the Country by filling in a fresh instance. carousel and couponsBackground are assigned
 * only when the response has them; otherwise they keep what the Country constructor sets.
 */
private fun ApiCountry.toCountry(): Country {
  return Country().apply {
    this.name = this@toCountry.name.orEmpty()
    this.code = this@toCountry.code.orEmpty()
    this.flag = this@toCountry.flag.orEmpty()
    this.configuration = this@toCountry.configuration?.toCountryConfiguration() ?: CountryConfiguration()
    this.versionTyc = this@toCountry.versionTyc.orEmpty()
    this.versionPromoInfo = this@toCountry.versionPromoInfo.orEmpty()
    this.versionPush = this@toCountry.versionPush.orEmpty()
    this.versionSMS = this@toCountry.versionSms.orEmpty()
    this.versionStickers = this@toCountry.versionStickers.orEmpty()
    // Both image blocks map into a Carousel by copying the four density fields one by one.
    this@toCountry.carousel?.let {
      this.carousel = Carousel().apply {
        this.androidHdpi = it.androidHdpi
        this.androidMdpi = it.androidMdpi
        this.androidXhdpi = it.androidXhdpi
        this.androidXxhdpi = it.androidXxhdpi
      }
    }
    this@toCountry.couponsBackground?.let {
      this.couponsBackground = Carousel().apply {
        this.androidHdpi = it.androidHdpi
        this.androidMdpi = it.androidMdpi
        this.androidXhdpi = it.androidXhdpi
        this.androidXxhdpi = it.androidXxhdpi
      }
    }
  }
}

/**
 * Missing limits get fixed fallbacks. For example, a response without couponTimesLimit yields 3,
 * one without openAppTimesLimit yields 10, and one without orderTimesLimit yields 1. The rate
 * dialog defaults to enabled, phone verification to disabled, and both phone alert counters to 0.
 * totpSecretKeyTime is copied with no default.
 */
private fun ApiCountryConfiguration.toCountryConfiguration(): CountryConfiguration {
  return CountryConfiguration(
    this.aopHost.orEmpty(),
    this.aopMassiveCampaignsHost.orEmpty(),
    this.couponTimesLimit ?: 3,
    this.openAppTimesLimit ?: 10,
    this.orderTimesLimit ?: 1,
    this.rateDialogEnabled ?: true,
    this.maxNumTags ?: 10,
    this.appVerifyPhone ?: false,
    this.openAppPhoneAlert ?: 0,
    this.dismissPhoneAlert ?: 0,
    this.deeplinkWpp.orEmpty(),
    this.totpSecretKey.orEmpty(),
    this.totpSecretKeyTime,
    this.totpSecretKeyTimeServer.orEmpty()
  )
}

/**
 * Both modules come from the same parameters. They differ only in which url, client id, secret and
 * app name fields they read.
 */
private fun ApiGlobalParameters.toIdentityManager(): IdentityManager {
  return IdentityManager(
    this.toIdentityManagerModule(),
    this.toIdentityManagerMeModule()
  )
}

/**
 * A null receiver returns a module from the no-argument constructor. The six fields are passed
 * through without defaults.
 */
private fun ApiGlobalParameters?.toIdentityManagerModule(): IdentityManagerModule {
  this ?: return IdentityManagerModule()

  return IdentityManagerModule(
    imUrl,
    imClientId,
    imClientSecret,
    imAppName,
    imLanding,
    imCallback
  )
}

/**
 * This reads the imMe fields for url, client id, secret and app name. Landing and callback are
 * shared with the first module.
 */
private fun ApiGlobalParameters?.toIdentityManagerMeModule(): IdentityManagerModule {
  this ?: return IdentityManagerModule()

  return IdentityManagerModule(
    imMeUrl,
    imMeClientId,
    imMeClientSecret,
    imMeAppName,
    imLanding,
    imCallback
  )
}

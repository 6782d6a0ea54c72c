/*
 * Converts the nullable API configuration objects into the app's domain configuration models.
 * ApiConfiguration.toConfiguration is the entry point, and it hands each nested object to a
 * narrower extension function in this file for country settings, info texts, marketing cloud data,
 * ad units, masks, dynamic fields and enrollment. Each mapper swaps missing values for defaults
 * such as "", 0, false or an empty list. Some results stay nullable: push notifications,
 * enrollment, profile config and the mop and delivery flags are carried over as they come. The
 * functions hold no state and run in no set order; they simply nest one call inside another.
 */
package com.norvevex.mcdonalds.configuration_ui.api.mappers

import com.norvevex.mcdonalds.configuration_domain.app_config.AccountConfig
import com.norvevex.mcdonalds.configuration_domain.app_config.AdManagerBanners
import com.norvevex.mcdonalds.configuration_domain.app_config.ConfigurationFlows
import com.norvevex.mcdonalds.configuration_domain.app_config.DynamicField
import com.norvevex.mcdonalds.configuration_domain.app_config.DynamicFieldCode
import com.norvevex.mcdonalds.configuration_domain.app_config.DynamicFieldOptions
import com.norvevex.mcdonalds.configuration_domain.app_config.Enrollment
import com.norvevex.mcdonalds.configuration_domain.app_config.EnrollmentScreen
import com.norvevex.mcdonalds.configuration_domain.app_config.EnrollmentTypeScreen
import com.norvevex.mcdonalds.configuration_domain.app_config.FieldType
import com.norvevex.mcdonalds.configuration_domain.app_config.MaskConfig
import com.norvevex.mcdonalds.configuration_domain.app_config.MaskConfigName
import com.norvevex.mcdonalds.configuration_domain.app_config.ProfileConfig
import com.norvevex.mcdonalds.configuration_domain.app_config.PromoTextsConfig
import com.norvevex.mcdonalds.configuration_domain.app_config.PushNotificationsConfiguration
import com.norvevex.mcdonalds.configuration_domain.app_config.SignUpEnrollment
import com.norvevex.mcdonalds.configuration_domain.app_config.Configuration
import com.norvevex.mcdonalds.configuration_domain.app_config.CountryConfiguration
import com.norvevex.mcdonalds.configuration_domain.app_config.McdonaldsInfo
import com.norvevex.mcdonalds.configuration_domain.home_config.BannerType
import com.norvevex.mcdonalds.configuration_ui.api.domain.configuration.ApiAdManagerBanners
import com.norvevex.mcdonalds.configuration_ui.api.domain.configuration.ApiConfigurationFlows
import com.norvevex.mcdonalds.configuration_ui.api.domain.configuration.ApiDynamicField
import com.norvevex.mcdonalds.configuration_ui.api.domain.configuration.ApiDynamicFieldCode
import com.norvevex.mcdonalds.configuration_ui.api.domain.configuration.ApiEnrollment
import com.norvevex.mcdonalds.configuration_ui.api.domain.configuration.ApiEnrollmentScreen
import com.norvevex.mcdonalds.configuration_ui.api.domain.configuration.ApiEnrollmentTypeScreen
import com.norvevex.mcdonalds.configuration_ui.api.domain.configuration.ApiFieldType
import com.norvevex.mcdonalds.configuration_ui.api.domain.configuration.ApiMaskConfig
import com.norvevex.mcdonalds.configuration_ui.api.domain.configuration.ApiMaskConfigName
import com.norvevex.mcdonalds.configuration_ui.api.domain.configuration.ApiConfiguration
import com.norvevex.mcdonalds.configuration_ui.api.domain.configuration.ApiCountryConfiguration
import com.norvevex.mcdonalds.configuration_ui.api.domain.configuration.ApiCountryMarketingCloudBu
import com.norvevex.mcdonalds.configuration_ui.api.domain.configuration.ApiMcdonaldsInfo
import com.norvevex.mcdonalds.core_domain.domain_extensions.orFalse
import com.norvevex.mcdonalds.push_notification_domain.salesforce.CountryMarketingCloudBu

/**
 * Maps a nullable API configuration to the domain model so that no field stays null: missing
 * strings become "", a missing time_version becomes 0, and nested objects fall back to their
 * default constructors. A missing bannersType is passed to BannerType.convertFromString as "".
 */
fun ApiConfiguration.toConfiguration() = Configuration(
    this.android_store_url ?: "",
    this.code ?: "",
    this.apiCountryConfiguration?.toCountryConfiguration() ?: CountryConfiguration(),
    this.flag ?: "",
    this.last_version ?: "",
    this.apiMcdonaldsInfo?.toMcDonaldsInfo() ?: McdonaldsInfo(),
    this.min_version ?: "",
    this.name ?: "",
    this.time_version ?: 0,
    this.update_version_text ?: "",
    this.versionNApp ?: "",
    this.versionStickers ?: "",
    this.versionTyC ?: "",
    this.versionPrivacyPolicy ?: "",
    BannerType.convertFromString(this.bannersType ?: ""),
    this.adManagerBanners?.toAdManagerBanners() ?: AdManagerBanners(),
    maskConfiguration = maskConfiguration?.map { it.toMaskConfig() }.orEmpty(),
    mopActive = mopActive,
    dlvHubActive = dlvHubActive,
    dlvActive = dlvActive,
    pushNotificationsConfiguration = pushNotificationsConfiguration?.let {
        // The whole push configuration is null when the API object is absent. When it is present,
        // its three values are passed by position with no defaults, so their order must match the
        // PushNotificationsConfiguration constructor.
        PushNotificationsConfiguration(it.apiKey, it.deviceApiUrl, it.inboxApiUrl)
    },
    validationPhoneChange = validationPhoneChange.orFalse(),
    dynamicFields = dynamicFields?.map { it.toDynamicField() }.orEmpty(),
    enrollment = enrollment?.toEnrollment(),
    profileConfig = profileConfig?.let { profile ->
        ProfileConfig(profile.accountConfig?.let {
            // ProfileConfig is built only when the API profile exists, and its account part is
            // null if accountConfig is missing. Each flag that is present but null becomes false.
            // For example, changeEmail = true with lockPhoneChange missing gives
            // AccountConfig(true, false).
            AccountConfig(it.changeEmail.orFalse(), it.lockPhoneChange.orFalse())
        })
    },
    regFormInLogin = loyaltyCountry?.regFormInLogin.orFalse(),
)

/**
 * Arguments are positional, so their order must match the CountryConfiguration constructor
 * exactly; swapping two same-typed fields, such as two String URLs, still compiles but maps them
 * to the wrong properties. Most defaults are "", 0, false or an empty list. gpsAlertInHours
 * defaults to -1, and rateDialogEnabled defaults to true. The fields after loyaltyAllowedCitiesFF
 * are named.
 */
fun ApiCountryConfiguration.toCountryConfiguration() = CountryConfiguration(
    this.aopMassiveCampaignsHost ?: "",
    this.identity_manager_android_appName ?: "",
    this.identity_manager_android_clientId ?: "",
    this.identity_manager_android_clientSecret ?: "",
    this.identity_manager_android_url ?: "",
    this.identity_manager_mcentrega_android_appName ?: "",
    this.identity_manager_mcentrega_android_clientId ?: "",
    this.identity_manager_mcentrega_android_clientSecret ?: "",
    this.identity_manager_mcentrega_android_url ?: "",
    this.gpsAlertInHours ?: -1,
    this.IdPTSurveySuggestOffer ?: "",
    this.stickers_android_play_store_link ?: "",
    this.stickers_pack_identifier ?: "",
    this.stickers_pack_license_agreement_website ?: "",
    this.stickers_pack_name ?: "",
    this.stickers_pack_privacy_policy_website ?: "",
    this.stickers_pack_publisher ?: "",
    this.stickers_pack_publisher_website ?: "",
    this.serverMaintenance ?: false,
    this.rateDialogEnabled ?: true,
    this.RestaurantsParticipantsUrl ?: "",
    this.appVerifyPhone ?: false,
    this.deeplinkWpp ?: "",
    this.dismissPhoneAlert ?: 0,
    this.openAppPhoneAlert ?: 0,
    this.aopHost ?: "",
    this.couponTimesLimit ?: 0,
    this.openAppTimesLimit ?: 0,
    this.TOTP_SECRET_KEY ?: "",
    this.TOTP_SECRET_KEY_TIME ?: 0,
    this.TOTP_SECRET_KEY_TIMESERVER ?: "",
    this.maxNumTags ?: 0,
    this.andGoogleClientId ?: "",
    this.apiCountryMarketingCloudBu?.toCountryMarketingCloudBu() ?: CountryMarketingCloudBu(),
    this.brightnessPermissionDismiss ?: 0,
    this.useNativeRating ?: false,
    this.ecommerceApiUrl ?: "",
    this.aopPagePath ?: "",
    this.onBoardingPreferences ?: false,
    this.ecoPickupName ?: "",
    this.ecoDeliveryName ?: "",
    this.regexId ?: "",
    this.patronRegexId ?: listOf(),
    this.showNewHeaderEcommerce.orFalse(),
    this.promotionsApiUrl ?: "",
    this.loyaltyApiUrl ?: "",
    this.loyaltyAllowedCities ?: listOf(),
    this.loyaltyAllowedCitiesFF ?: listOf(),
    phoneSuffixMinMaxValidation = phoneSuffixMinMaxValidation ?: listOf(3, 20),
    phoneValidationActive = phoneValidationActive.orFalse(),
    phoneValidationCouponsActive = phoneValidationCouponsActive.orFalse(),
    robloxConfig = robloxConfig.toPromoTextsConfig(),
    isClarityEnabled = isClarityEnabled.orFalse(),
    clubVipAutomac = clubVipAutomac.orFalse(),
    npsActive = npsActive.orFalse(),
    optinEmailMarketing = optinEmailMarketing ?: true,
    promoGPayAndroid = promoGPayAndroid.toPromoTextsConfig(),
    loyaltyInCoupons = loyaltyInCoupons ?: true,
    helpPhoneValidation = helpPhoneValidation.orEmpty(),
    validationPhoneChange = validationPhoneChange.orFalse(),
)

/**
 * Both texts fall back to "" when missing. toConfiguration calls this only when apiMcdonaldsInfo
 * is present; otherwise it uses a default McdonaldsInfo() instead.
 */
fun ApiMcdonaldsInfo.toMcDonaldsInfo() = McdonaldsInfo(
    this.about ?: "", this.institutional ?: ""
)

/**
 * Missing strings become "" and missing analytics, location and inbox flags become false. The call
 * site uses this result in place of a default CountryMarketingCloudBu only when the nested API
 * object is present.
 */
fun ApiCountryMarketingCloudBu.toCountryMarketingCloudBu() = CountryMarketingCloudBu(
    this.name ?: "",
    this.code ?: "",
    this.applicationId ?: "",
    this.accessToken ?: "",
    this.type ?: "",
    this.mid ?: "",
    this.marketingCloudServerUrl ?: "",
    this.etanalytics ?: false,
    this.pianalytics ?: false,
    this.locationEnabled ?: false,
    this.inbox ?: false
)

/**
 * Named arguments let these four lists be reordered safely. Any missing ad-unit list becomes empty
 * rather than null.
 */
fun ApiAdManagerBanners.toAdManagerBanners() = AdManagerBanners(
    adManagerAdUnitHome = adManagerAdUnitHome ?: listOf(),
    adManagerAdUnitCouponHome = adManagerAdUnitCouponHome ?: listOf(),
    adManagerAdUnitCouponList = adManagerAdUnitCouponList ?: listOf(),
    adManagerAdUnitHomeInterstitial = adManagerAdUnitHomeInterstitial ?: listOf(),
)

/**
 * The texts of a promotion come as a list in the order title, message, code text, code, link text
 * and link URL; missing entries are empty.
 */
private fun List<String>?.toPromoTextsConfig() = orEmpty().let { texts ->
    PromoTextsConfig(
        title = texts.getOrNull(0).orEmpty(),
        message = texts.getOrNull(1).orEmpty(),
        codeText = texts.getOrNull(2).orEmpty(),
        code = texts.getOrNull(3).orEmpty(),
        linkText = texts.getOrNull(4).orEmpty(),
        linkUrl = texts.getOrNull(5).orEmpty(),
    )
}

/**
 * The when has an else branch, so any field name other than TypeDocument or PhoneSuffix maps to
 * Document. That includes null and any name added to ApiMaskConfigName later, and it happens
 * silently, without a compile error. A missing types list becomes empty, and each entry goes
 * through toFieldType.
 */
private fun ApiMaskConfig.toMaskConfig() = MaskConfig(
    fieldName = when (fieldName) {
        ApiMaskConfigName.TypeDocument -> MaskConfigName.TypeDocument
        ApiMaskConfigName.PhoneSuffix -> MaskConfigName.PhoneSuffix
        else -> MaskConfigName.Document
    },
    isCombo = isCombo.orFalse(),
    types = types?.map { it.toFieldType() }.orEmpty()
)

/**
 * Each of the four strings becomes "" when null. This function runs once for each entry in a mask
 * configuration's types list, and the list order is kept.
 */
private fun ApiFieldType.toFieldType() = FieldType(
    name = name.orEmpty(),
    regex = regex.orEmpty(),
    mask = mask.orEmpty(),
    integrationIMID = integrationIMID.orEmpty()
)

// A code this app does not know maps to None.
private fun ApiDynamicFieldCode?.toDynamicFieldCode(): DynamicFieldCode =
    DynamicFieldCode.entries.firstOrNull { it.name == this?.name } ?: DynamicFieldCode.None

/**
 * min and max come as text; a missing or non-numeric value is 0. The drop-down values become the
 * field's values.
 */
private fun ApiDynamicField.toDynamicField() = DynamicField(
    name = name.orEmpty(),
    code = code.toDynamicFieldCode(),
    referenceCode = referenceCode.orEmpty(),
    required = required.orFalse(),
    isCombo = isCombo.orFalse(),
    options = options?.map {
        // The five option values are passed by position and without defaults, so their order must
        // match the DynamicFieldOptions constructor. A missing options list becomes empty. The
        // same field's showAfter value is also copied over with no fallback.
        DynamicFieldOptions(it.integrationFlexId, it.integrationImId, it.name, it.regex, it.mask)
    }.orEmpty(),
    mask = mask.orEmpty(),
    regex = regex.orEmpty(),
    min = min?.toIntOrNull() ?: 0,
    max = max?.toIntOrNull() ?: 0,
    values = dropDownValues.orEmpty(),
    defaultValue = defaultValue.orFalse(),
    showAfter = showAfter,
    validatePhone = validatePhone.orFalse()
)

/**
 * The whole Enrollment is null in toConfiguration when the API has no enrollment. Inside it,
 * signUpFields is null when signUpEnrollment is missing, but it becomes an empty list when
 * signUpEnrollment is present with no fields. Sign-up codes this app does not know become
 * DynamicFieldCode.None rather than being dropped, so the list keeps its length.
 * configurationFlows stays null when absent, and appLoginEmailUrl defaults to "".
 */
private fun ApiEnrollment.toEnrollment() = Enrollment(
    signUpFields = signUpEnrollment?.let { signUp ->
        SignUpEnrollment(signUp.fields?.map { it.toDynamicFieldCode() }.orEmpty())
    },
    enrollmentScreens = enrollmentScreens?.map { it.toEnrollmentScreen() }.orEmpty(),
    configurationFlows = configurationFlows?.toConfigurationFlows(),
    appLoginEmailUrl = appLoginEmailUrl.orEmpty()
)

/**
 * A missing index becomes 0, so several screens without an index all share index 0. The screens
 * list keeps the API order, because map preserves order. Field codes are converted with
 * toDynamicFieldCode, so unknown codes appear as None.
 */
private fun ApiEnrollmentScreen.toEnrollmentScreen() = EnrollmentScreen(
    index = index ?: 0,
    title = when (title) {
        // This when is used as an expression with no else, so Kotlin requires every case of
        // ApiEnrollmentTypeScreen, plus null, to have a branch. A new case added there will not
        // compile until it is mapped here, unlike the mask mapping above, which has a fallback.
        ApiEnrollmentTypeScreen.Name -> EnrollmentTypeScreen.Name
        ApiEnrollmentTypeScreen.Document -> EnrollmentTypeScreen.Document
        ApiEnrollmentTypeScreen.Phone -> EnrollmentTypeScreen.Phone
        ApiEnrollmentTypeScreen.BirthDate -> EnrollmentTypeScreen.BirthDate
        // A screen whose title is absent gets EnrollmentTypeScreen.None rather than a default
        // screen type.
        null -> EnrollmentTypeScreen.None
    },
    fields = fields?.map { it.toDynamicFieldCode() }.orEmpty()
)

/**
 * Every missing flag becomes false. The API property activeEnrollAutoLoyalty feeds the domain
 * property activeAutoEnrollLoyalty; the word order differs between the two names, so searches for
 * one name will not find the other.
 */
private fun ApiConfigurationFlows.toConfigurationFlows() = ConfigurationFlows(
    activeEnrollPurchase = activeEnrollPurchase.orFalse(),
    activeEnrollCoupons = activeEnrollCoupons.orFalse(),
    activeEnrollLoyalty = activeEnrollLoyalty.orFalse(),
    activeAutoEnrollLoyalty = activeEnrollAutoLoyalty.orFalse()
)

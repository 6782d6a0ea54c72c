package com.norvevex.mcdonalds.configuration_ui.api_mappers

import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.DynamicFiscalFieldCode
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.DynamicFiscalFieldOptions
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.DynamicFiscalFields
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.EcommerceConfiguration
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.OptionalFiscalFields
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.PaymentMethod
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.PaymentMethodBehaviour
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.PromotionConfiguration
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.PromotionCustomError
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.RatingOrderConfig
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.RequiredPaymentField
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.TipConfiguration
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.TipType
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.TipsOptions
import com.norvevex.mcdonalds.configuration_ui.api_domain.ecommerce_config.ApiDecimalBehaviour
import com.norvevex.mcdonalds.configuration_ui.api_domain.ecommerce_config.ApiDynamicFiscalFieldCode
import com.norvevex.mcdonalds.configuration_ui.api_domain.ecommerce_config.ApiDynamicFiscalFieldOptions
import com.norvevex.mcdonalds.configuration_ui.api_domain.ecommerce_config.ApiDynamicFiscalFields
import com.norvevex.mcdonalds.configuration_ui.api_domain.ecommerce_config.ApiEcommerceConfiguration
import com.norvevex.mcdonalds.configuration_ui.api_domain.ecommerce_config.ApiOptionalFiscalFields
import com.norvevex.mcdonalds.configuration_ui.api_domain.ecommerce_config.ApiPaymentMethod
import com.norvevex.mcdonalds.configuration_ui.api_domain.ecommerce_config.ApiPaymentMethodBehaviour
import com.norvevex.mcdonalds.configuration_ui.api_domain.ecommerce_config.ApiPromotionConfiguration
import com.norvevex.mcdonalds.configuration_ui.api_domain.ecommerce_config.ApiPromotionCustomError
import com.norvevex.mcdonalds.configuration_ui.api_domain.ecommerce_config.ApiRatingOrderConfig
import com.norvevex.mcdonalds.configuration_ui.api_domain.ecommerce_config.ApiRequiredPaymentField
import com.norvevex.mcdonalds.configuration_ui.api_domain.ecommerce_config.ApiTipConfiguration
import com.norvevex.mcdonalds.configuration_ui.api_domain.ecommerce_config.ApiTipType
import com.norvevex.mcdonalds.configuration_ui.api_domain.ecommerce_config.ApiTipsOptions
import com.norvevex.mcdonalds.core_domain.decimals.DecimalBehaviour
import com.norvevex.mcdonalds.core_domain.domain_extensions.orElse
import com.norvevex.mcdonalds.core_domain.domain_extensions.orFalse
import com.norvevex.mcdonalds.core_domain.domain_extensions.orZero

/**
 * Defaults differ per field. A missing product or price limit becomes Int.MAX_VALUE or
 * Long.MAX_VALUE, so it never restricts an order, but a missing limitOrder becomes zero. A missing
 * isDeliveryActived becomes true, while every other missing flag mapped with orFalse becomes
 * false. Null payment methods and required payment fields are removed before mapping.
 */
fun ApiEcommerceConfiguration.toDomain() = EcommerceConfiguration(
    id = id.orEmpty(),
    code = code.orEmpty(),
    name = name,
    deliveryFee = deliveryFee,
    deliveryFreeAmount = deliveryFreeAmount,
    currencySymbol = currencySymbol,
    currencyAcronym = currencyAcronym,
    deliveryTimeMinutes = deliveryTime,
    pickUpTimeMinutes = pickupTime,
    limitProductsPerOrder = limitProductOrder ?: Int.MAX_VALUE,
    limitPriceAmountPerOrderMinorCurrency = limitPriceOrder ?: Long.MAX_VALUE,
    cashPaymentAmountMinorCurrency = cashPayment,
    locale = locale,
    paymentMethods = paymentMethods?.filterNotNull()?.map { it.toDomain() }.orEmpty(),
    urlFaqs = urlFaqs,
    urlWhatsApp = urlWhatsApp.orEmpty(),
    googleMapsApiKeyAndroidPickUp = googleMapsApiKeyAndroidPickup,
    googleMapsApiKeyAndroidDelivery = googleMapsApiKeyAndroidDelivery,
    ratingOrderConfig = ratingOrders?.toDomain(),
    allowDecimals = allowDecimals,
    requiredPaymentFields = requiredPaymentFields.orEmpty().filterNotNull().map { fields -> fields.toDomain() },
    lupapWebToken = lupapWebToken.orEmpty(),
    isDeliveryActive = isDeliveryActived ?: true,
    decimalBehaviour = decimalBehaviour.toDomain(),
    allowOrderRestaurantClosed = allowOrderRestaurantClosed.orFalse(),
    optionalFiscalFields = optionalFiscalFields.orEmpty().map { it.toDomain() },
    hasTaxes = hasTaxes.orFalse(),
    limitAmountPerOrderMinorCurrency = limitOrder.orZero(),
    lupapTipsOptions = tipsOptions?.toDomain(),
    activeFiscalFields = activeFiscalFields.orFalse(),
    dynamicFiscalFields = dynamicFiscalFields?.mapNotNull {
        // A dynamic fiscal field whose code is missing maps to null, so mapNotNull drops it. If
        // dynamicFiscalFields itself is missing, the result is an empty list.
        it.toDomain()
    } ?: emptyList(),
    promotionConfiguration = promotion?.toDomain(),
    loyalty = loyalty.orFalse(),
    calculateCartBackend = calculateCartBackend.orFalse()
)

/**
 * A missing action still gives a PaymentMethod, whose behaviour is Unknown, through the nullable
 * behaviour mapper below.
 */
fun ApiPaymentMethod.toDomain() = PaymentMethod(
    code = code.orEmpty(),
    name = name,
    behaviour = action.toDomain(),
    logoGrayscalePngURL = pngLogo,
    backendSendsPurchaseEvent = backendSendsPurchaseEvent
)

/**
 * The receiver is nullable and the null branch makes the when exhaustive without an else. A new
 * API constant therefore needs its own branch here before this compiles.
 */
fun ApiPaymentMethodBehaviour?.toDomain() = when (this) {
    ApiPaymentMethodBehaviour.Webview -> PaymentMethodBehaviour.Webview
    ApiPaymentMethodBehaviour.WebviewFull -> PaymentMethodBehaviour.WebviewFull
    ApiPaymentMethodBehaviour.Browser -> PaymentMethodBehaviour.Browser
    null -> PaymentMethodBehaviour.Unknown
}

/**
 * A missing star count becomes zero. Null keys and values become empty strings before associate,
 * and associate keeps the last value for a repeated key. For example, entries (null, "a") and
 * (null, "b") collapse into the single pair "" to "b".
 */
fun ApiRatingOrderConfig.toDomain() = RatingOrderConfig(
    detailsMaxStars = detailsMaxStars.orZero(),
    detailsOrderDescriptions = detailsOrder?.associate { it.key.orEmpty() to it.value.orEmpty() }.orEmpty(),
    detailsDeliveryDescriptions = detailsDelivery?.associate {
        it.key.orEmpty() to it.value.orEmpty()
    }.orEmpty()
)

/**
 * Every API constant has a branch and there is no else, so the when stays exhaustive. Adding a
 * constant to ApiRequiredPaymentField stops this from compiling until it is mapped here.
 */
private fun ApiRequiredPaymentField.toDomain() = when (this) {
    ApiRequiredPaymentField.FirstName -> RequiredPaymentField.FirstName
    ApiRequiredPaymentField.LastName -> RequiredPaymentField.LastName
    ApiRequiredPaymentField.Document -> RequiredPaymentField.Document
    ApiRequiredPaymentField.PhonePrefix -> RequiredPaymentField.PhonePrefix
    ApiRequiredPaymentField.PhoneSuffix -> RequiredPaymentField.PhoneSuffix
}

/**
 * The else branch covers both null and any constant other than the two listed, so anything
 * unmatched is treated as Trunc.
 */
fun ApiDecimalBehaviour?.toDomain() = when (this) {
    ApiDecimalBehaviour.RoundUp -> DecimalBehaviour.RoundUp
    ApiDecimalBehaviour.RoundGeneric -> DecimalBehaviour.RoundGeneric
    else -> DecimalBehaviour.Trunc
}

/**
 * Only Document is a real value. A null receiver maps to NoValidField, so a null passed in gives a
 * placeholder instead of being filtered out.
 */
fun ApiOptionalFiscalFields?.toDomain() = when (this) {
    ApiOptionalFiscalFields.Document -> OptionalFiscalFields.Document
    null -> OptionalFiscalFields.NoValidField
}

/**
 * A missing options list becomes empty while enabled passes through as is, so tips can be enabled
 * with no choices. An option whose type is missing or unrecognised is left out.
 */
private fun ApiTipsOptions.toDomain() = TipsOptions(
    enabled = enabled,
    options = options?.mapNotNull { it.toDomain() }.orElse { emptyList() }
)

/**
 * A missing amount becomes zero, so a zero amount cannot be told apart from an absent one after
 * mapping. A missing or unrecognised type gives null.
 */
private fun ApiTipConfiguration.toDomain() = type?.let { type ->
    TipConfiguration(
        custom = custom,
        type = type.toDomain(),
        amount = amount.orZero()
    )
}

/**
 * Called only for a non-null type from the tip configuration mapper. The when has no else, so any
 * new API tip type must be added here.
 */
private fun ApiTipType.toDomain() = when (this) {
    ApiTipType.Amount -> TipType.Amount
    ApiTipType.Percent -> TipType.Percent
}

/**
 * Returning null when the code is missing lets the caller's mapNotNull discard the field. A
 * missing reference code does not discard it and stays null in the result. Missing combo and
 * required flags become false, and missing options become an empty list.
 */
private fun ApiDynamicFiscalFields.toDomain(): DynamicFiscalFields? {
    val fieldCode = code?.toDomain() ?: return null
    val fieldReference = referenceCode?.toDomain()

    return DynamicFiscalFields(
        name = name,
        code = fieldCode,
        referenceCode = fieldReference,
        isCombo = isCombo.orFalse(),
        options = options.orEmpty().map { option -> option.toDomain() },
        mask = mask,
        regex = regex,
        required = required.orFalse()
    )
}

/**
 * Used for both the field code and its reference code, and every API constant is mapped one to
 * one.
 */
private fun ApiDynamicFiscalFieldCode.toDomain() = when (this) {
    ApiDynamicFiscalFieldCode.Name -> DynamicFiscalFieldCode.Name
    ApiDynamicFiscalFieldCode.TypeDocument -> DynamicFiscalFieldCode.TypeDocument
    ApiDynamicFiscalFieldCode.Document -> DynamicFiscalFieldCode.Document
    ApiDynamicFiscalFieldCode.Email -> DynamicFiscalFieldCode.Email
}

/**
 * Every missing string becomes empty, so the domain options never hold nulls and an absent regex
 * or mask is indistinguishable from an empty one.
 */
private fun ApiDynamicFiscalFieldOptions.toDomain() = DynamicFiscalFieldOptions(
    integrationFlexId = integrationFlexId.orEmpty(),
    integrationImId = integrationImId.orEmpty(),
    name = name.orEmpty(),
    regex = regex.orEmpty(),
    mask = mask.orEmpty()
)

/**
 * A missing online flag means the engine is treated as offline, and missing custom errors give an
 * empty list.
 */
private fun ApiPromotionConfiguration.toDomain() = PromotionConfiguration(
    promotionEngineIsOnline = engineIsOnline.orFalse(),
    promotionCustomErrors = customErrors.orEmpty().map { it.toDomain() }
)

/**
 * Copies each value unchanged, including nulls; only the names change, with text becoming the
 * message.
 */
private fun ApiPromotionCustomError.toDomain() = PromotionCustomError(
    promotionCustomErrorCode = code,
    promotionCustomErrorNumberCode = numberCode,
    promotionCustomErrorTitle = title,
    promotionCustomErrorMessage = text,
    promotionCustomErrorType = type,
    promotionCustomErrorFirstButtonText = firstButtonText,
    promotionCustomErrorSecondButtonText = secondButtonText
)

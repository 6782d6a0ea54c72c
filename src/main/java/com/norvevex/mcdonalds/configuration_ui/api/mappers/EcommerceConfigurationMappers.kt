package com.norvevex.mcdonalds.configuration_ui.api.mappers

import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.AdvanceSaleCartMessages
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.AdvanceSaleOrderDetailMessages
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.AdvanceSalePaymentMessages
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.AdvanceSaleProductDetailMessages
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.AdvanceSalesMessagesByDeliveryType
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.ChatSalesforceConfig
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.ChatSupport
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.DeliveryType
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.DynamicFiscalFieldCode
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.DynamicFiscalFieldOptions
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.DynamicFiscalFields
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.EcommerceConfiguration
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.InvoiceConfig
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.MessagesAdvanceSalesDates
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.OptionalFiscalFields
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.ParkingPlacesConfiguration
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.PaymentMethod
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.PaymentMethodBehaviour
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.PromotionConfiguration
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.PromotionCustomError
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.RatingOrderConfig
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.RatingOrderDetail
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.RatingOrdersV2
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.RequiredPaymentField
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.SelectedRestaurantSavedConfiguration
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.TipConfiguration
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.TipType
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.TipsOptions
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.orEmptyConfig
import com.norvevex.mcdonalds.configuration_ui.api.domain.ecommerce_config.ApiChatSalesforceConfig
import com.norvevex.mcdonalds.configuration_ui.api.domain.ecommerce_config.ApiDecimalBehaviour
import com.norvevex.mcdonalds.configuration_ui.api.domain.ecommerce_config.ApiDynamicFiscalFieldCode
import com.norvevex.mcdonalds.configuration_ui.api.domain.ecommerce_config.ApiDynamicFiscalFieldOptions
import com.norvevex.mcdonalds.configuration_ui.api.domain.ecommerce_config.ApiDynamicFiscalFields
import com.norvevex.mcdonalds.configuration_ui.api.domain.ecommerce_config.ApiEcommerceConfiguration
import com.norvevex.mcdonalds.configuration_ui.api.domain.ecommerce_config.ApiInvoiceConfig
import com.norvevex.mcdonalds.configuration_ui.api.domain.ecommerce_config.ApiMessagesAdvanceSalesDates
import com.norvevex.mcdonalds.configuration_ui.api.domain.ecommerce_config.ApiMessagesAdvanceSalesDatesByDeliveryType
import com.norvevex.mcdonalds.configuration_ui.api.domain.ecommerce_config.ApiOptionalFiscalFields
import com.norvevex.mcdonalds.configuration_ui.api.domain.ecommerce_config.ApiPaymentMethod
import com.norvevex.mcdonalds.configuration_ui.api.domain.ecommerce_config.ApiPaymentMethodBehaviour
import com.norvevex.mcdonalds.configuration_ui.api.domain.ecommerce_config.ApiPromotionConfiguration
import com.norvevex.mcdonalds.configuration_ui.api.domain.ecommerce_config.ApiPromotionCustomError
import com.norvevex.mcdonalds.configuration_ui.api.domain.ecommerce_config.ApiRatingDetail
import com.norvevex.mcdonalds.configuration_ui.api.domain.ecommerce_config.ApiRatingOrderConfig
import com.norvevex.mcdonalds.configuration_ui.api.domain.ecommerce_config.ApiRatingOrdersV2
import com.norvevex.mcdonalds.configuration_ui.api.domain.ecommerce_config.ApiRequiredPaymentField
import com.norvevex.mcdonalds.configuration_ui.api.domain.ecommerce_config.ApiSelectedRestaurantSavedConfiguration
import com.norvevex.mcdonalds.configuration_ui.api.domain.ecommerce_config.ApiTipConfiguration
import com.norvevex.mcdonalds.configuration_ui.api.domain.ecommerce_config.ApiTipType
import com.norvevex.mcdonalds.configuration_ui.api.domain.ecommerce_config.ApiTipsOptions
import com.norvevex.mcdonalds.core_domain.decimals.DecimalBehaviour
import com.norvevex.mcdonalds.core_domain.domain.extensions.orElse
import com.norvevex.mcdonalds.core_domain.domain.extensions.orFalse
import com.norvevex.mcdonalds.core_domain.domain.extensions.orTrue
import com.norvevex.mcdonalds.core_domain.domain.extensions.orZero

/**
 * Used only when the selected-restaurant block has no maxDistance; no unit is applied here, the
 * number is passed on as is.
 */
private const val DEFAULT_MAX_DISTANCE = 100

/**
 * Parking bounds come from these constants, not from the API payload, so every mapped
 * configuration gets minPlaces 1 and maxPlaces 100.
 */
internal const val ParkingMinValue = 1
internal const val ParkingMaxValue = 100

/**
 * Defaults differ by field: the product and price limits become Int.MAX_VALUE and Long.MAX_VALUE,
 * so a missing limit never blocks an order. isDeliveryActive and hideNeighborhood default to true,
 * the other flags to false, and strings to empty. The sessionCountry argument reaches only
 * getActiveProductDetailV2.
 */
internal fun ApiEcommerceConfiguration.toDomain(
    sessionCountry: String
): EcommerceConfiguration {
    // Null entries inside these two lists are dropped before mapping (an unknown required field
    // name reads as null), and a null list becomes empty. The other lists below are mapped without
    // filterNotNull.
    val paymentMethodsDomain = paymentMethods.orEmpty().filterNotNull().map { it.toDomain() }
    val requiredPaymentFieldsDomain = requiredPaymentFields.orEmpty().filterNotNull()
        .map { it.toDomain() }
    // The element mapper accepts null, so any null element becomes NoValidField instead of being
    // dropped, and the domain list keeps the API list's length.
    val optionalFiscalFieldsDomain = optionalFiscalFields.orEmpty()
        .map { it.toDomain() }
    // mapNotNull drops every fiscal field whose code is missing, because that mapper returns null
    // in that case. Example: entries with codes Email and null give a one-element list holding
    // only the Email field.
    val fiscalFieldsDomain = dynamicFiscalFields?.mapNotNull { it.toDomain() }.orEmpty()
    // Each entry goes through the nullable InvoiceConfig mapper, so a null entry still yields an
    // InvoiceConfig with area PickUp and amount 0 rather than being removed.
    val minInvoiceDomain = minInvoice.orEmpty().map { it.toDomain() }
    // Stays null when the block is absent; no empty default is built for it, unlike the chat
    // support block.
    val messagesAdvanceSalesByDeliveryType = messagesAdvanceSalesDates?.toMessagesAdvanceSalesDatesByDeliveryType()
    val hasActiveProductDetailV2 = this.getActiveProductDetailV2(sessionCountry)
    // chatSupport uses the parameterless overload on the same receiver, decimalBehaviour maps null
    // to Trunc, and crossSellingMaxLines is 0 when either the crossSelling block or its maxLines
    // is missing.
    return EcommerceConfiguration(
        id = id.orEmpty(),
        code = code.orEmpty(),
        name = name,
        currencySymbol = currencySymbol,
        currencyAcronym = currencyAcronym,
        deliveryTime = deliveryTime,
        pickupTime = pickupTime,
        limitProductOrder = limitProductOrder ?: Int.MAX_VALUE,
        limitPriceOrder = limitPriceOrder ?: Long.MAX_VALUE,
        cashPayment = cashPayment,
        locale = locale,
        paymentMethods = paymentMethodsDomain,
        urlFaqs = urlFaqs,
        chatSupport = this.toDomain(),
        sacPhoneNumber = sacPhoneNumber.orEmpty(),
        googleMapsApiKeyAndroidPickup = googleMapsApiKeyAndroidPickup,
        googleMapsApiKeyAndroidDelivery = googleMapsApiKeyAndroidDelivery,
        ratingOrders = ratingOrders?.toDomain(),
        allowDecimals = allowDecimals,
        requiredPaymentFields = requiredPaymentFieldsDomain,
        lupapWebToken = lupapWebToken.orEmpty(),
        isDeliveryActive = isDeliveryActived.orTrue(),
        decimalBehaviour = decimalBehaviour.toDomain(),
        allowOrderRestaurantClosed = allowOrderRestaurantClosed.orFalse(),
        optionalFiscalFields = optionalFiscalFieldsDomain,
        hasTaxes = hasTaxes.orFalse(),
        limitOrder = limitOrder.orZero(),
        tipsOptions = tipsOptions?.toDomain(),
        activeFiscalFields = activeFiscalFields.orFalse(),
        dynamicFiscalFields = fiscalFieldsDomain,
        promotion = promotion?.toDomain(),
        loyalty = loyalty.orFalse(),
        showCheckoutAlert = checkoutAlert.orFalse(),
        minInvoice = minInvoiceDomain,
        predictivePoi = predictivePoi.orFalse(),
        selectedRestaurantSaved = selectedRestaurantSaved?.toDomain(),
        addressLite = addressLite.orFalse(),
        hideNeighborhood = hideNeighborhood.orTrue(),
        allowPinDrag = allowPinDrag.orFalse(),
        pinDragRadius = pinDragRadius.orZero(),
        showUserQr = showQr.orFalse(),
        keepMapLocation = keepMapLocation.orFalse(),
        messagesAdvanceSalesDates = messagesAdvanceSalesByDeliveryType,
        parkingPlacesConfiguration = ParkingPlacesConfiguration(
            minPlaces = ParkingMinValue,
            maxPlaces = ParkingMaxValue
        ),
        ratingOrdersV2 = apiRating?.toDomain(),
        activeProductDetailV2 = hasActiveProductDetailV2,
        activeCategoriesImages = this.activeCategoriesImages.orFalse(),
        crossSellingMaxLines = this.crossSelling?.maxLines.orZero(),
        defaultRestaurantId = this.defaultRestaurant.orEmpty(),
        activeDeviceVerification = this.activeDeviceVerification.orFalse(),
        emailWhitelist = emailWhitelist.orEmpty(),
        calculateCartBackendV2 = calculateCartBackendV2.orFalse(),
        calculateCartBackend = calculateCartBackend.orFalse(),
        urlWhatsApp = urlWhatsApp.orEmpty()
    )
}

/**
 * Differs from the root mapper only by having no parameter, and reads the nested chatSupport
 * block. When that block is null, every text becomes empty, the flag false, and the Salesforce
 * settings fall back through orEmptyConfig, so the domain ChatSupport is never null.
 */
private fun ApiEcommerceConfiguration.toDomain(): ChatSupport {
    return ChatSupport(
        urlSupport = chatSupport?.urlChatSupport.orEmpty(),
        logoChatSupport = chatSupport?.logoChatSupport.orEmpty(),
        nameChatSupport = chatSupport?.nameChatSupport.orEmpty(),
        activeSalesforceSupport = chatSupport?.activeSalesforceSupport.orFalse(),
        chatSalesforce = chatSupport?.chatSalesforce?.toDomain().orEmptyConfig()
    )
}

/**
 * Each missing identifier or URL becomes an empty string.
 */
private fun ApiChatSalesforceConfig.toDomain(): ChatSalesforceConfig {
    return ChatSalesforceConfig(
        organizationId = organizationId.orEmpty(),
        developerName = developerName.orEmpty(),
        urlChatSalesforce = urlChatSalesforce.orEmpty()
    )
}

/**
 * Fields come in pairs suffixed Mop and Dlv, each defaulting on its own to false, 0 or empty. The
 * two detail lists stay null when absent, unlike most lists in this file, which become empty.
 */
internal fun ApiRatingOrdersV2.toDomain(): RatingOrdersV2 {
    return RatingOrdersV2(
        isNumberOfLikesOrButtonMop = isNumberOfLikesOrButtonMop.orFalse(),
        isNumberOfLikesOrButtonDlv = isNumberOfLikesOrButtonDlv.orFalse(),
        numberOfLikesMop = numberOfLikesMop.orZero(),
        numberOfLikesDlv = numberOfLikesDlv.orZero(),
        buttonTextOkMop = buttonTextOkMop.orEmpty(),
        buttonTextOkDlv = buttonTextOkDlv.orEmpty(),
        buttonTextKoMop = buttonTextKoMop.orEmpty(),
        buttonTextKoDlv = buttonTextKoDlv.orEmpty(),
        msgOkMop = msgOkMop.orEmpty(),
        msgKoMop = msgKoMop.orEmpty(),
        msgOkDlv = msgOkDlv.orEmpty(),
        msgKoDlv = msgKoDlv.orEmpty(),
        detailsDelivery = detailsDelivery?.map { it.toDomain() },
        detailsMop = detailsMop?.map { it.toDomain() }
    )
}

/**
 * enabled is passed through as received; only maxDistance gets a default, DEFAULT_MAX_DISTANCE,
 * which is 100.
 */
fun ApiSelectedRestaurantSavedConfiguration.toDomain(): SelectedRestaurantSavedConfiguration {
    return SelectedRestaurantSavedConfiguration(
        enabled = enabled,
        maxDistance = maxDistance ?: DEFAULT_MAX_DISTANCE
    )
}

/**
 * pngLogo is carried over as pngUrl, a missing code becomes empty, and a missing action becomes
 * Unknown through the nullable behaviour mapper.
 */
internal fun ApiPaymentMethod.toDomain(): PaymentMethod {
    return PaymentMethod(
        code = code.orEmpty(),
        name = name,
        action = action.toDomain(),
        pngUrl = pngLogo,
        backendSendsPurchaseEvent = backendSendsPurchaseEvent
    )
}

/**
 * Used as an expression without else, so the when must stay exhaustive: a new API constant needs
 * its own branch or the build fails. Null maps to Unknown.
 */
internal fun ApiPaymentMethodBehaviour?.toDomain() = when (this) {
    ApiPaymentMethodBehaviour.Webview -> PaymentMethodBehaviour.Webview
    ApiPaymentMethodBehaviour.WebviewFull -> PaymentMethodBehaviour.WebviewFull
    ApiPaymentMethodBehaviour.Browser -> PaymentMethodBehaviour.Browser
    null -> PaymentMethodBehaviour.Unknown
}

/**
 * associate keeps the last value when keys repeat, and null keys or values become empty strings
 * first. Example: entries (a,1), (a,2) and (null,3) give the map {a=2, ""=3}; a null list gives an
 * empty map.
 */
internal fun ApiRatingOrderConfig.toDomain(): RatingOrderConfig {
    return RatingOrderConfig(
        detailsMaxStars = detailsMaxStars.orZero(),
        detailsOrder = detailsOrder?.associate { it.key.orEmpty() to it.value.orEmpty() }
            .orEmpty(),
        detailsDelivery = detailsDelivery?.associate { it.key.orEmpty() to it.value.orEmpty() }
            .orEmpty()
    )
}

/**
 * The receiver is non-null because null entries were removed by filterNotNull before this runs;
 * every branch must stay covered for the when to compile.
 */
private fun ApiRequiredPaymentField.toDomain() = when (this) {
    ApiRequiredPaymentField.FirstName -> RequiredPaymentField.FirstName
    ApiRequiredPaymentField.LastName -> RequiredPaymentField.LastName
    ApiRequiredPaymentField.Document -> RequiredPaymentField.Document
    ApiRequiredPaymentField.PhonePrefix -> RequiredPaymentField.PhonePrefix
    ApiRequiredPaymentField.PhoneSuffix -> RequiredPaymentField.PhoneSuffix
}

/**
 * The else branch covers null and any other constant, so an API value added later silently maps to
 * Trunc instead of breaking the build.
 */
internal fun ApiDecimalBehaviour?.toDomain() = when (this) {
    ApiDecimalBehaviour.RoundUp -> DecimalBehaviour.RoundUp
    ApiDecimalBehaviour.RoundGeneric -> DecimalBehaviour.RoundGeneric
    else -> DecimalBehaviour.Trunc
}

/**
 * There is no else branch, so the when compiles only while Document and null cover every case; a
 * new API constant needs its own branch here.
 */
internal fun ApiOptionalFiscalFields?.toDomain() = when (this) {
    ApiOptionalFiscalFields.Document -> OptionalFiscalFields.Document
    null -> OptionalFiscalFields.NoValidField
}

/**
 * A null options list becomes empty, and entries without a type are dropped because their mapper
 * returns null. enabled is passed through unchanged.
 */
private fun ApiTipsOptions.toDomain() = TipsOptions(
    enabled = enabled,
    options = options?.mapNotNull { it.toDomain() }.orElse { emptyList() }
)

/**
 * Returns null when type is missing, which lets the tips mapper skip the entry; otherwise custom
 * is copied and a missing amount becomes 0.
 */
private fun ApiTipConfiguration.toDomain() = type?.let { type ->
    TipConfiguration(
        custom = custom,
        type = type.toDomain(),
        amount = amount.orZero()
    )
}

/**
 * Exhaustive over both tip types; a new API tip type needs a branch here.
 */
private fun ApiTipType.toDomain() = when (this) {
    ApiTipType.Amount -> TipType.Amount
    ApiTipType.Percent -> TipType.Percent
}

/**
 * A missing code returns null at once, which makes the root mapper drop the whole field.
 * referenceCode is optional and stays null when absent or unmatched; options default to empty and
 * isCombo and required to false.
 */
private fun ApiDynamicFiscalFields.toDomain(): DynamicFiscalFields? {
    val codeDomain = code?.toDomain() ?: return null
    val referenceCodeDomain = referenceCode?.toDomain()
    val optionsDomain = options.orEmpty().map { it.toDomain() }
    return DynamicFiscalFields(
        name = name,
        code = codeDomain,
        referenceCode = referenceCodeDomain,
        isCombo = isCombo.orFalse(),
        options = optionsDomain,
        mask = mask,
        regex = regex,
        required = required.orFalse()
    )
}

/**
 * Exhaustive when; adding an API field code requires a matching domain branch.
 */
private fun ApiDynamicFiscalFieldCode.toDomain() = when (this) {
    ApiDynamicFiscalFieldCode.Name -> DynamicFiscalFieldCode.Name
    ApiDynamicFiscalFieldCode.TypeDocument -> DynamicFiscalFieldCode.TypeDocument
    ApiDynamicFiscalFieldCode.Document -> DynamicFiscalFieldCode.Document
    ApiDynamicFiscalFieldCode.Email -> DynamicFiscalFieldCode.Email
}

/**
 * Every option attribute defaults to an empty string, so consumers get no null masks or patterns
 * here.
 */
private fun ApiDynamicFiscalFieldOptions.toDomain() = DynamicFiscalFieldOptions(
    integrationFlexId = integrationFlexId.orEmpty(),
    integrationImId = integrationImId.orEmpty(),
    name = name.orEmpty(),
    regex = regex.orEmpty(),
    mask = mask.orEmpty()
)

/**
 * The promotion engine counts as offline when the flag is missing, and a null error list becomes
 * empty.
 */
private fun ApiPromotionConfiguration.toDomain() = PromotionConfiguration(
    engineIsOnline = engineIsOnline.orFalse(),
    customErrors = customErrors.orEmpty().map { it.toDomain() }
)

/**
 * Copies every attribute as received, with no defaults, unlike the other mappers in this file.
 */
private fun ApiPromotionCustomError.toDomain() = PromotionCustomError(
    code = code,
    numberCode = numberCode,
    title = title,
    text = text,
    type = type,
    firstButtonText = firstButtonText,
    secondButtonText = secondButtonText
)

/**
 * Reached only when the advance-sales block is present; the mop and dlv variants are converted
 * independently by the same function.
 */
private fun ApiMessagesAdvanceSalesDatesByDeliveryType.toMessagesAdvanceSalesDatesByDeliveryType():
    AdvanceSalesMessagesByDeliveryType {
    return AdvanceSalesMessagesByDeliveryType(
        mop = mop.toMessagesAdvanceSalesDates(),
        dlv = dlv.toMessagesAdvanceSalesDates()
    )
}

private fun ApiMessagesAdvanceSalesDates.toMessagesAdvanceSalesDates(): MessagesAdvanceSalesDates {
    val apiCart = cart
    val apiOrderDetail = orderDetail
    val apiPayment = payment
    val apiProductDetail = productDetail
    // All four sections are always built, even when their API block is null, with every message
    // empty, so callers never see a missing section.
    return MessagesAdvanceSalesDates(
        cart = AdvanceSaleCartMessages(
            beforeDate = apiCart?.beforeDate.orEmpty(),
            inDate = apiCart?.inDate.orEmpty()
        ),
        orderDetail = AdvanceSaleOrderDetailMessages(
            beforeDate = apiOrderDetail?.beforeDate.orEmpty(),
            inDate = apiOrderDetail?.inDate.orEmpty(),
            outDate = apiOrderDetail?.outDate.orEmpty()
        ),
        payment = AdvanceSalePaymentMessages(
            beforeDate = apiPayment?.beforeDate.orEmpty(),
            inDate = apiPayment?.inDate.orEmpty()
        ),
        productDetail = AdvanceSaleProductDetailMessages(
            cartHasMcDiaProducts = apiProductDetail?.cartHasMcDiaProducts.orEmpty(),
            cartHasNoMcDiaProducts = apiProductDetail?.cartHasNoMcDiaProducts.orEmpty()
        )
    )
}

/**
 * key and value are copied without defaults, unlike RatingOrderConfig, where null keys and values
 * become empty strings.
 */
internal fun ApiRatingDetail.toDomain(): RatingOrderDetail {
    return RatingOrderDetail(
        key = key,
        value = value
    )
}

/**
 * area is compared with DeliveryType.Delivery.value, so any other string, a null area or a null
 * receiver all become PickUp. Example: area "x" and amount null give PickUp with minInvoiceAmount
 * 0.
 */
private fun ApiInvoiceConfig?.toDomain(): InvoiceConfig =
    InvoiceConfig(
        area = if (this?.area == DeliveryType.Delivery.value) DeliveryType.Delivery else DeliveryType.PickUp,
        minInvoiceAmount = this?.minInvoiceAmount.orZero()
    )

// Product detail V2 is currently disabled for every session country.
private fun ApiEcommerceConfiguration.getActiveProductDetailV2(sessionCountry: String): Boolean {
    return false
}

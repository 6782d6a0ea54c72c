package com.norvevex.mcdonalds.payments_ui.datasources.extensions

import com.norvevex.mcdonalds.core_domain.domain.extensions.orFalse
import com.norvevex.mcdonalds.payments_domain.models.yuno.CardDataType
import com.norvevex.mcdonalds.payments_domain.models.yuno.CardType
import com.norvevex.mcdonalds.payments_domain.models.yuno.CheckoutSession
import com.norvevex.mcdonalds.payments_domain.models.yuno.CheckoutSessionBody
import com.norvevex.mcdonalds.payments_domain.models.yuno.CheckoutSessionRequest
import com.norvevex.mcdonalds.payments_domain.models.yuno.CustomerSession
import com.norvevex.mcdonalds.payments_domain.models.yuno.EnrolledPaymentMethodCardData
import com.norvevex.mcdonalds.payments_domain.models.yuno.EnrollmentBody
import com.norvevex.mcdonalds.payments_domain.models.yuno.PaymentMethodResult
import com.norvevex.mcdonalds.payments_domain.models.yuno.PaymentTokenBody
import com.norvevex.mcdonalds.payments_domain.models.yuno.YunoPaymentMethod
import com.norvevex.mcdonalds.payments_domain.models.yuno.YunoPaymentResult
import com.norvevex.mcdonalds.payments_domain.models.yuno.YunoPaymentStatus
import com.norvevex.mcdonalds.payments_domain.models.yuno.YunoPaymentSubStatus
import com.norvevex.mcdonalds.payments_ui.services.ApiCardDataType
import com.norvevex.mcdonalds.payments_ui.services.ApiCardType
import com.norvevex.mcdonalds.payments_ui.services.ApiCheckoutSession
import com.norvevex.mcdonalds.payments_ui.services.ApiCheckoutSessionBody
import com.norvevex.mcdonalds.payments_ui.services.ApiCheckoutSessionRequest
import com.norvevex.mcdonalds.payments_ui.services.ApiCustomerSession
import com.norvevex.mcdonalds.payments_ui.services.ApiEnrolledPaymentMethodCardData
import com.norvevex.mcdonalds.payments_ui.services.ApiEnrollmentBody
import com.norvevex.mcdonalds.payments_ui.services.ApiPaymentMethodResult
import com.norvevex.mcdonalds.payments_ui.services.ApiPaymentTokenBody
import com.norvevex.mcdonalds.payments_ui.services.ApiPaymentTokens
import com.norvevex.mcdonalds.payments_ui.services.ApiYunoPaymentMethodItem
import com.norvevex.mcdonalds.payments_ui.services.ApiYunoPaymentMethods
import com.norvevex.mcdonalds.payments_ui.services.ApiYunoPaymentResult
import com.norvevex.mcdonalds.payments_ui.services.ApiYunoPaymentStatus
import com.norvevex.mcdonalds.payments_ui.services.ApiYunoPaymentSubStatus

internal fun ApiCustomerSession.toDomain() =
    CustomerSession(
        customerId = customerId,
        customerSession = customerSession,
    )

internal fun ApiCheckoutSession.toDomain() =
    CheckoutSession(
        checkoutSession = checkoutSession,
    )

internal fun CheckoutSessionBody.toData() =
    ApiCheckoutSessionBody(
        price = price,
        restaurantId = restaurantId,
        promotionData = promotionData,
    )

internal fun CheckoutSessionRequest.toData() =
    ApiCheckoutSessionRequest(
        price = price,
        orderId = orderId,
        restaurantId = restaurantId,
    )

/**
 * A null paymentMethods list yields an empty list rather than null, so callers get the same result
 * for "no list" and "empty list".
 */
internal fun ApiYunoPaymentMethods.toDomain(): List<YunoPaymentMethod> =
    paymentMethods?.map { it.toDomain() } ?: emptyList()

/**
 * The nested checkout.session is flattened to one string, empty when either checkout or its
 * session is missing. The absent flags default to false, while cardData stays null when the API
 * omits it.
 */
internal fun ApiYunoPaymentMethodItem.toDomain() =
    YunoPaymentMethod(
        name = name,
        description = description,
        type = type.toDomain(),
        category = category,
        icon = icon,
        vaultedToken = vaultedToken,
        checkoutSession = checkout?.session.orEmpty(),
        lastSuccessfullyUsed = lastSuccessfullyUsed.orFalse(),
        cardData = cardData?.toDomain(),
        expired = expired.orFalse(),
    )

/**
 * The receiver is nullable. Null and any ApiCardType without a branch fall into else and become
 * CardType.Unknown. A new API value added without a branch here therefore compiles and maps
 * silently to Unknown.
 */
private fun ApiCardType?.toDomain() =
    when (this) {
        ApiCardType.Card -> CardType.CARD
        // This is the one branch whose domain name differs from the API name.
        ApiCardType.MP -> CardType.MERCADO_PAGO_CHECKOUT_PRO
        ApiCardType.YAPPY -> CardType.YAPPY
        ApiCardType.PIX -> CardType.PIX
        ApiCardType.GOOGLE_PAY -> CardType.GOOGLE_PAY
        ApiCardType.ALELO -> CardType.ALELO
        ApiCardType.SODEXO -> CardType.SODEXO
        ApiCardType.YAPE -> CardType.YAPE
        ApiCardType.CLICK_TO_PAY -> CardType.CLICK_TO_PAY
        else -> CardType.Unknown
    }

internal fun EnrollmentBody.toData() =
    ApiEnrollmentBody(
        paymentMethodType = paymentMethodType,
    )

/**
 * The promotion object is reduced to its id, so a missing promotion gives a null promotionId. The
 * card data type goes through the nullable mapper below, so a missing type becomes Unknown.
 */
private fun ApiEnrolledPaymentMethodCardData.toDomain() =
    EnrolledPaymentMethodCardData(
        lfd = lfd,
        brand = brand,
        issuer = issuer,
        type = type.toDomain(),
        expiredAt = expiredAt,
        promotionId = promotion?.id,
    )

/**
 * The when has no else, so it compiles only while these branches cover every ApiCardDataType value
 * and null. A value added there needs a branch here, unlike the card type mapper, which falls back
 * through else.
 */
internal fun ApiCardDataType?.toDomain() =
    when (this) {
        ApiCardDataType.Credit -> CardDataType.Credit
        ApiCardDataType.Debit -> CardDataType.Debit
        ApiCardDataType.Prepaid -> CardDataType.Prepaid
        ApiCardDataType.Voucher -> CardDataType.Voucher
        null -> CardDataType.Unknown
    }

/**
 * Both tokens are wrapped in one nested ApiPaymentTokens object, while orderId and checkoutSession
 * stay at the top level of the body.
 */
internal fun PaymentTokenBody.toData() =
    ApiPaymentTokenBody(
        token = ApiPaymentTokens(
            tokenOTT = tokenOTT,
            tokenVaultedToken = tokenVaultedToken,
        ),
        orderId = orderId,
        checkoutSession = checkoutSession,
    )

/**
 * Status and subStatus stay null when absent; unlike card types, they get no Unknown fallback.
 * Missing checkout data gives an empty session string and a false SDK action flag. The arguments
 * are passed by position, so their order must match the YunoPaymentResult constructor. Swapping
 * two values of the same type on either side would still compile.
 */
fun ApiYunoPaymentResult.toDomain():YunoPaymentResult{
    val status=status?.toDomain()
    val subStatus=subStatus?.toYunoPaymentSubStatusDomain()
    val checkoutSession=checkout?.session
    val checkoutSdkAction=checkout?.sdkRequiredAction.orFalse()
    val paymentMethodResult=this.paymentMethodResult?.toPaymentMethodResultDomain()
    return YunoPaymentResult(
        status, subStatus, merchantOrderId, checkoutSession.orEmpty(), workflow, statusOrder, checkoutSdkAction, paymentMethodResult )
}

/**
 * The API field selectedCardSave feeds selectedCardSaved. A null flag becomes false and a null
 * token becomes an empty string.
 */
private fun ApiPaymentMethodResult.toPaymentMethodResultDomain()=PaymentMethodResult(
    selectedCardSaved = selectedCardSave.orFalse(),
    token=token.orEmpty()
)

/**
 * The when is exhaustive without an else, so each API sub-status must have a branch here or
 * compilation fails. The caller applies it only to a non-null value.
 */
fun ApiYunoPaymentSubStatus.toYunoPaymentSubStatusDomain(): YunoPaymentSubStatus =
    when (this) {
        ApiYunoPaymentSubStatus.Succeeded -> YunoPaymentSubStatus.Succeeded
        ApiYunoPaymentSubStatus.DoNotHonor -> YunoPaymentSubStatus.DoNotHonor
        ApiYunoPaymentSubStatus.InvalidMerchant -> YunoPaymentSubStatus.InvalidMerchant
        ApiYunoPaymentSubStatus.InvalidTransaction -> YunoPaymentSubStatus.InvalidTransaction
        ApiYunoPaymentSubStatus.InvalidIssuer -> YunoPaymentSubStatus.InvalidIssuer
        ApiYunoPaymentSubStatus.AcquireContingency -> YunoPaymentSubStatus.AcquireContingency
        ApiYunoPaymentSubStatus.BadFilledInfo -> YunoPaymentSubStatus.BadFilledInfo
        ApiYunoPaymentSubStatus.UnsupportedOperation -> YunoPaymentSubStatus.UnsupportedOperation
        ApiYunoPaymentSubStatus.ReportedLost -> YunoPaymentSubStatus.ReportedLost
        ApiYunoPaymentSubStatus.ReportedStolen -> YunoPaymentSubStatus.ReportedStolen
        ApiYunoPaymentSubStatus.InsufficientFounds -> YunoPaymentSubStatus.InsufficientFounds
        ApiYunoPaymentSubStatus.Denied -> YunoPaymentSubStatus.Denied
        ApiYunoPaymentSubStatus.UserRestriction -> YunoPaymentSubStatus.UserRestriction
        ApiYunoPaymentSubStatus.TerminalError -> YunoPaymentSubStatus.TerminalError
        ApiYunoPaymentSubStatus.InvalidAmount -> YunoPaymentSubStatus.InvalidAmount
        ApiYunoPaymentSubStatus.FraudValidation -> YunoPaymentSubStatus.FraudValidation
        ApiYunoPaymentSubStatus.CallForAuthorize -> YunoPaymentSubStatus.CallForAuthorize
        ApiYunoPaymentSubStatus.FirstUse -> YunoPaymentSubStatus.FirstUse
        ApiYunoPaymentSubStatus.Disabled -> YunoPaymentSubStatus.Disabled
        // This is the only branch whose domain name differs from the API name: the API value lacks
        // the final "d".
        ApiYunoPaymentSubStatus.Rejected3DSecureRequire -> YunoPaymentSubStatus.Rejected3DSecureRequired
        ApiYunoPaymentSubStatus.InvalidAccount -> YunoPaymentSubStatus.InvalidAccount
        ApiYunoPaymentSubStatus.CheckingAccount -> YunoPaymentSubStatus.CheckingAccount
        ApiYunoPaymentSubStatus.RejectedSavingAccount -> YunoPaymentSubStatus.RejectedSavingAccount
        ApiYunoPaymentSubStatus.BankNotSupported -> YunoPaymentSubStatus.BankNotSupported
        ApiYunoPaymentSubStatus.DeclinedByBank -> YunoPaymentSubStatus.DeclinedByBank
        ApiYunoPaymentSubStatus.Error -> YunoPaymentSubStatus.Error
        ApiYunoPaymentSubStatus.Authorized -> YunoPaymentSubStatus.Authorized
    }

fun ApiYunoPaymentStatus.toDomain(): YunoPaymentStatus =
    when(this){
        ApiYunoPaymentStatus.Succeeded -> YunoPaymentStatus.Succeeded
        ApiYunoPaymentStatus.Fail -> YunoPaymentStatus.Fail
        ApiYunoPaymentStatus.Processing -> YunoPaymentStatus.Processing
        // This is the only status whose domain name differs: Rejected becomes Reject.
        ApiYunoPaymentStatus.Rejected -> YunoPaymentStatus.Reject
        ApiYunoPaymentStatus.InternalError -> YunoPaymentStatus.InternalError
        ApiYunoPaymentStatus.StateCanceledByUser -> YunoPaymentStatus.StateCanceledByUser
        ApiYunoPaymentStatus.Created -> YunoPaymentStatus.Created
        ApiYunoPaymentStatus.ReadyToPay -> YunoPaymentStatus.ReadyToPay
        ApiYunoPaymentStatus.Pending -> YunoPaymentStatus.Pending
        ApiYunoPaymentStatus.Verified -> YunoPaymentStatus.Verified
        ApiYunoPaymentStatus.Declined -> YunoPaymentStatus.Declined
        ApiYunoPaymentStatus.Refunded -> YunoPaymentStatus.Refunded
        ApiYunoPaymentStatus.Error -> YunoPaymentStatus.Error
        ApiYunoPaymentStatus.Expired -> YunoPaymentStatus.Expired
    }

package com.valrenix.payments.features.payment.models

/**
 * The card a payment is made with, as the card forms collect it. The forms name its parts in
 * several ways (holderName, cardHolderName or holder_name; iin, cardIin or cardBin; securityCode,
 * verificationCode or security_code; toSave, saveCard, vaultOnFile or vaultOnSuccess; ...): each
 * form fills the same field, the first one given wins.
 */
class PaymentCardInformation(
    name: String? = null,
    number: String? = null,
    iin: String? = null,
    type: String? = null,
    expirationMonth: Int? = null,
    expirationYear: Int? = null,
    securityCode: String? = null,
    toSave: Boolean? = null,
    brand: String? = null,
    issuerName: String? = null,
    issuerCode: String? = null,
    holderName: String? = null,
    cardHolderName: String? = null,
    holder_name: String? = null,
    cardNumber: String? = null,
    cardIin: String? = null,
    cardBin: String? = null,
    cardType: String? = null,
    exp_month: Int? = null,
    exp_year: Int? = null,
    verificationCode: String? = null,
    security_code: String? = null,
    saveCard: Boolean? = null,
    vaultOnFile: Boolean? = null,
    vaultOnSuccess: Boolean? = null,
    cardBrand: String? = null,
    brandCard: String? = null,
    cardIssuerName: String? = null,
    cardIssuerCode: String? = null,
) {
    val name: String? = name ?: holderName ?: cardHolderName ?: holder_name
    val number: String? = number ?: cardNumber
    val iin: String? = iin ?: cardIin ?: cardBin
    val type: String? = type ?: cardType
    val expirationMonth: Int? = expirationMonth ?: exp_month
    val expirationYear: Int? = expirationYear ?: exp_year
    val securityCode: String? = securityCode ?: verificationCode ?: security_code
    val toSave: Boolean? = toSave ?: saveCard ?: vaultOnFile ?: vaultOnSuccess
    val brand: String? = brand ?: cardBrand ?: brandCard
    val issuerName: String? = issuerName ?: cardIssuerName
    val issuerCode: String? = issuerCode ?: cardIssuerCode
    /** The last four digits of the number, shown for an enrolled card. */
    val lastFourthDigits: String? get() = number?.takeLast(4)
}

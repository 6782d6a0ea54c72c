/*
 * Describes for Gson the JSON of a one-time-token request: CreatePaymentReqDTO wraps a single
 * CreatePaymentDTO under payment_method, which nests the card, payer, installment, wallet, ticket
 * and 3DS objects. Each property is bound to its JSON key by @SerializedName, and several names
 * differ from their key, e.g. paymentId is written as vaulted_token, cvvCode as security_code and
 * three_ds_setup as three_d_secure. Renaming a property therefore keeps the wire format, while
 * changing an annotation changes it. At the top level only the method type is required, and the
 * rest default to null, so one shape can carry either an enrolled method's vaulted token or
 * freshly entered card and payer data.
 */
package com.valrenix.payments.network.services.payments.models

import com.google.gson.annotations.SerializedName

/** Asks for the one-time token of a payment: the payment method with what the payer entered. */
data class CreatePaymentReqDTO(
    @SerializedName("payment_method") val paymentMethod: CreatePaymentDTO
)

/** The payment method of a one-time token: an enrolled method's id, or the card and payer entered. */
data class CreatePaymentDTO(
    @SerializedName("vaulted_token") val paymentId: String? = null,
    @SerializedName("one_time_use") val oneTimeUse: Boolean? = null,
    @SerializedName("type") val paymentMethodType: String,
    @SerializedName("issuer_id") val issuerId: String? = null,
    @SerializedName("card") val paymentCardInformation: CardInformationDTO? = null,
    @SerializedName("customer") val customerPayer: CustomerPayerDTO? = null,
    @SerializedName("security_code") val cvvCode: String? = null,
    @SerializedName("installment") val installments: InstallmentsInformationDTO? = null,
    @SerializedName("wallet") val wallet: WalletInformationDTO? = null,
    @SerializedName("ticket_info") val ticketInfo: TicketInfoDTO? = null,
    @SerializedName("three_d_secure") val three_ds_setup: ThreeDSecureDTO? = null
)

/** A card as the payer entered it (or as it was enrolled). */
data class CardInformationDTO(
    @SerializedName("holder_name") val name: String? = null,
    @SerializedName("brand") val network: String,
    @SerializedName("number") val number: String? = null,
    @SerializedName("iin") val iin: String,
    @SerializedName("type") val type: String,
    @SerializedName("issuer_name") val issuerName: String,
    @SerializedName("issuer_code") val issuerCode: String,
    @SerializedName("expiration_month") val expirationMonth: Int? = null,
    @SerializedName("expiration_year") val expirationYear: Int? = null,
    @SerializedName("security_code") val securityCode: String? = null,
    @SerializedName("last_four_digits") val lastFourDigits: String? = null,
    @SerializedName("card_id") val cardId: String? = null
)

/** The payer of the payment. */
data class CustomerPayerDTO(
    @SerializedName("first_name") val customerFirstName: String? = null,
    @SerializedName("last_name") val customerLastName: String? = null,
    @SerializedName("email") val customerEmail: String? = null,
    @SerializedName("document") val customerDocument: CustomerDocumentDTO? = null,
    @SerializedName("phone") val customerPhone: CustomerPhoneDTO? = null,
    @SerializedName("billing_address") val billingAddress: BillingAddressDTO? = null,
    @SerializedName("gender") val customerGender: String? = null,
    @SerializedName("device_fingerprint") val deviceFingerPrint: String? = null,
    @SerializedName("third_party_session_id") val thirdPartySessionId: String? = null,
    @SerializedName("browser_info") val browserInfoDTO: BrowserInfoDTO? = null
)

/**
 * Both fields are non-null, so a document is sent only as a whole pair, nested under document,
 * unlike the flat document_number and document_type of CustomerDTO. It uses the same keys that
 * Document serializes to.
 */
data class CustomerDocumentDTO(
    @SerializedName("document_number") val documentNumber: String,
    @SerializedName("document_type") val documentType: String
)

/**
 * Holds the same JSON keys as Phone, number and country_code, and here too both are required.
 */
data class CustomerPhoneDTO(
    @SerializedName("number") val number: String,
    @SerializedName("country_code") val countryCode: String
)

/**
 * Has the same keys as Address, each one optional, so a partial billing address can be built and
 * sent.
 */
data class BillingAddressDTO(
    @SerializedName("address_line_1") val addressLine1: String? = null,
    @SerializedName("address_line_2") val addressLine2: String? = null,
    @SerializedName("country") val country: String? = null,
    @SerializedName("city") val city: String? = null,
    @SerializedName("state") val state: String? = null,
    @SerializedName("zip_code") val zipCode: String? = null
)

/** The payer's device as a browser, for 3DS. */
data class BrowserInfoDTO(
    @SerializedName("screen_width") val screenWidth: String? = null,
    @SerializedName("screen_height") val screenHeight: String? = null,
    @SerializedName("color_depth") val colorDepth: String? = null,
    @SerializedName("user_agent") val userAgent: String? = null,
    @SerializedName("java_enabled") val javaEnabled: Boolean? = null,
    @SerializedName("javascript_enabled") val javascriptEnabled: Boolean? = null,
    @SerializedName("language") val language: String? = null,
    @SerializedName("browser_time_difference") val browserTimeDifference: String? = null,
    @SerializedName("accept_browser") val acceptBrowser: String? = null,
    @SerializedName("accept_content") val acceptContent: String? = null,
    @SerializedName("accept_header") val acceptHeader: String? = null
)

/**
 * The id is required, while the value key is read into quantity, which may stay null and leave
 * just the id.
 */
data class InstallmentsInformationDTO(
    @SerializedName("id") val id: String,
    @SerializedName("value") val quantity: Int? = null
)

/**
 * Ties the token request to an earlier 3DS setup through its id, which is the only field and is
 * required.
 */
data class ThreeDSecureDTO(
    @SerializedName("three_d_secure_setup_id") val threeDSecureSetupId: String
)

/**
 * Its single field is optional, so an instance can be built with no arguments at all.
 */
data class TicketInfoDTO(
    @SerializedName("benefit_type") val benefitType: String? = null
)

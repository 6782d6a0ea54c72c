package com.valrenix.payments.features.payment.models

import com.valrenix.payments.network.services.payments.models.Address
import com.valrenix.payments.network.services.payments.models.Document
import com.valrenix.payments.network.services.payments.models.Phone

/**
 * The payer of a payment as the forms collect it, sent with the one-time token. The forms name its
 * parts in several ways (name or first_name, address or billing_address, a Document or a
 * CustomerDocument, deviceFingerPrint, fraudDevice, fraudDeviceFingerPrint or fingerprint): each
 * form fills the same field, the first one given wins.
 */
class CustomerPayer(
    name: String? = null,
    lastName: String? = null,
    email: String? = null,
    document: Document? = null,
    phone: Phone? = null,
    address: Address? = null,
    gender: String? = null,
    deviceFingerPrint: String? = null,
    val thirdPartySessionId: String? = null,
    val browserInfo: BrowserInfo? = null,
    first_name: String? = null,
    last_name: String? = null,
    billing_address: Address? = null,
    documents: CustomerDocument? = null,
    fraudDevice: String? = null,
    fraudDeviceFingerPrint: String? = null,
    fingerprint: String? = null,
    /** The device session of the payment's fraud provider, sent with the checkout model's payment. */
    val deviceSessionId: String? = null,
) {
    val name: String? = name ?: first_name
    val lastName: String? = lastName ?: last_name
    val email: String? = email
    val document: Document? = document ?: documents?.documentNumber?.let { Document(it, documents.documentType.orEmpty()) }
    val phone: Phone? = phone
    val address: Address? = address ?: billing_address
    val gender: String? = gender
    val deviceFingerPrint: String? = deviceFingerPrint ?: fraudDevice ?: fraudDeviceFingerPrint ?: fingerprint

    fun copy(
        name: String? = this.name,
        lastName: String? = this.lastName,
        email: String? = this.email,
        document: Document? = this.document,
        phone: Phone? = this.phone,
        address: Address? = this.address,
        gender: String? = this.gender,
        fraudDevice: String? = this.deviceFingerPrint,
        thirdPartySessionId: String? = this.thirdPartySessionId,
        browserInfo: BrowserInfo? = this.browserInfo,
        deviceSessionId: String? = this.deviceSessionId,
    ) = CustomerPayer(name, lastName, email, document, phone, address, gender, fraudDevice, thirdPartySessionId, browserInfo, deviceSessionId = deviceSessionId)
}

package com.valrenix.payments.network.services.core.models

import com.google.gson.annotations.SerializedName

/** The details of an event: the payment method, the step of the form and why a screen closed. */
data class ParamsDTO(
    @SerializedName("payment_method_type") val paymentMethodType: String? = null,
    @SerializedName("origin_payment_method_type") val originPaymentMethodType: String? = null,
    @SerializedName("form_enable") val formEnable: Boolean? = null,
    @SerializedName("required_fields") val requiredFields: RequiredFieldsEventsDTO? = null,
    @SerializedName("payment_type") val paymentType: String? = null,
    @SerializedName("current_step") val currentStep: String? = null,
    @SerializedName("previous_step") val previousStep: String? = null,
    @SerializedName("next_step") val nextStep: String? = null,
    @SerializedName("step") val step: String? = null,
    @SerializedName("step_name") val stepName: String? = null,
    @SerializedName("step_by_step") val stepByStep: String? = null,
    @SerializedName("phase") val phase: String? = null,
    @SerializedName("flow") val flow: String? = null,
    @SerializedName("flow_type") val flowType: String? = null,
    @SerializedName("capture_payment_method") val capturePaymentMethod: String? = null,
    @SerializedName("screen_name") val screenName: String? = null,
    @SerializedName("reason") val reason: String? = null,
    @SerializedName("close_reason") val closeReason: String? = null,
    @SerializedName("close_type") val closeType: String? = null,
    @SerializedName("back_reason") val backReason: String? = null,
    @SerializedName("status") val status: String? = null,
    @SerializedName("billing_address_mode") val billing_address_mode: String? = null,
    @SerializedName("location") val location: String? = null,
    @SerializedName("type") val type: String? = null
)

/*
 * Requests the payment method of a given type for a checkout session and maps the response to the
 * screen's PaymentMethodModel. Any failure, including one in the mapping, becomes an
 * ObjectNotifier carrying the error, so the Single does not end with an error signal.
 */
package com.valrenix.payments.features.payment.useCases

import com.valrenix.payments.base.usesCases.BaseUseCase
import com.valrenix.payments.base.usesCases.ObjectNotifier
import com.valrenix.payments.features.payment.models.PaymentMethodModel
import com.valrenix.payments.network.api.PaymentApi
import com.valrenix.payments.network.services.payments.models.PaymentMethodDTO
import io.reactivex.Single

/** The payment method of the checkout session (an enrolled one by its vaulted token), or the request's error. */
interface GetPaymentInformationUseCase {
    operator fun invoke(checkoutSession: String, paymentMethodType: String, vaultedToken: String?): Single<ObjectNotifier<PaymentMethodModel>>
}

internal class GetPaymentInformationUseCaseImpl(private val paymentApi: PaymentApi) : BaseUseCase(), GetPaymentInformationUseCase {
    override fun invoke(checkoutSession: String, paymentMethodType: String, vaultedToken: String?): Single<ObjectNotifier<PaymentMethodModel>> =
        paymentApi.getPaymentMethod(checkoutSession, paymentMethodType, vaultedToken?.takeIf { it.isNotEmpty() })
            .map { ObjectNotifier(it.toModel()) }
            .onErrorReturn { ObjectNotifier(error = it) }
}

/**
 * The name falls back to the type when the server sends none. The method counts as enrolled only
 * when vaultedToken is non-null and non-empty, so a token of "" gives false. A null formEnable
 * becomes false.
 */
internal fun PaymentMethodDTO.toModel() = PaymentMethodModel(
    type = type,
    name = name ?: type,
    urlImage = icon,
    category = category,
    vaultedToken = vaultedToken,
    isEnrolled = !vaultedToken.isNullOrEmpty(),
    requiredFields = requiredFields,
    cardData = cardData,
    customerData = customerData,
    formEnable = formEnable == true,
)

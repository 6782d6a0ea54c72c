/*
 * Starts a payment and reports its outcome through one BehaviorSubject of ObjectNotifier values.
 * The outcome is either a one-time token or the looked-up payment method model. invoke creates the
 * subject and hands it down, and getPaymentStep chooses between looking up payment information
 * first and creating a token at once. The lookup path runs through validatePaymentInformation,
 * which may start token creation itself, and every token result ends in onOneTimeTokenCreated.
 * Failures at each step are emitted through onNext with a fixed step name.
 */
package com.valrenix.payments.features.payment.useCases

import com.valrenix.payments.base.usesCases.BaseUseCase
import com.valrenix.payments.base.usesCases.ObjectNotifier
import com.valrenix.payments.core.useCases.YunoEventsLogsConfig
import com.valrenix.payments.features.payment.models.CustomerPayer
import com.valrenix.payments.features.payment.models.InstallmentsInformation
import com.valrenix.payments.features.payment.models.OneTimeToken
import com.valrenix.payments.features.payment.models.PaymentCardInformation
import com.valrenix.payments.features.payment.models.PaymentMethodModel
import com.valrenix.payments.features.payment.models.ThreeDSecureSetup
import com.valrenix.payments.features.payment.models.TicketInfo
import com.valrenix.payments.features.payment.models.WalletInformation
import com.valrenix.payments.features.payment.ui.views.PaymentSelected
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject

/**
 * Combines two other use cases: createTokenUseCase creates the token and
 * getPaymentInformationUseCase looks up the selected method.
 */
class StartPaymentUseCaseImpl(
    private val createTokenUseCase: CreateOneTimeTokenUseCase,
    private val getPaymentInformationUseCase: GetPaymentInformationUseCase,
) : BaseUseCase(), StartPaymentUseCase {
    /**
     * Only checkoutSession and paymentSelected are required; the optional values decide which step
     * runs and what is sent to token creation. Callers must check the data type of each notifier,
     * because it can be a PaymentMethodModel or a OneTimeToken.
     */
    override operator fun invoke(
        checkoutSession: String,
        paymentSelected: PaymentSelected,
        customerInformation: CustomerPayer?,
        cardInformation: PaymentCardInformation?,
        issuerId: String?,
        cardCode: String?,
        installment: InstallmentsInformation?,
        wallet: WalletInformation?,
        ticketInfo: TicketInfo?,
        threeDSecureSetup: ThreeDSecureSetup?,
        countryCode: String?,
        language: String?,
    ): Observable<ObjectNotifier<*>> {
        // The subject is star-projected because the same subject later carries either a
        // PaymentMethodModel or a OneTimeToken.
        val result = BehaviorSubject.create<ObjectNotifier<*>>()

        // The first step's subscription is tracked in the inherited disposables; a token
        // subscription started later from validatePaymentInformation is added there separately.
        disposables.add(
            getPaymentStep(
                checkoutSession,
                paymentSelected,
                customerInformation,
                cardInformation,
                result,
                issuerId,
                cardCode,
                installment,
                wallet,
                ticketInfo,
                threeDSecureSetup,
                countryCode,
                language,
            ),
        )

        return result
    }

    /**
     * Payment information is fetched first when customer, card, issuer and wallet data are all
     * null; if any one of them is present, token creation starts at once. ticketInfo,
     * threeDSecureSetup, cardCode and installment play no part in this choice. Example: a call
     * with only cardCode goes to getTransactionInformation, and a call with only issuerId goes to
     * createOneTimeToken.
     */
    private fun getPaymentStep(
        checkoutSession: String,
        paymentSelected: PaymentSelected,
        customerInformation: CustomerPayer? = null,
        cardInformation: PaymentCardInformation? = null,
        paymentNotifier: BehaviorSubject<ObjectNotifier<*>>,
        issuerId: String? = null,
        cardCode: String? = null,
        installment: InstallmentsInformation? = null,
        wallet: WalletInformation? = null,
        ticketInfo: TicketInfo? = null,
        threeDSecureSetup: ThreeDSecureSetup? = null,
        countryCode: String? = null,
        language: String? = null,
    ): Disposable =
        if (customerInformation == null &&
            cardInformation == null &&
            issuerId == null &&
            wallet == null
        ) {
            getTransactionInformation(
                checkoutSession,
                paymentSelected,
                paymentNotifier,
                cardCode,
                installment,
                countryCode,
                language,
            )
        } else {
            createOneTimeToken(
                checkoutSession,
                paymentSelected,
                customerInformation,
                cardInformation,
                paymentNotifier,
                issuerId,
                cardCode,
                installment,
                wallet,
                ticketInfo,
                threeDSecureSetup,
                countryCode,
                language,
            )
        }

    /**
     * Looks up the method by session, type and vaulted token, then leaves the decision to
     * validatePaymentInformation. Only cardCode, installment, countryCode and language are carried
     * forward, so wallet, ticket and 3DS data are not used on this path.
     */
    private fun getTransactionInformation(
        checkoutSession: String,
        paymentSelected: PaymentSelected,
        paymentNotifier: BehaviorSubject<ObjectNotifier<*>>,
        cardCode: String?,
        installment: InstallmentsInformation?,
        countryCode: String?,
        language: String?,
    ): Disposable =
        getPaymentInformationUseCase.invoke(
            checkoutSession,
            paymentSelected.paymentMethodType,
            paymentSelected.vaultedToken,
        ).subscribe({ result ->
            validatePaymentInformation(
                checkoutSession,
                paymentSelected,
                result,
                paymentNotifier,
                cardCode,
                installment,
                countryCode,
                language,
            )
        }, {
            // A stream failure is reported through the subject with the fixed step message.
            paymentNotifier.onNext(
                ObjectNotifier(
                    data = null,
                    error = Throwable("get_payment_method_by_checkout_session"),
                ),
            )
        })

    /**
     * If data is present, cardCode is null or empty and formEnable is true, the model itself is
     * emitted. Any other present data starts token creation with the model's customerData and
     * eventsLogsConfig. No data but an error emits the fixed lookup error, and with neither,
     * nothing is emitted. Example: cardCode "123" with formEnable true still creates a token.
     */
    private fun validatePaymentInformation(
        checkoutSession: String,
        paymentSelected: PaymentSelected,
        result: ObjectNotifier<PaymentMethodModel>,
        paymentNotifier: BehaviorSubject<ObjectNotifier<*>>,
        cardCode: String?,
        installment: InstallmentsInformation?,
        countryCode: String?,
        language: String?,
    ) {
        result.data?.let {
            if (cardCode.isNullOrEmpty() && it.formEnable) {
                paymentNotifier.onNext(
                    ObjectNotifier(
                        data = it,
                        error = null,
                    ),
                )
            } else {
                // This subscription starts inside another subscriber's callback and is not
                // returned to invoke, so it is registered in disposables here.
                disposables.add(
                    createOneTimeToken(
                        checkoutSession,
                        paymentSelected,
                        it.customerData,
                        cardCode = cardCode,
                        installment = installment,
                        paymentNotifier = paymentNotifier,
                        countryCode = countryCode,
                        language = language,
                        eventsLogsConfig = it.eventsLogsConfig,
                    ),
                )
            }
        } ?: result.error?.let {
            // The original error is replaced by the step name, so its cause does not reach
            // subscribers.
            paymentNotifier.onNext(
                ObjectNotifier(
                    data = null,
                    error = Throwable("get_payment_method_by_checkout_session"),
                ),
            )
        }
    }

    /**
     * Both paths use this method. A null vaulted token is sent as an empty string.
     * eventsLogsConfig is not sent to createTokenUseCase; it is only attached to the resulting
     * token, and only the lookup path supplies it.
     */
    private fun createOneTimeToken(
        checkoutSession: String,
        paymentSelected: PaymentSelected,
        customerInformation: CustomerPayer? = null,
        cardInformation: PaymentCardInformation? = null,
        paymentNotifier: BehaviorSubject<ObjectNotifier<*>>,
        issuerId: String? = null,
        cardCode: String? = null,
        installment: InstallmentsInformation? = null,
        wallet: WalletInformation? = null,
        ticketInfo: TicketInfo? = null,
        threeDSecureSetup: ThreeDSecureSetup? = null,
        countryCode: String? = null,
        language: String? = null,
        eventsLogsConfig: YunoEventsLogsConfig? = null,
    ): Disposable =
        createTokenUseCase(
            checkoutSession = checkoutSession,
            vaultedToken = paymentSelected.vaultedToken.orEmpty(),
            paymentMethodType = paymentSelected.paymentMethodType,
            issuerId = issuerId,
            customerInformation = customerInformation,
            cardInformation = cardInformation,
            cardCode = cardCode,
            installment = installment,
            wallet = wallet,
            ticketInfo = ticketInfo,
            threeDSecureSetup = threeDSecureSetup,
            countryCode = countryCode,
            language = language,
        ).subscribe({ result ->
            this.onOneTimeTokenCreated(
                result = ObjectNotifier(result.data?.let { OneTimeToken(it.token) }, error = result.error),
                paymentNotifier = paymentNotifier,
                eventsLogsConfig = eventsLogsConfig,
            )
        }, {
            // As above, a stream error from token creation is reported through the subject.
            paymentNotifier.onNext(
                ObjectNotifier(
                    data = null,
                    error = Throwable("create_one_time_token"),
                ),
            )
        })

    /**
     * On success, the token is re-emitted as a copy that carries the events-log config. On error,
     * the fixed create_one_time_token error is emitted, and if both data and error are null
     * nothing is emitted.
     */
    private fun onOneTimeTokenCreated(
        result: ObjectNotifier<OneTimeToken>,
        paymentNotifier: BehaviorSubject<ObjectNotifier<*>>,
        eventsLogsConfig: YunoEventsLogsConfig? = null,
    ) {
        result.data?.let {
            paymentNotifier.onNext(
                ObjectNotifier(
                    data = it.copy(eventsLogsConfig = eventsLogsConfig),
                    error = null,
                ),
            )
        } ?: result.error?.let {
            // As in the lookup step, the underlying error is dropped in favour of the step name.
            paymentNotifier.onNext(
                ObjectNotifier(
                    data = null,
                    error = Throwable("create_one_time_token"),
                ),
            )
        }
    }
}

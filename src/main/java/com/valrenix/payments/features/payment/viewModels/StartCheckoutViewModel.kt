/*
 * Runs the start of a checkout for the selected payment method and turns each backend step into a
 * PaymentViewState that the UI observes. Construction picks the path: card payments first load the
 * checkout-session config, then either fetch the vaulted card's method data or start the payment;
 * every other method starts the payment at once. Each remote call is an Observable from a use
 * case, added to disposables. It pushes a loading state on subscribe, and any failure goes through
 * validateState, which shows an error and clears the fraud params. Card flows may first need a 3DS
 * setup: start3DsSetup triggers it, and waitFor3Ds polls checkoutModel.is3DsCompleted on the main
 * looper before the payment starts. Forms, installments and flags reach the view through four
 * BehaviorSubjects that are observed on the main thread.
 */
package com.valrenix.payments.features.payment.viewModels

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.valrenix.components.extensions.mapListProviderFraud
import com.valrenix.payments.base.usesCases.ObjectNotifier
import com.valrenix.payments.base.viewModels.BaseViewModel
import com.valrenix.payments.base.viewModels.ErrorModelView
import com.valrenix.payments.core.repositories.ParamsRepositoryFraud
import com.valrenix.payments.core.repositories.TreeDSecureSetupRepository
import com.valrenix.payments.core.useCases.CheckoutSessionConfigUseCase
import com.valrenix.payments.core.useCases.GetInstallmentsInformationUseCase
import com.valrenix.payments.core.useCases.GetSdkSettingsUseCase
import com.valrenix.payments.core.useCases.GetThreeDSecureSetupUseCase
import com.valrenix.payments.core.useCases.UpdateSDKConfigurationUseCase
import com.valrenix.payments.features.payment.PAYMENT_TYPE_CARD
import com.valrenix.payments.features.payment.PAYMENT_TYPE_CLICK_TO_PAY
import com.valrenix.payments.features.payment.PAYMENT_TYPE_GOOGLE_PAY
import com.valrenix.payments.features.payment.models.ActionForm
import com.valrenix.payments.features.payment.models.CheckoutModel
import com.valrenix.payments.features.payment.models.CustomerPayer
import com.valrenix.payments.features.payment.models.InstallmentsInformation
import com.valrenix.payments.features.payment.models.OneTimeToken
import com.valrenix.payments.features.payment.models.PaymentActionEnrolledCard
import com.valrenix.payments.features.payment.models.PaymentActionForm
import com.valrenix.payments.features.payment.models.PaymentCardInformation
import com.valrenix.payments.features.payment.models.PaymentCategory
import com.valrenix.payments.features.payment.models.PaymentMethodModel
import com.valrenix.payments.features.payment.models.PseBankModel
import com.valrenix.payments.features.payment.models.ThreeDSecureSetup
import com.valrenix.payments.features.payment.models.TicketInfo
import com.valrenix.payments.features.payment.models.WalletInformation
import com.valrenix.payments.features.payment.ui.views.CardDeployedInformation
import com.valrenix.payments.features.payment.useCases.GetPaymentInformationUseCase
import com.valrenix.payments.features.payment.useCases.GetPseBanksUseCase
import com.valrenix.payments.features.payment.useCases.StartPaymentUseCase
import com.valrenix.payments.network.services.core.models.CardInformationThreeDSecureDTO
import com.valrenix.payments.network.services.core.models.CardThreeDSecureDTO
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.BehaviorSubject

/**
 * checkoutModel is public and changed here, because start3DsSetup sets its is3DsCompleted flag.
 * When paymentSelected.isCardDeployedForm is true, cardDeployedInformation supplies the payer,
 * card and installments in place of the values the caller passes.
 */
class StartCheckoutViewModel(
    val checkoutModel: CheckoutModel,
    private val cardDeployedInformation: CardDeployedInformation,
    private val startPaymentUseCase: StartPaymentUseCase,
    private val getPseBanksUseCase: GetPseBanksUseCase,
    private val getPaymentInformationUseCase: GetPaymentInformationUseCase,
    private val checkoutSessionConfigUseCase: CheckoutSessionConfigUseCase,
    private val updateSDKConfigurationUseCase: UpdateSDKConfigurationUseCase,
    private val paramsRepositoryFraud: ParamsRepositoryFraud,
    private val getInstallmentsInformationUseCase: GetInstallmentsInformationUseCase,
    private val getThreeDSecureSetupUseCase: GetThreeDSecureSetupUseCase,
    private val getSdkSettingsUseCase: GetSdkSettingsUseCase,
    private val language: String,
    private val deviceFingerCyberSource: String,
    private val threeDSecureSetupRepository: TreeDSecureSetupRepository,
): BaseViewModel() {

    /**
     * Starts with a default state, so the statusView.value!! reads in later copy calls always find
     * a value. A new PaymentViewState(...) replaces the whole state and drops earlier fields such
     * as actionForm or errorModel, while copy keeps them.
     */
    private val statusView = BehaviorSubject.createDefault(PaymentViewState())
    /**
     * Has no initial value, so subscribers get nothing until getInstallmentsInformationService
     * succeeds.
     */
    private val installmentStatus = BehaviorSubject.create<PaymentActionEnrolledCard>()
    /**
     * Emits true only on the card path in init, after the checkout-session config call succeeds.
     */
    private val thirdPartySessionIdStatus = BehaviorSubject.create<Boolean>()
    /**
     * Emits true after a 3DS setup call succeeds.
     */
    private val threeDsStatus = BehaviorSubject.create<Boolean>()


    /**
     * Being BehaviorSubjects, a subscriber that arrives late still gets the latest value,
     * delivered on the main thread.
     */
    val onStatusViewChange: Observable<PaymentViewState> = statusView.observeOn(AndroidSchedulers.mainThread())
    val onInstallmentStatus: Observable<PaymentActionEnrolledCard> = installmentStatus.observeOn(AndroidSchedulers.mainThread())
    val onThirdPartySessionIdChange: Observable<Boolean> = thirdPartySessionIdStatus.observeOn(AndroidSchedulers.mainThread())
    val on3DsChange: Observable<Boolean> = threeDsStatus.observeOn(AndroidSchedulers.mainThread())

    init {
        // Compares the method type against the enum name string. For card, the session config must
        // load before the session flag is sent and the flow is checked.
        if(checkoutModel.paymentSelected.paymentMethodType == PaymentCategory.CARD.name){
            getConfigCheckoutSession {
                thirdPartySessionIdStatus.onNext(true)
                validateStartPaymentFlow()
            }
        } else invokeStartPayment()
    }

    private fun validateStartPaymentFlow() {
        // A non-empty vaulted token means an enrolled card whose method data must be fetched. A
        // null or empty token starts the payment with no payer or card data. onTryAgainAction
        // re-enters here.
        if(!checkoutModel.paymentSelected.vaultedToken.isNullOrEmpty()) validatePaymentInformation()
        else invokeStartPayment()
    }

    private fun validatePaymentInformation() {
        // Starts the 3DS setup before the method-data request so both run side by side. No card
        // data is passed, so only the vaulted token is sent.
        start3DsSetup()
        disposables.add(
            getPaymentInformationUseCase.invoke(
                checkoutModel.checkoutSession,
                checkoutModel.paymentSelected.paymentMethodType,
                checkoutModel.paymentSelected.vaultedToken
                )
                .doOnSubscribe {
                    statusView.onNext(
                        PaymentViewState(
                            loadingTask = "get_payment_method_by_checkout_session",
                            isViewLoading = true
                        )
                    )
                }
                .subscribe(::validateRequiredFields) {
                    validateState(Throwable("get_payment_method_by_checkout_session"))
                }
        )
    }

    private fun hasRequiredFields(paymentMethod: PaymentMethodModel): Boolean{
        // True when any user input is still needed. For example, needCvv, needDocument and
        // needPhone all false, but installments required on a "CREDIT" card, gives true, so the
        // enrolled-card form is shown.
        return paymentMethod.needCvv || paymentMethod.needDocument || validateInstallments(paymentMethod) || paymentMethod.needPhone
    }

    private fun validateInstallments(paymentMethod: PaymentMethodModel): Boolean{
        // contains("DEBIT") == false is true only when the card type is known and lacks DEBIT. A
        // null cardData or type gives null, which is not false, so installments are not asked for.
        // A "DEBIT_CARD" type also gives false.
        return paymentMethod.requiredFields?.installments == true && paymentMethod.cardData?.type?.contains("DEBIT") == false
    }

    private fun getSdkConfig(
        onComplete: () -> Unit
    ){
        // onComplete runs only when the notifier's data is true. Null data stops loading while
        // keeping the rest of the state, and reports an error only when the notifier carries one.
        disposables.add(
            updateSDKConfigurationUseCase.invoke()
                .doOnSubscribe {
                    statusView.onNext(
                        PaymentViewState(
                            loadingTask = "get_country_data",
                            isViewLoading = true
                        )
                    )
                }
                .subscribe({
                    // also returns its receiver, so a false flag is non-null and skips the run
                    // branch. Nothing is called and loading stays on.
                    it.data?.also { data -> if(data) onComplete() }
                        ?: run {
                            statusView.onNext(
                                statusView.value!!.copy(
                                    loadingTask = "get_country_data",
                                    isViewLoading = false
                                )
                            )
                            if(it.error != null)validateState(Throwable("get_country_data"))
                        }
                },{
                    validateState(Throwable("get_country_data"))
                })
        )
    }

    /**
     * Missing iin, type or issuer values are sent as empty strings.
     */
    internal fun getInstallmentsInformationService(actionModel: PaymentActionEnrolledCard) {
        disposables.add(getInstallmentsInformationUseCase.invoke(
            iin = actionModel.iin ?: "",
            checkoutSessionId = checkoutModel.checkoutSession,
            type = actionModel.type ?: "",
            issuerName = actionModel.issuerName ?: "",
            issuerCode = actionModel.issuerCode ?: ""
        ).doOnSubscribe {
            statusView.onNext(
                PaymentViewState(
                    loadingTask = "getInstallmentsInformationService",
                    isViewLoading = true
                )
            )
        }.subscribe({
            statusView.onNext(
                statusView.value!!.copy(
                    loadingTask = "getInstallmentsInformationService",
                    isViewLoading = false
                )
            )
            // Loading is cleared before the emission, and the original action model is sent back
            // with the fetched installments filled in.
            installmentStatus.onNext(actionModel.copy(installments = it.data))

        }, {
            validateState(Throwable("getInstallmentsInformationService"))
        }))
    }

    private fun start3DsSetup(paymentCardInformation: PaymentCardInformation? = null) {

        // 3DS is needed only if some fraud param has the 3DS provider id. A null repository value
        // counts as not needed, and then the completed flag is set right away, so waitFor3Ds is
        // skipped or ends at its first check.
        val is3DSRequired = paramsRepositoryFraud.value?.any {
            it.providerId == "CYBERSOURCE_3DS"
        } ?: false

        if(is3DSRequired){

            // An empty token is sent as null.
            val vaultedToken = if(checkoutModel.paymentSelected.vaultedToken.isNullOrEmpty()) null else checkoutModel.paymentSelected.vaultedToken
            // Raw card data is sent only when there is no token and the caller gave card details.
            // When called from validatePaymentInformation the token is present, so only the token
            // goes.
            val cardData = if(checkoutModel.paymentSelected.vaultedToken.isNullOrEmpty() && paymentCardInformation != null) createCardThreeDSecureDTO(paymentCardInformation) else null
            getThreeDSecureSetup(CardInformationThreeDSecureDTO(paymentToken = vaultedToken, card = cardData)){
                threeDsStatus.onNext(true)
            }
        }else checkoutModel.is3DsCompleted = true

    }

    private fun invokeStartPayment(
        customerPayer: CustomerPayer? = null,
        paymentCardInformation: PaymentCardInformation? = null,
        issuerId: String? = null,
        cardId: String? = null,
        installments: InstallmentsInformation? = null,
        walletInformation: WalletInformation? =  null,
        threeDSecureSetup: ThreeDSecureSetup? = null,
        ticketInfo: TicketInfo? = null

    ) {

        // An isCardDeployedForm of null counts as false. In that case the arguments are used as
        // given.
        val customerPayerFinal = if(checkoutModel.paymentSelected.isCardDeployedForm == true) cardDeployedInformation.customerPayer else customerPayer
        val paymentCardInformationFinal = if(checkoutModel.paymentSelected.isCardDeployedForm == true) cardDeployedInformation.paymentCardInformation else paymentCardInformation
        val installmentsInformationFinal = if(checkoutModel.paymentSelected.isCardDeployedForm == true) cardDeployedInformation.installmentsInformation else installments

        disposables.add(
            startPaymentUseCase(
                checkoutSession = checkoutModel.checkoutSession,
                paymentMethodSelected = checkoutModel.paymentSelected,
                customerPayer = customerPayerFinal?.copy(deviceSessionId = checkoutModel.deviceSessionId),
                paymentCardInformation = paymentCardInformationFinal,
                issuerId = issuerId,
                cardId = cardId,
                installments = installmentsInformationFinal,
                walletInformation = walletInformation,
                ticketInfo = ticketInfo,
                threeDSecureSetup = threeDSecureSetup,
                countryCode = checkoutModel.countryCode,
                language = language
            ).doOnSubscribe {
                statusView.onNext(
                    PaymentViewState(
                        loadingTask = "startPaymentUseCase",
                        isViewLoading = true
                    )
                )
            }
            .subscribe(::onPaymentFlowNotified, {
                validateState(Throwable("startPaymentUseCase"))
            })
        )

    }

    private fun onPaymentFlowNotified(data: ObjectNotifier<*>) {
        // Data of any other type matches no branch, so the state is left as it was.
        data.data
            ?.also {
                when (it) {
                    is PaymentMethodModel -> {
                        showCustomerForm(it)
                    }
                    is OneTimeToken -> {
                        // For the Google Pay type, the session config is reloaded before the token
                        // reaches the view. Every other type forwards the token at once.
                        if(needCheckoutByPayment(checkoutModel)) getConfigCheckoutSession {
                            returnActionByCode(it)
                        } else returnActionByCode(it)

                    }
                }
            } ?: run {
            statusView.onNext(
                statusView.value!!.copy(
                    loadingTask = "startPaymentUseCase",
                    isViewLoading = false
                )
            )
            // Unlike the fixed step names elsewhere, the notifier's own error is passed through,
            // so its message is what the view shows.
            data.error?.also { e ->
                validateState(e)
            }
        }

    }

    private fun validateRequiredFields(data: ObjectNotifier<*>) {
        // Only a PaymentMethodModel is acted on. Null data with an error reports a fixed message.
        // Null data with no error does nothing, so the loading state stays.
        data.data
            ?.also {
                when (it) {
                    is PaymentMethodModel -> {
                        handlePaymentMethodEnrolled(it)
                    }
                }
            } ?: data.error?.also {
                validateState(Throwable("get_payment_method_by_checkout_session"))
            }
    }

    private fun handlePaymentMethodEnrolled(paymentMethod: PaymentMethodModel) {
        // If the card needs more input, the form is shown. Otherwise the payment waits for 3DS and
        // then sends a payer with only the fraud fingerprint, plus the stored setup id wrapped in
        // ThreeDSecureSetup when the repository has one.
        if(hasRequiredFields(paymentMethod)) showEnrolledCardForm(paymentMethod)
        else waitFor3Ds {
            invokeStartPayment(createCustomerPayer(), threeDSecureSetup = threeDSecureSetupRepository.value?.threeDSecureSetupId?.let { ThreeDSecureSetup(it) })
        }
    }

    internal fun createCustomerPayer(): CustomerPayer{
        // Only fraudDevice is set. Its value comes from getFraudDeviceFingerPrint and may be null.
        return CustomerPayer(
            fraudDevice = getFraudDeviceFingerPrint(checkoutModel)
        )
    }

    private fun getPseBanksList(paymentActionForm: PaymentActionForm) {
        disposables.add(
            getPseBanksUseCase.invoke(checkoutSession = checkoutModel.checkoutSession)
                .doOnSubscribe {
                    statusView.onNext(
                        PaymentViewState(
                            loadingTask = "getPseBanksList",
                            isViewLoading = true
                        )
                    )
                }
                .subscribe({
                    // The caller's form travels with the response so the banks can be attached to
                    // it.
                    onPseBanksNotified(it, paymentActionForm)
                },{
                    validateState(Throwable("getPseBanksList"))
                })
        )
    }

    private fun onPseBanksNotified(data: ObjectNotifier<List<PseBankModel>>, paymentActionForm: PaymentActionForm) {
        // Loading is cleared first, even when the response carries only an error.
        statusView.onNext(
            statusView.value!!.copy(
                loadingTask = "getPseBanksList",
                isViewLoading = false
            )
        )
        data.data
            ?.also {
                statusView.onNext(
                    statusView.value!!.copy(
                        actionForm = paymentActionForm.copy(banksList = it),
                        loadingTask = "getPseBanksList",
                        isViewLoading = false
                    )
                )
            }
            ?: data.error?.also {
                validateState(Throwable("getPseBanksList"))
            }
    }

    private fun showCustomerForm(paymentTransactions: PaymentMethodModel) {
        // Picks the prerequisite by method type. Card needs the SDK config. Click to Pay needs the
        // SDK settings. Any other type reloads the session config and then the SDK config before
        // the form is shown.
        when (paymentTransactions.type) {
            PAYMENT_TYPE_CARD -> {
                getSdkConfig {
                    updateStatusView(paymentTransactions)
                }
            }

            PAYMENT_TYPE_CLICK_TO_PAY -> {
                getSdkSettings {
                    updateStatusView(paymentTransactions)
                }
            }
            else -> {
                getConfigCheckoutSession {
                    getSdkConfig {
                        updateStatusView(paymentTransactions)
                    }
                }
            }
        }
    }

    private fun updateStatusView(paymentTransactions: PaymentMethodModel) {
        // Uses copy, so fields such as errorModel from earlier states stay in place.
        statusView.onNext(
            statusView.value!!.copy(
                actionForm = createFormAction(paymentTransactions),
                analyticsEvent = paymentTransactions.eventsLogsConfig,
                loadingTask = "startPaymentUseCase - showCustomerForm",
                isViewLoading = false
            )
        )
    }

    private fun showEnrolledCardForm(paymentTransactions: PaymentMethodModel) {
        getSdkConfig {
            // Builds a fresh state, which drops any earlier error or form. Missing iin and issuer
            // values become empty strings, while brand, type, digits and name may stay null.
            statusView.onNext(
                PaymentViewState(
                    actionForm = PaymentActionEnrolledCard(
                        brand = paymentTransactions.cardData?.brand,
                        iin = paymentTransactions.cardData?.iin ?: "",
                        type = paymentTransactions.cardData?.type,
                        issuerName = paymentTransactions.cardData?.issuerName ?: "",
                        issuerCode = paymentTransactions.cardData?.issuerCode ?: "",
                        lastFourthDigits = paymentTransactions.cardData?.lastFourthDigits,
                        name = paymentTransactions.cardData?.name,
                        countryCode = checkoutModel.countryCode,
                        requiredFields = paymentTransactions.requiredFields,
                        customerData = paymentTransactions.customerData
                    ),
                    analyticsEvent = paymentTransactions.eventsLogsConfig,
                    loadingTask = "startPaymentUseCase - showEnrolledCardForm",
                    isViewLoading = false
                )
            )
        }
    }

    private fun createFormAction(paymentTransaction: PaymentMethodModel): ActionForm {
        return when {
            // Only these six categories get a filled PaymentActionForm. Any other category gets an
            // empty ActionForm.
            paymentTransaction.category == PaymentCategory.CARD.name ||
                paymentTransaction.category == PaymentCategory.BANK_TRANSFER.name ||
                paymentTransaction.category == PaymentCategory.BUY_NOW_PAY_LATER.name ||
                paymentTransaction.category == PaymentCategory.TICKET.name ||
                paymentTransaction.category == PaymentCategory.PAYMENT_LINK.name ||
                paymentTransaction.category == PaymentCategory.WALLET.name -> {
                PaymentActionForm(
                    type = paymentTransaction.type,
                    name = paymentTransaction.name,
                    icon = paymentTransaction.urlImage,
                    customerData = paymentTransaction.customerData ?: CustomerPayer(),
                    countryCode = checkoutModel.countryCode,
                    requiredFields = paymentTransaction.requiredFields
                )
            }
            else -> ActionForm()
        }
    }

    private fun returnActionByCode(token: OneTimeToken) {
        // A fresh state that carries the token as the action form, so earlier errors and loading
        // tasks are dropped.
        statusView.onNext(
            PaymentViewState(
                actionForm = token,
                analyticsEvent = token.eventsLogsConfig
            )
        )
    }

    private fun validateState(t: Throwable) {
        // Keeps the rest of the state and only stops loading and sets the message. Most callers
        // pass a fixed step name as the message.
        statusView.onNext(
            statusView.value!!.copy(
                isViewLoading = false,
                errorModel = ErrorModelView(message = t.message)
            )
        )
        // The fraud params are cleared on every error path that reaches here.
        clearFraudParamRepository()
    }

    private fun getFraudDeviceFingerPrint(checkoutSession: CheckoutModel?): String? {
        // Picks the fingerprint in order. The constructor's device fingerprint is used when a
        // matching provider id is listed. Otherwise merchantSessionId is used when it is non-empty
        // and mapListProviderFraud on the provider ids returns true. Otherwise the result is null.
        // A null repository value makes both checks fail, so the result is null.
        return if (paramsRepositoryFraud.value?.any { it.providerId == "CYBERSOURCE" } == true) {
            deviceFingerCyberSource
        } else {
            return if (!checkoutSession?.merchantSessionId.isNullOrEmpty() &&
                paramsRepositoryFraud.value?.map { it.providerId }?.mapListProviderFraud() == true
                ) checkoutSession?.merchantSessionId
            else null
        }
    }

    private fun waitFor3Ds(onContinue: () -> Unit) {
        // Shows a bare loading state, which also clears any earlier form or error.
        statusView.onNext(
            PaymentViewState(isViewLoading = true)
        )

        // The first check runs 50 ms after the call, even if 3DS is already complete. Run k has
        // retries equal to k, so retries first exceeds 120 on run 121, about 6050 ms in, and
        // onContinue then runs anyway.
        var retries = 0
        val maxRetries = 120
        val interval = 50L
        // Runs on the main looper, so onContinue and the payment start begin on the main thread.
        val handler = Handler(Looper.getMainLooper())

        handler.postDelayed(object : Runnable {
            override fun run() {
                retries++
                if (retries > maxRetries) {
                    onContinue()
                } else if (checkoutModel.is3DsCompleted) {
                    onContinue()
                } else {
                    handler.postDelayed(this, interval)
                }
            }
        }, interval)

    }

    fun updatePayerInformation(
        issuerId: String?,
        customerInformation: CustomerPayer,
        walletInformation: WalletInformation? = null,
        ticketInfo: TicketInfo? = null
    ) {
        // Sends the payer's data with no 3DS wait and no 3DS setup id.
        invokeStartPayment(customerPayer = customerInformation, issuerId = issuerId, walletInformation = walletInformation, ticketInfo = ticketInfo)
    }

    fun updateCardInformation(paymentCardInformation: PaymentCardInformation, customerInformation: CustomerPayer? = null, installment: InstallmentsInformation? = null, walletInformation: WalletInformation? = null){
        // Starts a 3DS setup with the typed card. When 3DS is not needed, this call sets
        // is3DsCompleted at once, so the check below goes straight to the payment.
        start3DsSetup(paymentCardInformation)

        if(!checkoutModel.is3DsCompleted){
            waitFor3Ds {
                invokeStartPayment(
                    paymentCardInformation = paymentCardInformation,
                    customerPayer = customerInformation,
                    installments = installment, walletInformation = walletInformation, threeDSecureSetup = threeDSecureSetupRepository.value?.threeDSecureSetupId?.let { ThreeDSecureSetup(it) })
            }
        } else invokeStartPayment(
            paymentCardInformation = paymentCardInformation,
            customerPayer = customerInformation,
            installments = installment, walletInformation = walletInformation, threeDSecureSetup = threeDSecureSetupRepository.value?.threeDSecureSetupId?.let { ThreeDSecureSetup(it) })
    }

    fun continueEnrolledCardPayment(paymentCardInformation: PaymentCardInformation? = null, customerInformation: CustomerPayer? = null, installment: InstallmentsInformation? = null, context: Context? = null) {
        // Starts no new 3DS setup and relies on the one started in validatePaymentInformation.
        // context is only a switch: a null context sends no fingerprint.
        if (!checkoutModel.is3DsCompleted) {
            waitFor3Ds {
                invokeStartPayment(
                    paymentCardInformation = paymentCardInformation,
                    customerPayer = customerInformation?.copy(
                        fraudDevice = if(context != null) getFraudDeviceFingerPrint(checkoutModel) else null
                    ) ?: CustomerPayer(
                        fraudDevice = if(context != null) getFraudDeviceFingerPrint(checkoutModel) else null
                    ),
                    installments = installment,
                    threeDSecureSetup = threeDSecureSetupRepository.value?.threeDSecureSetupId?.let { ThreeDSecureSetup(it) }
                )
            }
        } else {
            // Same payload as the waiting branch, sent at once because 3DS is already marked
            // complete.
            invokeStartPayment(
                paymentCardInformation = paymentCardInformation,
                customerPayer = customerInformation?.copy(
                    fraudDevice = if(context != null) getFraudDeviceFingerPrint(checkoutModel) else null
                ) ?: CustomerPayer(
                    fraudDevice = if(context != null) getFraudDeviceFingerPrint(checkoutModel) else null
                ),
                installments = installment,
                threeDSecureSetup = threeDSecureSetupRepository.value?.threeDSecureSetupId?.let {
                    ThreeDSecureSetup(
                        it
                    )
                }
            )
        }
    }

    private fun createCardThreeDSecureDTO(paymentCardInformation: PaymentCardInformation): CardThreeDSecureDTO {
        // Copies only the number, expiry and security code into the 3DS request.
        return CardThreeDSecureDTO(
            number = paymentCardInformation.number,
            expirationMonth = paymentCardInformation.expirationMonth,
            expirationYear = paymentCardInformation.expirationYear,
            securityCode = paymentCardInformation.securityCode
        )
    }

    private fun getConfigCheckoutSession(onComplete: () -> Unit) {
        disposables.add(
            checkoutSessionConfigUseCase.invoke(checkoutSession = checkoutModel.checkoutSession, paymentTypeName = checkoutModel.paymentSelected.paymentMethodType.takeIf { it.isNotEmpty() })
                .doOnSubscribe {
                    statusView.onNext(
                        PaymentViewState(
                            loadingTask = "getConfigCheckoutSession",
                            isViewLoading = true
                        )
                    )
                }
                .subscribe({
                    // Any successful emission continues; its content is not checked.
                    onComplete()
                },{
                    validateState(Throwable("getConfigCheckoutSession"))
                })
        )
    }

    private fun getSdkSettings(onComplete: () -> Unit){
        disposables.add(
            getSdkSettingsUseCase.invoke(checkoutModel.checkoutSession)
                .doOnSubscribe {
                    statusView.onNext(
                        PaymentViewState(isViewLoading = true)
                    )
                }
                .subscribe({
                    // This is the same pattern as getSdkConfig: a false flag leaves loading on.
                    // Errors raised in the stream stop loading and report an error.
                    it.data?.also { data -> if(data) onComplete() }
                        ?: run {
                            // Unlike getSdkConfig, this builds a fresh state rather than a copy,
                            // so any form shown earlier is cleared.
                            statusView.onNext(
                                PaymentViewState(isViewLoading = false)
                            )
                            it.error?.also { e -> validateState(e) }
                        }
                },{
                    validateState(Throwable("getSdkSettings"))
                })
        )
    }

    private fun getThreeDSecureSetup(cardInformation: CardInformationThreeDSecureDTO, onComplete: () -> Unit) {
        disposables.add(
            getThreeDSecureSetupUseCase.invoke(checkoutSession = checkoutModel.checkoutSession, cardInformation)
                .doOnSubscribe {
                    statusView.onNext(
                        PaymentViewState(
                            loadingTask = "get_3ds_setup",
                            isViewLoading = true
                        )
                    )
                }
                .subscribe({
                    // The response is not read here; success only signals the 3DS flag.
                    onComplete()
                },{
                    validateState(Throwable("get_3ds_setup"))
                })
        )
    }

    //--------------------- PUBLIC METHOD ---------------------

    fun onTryAgainAction() {
        // Re-enters at the vaulted-token check. The session config is not loaded again.
        validateStartPaymentFlow()
    }

    fun getPseBanks(actionForm: PaymentActionForm){
        getPseBanksList(actionForm)
    }

    fun clearFraudParamRepository(){
        // Also called by validateState after every reported error.
        paramsRepositoryFraud.clear()
    }

    private fun needCheckoutByPayment(paymentMethod: CheckoutModel): Boolean{
        // Despite the parameter name, this checks the selected method's type against the Google
        // Pay constant.
        return paymentMethod.paymentSelected.paymentMethodType == PAYMENT_TYPE_GOOGLE_PAY
    }
}

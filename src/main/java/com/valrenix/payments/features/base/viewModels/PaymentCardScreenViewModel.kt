/*
 * Backs a card entry screen by formatting the typed card number, resolving the card brand from its
 * IIN, and fetching installment options. Results go into two BehaviorSubjects, and the UI reads
 * them through main-thread observables. setEditTextWatcher links the number field to a watcher
 * that reformats it and resets state while fewer than six digits are present. getCardInformation
 * publishes the brand status, and getInstallmentsInformationAndCardInfo reads the card type from
 * that status. Every Rx subscription is added to the inherited disposables, and both error
 * handlers are empty.
 */
package com.valrenix.payments.features.base.viewModels

import android.content.Context
import android.text.Editable
import com.valrenix.components.extensions.cyberSourceFraud
import com.valrenix.components.extensions.mapListProviderFraud
import com.valrenix.payments.base.extensions.TextWatcherAdapter
import com.valrenix.payments.base.usesCases.ObjectNotifier
import com.valrenix.payments.base.viewModels.BaseViewModel
import com.valrenix.payments.core.repositories.ParamsRepositoryFraud
import com.valrenix.payments.core.repositories.ParamsRepositoryPayment
import com.valrenix.payments.core.repositories.UserDocumentRepository
import com.valrenix.payments.core.useCases.GetCardInformationUseCase
import com.valrenix.payments.core.useCases.GetInstallmentsInformationUseCase
import com.valrenix.payments.features.base.ui.screens.CardBrandInfo
import com.valrenix.payments.features.base.ui.screens.CardScreenStatus
import com.valrenix.payments.features.base.ui.screens.InstallmentStatus
import com.valrenix.payments.features.base.ui.views.CARD_BRANDS
import com.valrenix.payments.features.base.ui.views.CardNumberEditText
import com.valrenix.payments.features.base.ui.views.DEFAULT_CARD_BRAND_INFO
import com.valrenix.payments.features.base.ui.views.ListItem
import com.valrenix.payments.features.payment.models.CheckoutModel
import com.valrenix.payments.network.services.cardIIn.models.IINInformationModel
import com.valrenix.payments.network.services.cardIIn.models.InstallmentsModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.BehaviorSubject
import kotlin.math.floor

class PaymentCardScreenViewModel(
    private val getCardInformationUseCase: GetCardInformationUseCase,
    private val getInstallmentsInformationUseCase: GetInstallmentsInformationUseCase,
    internal val documents: UserDocumentRepository,
    private val paramsRepositoryFraud: ParamsRepositoryFraud,
    private val paramsRepositoryPayment: ParamsRepositoryPayment
) : BaseViewModel() {

    /**
     * Lets the watcher write the formatted text back into the field; it stays null until
     * setEditTextWatcher runs.
     */
    private var textFieldNumber: CardNumberEditText? = null

    /**
     * Starts from a default status, so a new subscriber always receives a value and later gets the
     * latest emission first.
     */
    private val cardScreenStatus: BehaviorSubject<CardScreenStatus> = BehaviorSubject.createDefault(CardScreenStatus())
    private val installmentStatus: BehaviorSubject<InstallmentStatus> = BehaviorSubject.createDefault(
        InstallmentStatus()
    )


    /**
     * The `current` check stops recursion, because setText fires afterTextChanged again. For
     * example, "41111" becomes "4111 1"; the echoed "4111 1" equals current and is skipped. Input
     * with fewer than six digits resets both statuses each time it changes.
     */
    private val cardNumberTextWatcher by lazy { object : TextWatcherAdapter() {
        private var current = ""
        override fun afterTextChanged(text: Editable) {
            if (text.toString() != current) {
                val newText = text.toString().replace(" ", "")
                current = newText.chunked(4).joinToString(" ")
                textFieldNumber?.setText(current)
                if(newText.length < 6){
                    clearEditText()
                }
            }
        }
    }}
    /**
     * Returns an empty list when the repository has no value, and keeps only documents whose
     * country matches.
     */
    internal fun getDocumentList(countryCode: String) : List<ListItem> {
        return documents.value?.filter { it.country == countryCode }?.map {
            ListItem(title = it.code, subtitle = it.description, regex = it.regex)
        } ?: listOf()
    }

    private fun getCardInformationService(iin: String, onComplete: () -> Unit = {}) {
        // Errors are swallowed, so onComplete runs only after a successful emission.
        disposables.add(getCardInformationUseCase.invoke(iin)
            .subscribe({
                onCardInformationNotified(it, iin)
                onComplete()
            }) { })
    }


    private fun onInstallmentsInformationNotified(data: ObjectNotifier<*>) {
        // A payload that is not an InstallmentsModel becomes a status with null installments.
        installmentStatus.onNext(InstallmentStatus(data.data as? InstallmentsModel))
    }

    private fun onCardInformationNotified(data: ObjectNotifier<*>, iin: String) {
        // Data takes priority over the error. With an error and no data, the brand is guessed from
        // the IIN alone. If both are null, nothing is emitted.
        data.data?.let {
            mapCardBrand((it as IINInformationModel).copy(iin = iin))
        } ?: data.error?.let {
            mapCardBrand(IINInformationModel(iin = iin), true)
        }
    }

    private fun mapCardBrand(model: IINInformationModel, mapLocally: Boolean = false) {
        val cardBrand = if (mapLocally) {
            // Because of lastOrNull, the last matching entry in CARD_BRANDS wins, whether it is
            // matched by regex or by name. When nothing matches, the default brand is used.
            CARD_BRANDS.lastOrNull { (model.iin ?: "").contains(it.regex.toRegex()) }?.getCardModel()
        } else {
            CARD_BRANDS.lastOrNull { it.name == model.brand }?.getCardModel()
        } ?: DEFAULT_CARD_BRAND_INFO

        cardScreenStatus.onNext(
            CardScreenStatus(
                cardBrandInfo = cardBrand,
                cardValidated = !mapLocally,
                isFetchCardInfo = true,
                cardType = model.type ?: "",
                cardBrand = model.brand,
                issuerName = model.issuerName ?: "",
                issuerCode = model.issuerCode ?: "",
                countryCode = model.countryCode,
                iin = model.iin
            )
        )
    }

    /**
     * Copies the brand but converts each digit length into the formatted field length, spaces
     * included.
     */
    private fun CardBrandInfo.getCardModel() = CardBrandInfo(
        name = name,
        regex = regex,
        cardNumberLength = cardNumberLength.map { length: Int -> getCardNumberLength(length) },
        drawableResId = drawableResId,
        verificationCodeRegex = verificationCodeRegex,
        backgroundResId = backgroundResId
    )

    // Digit count plus the spaces placed between groups of four
    private fun getCardNumberLength(length: Int): Int {
        // Examples: 16 digits gives 16 % 4 == 0, so 3 spaces and a length of 19. 15 digits gives
        // 15 / 4 = 3 spaces and a length of 18, as in "xxxx xxxx xxxx xxx".
        val spacerCount =  if (length % 4 == 0) length / 4 - 1 else floor((length / 4).toDouble()).toInt()
        return length + spacerCount
    }

    internal fun clearEditText(){
        // Publishes a fresh default card status marked as not fetched, and empties the
        // installments.
        cardScreenStatus.onNext(CardScreenStatus(isFetchCardInfo = false))
        installmentStatus.onNext(InstallmentStatus(null))
    }

    internal fun getInstallmentsInformationAndCardInfo(iin: String, type: String, issuerName: String, issuerCode: String, checkoutSession: String, isDualType: Boolean = false) {
        // Since && binds tighter than ||, this reads as (at least six digits and a known card type
        // without "DEBIT") or isDualType. A null cardType makes the first part false.
        if (iin.length >= 6 && cardScreenStatus.value?.cardType?.contains("DEBIT") == false || isDualType) {
            disposables.add(getInstallmentsInformationUseCase.invoke(iin.substring(0, 6), checkoutSession, type, issuerName, issuerCode )
                .doOnSubscribe {
                    // Marks installments as loading before the request runs; the only request
                    // argument taken from the IIN is its first six characters.
                    installmentStatus.onNext(
                        InstallmentStatus(isLoading = true)
                    )
                }
                .subscribe({ onInstallmentsInformationNotified(it) }) {  })
        }
    }

    internal fun getFraudDeviceFingerPrint(checkoutSession: CheckoutModel?, context: Context): String? {
        var needResolveCyberSourceProvider = false

        // A CyberSource provider in the fraud params takes precedence and yields its fingerprint,
        // but only when a checkout session exists.
        val hasCyberSourceWithFraud = paramsRepositoryFraud.value?.any { it.providerId == ANTI_FRAUD_CYBERSOURCE } == true
        if (hasCyberSourceWithFraud) {
            return checkoutSession?.let { cyberSourceFraud(context) }
        }

        if (checkoutSession?.merchantSessionId?.isNotEmpty() == true) {
            // Otherwise, a non-empty merchant session id is returned only if mapListProviderFraud
            // returns true for the list of provider ids.
            needResolveCyberSourceProvider = paramsRepositoryFraud.value?.map { it.providerId }?.mapListProviderFraud() ?: false
        }

        return if (needResolveCyberSourceProvider) {
            checkoutSession?.merchantSessionId
        } else {
            null
        }
    }

    fun getCardInformation(iin: String) {
        getCardInformationService(iin)
    }

    /**
     * Delivers status changes on the main thread so UI code can apply them directly.
     */
    val onCardInfoStatusChange: Observable<CardScreenStatus> = cardScreenStatus.observeOn(AndroidSchedulers.mainThread())

    val onInstallmentStatusChange: Observable<InstallmentStatus> = installmentStatus.observeOn(AndroidSchedulers.mainThread())

    /**
     * Must be called before the user types, or no formatting happens; a later call replaces the
     * stored field.
     */
    fun setEditTextWatcher(editText: CardNumberEditText) {
        textFieldNumber = editText
        textFieldNumber?.setWatcher(cardNumberTextWatcher)
    }
}

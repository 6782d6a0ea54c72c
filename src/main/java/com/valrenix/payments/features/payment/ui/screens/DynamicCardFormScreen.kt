package com.valrenix.payments.features.payment.ui.screens

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import com.valrenix.components.extensions.getStateValue
import com.valrenix.components.extensions.orFalse
import com.valrenix.components.models.ScreenModelView
import com.valrenix.components.ui.ScreenView
import com.valrenix.payments.R
import com.valrenix.payments.base.extensions.removeSpaces
import com.valrenix.payments.core.repositories.ParamsRepositoryFraud
import com.valrenix.payments.core.repositories.ParamsRepositoryPayment
import com.valrenix.payments.di.getInjector
import com.valrenix.payments.features.payment.models.CheckoutModel
import com.valrenix.payments.features.payment.models.CustomerPayer
import com.valrenix.payments.features.payment.models.InstallmentsInformation
import com.valrenix.payments.features.payment.models.PaymentCardInformation
import com.valrenix.payments.features.payment.useCases.GetDynamicFormUseCase
import com.valrenix.payments.features.payment.viewModels.DynamicCardFormScreenState
import com.valrenix.payments.features.payment.viewModels.DynamicCardFormViewModel
import com.valrenix.payments.network.services.payments.models.Document
import io.reactivex.subjects.BehaviorSubject

/**
 * The caller must call setUpView before the view is attached. Until then every callback is null
 * and its invocation is skipped silently.
 */
class DynamicCardFormScreen(private val context: Context, private val lifecycle: Lifecycle) {
    val view: View = View.inflate(context, R.layout.dynamic_form, null)
    private val container: LinearLayout = view.findViewById(R.id.linearLayout_dynamic_container)
    private var isLoading: ((isLoading: Boolean) -> Unit)? = null
    private var onCompleteForm: ((cardInformation: PaymentCardInformation, customerPayer: CustomerPayer, installments: InstallmentsInformation?) -> Unit)? = null
    private var onClose: (() -> Unit)? = null
    private var onError: (() -> Unit)? = null

    internal fun setUpView(
        onClose: () -> Unit,
        isLoading: ((Boolean) -> Unit),
        onCompleteForm: ((cardInformation: PaymentCardInformation, customerPayer: CustomerPayer, installments: InstallmentsInformation?) -> Unit),
        onError: () -> Unit
    ) {
        this.onClose = onClose
        this.onError = onError
        this.isLoading = isLoading
        this.onCompleteForm = onCompleteForm
    }

    /**
     * Built on first use, which happens in the first attach callback, so the injector is only
     * queried once the view is in a window.
     */
    private val viewModel: DynamicCardFormViewModel by lazy {
        val checkoutModel: CheckoutModel = getInjector(context).getSingleton()
        val getDynamicFormUseCase: GetDynamicFormUseCase = getInjector(context).getSingleton()
        val paramsRepositoryPayment: ParamsRepositoryPayment = getInjector(context).getSingleton()
        val paramsRepositoryFraud: ParamsRepositoryFraud = getInjector(context).getSingleton()
        DynamicCardFormViewModel(
            checkoutModel,
            getDynamicFormUseCase,
            paramsRepositoryFraud,
            paramsRepositoryPayment
        )
    }

    /**
     * Each attach subscribes to onScreenChange again and each detach clears the view model.
     * Reattaching the same view therefore relies on onScreenChange still emitting after onCleared.
     */
    init {
        view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                subscribeViewModel()
            }

            override fun onViewDetachedFromWindow(v: View) {
                viewModel.onCleared()
            }
        })
    }

    private fun subscribeViewModel() {
        viewModel.onScreenChange.subscribe {
            setUpForm(it)
        }
    }

    private fun subscribeState(state: BehaviorSubject<Map<String, Any?>>) {
        state.subscribe {
            val isClickSubmit: Boolean = it.getStateValue<Boolean>("click_submit").orFalse()
            val isDisabledButton: Boolean = it.getStateValue<Boolean>("disabled_button").orFalse()
            val vaultedOnSuccess: Boolean = it.getStateValue<Boolean>("vault_on_success").orFalse()
            // Missing or null state values fall back to false or the empty string, so an absent
            // key counts as not filled rather than failing.
            val documentType: String = it.getStateValue<String>("selected_document_type.key") ?: ""
            val documentNumber: String = it.getStateValue<String>("document_number") ?: ""
            val number: String = it.getStateValue<String>("number") ?: ""
            val expirationMonth: String = it.getStateValue<String>("expiration_month") ?: ""
            val expirationYear: String = it.getStateValue<String>("expiration_year") ?: ""
            val securityCode: String = it.getStateValue<String>("security_code") ?: ""
            val holderName: String = it.getStateValue<String>("holder_name") ?: ""
            val descriptionInstallment: String = it.getStateValue<String>("installments.description") ?: ""
            val codeInstallment: String = it.getStateValue<String>("installments_code") ?: ""
            // Both flags are read from the same state emission, so a submit click while the button
            // is disabled is ignored. Because the subject is a BehaviorSubject, every later
            // emission that still carries click_submit true fires onCompleteForm again.
            if (isClickSubmit && isDisabledButton.not()) {
                // Installment fields are left out of this check, so the form completes without
                // them.
                if (documentType.isNotEmpty() &&
                    documentNumber.isNotEmpty() &&
                    number.isNotEmpty() &&
                    expirationMonth.isNotEmpty() &&
                    expirationYear.isNotEmpty() &&
                    securityCode.isNotEmpty() &&
                    holderName.isNotEmpty()
                ) {
                    onCompleteForm?.invoke(
                        PaymentCardInformation(
                            holderName = holderName,
                            number = number.removeSpaces(),
                            expirationYear = expirationYear.toInt(),
                            expirationMonth = expirationMonth.toInt(),
                            securityCode = securityCode,
                            vaultOnSuccess = vaultedOnSuccess
                        ),
                        CustomerPayer(
                            document = Document(
                                documentNumber,
                                documentType
                            ),
                            fraud = viewModel.fraudDeviceFingerPrint,
                            paymentPartySessionId = viewModel.getPaymentPartySessionId(context)
                        ),
                        if (descriptionInstallment.isNotEmpty())
                            InstallmentsInformation(
                                descriptionInstallment.toInt(),
                                codeInstallment
                            ) else null
                    )
                }
            }
        }
    }

    private fun setUpForm(status: DynamicCardFormScreenState) {
        // The loading flag is forwarded on every emission, including error emissions.
        isLoading?.invoke(status.isLoading)

        if (status.errorModel != null) {
            onError?.invoke()
        } else {
            status.screenModelView?.run {
                // A new subscription is made for every screen model that carries a state, and
                // earlier subscriptions are never disposed here.
                state?.run { subscribeState(this) }
                // Only one ScreenView is kept in the container, and each new screen model replaces
                // the previous one.
                container.removeAllViews()
                ScreenView(context, lifecycle, this).run {
                    // The screen's close callback is copied only when setUpView has already
                    // provided one.
                    this@DynamicCardFormScreen.onClose?.let {
                        this.onClose = it
                    }
                    // A value of -1 is MATCH_PARENT for both width and height.
                    container.addView(view, ConstraintLayout.LayoutParams(-1, -1))
                }
            }
        }
    }
}

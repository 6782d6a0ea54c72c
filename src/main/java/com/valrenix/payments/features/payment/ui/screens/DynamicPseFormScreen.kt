/*
 * Hosts a server-driven form for bank and document entry and passes the completed values out
 * through callbacks. When the view attaches, it subscribes to the view model's screen stream, and
 * each emission goes to setUpForm. setUpForm reports loading, signals an error, or builds a
 * ScreenView in the container and watches that form's state map. When the state shows a submit and
 * has non-empty bank, document type and document number, onCompleteForm receives them. The
 * callbacks are null until setUpView runs, so events that arrive before that call are dropped.
 */
package com.valrenix.payments.features.payment.ui.screens

import android.content.Context
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import com.valrenix.components.extensions.getStateValue
import com.valrenix.components.extensions.orFalse
import com.valrenix.components.ui.ScreenView
import com.valrenix.payments.R
import com.valrenix.payments.di.getInjector
import com.valrenix.payments.features.payment.models.CustomerPayer
import com.valrenix.payments.features.payment.viewModels.DynamicFormScreenState
import com.valrenix.payments.features.payment.viewModels.DynamicPseFormViewModel
import com.valrenix.payments.network.services.payments.models.Document
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject

class DynamicPseFormScreen(private val context: Context, private val lifecycle: Lifecycle) {
    /**
     * Created on first access, which is the first attach, and then kept for the screen's lifetime;
     * both dependencies come from the injector for this context.
     */
    private val viewModel by lazy {
        DynamicPseFormViewModel(
            checkoutModel = getInjector(context).get(),
            getPseFormUseCase = getInjector(context).get()
        )
    }

    /**
     * Every callback is invoked with ?., so a missing callback skips the action instead of
     * throwing.
     */
    private var onCompleteForm: ((bankName: String, customer: CustomerPayer) -> Unit)? = null
    private var isLoading: ((Boolean) -> Unit)? = null
    private var onError: (() -> Unit)? = null
    private var onClose: (() -> Unit)? = null
    /**
     * Holds the subscription to onScreenChange; it is replaced on every attach and cleared on
     * detach.
     */
    private var screenDisposable: Disposable? = null
    /**
     * Holds the subscription to the state of the form currently shown, and is replaced whenever a
     * new screen model arrives.
     */
    private var stateDisposable: Disposable? = null

    private var container: LinearLayout
    val view: View = View.inflate(context, R.layout.dynamic_form, null)

    init {

        container = view.findViewById(R.id.linearLayout_dynamic_container)

        // remove all subscriptions when viewModel is not needed
        view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            // Each attach subscribes again; the previous subscription to onScreenChange is
            // disposed first.
            override fun onViewAttachedToWindow(v: View?) {
                subscribeViewModel()
            }

            override fun onViewDetachedFromWindow(v: View?) {
                screenDisposable?.dispose()
                screenDisposable = null
                // The lazy view model is not recreated, so a later attach subscribes again to this
                // same instance after onCleared.
                viewModel.onCleared()
            }
        })
    }

    internal fun setUpView(
            onClose: () -> Unit,
            isLoading: (Boolean) -> Unit,
            onCompleteForm: (String, CustomerPayer) -> Unit,
            onError: () -> Unit
    ) {
        this.onClose = onClose
        this.onError = onError
        this.isLoading = isLoading
        this.onCompleteForm = onCompleteForm
    }

    private fun subscribeViewModel() {
        screenDisposable?.dispose()
        screenDisposable = viewModel.onScreenChange.subscribe { setUpForm(it) }
    }

    /**
     * The state is a BehaviorSubject, so subscribing delivers the current map at once and then
     * every later change, and each of them is checked again.
     */
    private fun subscribeState(state: BehaviorSubject<Map<String, Any?>>) {
        stateDisposable?.dispose()
        stateDisposable = state.subscribe {
            // isSubmitted flag
            val isSubmitted = it.getStateValue("click_submit") as Boolean?

            // first field is the bank key selected
            val bank = it.getStateValue("select_bank.key") as String? ?: ""

            // second field is the document type
            val documentType = it.getStateValue("selected_document_type.key") as String? ?: ""

            // third field is the document number
            val documentNumber = it.getStateValue("document_number") as String? ?: ""

            // the user must submit the form and provide the below three fields
            // in order to make a payment
            if (isSubmitted.orFalse() &&
                bank.isNotEmpty() &&
                documentType.isNotEmpty() &&
                documentNumber.isNotEmpty()
            ) {
                // Fires on every emission that passes the check. For example, with click_submit
                // true and bank, type and number set to "b", "t" and "1", it fires; with number ""
                // it does not.
                onCompleteForm?.invoke(
                        bank,
                        CustomerPayer(
                                document = Document(
                                        number = documentNumber,
                                        type = documentType
                                )
                        )
                )
            }
        }
    }

    private fun setUpForm(status: DynamicFormScreenState) {
        // Loading is reported first for every status. An error takes priority over a screen model,
        // and if both are null only the loading callback runs.
        isLoading?.invoke(status.isLoading)
        if (status.errorModel != null) {
            onError?.invoke()
        } else if (status.screenModelView != null) {
            val modelView = status.screenModelView
            // Each new screen model replaces the state subscription; the earlier one is disposed
            // first.
            modelView.state?.let { subscribeState(it) }

            // Clears the previous form so that only the newest screen model's view is shown.
            container.removeAllViews()
            val dynamicForm = ScreenView(
                    context = context,
                    lifecycle = lifecycle,
                    model = modelView
            )
            // The close handler is attached only if setUpView ran before this status arrived.
            onClose?.let { dynamicForm.setOnClose(it) }
            container.addView(dynamicForm.view, ConstraintLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT))
        }
    }
}

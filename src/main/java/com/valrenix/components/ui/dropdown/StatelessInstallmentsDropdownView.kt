/*
 * Shows an installments dropdown driven by card input. After onResume, each card-info emission
 * from model.cardIinKey is observed on the main thread. An emptied IIN clears the installments,
 * and six non-space IIN characters trigger a request. The view model's installment-status stream
 * is subscribed on window attach; each status fills the inner StatelessDropdownView, makes it the
 * only child and reports the installments code through the model. Detaching disposes that
 * subscription and clears the view model.
 */
package com.valrenix.components.ui.dropdown

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.valrenix.components.extensions.setUpStyle
import com.valrenix.components.models.dropdown.InstallmentsDropdownComponentViewModel
import com.valrenix.components.ui.adapters.StateViewLifecycleObserver
import com.valrenix.components.ui.factories.createViewWithModel
import com.valrenix.payments.base.extensions.orZero
import com.valrenix.payments.base.extensions.removeSpaces
import com.valrenix.payments.di.getInjector
import com.valrenix.payments.features.base.ui.screens.InstallmentStatus
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

@SuppressLint("ViewConstructor")
internal class StatelessInstallmentsDropdownView(
    context: Context,
    private val lifecycle: Lifecycle,
    val model: InstallmentsDropdownComponentViewModel
) : LinearLayout(context),
    StateViewLifecycleObserver {

    override val disposables = CompositeDisposable()
    /**
     * Created lazily on first use, from either the attach-time subscription or a card-info
     * emission, with both dependencies taken from the injector.
     */
    private val viewModel by lazy {
        InstallmentsDropdownViewModel(
            getInjector(context).getObject(),
            getInjector(context).getObject()
        )
    }

    private var spinner: StatelessDropdownView? = null

    private var viewModelDisposable: Disposable? = null

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    init {
        setUpStyle(this, model)
        orientation = VERTICAL
        // The spinner is built once here but joins the layout only when installments arrive; the
        // cast throws if the factory returns another view type.
        spinner = createViewWithModel(
            context,
            lifecycle,
            model.dropdownComponentViewModel
        ) as StatelessDropdownView
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        subscribeViewModel()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        viewModelDisposable?.dispose()
        viewModel.onCleared()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        subscribeToStateChange()
    }

    /**
     * Last raw IIN, spaces included, for which installments were requested; null means none is
     * pending or it was cleared.
     */
    private var currentIin: String? = null

    private fun subscribeViewModel() {
        viewModelDisposable = viewModel.onInstallmentStatusChange.subscribe(::setUpSpinner)
    }

    private fun subscribeToStateChange() {
        model.cardIinKey?.observeOn(AndroidSchedulers.mainThread())?.subscribe(
            { cardInformation ->
                if (cardInformation.iin.isNullOrEmpty() && currentIin != null) {
                    // Resetting currentIin means an emptied IIN clears only once, and an empty IIN
                    // with no earlier request does nothing.
                    currentIin = null
                    removeAllViews()
                    model.clearInstallments?.invoke()
                } else if (removeSpaces(cardInformation.iin ?: "").length >= 6 && (cardInformation.iin
                        ?: "") != currentIin
                ) {
                    // Installments are requested once at least six IIN characters are known
                    currentIin = cardInformation.iin
                    // Example: "4111 11" strips to "411111", six characters, so a request is sent,
                    // while "4111 1" strips to five and is ignored. The comparison with currentIin
                    // uses the raw string, so a change in spacing alone also triggers a request.
                    viewModel.getInstallmentsInformationService(
                        removeSpaces(cardInformation.iin ?: ""),
                        cardInformation.type ?: "",
                        cardInformation.issuerName ?: "",
                        cardInformation.issuerCode ?: ""
                    )
                }
            },
            {
            }
        )?.apply {
            disposables.add(this)
        }
    }

    private fun setUpSpinner(status: InstallmentStatus) {
        // A status without installments leaves the current layout as it is.
        status.installments?.let { installmentsModel ->
            spinner?.options = installmentsModel.installment.map { it.installment }
            addNewView(spinner)
            model.setInstallmentsCode?.invoke(installmentsModel.code)
        }
    }

    /**
     * Keeps at most one child by removing existing views before adding, using the model's width
     * and height with weight 1.
     */
    private fun addNewView(view: View?) {
        removeAllViews()
        view?.let {
            addView(it, LayoutParams(model.width, model.height, 1f))
        }
    }
}

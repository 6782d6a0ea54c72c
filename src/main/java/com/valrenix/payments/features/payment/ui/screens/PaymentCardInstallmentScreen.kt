/*
 * Presents the card installment picker: it inflates the layout and fills a scroll container with
 * an InstallmentMethodListView built from an InstallmentsModel. The submit button stays disabled
 * until the list reports a selection. The constructor resolves CheckoutModel, reports the viewed
 * event and wires the back and submit buttons. setUpView then stores the close and completion
 * callbacks and rebuilds the list. Submitting reports an event and hands onCompleteForm only
 * InstallmentsInformation, with the card and payer arguments null. Every event carries fixed phase
 * and screen-name params plus an optional reason.
 */
package com.valrenix.payments.features.payment.ui.screens

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import com.valrenix.payments.R
import com.valrenix.payments.base.extensions.getYunoTag
import com.valrenix.payments.core.useCases.EventsType
import com.valrenix.payments.core.useCases.YunoEventReporter
import com.valrenix.payments.di.Injector
import com.valrenix.payments.di.getInjector
import com.valrenix.payments.features.base.ui.views.ListItem
import com.valrenix.payments.features.payment.models.CheckoutModel
import com.valrenix.payments.features.payment.models.CustomerPayer
import com.valrenix.payments.features.payment.models.InstallmentsInformation
import com.valrenix.payments.features.payment.models.PaymentCardInformation
import com.valrenix.payments.features.payment.ui.views.InstallmentMethodListView
import com.valrenix.payments.network.services.cardIIn.models.InstallmentsModel
import com.valrenix.payments.network.services.core.models.EventDTO
import com.valrenix.payments.network.services.core.models.ParamsDTO

class PaymentCardInstallmentScreen(
    private val context: Context
) {
    /**
     * Null until setUpView runs, so a back click before then only reports the event.
     */
    private var onClose: (() -> Unit)? = null
    /**
     * Also null before setUpView; a submit click then reports the event but invokes nothing.
     */
    private var onCompleteForm: ((PaymentCardInformation?, CustomerPayer?, InstallmentsInformation?, context: Context) -> Unit)? = null
    val view: View =
        View.inflate(context, R.layout.screen_payment_card_installment, null)

    private val button: Button = view.findViewById(R.id.button_complete_form)
    private val textViewSecurePayment: TextView = view.findViewById(R.id.textView_secure_payment)
    private val scrollView =
        view.findViewById<NestedScrollView>(R.id.scrollView_InstallmentListContainer)

    private val installmentListView = InstallmentMethodListView(context = context)

    private var checkoutModel: CheckoutModel = getInjector(context).inject()
    private val eventReporter by lazy { getInjector(context).injectOrNull<YunoEventReporter>() }

    init {
        reportEvent(EventsType.installmentsForm_viewed.name)

        // Starts disabled; only the list's selection callback can enable it.
        button.isEnabled = false

        view.findViewById<ImageView>(R.id.imageView_back).setOnClickListener {
            reportEvent(
                eventName = EventsType.installmentsForm_closed.name,
                reason = "close_button"
            )
            onClose?.invoke()
        }

        button.setOnClickListener {
            getInformation()
        }

        setUpText()
    }

    // Resolves a dependency by class name: shared instance, then lazily created singleton, then factory.
    private inline fun <reified T> Injector.inject(): T {
        val name = T::class.java.name
        return when {
            instances.containsKey(name) -> instances[name] as T
            creators.containsKey(name) -> creators[name]!!().also { instances[name] = it } as T
            factories.containsKey(name) -> factories[name]!!() as T
            else -> throw Exception("Object not injected " + T::class.java.canonicalName)
        }
    }

    // Same lookup as inject, but yields null when nothing is registered.
    private inline fun <reified T> Injector.injectOrNull(): T? {
        val name = T::class.java.name
        return when {
            instances.containsKey(name) -> instances[name] as T?
            creators.containsKey(name) -> creators[name]!!().also { instances[name] = it } as T?
            factories.containsKey(name) -> factories[name]!!() as T?
            else -> null
        }
    }

    /**
     * The phase and screenName values are constant for this screen; only the event name and reason
     * vary per call.
     */
    private fun reportEvent(eventName: String, reason: String? = null) {
        eventReporter?.let {
            it.reportEventWithCheckoutModel(
                event = EventDTO(
                    eventName = eventName,
                    params = ParamsDTO(
                        phase = "one_step",
                        screenName = "step_one",
                        reason = reason,
                    )
                ),
                context = context,
                checkoutModel = checkoutModel
            )
        }
    }

    /**
     * Calling this again replaces both callbacks and rebuilds the list from the new model.
     */
    internal fun setUpView(installment: InstallmentsModel?, onClose: () -> Unit, onCompleteForm: (PaymentCardInformation?,CustomerPayer?, InstallmentsInformation?, Context) -> Unit) {
        this.onClose = onClose
        this.onCompleteForm = onCompleteForm
        setInstallmentListView(installment)
    }


    private fun setInstallmentListView(installment: InstallmentsModel?) {
        // Null when the model or its installment list is null. Each option becomes a ListItem
        // whose id is the model's code, so all items share one id; for example, a model with code
        // "X" and three options yields three items with id "X".
        val itemList = installment?.installment?.map {
            return@map ListItem(
                text = it.installment,
                secondaryText = context.getString(R.string.payment_form_installments),
                id = installment.code
            )
        }
        // NestedScrollView accepts only one child, and the same installmentListView is re-added on
        // each setup. Clearing first detaches it so addView does not throw. With a null model the
        // container stays empty and the button keeps its current state.
        scrollView.removeAllViews()
        installment?.run {
            // A model with a null installment list still shows an empty list rather than nothing.
            installmentListView.setUpView(itemList ?: emptyList())
            // The boolean from the list directly drives the button, so losing the selection
            // disables submit again.
            installmentListView.setOnSelectedEvent {
                button.isEnabled = it
            }
            scrollView.addView(installmentListView)
        }
    }

    private fun setUpText () {
        textViewSecurePayment.text = getYunoTag(context)
    }

    private fun getInformation () {
        reportEvent(EventsType.installmentsForm_submitted.name)
        // Card and payer are passed as null because this screen collects only the installment
        // choice.
        onCompleteForm?.invoke(null, null, getInstallments(installmentListView.getInstallmentSelected()), context)
    }

    private fun getInstallments (installment: ListItem?): InstallmentsInformation? {
        // With no selection, onCompleteForm receives null installments.
        installment ?: return null

        // housing is the item's code parsed with toInt, which throws NumberFormatException for
        // non-numeric text. The description falls back to an empty string when the id is null.
        return InstallmentsInformation(
            housing = installment.code.toInt(),
            description = installment.id ?: "",
        )
    }

}

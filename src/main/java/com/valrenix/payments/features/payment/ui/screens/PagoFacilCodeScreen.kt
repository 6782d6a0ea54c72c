/*
 * Builds the Pago Fácil payment-code screen: it inflates its layout, shows the code from a
 * PaymentActionCode, and lets the user copy the code or close the screen. The constructor resolves
 * the CheckoutModel and reports a viewed event, so the injector must already hold a CheckoutModel
 * or construction throws. Call setUpView after construction to fill in the code and wire both
 * buttons. Closing reports a closed event before calling the caller's callback.
 */
package com.valrenix.payments.features.payment.ui.screens

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.valrenix.components.extensions.copyToClipboard
import com.valrenix.payments.R
import com.valrenix.payments.core.useCases.EventsType
import com.valrenix.payments.core.useCases.YunoEventReporter
import com.valrenix.payments.di.Injector
import com.valrenix.payments.di.getInjector
import com.valrenix.payments.features.payment.models.CheckoutModel
import com.valrenix.payments.features.payment.models.PaymentActionCode
import com.valrenix.payments.network.services.core.models.EventDTO
import com.valrenix.payments.network.services.core.models.ParamsDTO

class PagoFacilCodeScreen (private val context: Context) {

    val view: View =
        View.inflate(context, R.layout.screen_pago_facil_code, null)
    private var textCode = view.findViewById<TextView>(R.id.textView_code_pago_facil)
    private val buttonCopyCode = view.findViewById<TextView>(R.id.button_copy_code_pago_facil)

    /**
     * Resolved eagerly while the object is built, so a missing registration makes inject throw and
     * the screen is never created.
     */
    private var checkoutModel: CheckoutModel = getInjector(context).inject()
    /**
     * Lazy and nullable, so every event report is skipped when no reporter is registered.
     */
    private val eventReporter by lazy { getInjector(context).injectOrNull<YunoEventReporter>() }

    init {
        // Property initializers run before this block, so checkoutModel is already set when
        // reportEvent uses it.
        reportEvent(EventsType.paymentInstructionsForm_viewed.name)
    }

    // Resolves a dependency by class name: shared instance, then lazily created singleton, then factory.
    private inline fun <reified T> Injector.inject(): T {
        val name = T::class.java.name
        return when {
            instances.containsKey(name) -> instances[name] as T
            // Storing the creator's result in instances means later lookups of the same name
            // return that object from the first branch.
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

    private fun reportEvent(eventName: String, reason: String? = null) {
        // Does nothing without a reporter. Only the reason is passed into ParamsDTO.
        eventReporter?.let {
            it.reportEventWithCheckoutModel(
                event = EventDTO(
                    eventName = eventName,
                    params = ParamsDTO(
                        reason = reason,
                    )
                ),
                context = context,
                checkoutModel = checkoutModel
            )
        }
    }

    /**
     * Each call installs new click listeners, replacing those from any earlier call.
     */
    fun setUpView (actionCode: PaymentActionCode, onClose: () -> Unit) {
        textCode.text = actionCode.code

        initListener(onClose, actionCode)
    }

    private fun initListener(onClose: () -> Unit, actionCode: PaymentActionCode) {
        view.findViewById<ImageView>(R.id.imageView_close).setOnClickListener {
            reportEvent(
                eventName = EventsType.paymentInstructionsForm_closed.name,
                reason = "close_button"
            )
            onClose()
        }
        buttonCopyCode.setOnClickListener {
            actionCode.code.copyToClipboard(context, true)
        }
    }

}

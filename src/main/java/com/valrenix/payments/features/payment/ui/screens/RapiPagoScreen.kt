/*
 * Shows a payment code with a copy button and reports analytics for the instructions screen. A
 * viewed event fires as soon as the object is constructed, before setUpView is called. setUpView
 * then writes the code into the layout and wires the buttons. Close reports a closed event with
 * reason "close_button" and then invokes the caller's onClose callback. Events go out only when an
 * event reporter can be resolved.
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
import com.valrenix.payments.di.getInjector
import com.valrenix.payments.features.payment.models.CheckoutModel
import com.valrenix.payments.features.payment.models.PaymentActionCode
import com.valrenix.payments.network.services.core.models.EventDTO
import com.valrenix.payments.network.services.core.models.ParamsDTO

class RapiPagoScreen(private val context: Context) {

    val view: View = View.inflate(
        context,
        R.layout.screen_rapi_pago_code,
        null
    )
    private val textCode: TextView = view.findViewById(R.id.textView_code_rapi_pago)
    private val buttonCopyCode: TextView = view.findViewById(R.id.button_copy_code_rapi_pago)

    /**
     * Must be declared before init: property initializers and init blocks run in textual order,
     * and reportEvent reads this during construction.
     */
    private val checkoutModel: CheckoutModel = context.getInjector().get()

    private val eventReporter: YunoEventReporter? by lazy {
        context.getInjector().getOrNull<YunoEventReporter>()
    }

    init {
        reportEvent(EventsType.paymentInstructionsForm_viewed.name)
    }

    private fun reportEvent(eventName: String, reason: String? = null) {
        eventReporter?.reportEventWithCheckoutModel(
            EventDTO(
                eventName = eventName,
                params = ParamsDTO(
                    reason = reason
                )
            ),
            context,
            checkoutModel
        )
    }

    /**
     * Calling this again overwrites the shown code and replaces both click listeners, since each
     * view holds only one click listener.
     */
    fun setUpView(actionCode: PaymentActionCode, onClose: () -> Unit) {
        textCode.text = actionCode.code
        initListener(
            onClose = onClose,
            actionCode = actionCode
        )
    }

    private fun initListener(
        onClose: () -> Unit,
        actionCode: PaymentActionCode
    ) {
        view.findViewById<ImageView>(R.id.imageView_close).setOnClickListener {
            // The event is sent first so it is recorded before the caller closes the screen.
            reportEvent(EventsType.paymentInstructionsForm_closed.name, "close_button")
            onClose()
        }
        buttonCopyCode.setOnClickListener {
            actionCode.code.copyToClipboard(context, true)
        }
    }
}

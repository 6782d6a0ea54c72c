/*
 * Displays a payment code, lets the user copy it, and reports analytics events for the
 * instructions screen. Construction inflates the layout, resolves the checkout model and sends a
 * viewed event. The caller then attaches view and calls setUpView, which fills in the code and
 * wires the close and copy buttons. Closing sends a closed event, then hands control back through
 * onClose.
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

class PuntoXpressScreen(private val context: Context) {

    val view: View = View.inflate(
        context,
        R.layout.screen_punto_xpress_code,
        null
    )
    private val textCode: TextView = view.findViewById(R.id.textView_code_punto_xpress)
    private val buttonCopyCode: TextView = view.findViewById(R.id.button_copy_code_punto_xpress)

    /**
     * Resolved eagerly and declared above init, so it is already assigned when the viewed event is
     * built during construction; moving init above this line would report before it is set.
     */
    private val checkoutModel: CheckoutModel = context.getInjector().get()

    /**
     * Nullable and resolved on first use, which is the init block; if no reporter is registered,
     * reportEvent skips reporting without error.
     */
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
            // Reported before onClose runs, so the event is sent even if the caller then discards
            // this screen.
            reportEvent(EventsType.paymentInstructionsForm_closed.name, "close_button")
            onClose()
        }
        buttonCopyCode.setOnClickListener {
            actionCode.code.copyToClipboard(context, true)
        }
    }
}

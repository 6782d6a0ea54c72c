/*
 * Presents a payment code the user can read and copy, and sends analytics events for the
 * instructions screen. Constructing the object inflates the layout and immediately reports a
 * viewed event with the checkout model attached. setUpView must follow to show the code and attach
 * the close and copy listeners. Close reports a closed event with reason "close_button", then
 * delegates dismissal to onClose.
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

class SencillitoScreen(private val context: Context) {

    /**
     * Inflated with a null root, so the view is not attached to any parent; the caller must add it
     * to its own hierarchy.
     */
    val view: View = View.inflate(
        context,
        R.layout.screen_secillito_code,
        null
    )
    private val textCode: TextView = view.findViewById(R.id.textView_code_sencillito)
    private val buttonCopyCode: TextView = view.findViewById(R.id.button_copy_code_sencillito)

    private val checkoutModel: CheckoutModel = context.getInjector().get()

    /**
     * Lazy and nullable: the lookup happens on the first reportEvent call, in init, and a missing
     * reporter turns every report into a no-op.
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
            // Reporting before onClose keeps the event from being lost if the callback tears the
            // screen down.
            reportEvent(EventsType.paymentInstructionsForm_closed.name, "close_button")
            onClose()
        }
        buttonCopyCode.setOnClickListener {
            actionCode.code.copyToClipboard(context, true)
        }
    }
}

/*
 * Shows a Banco Popular payment code, lets the user copy it and reports when the instructions are
 * viewed and closed. Building the object inflates the layout, resolves the checkout model and
 * reports a viewed event at once. The caller must then call setUpView to fill in the code text and
 * attach the close and copy listeners. Pressing close reports a closed event with the reason
 * "close_button" and then runs the caller's onClose.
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

class BancoPopularScreen(private val context: Context) {
    val view: View = View.inflate(context, R.layout.screen_banco_popular_code, null)
    private var textCode: TextView = view.findViewById(R.id.textView_code_banco_popular)
    private val buttonCopyCode: TextView = view.findViewById(R.id.button_copy_code_banco_popular)
    /**
     * Resolved eagerly and attached to every event this screen reports.
     */
    private var checkoutModel: CheckoutModel = context.getInjector().inject()
    /**
     * Nullable, so events are silently skipped when no reporter is injected; the first read
     * happens from init, so it is resolved during construction.
     */
    private val eventReporter: YunoEventReporter? by lazy { context.getInjector().injectOrNull() }

    /**
     * Runs after the property initializers above, so checkoutModel is already set when the viewed
     * event is built.
     */
    init {
        reportEvent(EventsType.paymentInstructionsForm_viewed.name)
    }

    /**
     * Only close events pass a reason; the viewed event sends a null closeType.
     */
    private fun reportEvent(eventName: String, reason: String? = null) {
        eventReporter?.reportEventWithCheckoutModel(
            EventDTO(
                name = eventName,
                params = ParamsDTO(
                    closeType = reason
                )
            ), context, checkoutModel
        )
    }

    /**
     * Calling this again replaces both click listeners, because setOnClickListener keeps only the
     * latest one.
     */
    fun setUpView(actionCode: PaymentActionCode, onClose: () -> Unit) {
        textCode.text = actionCode.code

        initListener(onClose, actionCode)
    }

    private fun initListener(onClose: () -> Unit, actionCode: PaymentActionCode) {
        view.findViewById<ImageView>(R.id.imageView_close).setOnClickListener {
            reportEvent(EventsType.paymentInstructionsForm_closed.name, "close_button")
            onClose()
        }
        // Copies the code captured at setup, not the current text of textCode.
        buttonCopyCode.setOnClickListener { actionCode.code.copyToClipboard(context, true) }
    }
}

/*
 * Shows a payment code and a merchant reference from a payment action, and lets the user copy
 * either one or close the screen. Construction inflates the layout and reports the viewed event.
 * setUpView then fills both texts and attaches the click listeners, so it must run before the
 * buttons do anything.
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

class PagoAlPasoCodeScreen(private val context: Context) {

    val view: View = View.inflate(context, R.layout.screen_pago_al_paso, null)

    private var textCode: TextView = view.findViewById(R.id.textView_code)
    private var textCodeMerchant: TextView = view.findViewById(R.id.textView_code_merchant)
    private val buttonCopyCode: TextView = view.findViewById(R.id.button_copy_code)
    private val buttonCopyCodeMerchant: TextView = view.findViewById(R.id.button_copy_code_merchant)
    private var checkoutModel: CheckoutModel = getInjector(context).get()
    /**
     * Looked up lazily with getOrNull; when no reporter is registered, the events are skipped.
     */
    private val eventReporter by lazy { getInjector(context).getOrNull<YunoEventReporter>() }

    init {
        reportEvent(EventsType.paymentInstructionsForm_viewed.name)
    }

    private fun reportEvent(eventName: String, reason: String? = null) {
        eventReporter?.reportEventWithCheckoutModel(
            event = EventDTO(
                type = eventName,
                params = ParamsDTO(closeReason = reason)
            ),
            context = context,
            checkoutModel = checkoutModel
        )
    }

    /**
     * The listeners capture this actionCode, so calling setUpView again replaces them with
     * listeners that copy the new values.
     */
    fun setUpView(actionCode: PaymentActionCode, onClose: () -> Unit) {
        textCode.text = actionCode.code
        textCodeMerchant.text = actionCode.reference
        initListener(onClose, actionCode)
    }

    private fun initListener(onClose: () -> Unit, response: PaymentActionCode) {
        // The close icon is looked up on each call instead of being kept as a field.
        view.findViewById<ImageView>(R.id.imageView_close).setOnClickListener {
            // The close event carries "close_button" as its reason before the caller's onClose
            // runs.
            reportEvent(EventsType.paymentInstructionsForm_closed.name, "close_button")
            onClose()
        }
        buttonCopyCode.setOnClickListener {
            response.code.copyToClipboard(context, true)
        }
        buttonCopyCodeMerchant.setOnClickListener {
            response.reference.copyToClipboard(context, false)
        }
    }
}

/*
 * Shows a payment code and a merchant reference from a PaymentActionCode, with a button to copy
 * each to the clipboard and a close icon. Constructing the screen reports a viewed event. Closing
 * reports a closed event with the reason close_button and then calls the caller's onClose.
 * setUpView must be called after construction to fill the texts and attach the listeners.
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

internal class AlfamartCodeScreen(private val context: Context) {

    /**
     * Inflated with no parent view, so it is attached only where the caller places it.
     */
    val view: View = View.inflate(context, R.layout.screen_alfamart_code, null)

    /**
     * Resolved lazily on the first event and may be null, in which case reportEvent sends nothing.
     */
    private val eventReporter: YunoEventReporter? by lazy { getInjector(context).injectOrNull<YunoEventReporter>() }
    private var textCode: TextView = view.findViewById(R.id.textView_code)
    private var textCodeMerchant: TextView = view.findViewById(R.id.textView_code_merchant)
    private val buttonCopyCode: TextView = view.findViewById(R.id.button_copy_code)
    private val buttonCopyCodeMerchant: TextView = view.findViewById(R.id.button_copy_code_merchant)
    private var checkoutModel = getInjector(context).inject<CheckoutModel>()

    /**
     * Runs after the property initializers above, so checkoutModel is already set when the viewed
     * event is sent.
     */
    init {
        reportEvent(EventsType.paymentInstructionsForm_viewed.name)
    }

    private fun reportEvent(eventName: String, reason: String? = null) {
        eventReporter?.reportEventWithCheckoutModel(
            EventDTO(
                action = eventName,
                params = ParamsDTO(reason = reason)
            ),
            context,
            checkoutModel
        )
    }

    fun setUpView(actionCode: PaymentActionCode, onClose: () -> Unit) {
        textCode.text = actionCode.code
        textCodeMerchant.text = actionCode.reference
        initListener(onClose, actionCode)
    }

    private fun initListener(onClose: () -> Unit, actionCode: PaymentActionCode) {
        view.findViewById<ImageView>(R.id.imageView_close).setOnClickListener {
            reportEvent(EventsType.paymentInstructionsForm_closed.name, "close_button")
            onClose()
        }
        // The two copy buttons differ only in the text copied and the boolean flag passed to
        // copyToClipboard.
        buttonCopyCode.setOnClickListener { actionCode.code.copyToClipboard(context, true) }
        buttonCopyCodeMerchant.setOnClickListener { actionCode.reference.copyToClipboard(context, false) }
    }
}

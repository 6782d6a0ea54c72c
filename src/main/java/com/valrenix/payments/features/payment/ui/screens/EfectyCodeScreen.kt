/*
 * Shows a payment code and a merchant reference, each with a copy button, plus a close button, and
 * reports analytics events. The views are found at construction, and setUpView fills in the texts
 * and wires the listeners. A viewed event is sent when the screen is built, and a closed event
 * with a reason is sent when it is dismissed. When the injector has no reporter, no events are
 * sent.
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

class EfectyCodeScreen(private val context: Context) {
    private var textCode: TextView
    private val buttonCopyCode: TextView
    private var textCodeMerchant: TextView
    private val buttonCopyCodeMerchant: TextView
    val view: View = View.inflate(context, R.layout.screen_efecty_code, null)

    /**
     * Declared above the first init block so that it is already set when that block reports the
     * viewed event.
     */
    private val checkoutModel = getInjector(context).get<CheckoutModel>()

    private val eventReporter by lazy {
        // getOrNull lets the screen work without a reporter bound; reportEvent then does nothing.
        getInjector(context).getOrNull<YunoEventReporter>()
    }

    init {
        // Runs once per instance, at construction, before setUpView.
        reportEvent(EventsType.paymentInstructionsForm_viewed.name)
    }

    private fun reportEvent(
            eventName: String,
            reason: String? = null
    ) {
        eventReporter?.reportEventWithCheckoutModel(
                event = EventDTO(
                        eventName = eventName,
                        params = ParamsDTO(reason = reason)
                ),
                context = context,
                checkoutModel = checkoutModel
        )
    }

    init {
        textCode = view.findViewById(R.id.textView_code)
        textCodeMerchant = view.findViewById(R.id.textView_code_merchant)

        buttonCopyCode = view.findViewById(R.id.button_copy_code)
        buttonCopyCodeMerchant = view.findViewById(R.id.button_copy_code_merchant)
    }

    fun setUpView(actionCode: PaymentActionCode, onClose: () -> Unit) {

        textCode.text = actionCode.code
        textCodeMerchant.text = actionCode.reference

        initListener(onClose, actionCode)
    }

    private fun initListener(onClose: () -> Unit, actionCode: PaymentActionCode) {
        view.findViewById<ImageView>(R.id.imageView_close).setOnClickListener {
            // Only the close button reports a reason; other ways of dismissing the screen send no
            // closed event.
            reportEvent(EventsType.paymentInstructionsForm_closed.name, reason = "close_button")
            onClose.invoke()
        }

        buttonCopyCode.setOnClickListener {
            // The code and the reference are copied with different isCode flags, so each copy is
            // handled according to that flag.
            actionCode.code.copyToClipboard(context, isCode = true)
        }

        buttonCopyCodeMerchant.setOnClickListener {
            actionCode.reference.copyToClipboard(context, isCode = false)
        }
    }
}

/*
 * Shows a payment code and a merchant reference, each with a copy button, plus a close icon. The
 * layout is inflated and its views are looked up at construction, and creating the screen reports
 * a viewed event. setUpView then fills both texts and wires the listeners. Events go through an
 * optional injected reporter, and each carries the injected checkout model.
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

internal class PuntoPagoCodeScreen(
    private val context: Context,
) {

    val view: View = View.inflate(context, R.layout.screen_punto_pago_code, null)

    private var textCode: TextView = view.findViewById(R.id.textView_code)
    private var textCodeMerchant: TextView = view.findViewById(R.id.textView_code_merchant)
    private val buttonCopyCode: TextView = view.findViewById(R.id.button_copy_code)
    private val buttonCopyCodeMerchant: TextView = view.findViewById(R.id.button_copy_code_merchant)
    private var checkoutModel: CheckoutModel = context.getInjector().getObject()
    /**
     * The reporter is looked up lazily as an optional object. When it is absent, reportEvent
     * silently sends nothing.
     */
    private val eventReporter by lazy {
        context.getInjector().getOptionalObject<YunoEventReporter>()
    }

    /**
     * The optional reason is sent as the event's status parameter and is null unless a caller
     * passes one.
     */
    private fun reportEvent(eventName: String, reason: String? = null) {
        eventReporter?.reportEventWithCheckoutModel(
            event = EventDTO(
                name = eventName,
                params = ParamsDTO(
                    status = reason
                )
            ),
            context = context,
            checkoutModel = checkoutModel
        )
    }

    /**
     * This init block runs after the property initializers above it, so the view, checkoutModel
     * and reporter delegate already exist when the viewed event is sent.
     */
    init {
        reportEvent(EventsType.paymentInstructionsForm_viewed.name)
    }

    fun setUpView(actionCode: PaymentActionCode, onClose: () -> Unit) {
        textCode.text = actionCode.code
        textCodeMerchant.text = actionCode.reference
        initListener(onClose, actionCode)
    }

    /**
     * Closing reports the closed event with reason "close_button" before calling onClose. The two
     * copy buttons differ only in the text copied and the isCode flag: true for the code and false
     * for the reference.
     */
    private fun initListener(onClose: () -> Unit, actionCode: PaymentActionCode) {
        view.findViewById<ImageView>(R.id.imageView_close).setOnClickListener {
            reportEvent(EventsType.paymentInstructionsForm_closed.name, "close_button")
            onClose()
        }
        buttonCopyCode.setOnClickListener { actionCode.code.copyToClipboard(context, isCode = true) }
        buttonCopyCodeMerchant.setOnClickListener { actionCode.reference.copyToClipboard(context, isCode = false) }
    }
}

/*
 * Shows an Argentine bank transfer code in the CVU field, lets the user copy it and reports view
 * and close events. Construction inflates the layout, resolves the checkout model and reports a
 * viewed event right away. The caller must then call setUpView, which attaches the listeners and
 * fills in the code text. Both the copy button and the text use the same actionCode.code. A close
 * tap reports a closed event tagged "close_button" before running onClose.
 */
package com.valrenix.payments.features.payment.ui.screens

import android.content.Context
import android.view.View
import android.widget.Button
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

class BankTransferARCodeScreen(private val context: Context) {
    val view: View = View.inflate(context, R.layout.screen_bank_transfer_ar, null)
    private val textViewCvuCode: TextView = view.findViewById(R.id.textView_cvu)
    /**
     * Initialized before init runs, so the viewed event reported there already carries this model.
     */
    private var checkoutModel: CheckoutModel = context.getInjector().inject()
    /**
     * Lazy and nullable: if the injector has no reporter, reportEvent does nothing; the first read
     * is in init.
     */
    private val eventReporter: YunoEventReporter? by lazy { context.getInjector().injectOrNull() }

    init {
        reportEvent(EventsType.paymentInstructionsForm_viewed.name)
    }

    /**
     * The reason goes into closeType and stays null for the viewed event.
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
     * The listeners are attached before the text is set; the order does not matter, because
     * neither step reads the other's result.
     */
    fun setUpView(actionCode: PaymentActionCode, onClose: () -> Unit) {
        initListener(onClose, actionCode)
        setUpCode(actionCode)
    }

    private fun initListener(onClose: () -> Unit, action: PaymentActionCode) {
        // Reports the closed event first, so it is sent even if onClose detaches or destroys this
        // view.
        view.findViewById<View>(R.id.imageView_close).setOnClickListener {
            reportEvent(EventsType.paymentInstructionsForm_closed.name, "close_button")
            onClose()
        }

        // The copy button is looked up here rather than kept as a field; it copies the code
        // captured when setUpView was called.
        view.findViewById<Button>(R.id.button_copy_cvu)
            .setOnClickListener { copyPaymentCode(context, action.code) }
    }

    private fun copyPaymentCode(context: Context, actionCode: String) {
        actionCode.copyToClipboard(context, true)
    }

    private fun setUpCode(actionCode: PaymentActionCode) {
        textViewCvuCode.text = actionCode.code
    }
}

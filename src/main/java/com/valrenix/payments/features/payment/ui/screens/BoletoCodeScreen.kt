/*
 * Shows a boleto payment code as text and as an image, lets the user copy the code and reports
 * view and close events. Construction inflates the layout, resolves the checkout model and reports
 * a viewed event. setUpView then attaches the close and copy listeners, sets the code text and
 * fills the image. For the image, setUpBarCode chooses between a barcode drawn locally from the
 * code and an image loaded by Glide from imageValue. Closing reports a closed event tagged
 * "close_button" before running the caller's onClose.
 */
package com.valrenix.payments.features.payment.ui.screens

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.valrenix.components.extensions.copyToClipboard
import com.valrenix.components.extensions.generateBarcode
import com.valrenix.payments.R
import com.valrenix.payments.core.useCases.EventsType
import com.valrenix.payments.core.useCases.YunoEventReporter
import com.valrenix.payments.di.getInjector
import com.valrenix.payments.features.payment.models.CheckoutModel
import com.valrenix.payments.features.payment.models.PaymentActionCode
import com.valrenix.payments.network.services.core.models.EventDTO
import com.valrenix.payments.network.services.core.models.ParamsDTO

class BoletoCodeScreen(private val context: Context) {
    val view: View = View.inflate(context, R.layout.screen_boleto, null)
    /**
     * Holds either the locally generated barcode or the image loaded from imageValue, whichever
     * setUpBarCode chooses.
     */
    private val imageQr: ImageView = view.findViewById(R.id.imageView_code_QR)
    private val textCode: TextView = view.findViewById(R.id.textView_pin_code)
    private var checkoutModel: CheckoutModel = context.getInjector().inject()
    /**
     * Resolved on first use, which is the init block's reportEvent call; when null, no events are
     * sent.
     */
    private val eventReporter: YunoEventReporter? by lazy { context.getInjector().injectOrNull() }

    /**
     * Relies on checkoutModel being initialized above; this block must stay below that property.
     */
    init {
        reportEvent(EventsType.paymentInstructionsForm_viewed.name)
    }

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

    fun setUpView(actionCode: PaymentActionCode, onClose: () -> Unit) {
        // Only the code string is passed on, so the copy action never sees imageValue.
        initListener(onClose, actionCode.code)
        setUpCode(actionCode)
        setUpBarCode(actionCode)
    }


    private fun initListener(onClose: () -> Unit, actionCode: String) {
        view.findViewById<View>(R.id.imageView_close).setOnClickListener {
            reportEvent(EventsType.paymentInstructionsForm_closed.name, "close_button")
            onClose()
        }

        // The copy control is an ImageView in this layout, unlike the text button on the other
        // screens.
        view.findViewById<ImageView>(R.id.button_boleto_copy_code)
            .setOnClickListener { copyPaymentCode(context, actionCode) }
    }

    private fun copyPaymentCode(context: Context, actionCode: String) {
        actionCode.copyToClipboard(context, true)
    }

    private fun setUpCode(actionCode: PaymentActionCode) {
        textCode.text = actionCode.code
    }

    /**
     * Both null and "" count as missing; for example, imageValue = "" still produces a barcode
     * drawn from actionCode.code.
     */
    private fun setUpBarCode(actionCode: PaymentActionCode) {
        // Without a provided image, the barcode is generated locally from the code
        if (actionCode.imageValue.isNullOrEmpty()) {
            val bitmap = generateBarcode(context, actionCode.code)
            imageQr.setImageBitmap(bitmap)
        } else {
            // Glide loads asynchronously, so the image may appear after setUpView returns;
            // override(700, 700) asks for a 700 by 700 pixel target size.
            Glide.with(context)
                .load(actionCode.imageValue)
                .apply(RequestOptions().override(700, 700))
                .into(imageQr)
        }

    }
}

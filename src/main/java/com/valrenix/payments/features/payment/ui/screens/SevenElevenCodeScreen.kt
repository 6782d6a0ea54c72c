/*
 * Shows a payment code as text plus an image, with copy and close buttons and no event reporting.
 * setUpView wires the listeners first, then sets the text and the image. The image is either
 * loaded from the image value carried by the action code or, when that is missing, generated
 * locally from the code itself.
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
import com.valrenix.payments.features.payment.models.PaymentActionCode

class SevenElevenCodeScreen(private val context: Context) {

    val view: View = View.inflate(context, R.layout.screen_seven_eleven, null)
    private val imageQr: ImageView = view.findViewById(R.id.imageView_code_QR)
    private val textCode: TextView = view.findViewById(R.id.textView_pin_code)

    fun setUpView(actionCode: PaymentActionCode, onClose: () -> Unit) {
        initListener(
            onClose = onClose,
            actionCode = actionCode.code
        )
        setUpCode(actionCode = actionCode)
        setUpBarCode(actionCode = actionCode)
    }

    private fun initListener(
        onClose: () -> Unit,
        actionCode: String
    ) {
        view.findViewById<View>(R.id.imageView_close).setOnClickListener {
            onClose()
        }
        view.findViewById<ImageView>(R.id.button_boleto_copy_code).setOnClickListener {
            // Copies the code string captured when setUpView was called, not whatever textCode
            // currently shows.
            copyPaymentCode(context = context, actionCode = actionCode)
        }
    }

    private fun copyPaymentCode(context: Context, actionCode: String) {
        actionCode.copyToClipboard(context, true)
    }

    private fun setUpCode(actionCode: PaymentActionCode) {
        textCode.text = actionCode.code
    }

    private fun setUpBarCode(actionCode: PaymentActionCode) {
        // Null and empty both fall back to local generation: an imageValue of "" or null produces
        // a bitmap from actionCode.code, while any other value is handed to Glide.
        if (actionCode.imageValue.isNullOrEmpty()) {
            val bitmap = context.generateBarcode(actionCode.code)
            imageQr.setImageBitmap(bitmap)
        } else {
            // Glide loads asynchronously, so the image may appear after setUpView returns; the
            // request is resized to 700 by 700 pixels.
            Glide.with(context)
                .load(actionCode.imageValue)
                .apply(
                    RequestOptions().override(700, 700)
                )
                .into(imageQr)
        }
    }
}

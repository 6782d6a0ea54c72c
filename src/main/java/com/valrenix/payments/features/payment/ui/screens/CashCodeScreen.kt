/*
 * Builds a cash-payment code screen from one inflated layout. Construction inflates the view,
 * resolves the checkout model and reports a viewed event. The caller then calls setUpView with a
 * payment action code and a close callback. The provider type picks which container is shown and
 * which texts are set, and an ARCUS code is also drawn as a QR bitmap. Two tab-like labels switch
 * between the instruction list and an image by toggling visibility, underlines and text colors,
 * and events go through an optional reporter.
 */
package com.valrenix.payments.features.payment.ui.screens

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.valrenix.components.extensions.generateQrCode
import com.valrenix.payments.R
import com.valrenix.payments.core.useCases.EventsType
import com.valrenix.payments.core.useCases.YunoEventReporter
import com.valrenix.payments.di.getInjector
import com.valrenix.payments.features.payment.models.CheckoutModel
import com.valrenix.payments.features.payment.models.PaymentActionCode
import com.valrenix.payments.network.services.core.models.EventDTO
import com.valrenix.payments.network.services.core.models.ParamsDTO

private const val PROVIDER_ARCUS = "ARCUS"

private const val PROVIDER_PAYMENTEZ = "PAYMENTEZ"

internal class CashCodeScreen(private val context: Context) {

    /**
     * Inflated with no parent, so the caller must attach the view returned by getView.
     */
    private val view: View = View.inflate(context, R.layout.screen_arcus_cash, null)

    private val arcusContainer: ConstraintLayout = view.findViewById(R.id.constraintLayout_code_container)
    private val redPayContainer: LinearLayout = view.findViewById(R.id.constraintLayout_code_container_redpay)
    private val toolbarTitle: TextView = view.findViewById(R.id.textView_otp_toolbar_title)
    private val buttonFinalize: View = view.findViewById(R.id.button_finalize)
    private val imageQr: ImageView = view.findViewById(R.id.imageView_code_QR)
    private val textCodeArcus: TextView = view.findViewById(R.id.textView_code_arcus)
    private val textCodeRedPay: TextView = view.findViewById(R.id.textView_code_redPay)
    private val textInstructions: TextView = view.findViewById(R.id.textView_instructions)
    private val textRed: TextView = view.findViewById(R.id.textView_red)
    private val linearInstructions: LinearLayout = view.findViewById(R.id.constraintLayout_instructions)
    private val imageRedPay: ImageView = view.findViewById(R.id.imageView_redPay)
    private val viewUnderlinesIns: View = view.findViewById(R.id.view_underline_instructions)
    private val viewUnderlinesRed: View = view.findViewById(R.id.view_underline_redPay)

    /**
     * Fetched eagerly at construction, so the injector must already provide a CheckoutModel when
     * this screen is created.
     */
    private var checkoutModel: CheckoutModel = context.getInjector().get<CheckoutModel>()

    /**
     * Lazy and nullable: the first reportEvent resolves it, and when getOrNull yields null every
     * report becomes a no-op.
     */
    private val eventReporter: YunoEventReporter? by lazy {
        context.getInjector().getOrNull()
    }

    init {
        // Runs during construction, so the viewed event is sent even if setUpView is never called.
        reportEvent(EventsType.paymentInstructionsForm_viewed.name)
    }

    fun getView(): View = view

    /**
     * reason defaults to null; within this class only the back button passes one.
     */
    private fun reportEvent(eventName: String, reason: String? = null) {
        eventReporter?.reportEventWithCheckoutModel(
            EventDTO(
                event = eventName,
                params = ParamsDTO(reason = reason)
            ),
            context,
            checkoutModel = checkoutModel
        )
    }

    fun setUpView(actionCode: PaymentActionCode, onClose: () -> Unit) {
        setUpViewByProvider(actionCode)
        initListener(onClose)
    }

    private fun initListener(onClose: () -> Unit) {
        // The finalize button closes without reporting an event, unlike the back button below.
        buttonFinalize.setOnClickListener {
            onClose()
        }
        view.findViewById<View>(R.id.imageView_back).setOnClickListener {
            reportEvent(EventsType.paymentInstructionsForm_closed.name, "close_button")
            onClose()
        }

        textInstructions.setOnClickListener {
            changeTextIns()
        }

        textRed.setOnClickListener {
            changeTextRed()
        }
    }

    private fun setUpViewByProvider(actionCode: PaymentActionCode) {
        // Any other provider type matches no branch, so neither container is made visible and the
        // title and texts keep their layout values, though listeners are still attached.
        when (actionCode.providerType) {
            PROVIDER_ARCUS -> setUpViewForArcus(actionCode)
            PROVIDER_PAYMENTEZ -> setUpViewForRedPay(actionCode)
        }
    }

    private fun setUpViewForArcus(actionCode: PaymentActionCode) {
        arcusContainer.visibility = View.VISIBLE
        // The same code string is encoded into the QR image and also shown as text; the hex color
        // string is passed straight to the QR generator.
        val bitmap = actionCode.code.generateQrCode("#F9FAFC")

        imageQr.setImageBitmap(bitmap)

        toolbarTitle.text = context.getString(R.string.payment_cash_arcus_title)
        textRed.text = context.getString(R.string.payment_cash_arcus_red)
        textCodeArcus.text = actionCode.code
    }

    /**
     * Unlike the ARCUS branch, no QR image is produced here.
     */
    private fun setUpViewForRedPay(actionCode: PaymentActionCode) {
        redPayContainer.visibility = View.VISIBLE
        textRed.text = context.getString(R.string.payment_cash_redPay_red)
        toolbarTitle.text = context.getString(R.string.payment_cash_redPay_title)
        textCodeRedPay.text = actionCode.code
    }

    /**
     * changeTextIns and changeTextRed mirror each other: each shows its own underline and content,
     * hides the other's, and colors its own label neutral_b and the other grey_5, so repeated taps
     * on the same label leave the state unchanged.
     */
    private fun changeTextIns() {
        viewUnderlinesRed.visibility = View.GONE
        viewUnderlinesIns.visibility = View.VISIBLE
        linearInstructions.visibility = View.VISIBLE
        imageRedPay.visibility = View.GONE
        textInstructions.setTextColor(ContextCompat.getColor(context, R.color.neutral_b))
        textRed.setTextColor(ContextCompat.getColor(context, R.color.grey_5))
    }

    private fun changeTextRed() {
        viewUnderlinesIns.visibility = View.GONE
        viewUnderlinesRed.visibility = View.VISIBLE
        linearInstructions.visibility = View.GONE
        imageRedPay.visibility = View.VISIBLE
        textRed.setTextColor(ContextCompat.getColor(context, R.color.neutral_b))
        textInstructions.setTextColor(ContextCompat.getColor(context, R.color.grey_5))
    }
}

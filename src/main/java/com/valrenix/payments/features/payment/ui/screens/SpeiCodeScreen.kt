/*
 * Builds a SPEI payment-instructions view from an inflated layout that shows a payment code and a
 * styled amount line, and lets the user copy the code to the clipboard. Construction resolves the
 * checkout model at once and reports a viewed event from init, so the injector must already hold
 * that model. The event reporter is only looked up on the first report. Callers then pass a
 * PaymentActionCode and a close callback to setUpView, which fills the texts and wires the close
 * icon. Each event sent through reportEvent carries the checkout model.
 */
package com.valrenix.payments.features.payment.ui.screens

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.style.TextAppearanceSpan
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.valrenix.payments.R
import com.valrenix.payments.core.useCases.EventsType
import com.valrenix.payments.core.useCases.YunoEventReporter
import com.valrenix.payments.di.getInjector
import com.valrenix.payments.features.payment.models.CheckoutModel
import com.valrenix.payments.features.payment.models.PaymentActionCode
import com.valrenix.payments.network.services.core.models.EventDTO
import com.valrenix.payments.network.services.core.models.ParamsDTO

class SpeiCodeScreen(private val context: Context) {

    /**
     * Inflated with no parent, so the view is only displayed once a caller adds it to a hierarchy.
     */
    val view: View = View.inflate(context, R.layout.screen_spei_pin_code, null)
    private val textViewPinCode: TextView = view.findViewById(R.id.textView_spei_code)
    private val textViewMessage: TextView = view.findViewById(R.id.textView_message)
    private val textViewAmount: TextView = view.findViewById(R.id.textView_amount)
    private val buttonCopyCode: Button = view.findViewById(R.id.button_spei_copy_code)

    // Resolved from the injector: stored instance, then creator (cached), then factory; required
    private var checkoutModel: CheckoutModel = getInjector(context).let { injector ->
        val name = CheckoutModel::class.java.name
        // A creator's result is stored under the class name, so later lookups reuse it, while a
        // factory yields a new object on each lookup. A missing model throws here, before init
        // reports anything.
        when {
            injector.instances.containsKey(name) -> injector.instances[name] as CheckoutModel
            injector.creators.containsKey(name) -> {
                val instance = injector.creators[name]!!.invoke()
                injector.instances[name] = instance
                instance as CheckoutModel
            }
            injector.factories.containsKey(name) -> injector.factories[name]!!.invoke() as CheckoutModel
            else -> throw Exception("Object not injected ${CheckoutModel::class.java.canonicalName}")
        }
    }

    // Optional dependency: null when nothing is registered for it
    private val eventReporter: YunoEventReporter? by lazy {
        val injector = getInjector(context)
        val name = YunoEventReporter::class.java.name
        when {
            // The nullable cast lets a stored null pass through as null instead of failing.
            injector.instances.containsKey(name) -> injector.instances[name] as YunoEventReporter?
            injector.creators.containsKey(name) -> {
                val instance = injector.creators[name]!!.invoke()
                injector.instances[name] = instance
                instance as YunoEventReporter?
            }
            injector.factories.containsKey(name) -> injector.factories[name]!!.invoke() as YunoEventReporter?
            else -> null
        }
    }

    /**
     * Does nothing when no reporter is registered. Only the close event passes a reason; the other
     * events send null.
     */
    private fun reportEvent(eventName: String, reason: String? = null){
        eventReporter?.reportEventWithCheckoutModel(
            EventDTO(
                eventType = eventName,
                params = ParamsDTO(
                    reason = reason
                )
            ),
            context,
            checkoutModel
        )
    }

    /**
     * This block runs after the checkoutModel initializer because it is declared below it. Moving
     * it above would call reportEvent before checkoutModel is assigned.
     */
    init {
        reportEvent(EventsType.paymentInstructionsForm_viewed.name)
        buttonCopyCode.setOnClickListener { copyPaymentCode(context)  }
    }

    private fun copyPaymentCode(context: Context) {
        reportEvent(EventsType.paymentInstructionsForm_codeCopied.name)
        // Casting to a nullable type means a missing clipboard service skips the copy, but the
        // message is still shown.
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        val clip = ClipData.newPlainText("Spei Pin Code", textViewPinCode.text)
        clipboard?.setPrimaryClip(clip)
        showMessage()
    }

    private fun showMessage() {
        textViewMessage.visibility = View.VISIBLE
        // Each tap posts its own hide callback and none are cancelled, so after quick repeated
        // taps the message hides 2000 ms after the first tap.
        Handler(Looper.getMainLooper()).postDelayed({ textViewMessage.visibility = View.GONE }, 2000L)
    }

    fun setUpView(actionCode: PaymentActionCode, onClose: () -> Unit) {
        textViewPinCode.text = actionCode.code
        // A TextView runs marquee scrolling only while it is selected.
        textViewPinCode.isSelected = true
        // For example, amount 150.5 and currency MXN give "150.5 MXN", using the amount's string
        // form.
        textViewAmount.text = getAmountString("${actionCode.amount} ${actionCode.currency}")
        view.findViewById<ImageView>(R.id.imageView_close).setOnClickListener {
            reportEvent(EventsType.paymentInstructionsForm_closed.name, "close_button")
            onClose()
        }
    }

    /**
     * Uses a regular style for the instruction text and a bold style for the amount. With a
     * 10-character instruction and amount "150.5 MXN", the first span covers 0..10 and the second
     * covers 10..20. Each span is exclusive at its end, so text appended later does not pick up
     * the earlier style.
     */
    private fun getAmountString(amount: String): SpannableStringBuilder {
        val ssb = SpannableStringBuilder()
        var textAppearanceSpan = TextAppearanceSpan(context, R.style.TextBody_NeutralB)
        var start = ssb.length
        ssb.append(context.getString(R.string.spei_fourth_instruction))
        ssb.setSpan(textAppearanceSpan, start, ssb.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        textAppearanceSpan = TextAppearanceSpan(context, R.style.TextBody_NeutralB_Bold)
        start = ssb.length
        // The leading space falls inside the bold span.
        ssb.append(" $amount")
        ssb.setSpan(textAppearanceSpan, start, ssb.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        return ssb
    }
}

/*
 * Builds a bank-transfer instructions view that shows a payment code and an image loaded with
 * Glide, with controls to close it and to copy the code. Construction resolves the checkout model
 * at once and reports a viewed event. The event reporter is looked up lazily on the first report.
 * setUpView must be called to fill the code, load the image and attach both click listeners; this
 * class registers no listener before that call.
 */
package com.valrenix.payments.features.payment.ui.screens

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.valrenix.components.extensions.copyToClipboard
import com.valrenix.payments.R
import com.valrenix.payments.core.useCases.EventsType
import com.valrenix.payments.core.useCases.YunoEventReporter
import com.valrenix.payments.di.getInjector
import com.valrenix.payments.features.payment.models.CheckoutModel
import com.valrenix.payments.features.payment.models.PaymentActionCode
import com.valrenix.payments.network.services.core.models.EventDTO
import com.valrenix.payments.network.services.core.models.ParamsDTO

internal class TransferenciaCodeScreen(private val context: Context) {

    /**
     * Inflated with no parent, so a caller has to attach the view before it is shown.
     */
    val view: View = View.inflate(context, R.layout.screen_transferencia_30, null)

    private val imageQr: ImageView = view.findViewById(R.id.imageView_code_QR)
    private val textCode: TextView = view.findViewById(R.id.textView_pin_code)

    // Resolved from the injector: stored instance, then creator (cached), then factory; required
    private var checkoutModel: CheckoutModel = getInjector(context).let { injector ->
        val name = CheckoutModel::class.java.name
        // A missing model throws during construction, before the viewed event is sent. The creator
        // branch stores its result, so other screens resolving the same name get the same model.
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
            // A stored null passes through the nullable cast and leaves event reporting switched
            // off.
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
     * When no reporter is registered, the event is dropped silently.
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
     * Runs after the checkoutModel initializer because it is declared below it, so the model is
     * ready when the event is reported.
     */
    init {
        reportEvent(EventsType.paymentInstructionsForm_viewed.name)
    }

    fun setUpView(actionCode: PaymentActionCode, onClose: () -> Unit) {
        // Calling this again replaces both click listeners and reloads the image.
        initListener(onClose, actionCode.code)
        setUpCode(actionCode)
    }

    private fun initListener(onClose: () -> Unit, actionCode: String) {
        view.findViewById<View>(R.id.imageView_close).setOnClickListener {
            reportEvent(EventsType.paymentInstructionsForm_closed.name, "close_button")
            onClose()
        }
        // Unlike closing, copying reports no event.
        view.findViewById<ImageView>(R.id.button_transferencia_copy_code).setOnClickListener {
            copyPaymentCode(context, actionCode)
        }
    }

    private fun copyPaymentCode(context: Context, actionCode: String) {
        // Copies the code string captured when the listener was set, not the TextView's current
        // text.
        actionCode.copyToClipboard(context, true)
    }

    private fun setUpCode(actionCode: PaymentActionCode) {

        textCode.text = actionCode.code

        // The load is asynchronous and bound to imageQr, and override asks Glide for a 700×700
        // pixel result instead of the view's measured size.
        Glide.with(context)
            .load(actionCode.imageValue)
            .apply(RequestOptions().override(700, 700))
            .into(imageQr)
    }
}

/*
 * Builds the one-time-code entry screen of a payment. It inflates a layout, reports analytics
 * events through an optional reporter, and wires the code input, a countdown and two buttons.
 * Constructing OtpScreen reports the viewed event at once; the caller then calls setUpView with
 * the OTP action and three callbacks. setUpView starts the countdown and fills the texts and icon,
 * while the input view writes each full-length code into shared state that the continue button
 * reads. Expiry, closing and submitting each end the flow through their own callback, and closing
 * and submitting cancel the stored timer first.
 */
package com.valrenix.payments.features.payment.ui.screens

import android.content.Context
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.TextAppearanceSpan
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.valrenix.payments.R
import com.valrenix.payments.base.extensions.getYunoTag
import com.valrenix.payments.base.extensions.orZero
import com.valrenix.payments.base.extensions.plus
import com.valrenix.payments.base.extensions.toHourFormat
import com.valrenix.payments.base.extensions.toMinutes
import com.valrenix.payments.core.useCases.EventsType
import com.valrenix.payments.core.useCases.YunoEventReporter
import com.valrenix.payments.di.getInjector
import com.valrenix.payments.features.payment.models.CheckoutModel
import com.valrenix.payments.features.payment.models.PaymentActionOtp
import com.valrenix.payments.features.payment.ui.views.OtpCodeView
import com.valrenix.payments.network.services.core.models.EventDTO
import com.valrenix.payments.network.services.core.models.ParamsDTO
import java.util.Calendar
import java.util.TimeZone

class OtpScreen(val context: Context) {

    /**
     * Inflated with no parent, so the caller must add this view to a container.
     */
    val view: View = View.inflate(context, R.layout.otp_screen, null)

    /**
     * Set before the init block runs, because Kotlin runs property initializers and init blocks in
     * declaration order; reportEvent in init relies on this.
     */
    private var checkoutModel: CheckoutModel = getInjector(context).get()
    /**
     * Resolved lazily with getOrNull, so when no reporter is registered every reportEvent call
     * does nothing.
     */
    private val eventReporter by lazy { getInjector(context).getOrNull<YunoEventReporter>() }

    private val otpCodeView = view.findViewById<OtpCodeView>(R.id.otpCodeView)
    private val continueButton = view.findViewById<Button>(R.id.button_complete_otp)
    private val remainingTimeTextView = view.findViewById<TextView>(R.id.textView_otp_screen_remaining_time)
    private val otpMessage = view.findViewById<TextView>(R.id.textView_otp_screen_body)
    private val textViewPaymentType = view.findViewById<TextView>(R.id.textView_otp_toolbar_title)
    private val imageViewPaymentType = view.findViewById<ImageView>(R.id.imageView_payment_method)
    private val textViewSecurePayment = view.findViewById<TextView>(R.id.textView_secure_payment)
    private val imageViewClose = view.findViewById<ImageView>(R.id.imageView_back)
    private val textRemainingTime = context.getString(R.string.payment_pix_remaining_time)
    /**
     * Null until the input reaches full length, so the continue listener ignores taps before then.
     */
    private var otpCode: String? = null
    /**
     * Stays null when the code had already expired at setup, which is why the cancel calls use
     * safe access.
     */
    private var countDownTimer: CountDownTimer? = null

    init {
        reportEvent(EventsType.otpForm_viewed.name)
        setUpText()
    }

    private fun setUpText() {
        textViewSecurePayment.text = getYunoTag(context)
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
     * The timer goes first, so an already expired code calls onExpire before the rest of the view
     * is filled. With a 6-digit action, a 5-character entry disables continue, but otpCode keeps
     * any earlier full code.
     */
    internal fun setUpView(actionOtp: PaymentActionOtp, onContinue: (String) -> Unit, onExpire: () -> Unit, onClose: () -> Unit) {
        setUpTimer(actionOtp, onExpire)
        setDigits(actionOtp.length)
        setUpPaymentType(actionOtp)
        otpCodeView.setUpView(actionOtp.length) {
            continueButton.isEnabled = it.length == actionOtp.length
            if (it.length == actionOtp.length) {
                otpCode = it
            }
        }
        listeners(onClose, onContinue)
    }

    private fun listeners(onClose: () -> Unit, onContinue: (String) -> Unit) {
        // Cancelling stops onFinish from later reporting a close and calling onExpire after the
        // caller has left; no event is sent here.
        imageViewClose.setOnClickListener {
            countDownTimer?.cancel()
            onClose()
        }
        continueButton.setOnClickListener {
            // The submitted event is sent before the timer is cancelled and the code is handed
            // over.
            otpCode?.let { code ->
                reportEvent(EventsType.otpForm_submitted.name)
                countDownTimer?.cancel()
                onContinue(code)
            }
        }
    }

    private fun setUpPaymentType(payment: PaymentActionOtp) {
        // Lowercases, then capitalizes the first letter, so "CARD" shows as "Card".
        textViewPaymentType.text =
            payment.type.lowercase().replaceFirstChar { if (it.isLowerCase()) it.titlecase() else it.toString() }
        Glide.with(context)
            .load(payment.icon)
            .into(imageViewPaymentType)
    }

    private fun setUpTimer(payment: PaymentActionOtp, onExpire: () -> Unit) {
        val expirationTimeInMillis =
            payment.expirationTime.toMinutes() // TODO define if expiration time is in seconds or minuntes
        // Without a start date, expirationDate is null and orZero supplies the value. If the
        // expiration instant is 90000 ms after now, the countdown runs 90000 ms.
        val expirationDate = payment.startDate?.plus(expirationTimeInMillis)
        val millsDifference =
            expirationDate?.time.orZero() - Calendar.getInstance(TimeZone.getTimeZone("UTC")).time.time
        // A difference of zero or less reports the close and calls onExpire at once, with no timer
        // started.
        if (millsDifference > 0) {
            startCountDown(millsDifference, onExpire)
        } else {
            reportScreenClosed()
            onExpire()
        }
    }

    private fun setDigits(digits: Int) {
        // The digit count is the second format argument of the message
        otpMessage.text = context.getString(R.string.payment_otp_screen_body, null, digits)
    }

    private fun startCountDown(
        remaining: Long,
        onExpired: () -> Unit
    ) {
        // Ticks arrive once per second; the timer is kept so that closing the screen or submitting
        // a code cancels it.
        countDownTimer = object : CountDownTimer(remaining, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                val builder = SpannableStringBuilder()
                // The start argument reads builder.length before the append in the end argument
                // runs, since arguments are evaluated left to right. With a 14-character caption,
                // this span covers 0 to 14.
                builder.setSpan(
                    TextAppearanceSpan(
                        context,
                        R.style.TextSubTitle_NeutralB_Bold
                    ),
                    builder.length,
                    builder.append(textRemainingTime).length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                // With a 6-character appended time, this span then covers 14 to 20.
                builder.setSpan(
                    TextAppearanceSpan(
                        context,
                        R.style.TextSubTitle_Grey5_Bold
                    ),
                    builder.length,
                    builder.append(" ${millisUntilFinished.toHourFormat()}").length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )

                remainingTimeTextView.text = builder
            }

            // Follows the same path as an already expired code: closed event, then the expire
            // callback.
            override fun onFinish() {
                reportScreenClosed()
                onExpired()
            }
        }.start()
    }

    private fun reportScreenClosed() {
        reportEvent(EventsType.otpForm_closed.name)
    }
}

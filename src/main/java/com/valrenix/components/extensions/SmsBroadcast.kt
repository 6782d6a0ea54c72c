package com.valrenix.components.extensions

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.provider.Telephony
import java.lang.ref.WeakReference
import java.util.regex.Pattern

/**
 * Broadcast Receiver for SMS.
 */
class SmsBroadcast : BroadcastReceiver() {
    interface OnSmsReceivedListener {
        fun onSmsReceived(message: String)
    }

    companion object {
        /**
         * Held weakly so a registered screen is not kept alive by this receiver. Passing null
         * clears it.
         */
        private var listenerReference: WeakReference<OnSmsReceivedListener>? = null

        fun setOnSmsReceivedListener(listener: OnSmsReceivedListener?) {
            listenerReference = listener?.let { WeakReference(it) }
        }
    }

    override fun onReceive(
        context: Context,
        intent: Intent,
    ) {
        val messages = Telephony.Sms.Intents.getMessagesFromIntent(intent)
        if (messages.isNotEmpty()) {
            // Only the body of the first message part is scanned for a code.
            val message = messages[0].messageBody
            val code = extractVerificationCode(message)
            // Messages without a code never reach the listener. A listener that has been garbage
            // collected silently drops the code.
            listenerReference?.get()?.onSmsReceived(code ?: return)
        }
    }

    private fun extractVerificationCode(message: String): String? {
        // Matches the first run of at least 3 digits and takes 3, 6 or 9 of them greedily. For
        // example, "code 12345678" yields "123456".
        val pattern = Pattern.compile("\\d{3}(\\d{3}(\\d{3})?)?") // Regex to extract a 3, 6 or 9 digit code
        val matcher = pattern.matcher(message)
        return if (matcher.find()) matcher.group(0) else null
    }
}

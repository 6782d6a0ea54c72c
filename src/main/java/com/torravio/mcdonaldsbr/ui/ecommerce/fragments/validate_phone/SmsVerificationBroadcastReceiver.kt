/*
 * Listens for SMS Retriever broadcasts and passes the SMS text of a successful retrieval to a
 * callback. The owner must set onReceiveSmsMessage before a broadcast arrives, or the message goes
 * to the default empty lambda and is lost.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.validate_phone

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

class SmsVerificationBroadcastReceiver : BroadcastReceiver() {
    var onReceiveSmsMessage: (String) -> Unit = {}

    override fun onReceive(context: Context?, intent: Intent) {
        // Other actions are ignored.
        if (intent.action == SmsRetriever.SMS_RETRIEVED_ACTION) {
            val extras = intent.extras
            val status: Status? = extras?.getParcelable(SmsRetriever.EXTRA_STATUS)
            // A missing status, or any code other than SUCCESS such as a timeout, falls through
            // without calling the callback.
            when (status?.statusCode) {
                CommonStatusCodes.SUCCESS -> {
                    // Get SMS message contents
                    val message = extras?.getString(SmsRetriever.EXTRA_SMS_MESSAGE)
                    // A null message body is skipped.
                    message?.let { onReceiveSmsMessage.invoke(it) }
                }
            }
        }
    }
}

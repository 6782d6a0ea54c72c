/*
 * Lets a caller launch the payments activity with a YunoInfoPayment and receive the parcelled
 * result it returns. createIntent leaves building the intent to the activity. parseResult only
 * logs resultCode, so the outcome depends entirely on the returned intent, and a missing intent
 * gives null.
 */
package com.norvevex.mcdonalds.payments_ui.ui.yuno_integration

import android.content.Context
import android.content.Intent

import androidx.activity.result.contract.ActivityResultContract

import com.norvevex.mcdonalds.core_ui.extensions.parcelableExtra

import timber.log.Timber

class YunoPaymentsContract : ActivityResultContract<YunoInfoPayment, YunoPaymentsResult?>() {

    override fun createIntent(context: Context, input: YunoInfoPayment): Intent {
        return YunoPaymentsActivity.getIntent(context, input)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): YunoPaymentsResult? {
        // The key has to match the one under which the result was stored; if it does not, no
        // result is found.
        val yunoPaymentsResult : YunoPaymentsResult? = intent?.parcelableExtra("EXTRA_PAYMENTS_RESULT", YunoPaymentsResult::class.java)
        Timber.d("YunoFlow : YunoPaymentsContract -> $resultCode --> ${yunoPaymentsResult}")
        return yunoPaymentsResult
    }
}

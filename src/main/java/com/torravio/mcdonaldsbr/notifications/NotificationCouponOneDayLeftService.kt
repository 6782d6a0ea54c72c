/*
 * A WorkManager worker that posts a local coupon reminder. It needs a non-empty COUPON_IS_EXPIRING
 * input string and then sends a notification titled with the app name that links to "/home" and
 * has no image or custom sound.
 */
package com.torravio.mcdonaldsbr.notifications

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.torravio.mcdonaldsbr.R

class NotificationCouponOneDayLeftService(private val context: Context, private val params: WorkerParameters) : Worker(context, params) {

    override fun doWork(): Result {
        val couponExpireDate = params.inputData.getString("COUPON_IS_EXPIRING")

        // If the input is null or empty, the work ends as a failure and no notification is sent.
        if (couponExpireDate.isNullOrEmpty()) {
            return Result.failure()
        }

        NotificationGenerator(context).sendNotification(
            title = context.getString(R.string.app_name),
            description = context.getString(R.string.coupons_localnotification_send),
            action = "/home",
            image = "",
            sound = ""
        )

        return Result.success()
    }
}

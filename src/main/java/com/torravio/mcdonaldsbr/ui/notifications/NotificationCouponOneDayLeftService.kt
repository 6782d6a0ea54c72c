package com.torravio.mcdonaldsbr.ui.notifications

import android.content.Context
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.torravio.mcdonaldsbr.notifications.NotificationCouponOneDayLeftService
import java.util.concurrent.TimeUnit

/**
 * Identifies expiring-coupon notifications; changing it can stop matching notifications created
 * under the old value.
 */
private const val COUPON_IS_EXPIRING = "COUPON_IS_EXPIRING"

/**
 * Enqueues the expiring-coupon notification [hoursFromNow] hours from now, tagged with the coupon
 * code; the worker reads the code under [COUPON_IS_EXPIRING]. Each call enqueues new work.
 */
fun Context.scheduleCouponJob(couponCode: String, hoursFromNow: Int) {
    val input = Data.Builder().putString(COUPON_IS_EXPIRING, couponCode).build()
    val request = OneTimeWorkRequest.Builder(NotificationCouponOneDayLeftService::class.java)
        .setInputData(input)
        .setInitialDelay(hoursFromNow.toLong(), TimeUnit.HOURS)
        .addTag(couponCode)
        .build()
    WorkManager.getInstance(this).enqueue(request)
}

/*
 * Base activity for coupon screens that sends the coupons menu item to a shared helper and only
 * lets identified users reach their coupon list. Anonymous users get an alert instead; confirming
 * it opens the login/register destination in MainActivity and closes this activity. Subclasses
 * call setMustScheduleNotification with a delivered coupon to queue a one-off WorkManager job. The
 * job carries the coupon code and fires the day before expiry at a fixed hour.
 */
package com.torravio.mcdonaldsbr.oldApp.modules.coupons

import android.view.MenuItem
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkRequest
import com.torravio.domain.campaign.CouponGenerated
import com.torravio.mcdonalds.core.settings.Preferences
import com.torravio.mcdonalds.core.utils.hoursFromNow
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.extensions.showSystemUI
import com.torravio.mcdonaldsbr.oldApp.actions.ActionShowAlertAnonymousUser
import com.torravio.mcdonaldsbr.ui.activities.main.MainActivity
import com.torravio.mcdonaldsbr.ui.dialogs.DialogManager
import com.torravio.mcdonaldsbr.notifications.NotificationCouponOneDayLeftService
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@AndroidEntryPoint
abstract class MyCouponMenuActivity : Hilt_MyCouponMenuActivity() {

    @Inject
    lateinit var myCouponMenuFunctionality: MyCouponMenuFunctionality

    @Inject
    lateinit var preferences: Preferences

    @Inject
    lateinit var dialogManager: DialogManager

    @Inject
    lateinit var actionShowAlertAnonymousUser: ActionShowAlertAnonymousUser

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The helper decides whether the item is handled; the lambda supplies the navigation it
        // may run.
        return myCouponMenuFunctionality.onOptionsItemSelected(item) {
            navigateToMyCouponsView()
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // System UI is shown again each time the window regains focus.
        if (hasFocus) showSystemUI()
    }

    private fun navigateToMyCouponsView() {
        if (preferences.isIdentifiedUser) {
            myCouponMenuFunctionality.navigateToMyCouponsView(this)
        } else {
            actionShowAlertAnonymousUser.showAlertAnonymousUser(this, {
                MainActivity.Navigator.open(
                    this,
                    R.id.loginRegisterFragment
                )
                finish()
            }, {})
        }
    }

    fun setMustScheduleNotification(couponGenerated: CouponGenerated) {
        // Only delivered coupons get a reminder; a missing expiration date or code silently skips
        // scheduling.
        if (couponGenerated.deliveredAtToZero != null) {
            val expirationDate = couponGenerated.expirationDateToZero ?: return
            val code = couponGenerated.code ?: return
            // Notify on the day before expiration, at HOUR_OF_DAY o'clock
            val calendar = Calendar.getInstance().apply {
                time = expirationDate
                set(Calendar.HOUR_OF_DAY, HOUR_OF_DAY)
                // An expiration at midnight on day N becomes day N−1 at 10:00, with minutes and
                // seconds kept from the expiration time.
                add(Calendar.DAY_OF_YEAR, -1)
            }
            scheduleJob(code, calendar.time.hoursFromNow())
        }
    }

    private fun scheduleJob(couponCode: String, hoursDelay: Int) {
        // The worker must read the code under this same key.
        val inputData = Data.Builder()
            .putString("COUPON_IS_EXPIRING", couponCode)
            .build()

        // Tagging with the coupon code lets this work be queried or cancelled per coupon; each
        // call enqueues a new request.
        val uploadWorkRequest: WorkRequest =
            OneTimeWorkRequest.Builder(NotificationCouponOneDayLeftService::class.java)
                .setInputData(inputData)
                .setInitialDelay(hoursDelay.toLong(), TimeUnit.HOURS)
                .addTag(couponCode)
                .build()

        WorkManager
            .getInstance(this)
            .enqueue(uploadWorkRequest)
    }

    companion object {
        /**
         * Hour of the reminder, applied in the device's default time zone through
         * Calendar.getInstance().
         */
        private const val HOUR_OF_DAY = 10
    }
}

/*
 * Abstract activity base that adds the coupons options menu and schedules a coupon notification
 * for the day before expiry. Menu selection is delegated to MyCouponMenuFunctionality, which calls
 * back into navigateToMyCouponsView. Identified users are sent to their coupons, and others get
 * the anonymous-user alert that offers login. setMustScheduleNotification turns a delivered
 * coupon's expiration date into an hour delay and passes it to scheduleJob, which enqueues a
 * WorkManager request for NotificationCouponOneDayLeftService.
 */
package com.torravio.mcdonaldsbr.modules.coupons

import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.torravio.mcdonalds.core.domain.entities.coupons.generated.CouponGenerated
import com.torravio.mcdonalds.core.settings.Preferences
import com.torravio.mcdonalds.core.utils.hoursFromNow
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.actions.ActionShowAlertAnonymousUser
import com.torravio.mcdonaldsbr.modules.login.LoginMainActivity
import com.torravio.mcdonaldsbr.notifications.NotificationCouponOneDayLeftService
import com.torravio.mcdonaldsbr.utils.DialogManager
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@AndroidEntryPoint
abstract class MyCouponMenuActivity : AppCompatActivity() {

    @Inject
    lateinit var dialogManager: DialogManager

    @Inject
    lateinit var actionShowAlertAnonymousUser: ActionShowAlertAnonymousUser

    @Inject
    lateinit var preferences: Preferences

    @Inject
    lateinit var myCouponMenuFunctionality: MyCouponMenuFunctionality

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_coupons, menu)
        // Returning true makes the inflated menu visible.
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        return myCouponMenuFunctionality.onOptionsItemSelected(item, object : MyCouponMenuFunctionality.OnItemSelected{
            override fun onMyCouponsSelected() {
                navigateToMyCouponsView()
            }
        })
    }

    private fun navigateToMyCouponsView() {
        if(preferences.isIdentifiedUser){
            myCouponMenuFunctionality.navigateToMyCouponsView(this)
        } else {
            // The first action opens LoginMainActivity and the second action is empty.
            actionShowAlertAnonymousUser.showAlertAnonymousUser(this, {
                LoginMainActivity.open(this, false, null)
            }, {})

        }
    }


    fun setMustScheduleNotification(couponGenerated: CouponGenerated) {
        // Only delivered coupons are scheduled; a missing expiration date or code ends the call
        // without scheduling anything.
        if (couponGenerated.deliveredAtToZero != null) {
            val expirationDate = couponGenerated.expirationDateToZero ?: return
            val code = couponGenerated.code ?: return
            // Notify at HOUR_OF_DAY on the day before the coupon expires
            val calendar = Calendar.getInstance()
            calendar.time = expirationDate
            calendar.set(Calendar.HOUR_OF_DAY, HOUR_OF_DAY)
            // Only the hour is replaced, so minutes and seconds stay as they are in the expiration
            // date. For example, an expiration at 00:00 on the 15th yields 10:00 on the 14th.
            calendar.add(Calendar.DAY_OF_YEAR, -1)
            scheduleJob(code, calendar.time.hoursFromNow())
        }
    }

    private fun scheduleJob(nameNotification: String, hourTimeNotification: Int) {

        // The coupon code is the worker's input under the COUPON_IS_EXPIRING key and also the
        // request tag, so WorkManager can query or cancel this work by code.
        val input = Data.Builder()
                .putString("COUPON_IS_EXPIRING", nameNotification)
                .build()

        val myWorkRequest = OneTimeWorkRequest.Builder(NotificationCouponOneDayLeftService::class.java)
                .setInputData(input)
                .setInitialDelay(hourTimeNotification.toLong(), TimeUnit.HOURS)
                .addTag(nameNotification)
                .build()

        // Each call enqueues a separate request rather than unique work, so repeated calls for one
        // coupon schedule several requests.
        WorkManager.getInstance(this).enqueue(myWorkRequest)
    }

    companion object {
        private const val HOUR_OF_DAY = 10
    }
}

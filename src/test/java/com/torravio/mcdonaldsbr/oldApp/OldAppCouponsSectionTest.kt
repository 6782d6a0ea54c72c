package com.torravio.mcdonaldsbr.oldApp

import android.app.Activity
import android.content.Intent
import android.location.LocationManager
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.norvevex.mcdonalds.user_ui.awaitUntil
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.StartApp
import com.torravio.mcdonaldsbr.oldApp.modules.coupons.detailcoupon.DetailCouponActivity
import com.torravio.mcdonaldsbr.oldApp.modules.coupons.list.CouponsSectionFragment
import com.torravio.mcdonaldsbr.oldApp.modules.main.MainActivity
import com.torravio.mcdonaldsbr.oldApp.ui.menu.StaticMenuItems
import com.torravio.mcdonaldsbr.utils.PreferencesImp
import java.time.Duration
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.backend.BackendStandIn

/**
 * The older main's coupons section (MainActivity.open on MENU_COUPONS, through the presenter's onClickCouponsSection):
 * the campaigns that the back end keeps (its /v2/campaigns/page under the configuration's aopHost), and a campaign's
 * detail (DetailCouponActivity) for an identified user.
 */
@RunWith(RobolectricTestRunner::class)
class OldAppCouponsSectionTest {

    companion object {
        private lateinit var backend: BackendStandIn

        @BeforeClass @JvmStatic fun startBackend() { backend = BackendStandIn().start() }

        @AfterClass @JvmStatic fun stopBackend() = backend.close()
    }

    private fun open(): MainActivity {
        PreferencesImp(RuntimeEnvironment.getApplication()).apply { sessionCountry = "BR"; isCountrySelected = true; isIdentifiedUser = true }
        android.provider.Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, android.provider.Settings.Secure.ANDROID_ID, "5f3c0a7e9b2d4c61")
        StartApp.installProviders(RuntimeEnvironment.getApplication())
        // The device's location is off: the coupons are asked without a position (under Robolectric no fix would come).
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java)).setLocationEnabled(false)
        val caller = Robolectric.buildActivity(Activity::class.java, Intent("com.torravio.mcdonaldsbr.oldApp.SPLASH")).setup().get()
        MainActivity.open(caller, StaticMenuItems.MENU_COUPONS, caller.intent)
        return Robolectric.buildActivity(MainActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
    }

    /** The section lists the kept campaigns; a tap on the first opens its detail (DetailCouponActivity for that campaign). */
    @Test
    fun listsTheBackendsCouponsAndOpensOnesDetail() {
        val main = open()
        awaitUntil { (main.supportFragmentManager.findFragmentById(R.id.container) as? CouponsSectionFragment)?.view?.findViewById<ViewPager2>(R.id.featuredCouponsViewPager)?.adapter?.itemCount == 2 }

        val pager = main.findViewById<ViewPager2>(R.id.featuredCouponsViewPager)
        awaitUntil { (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(0) != null }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) // the list drops a tap within 1.5 s of the last
        (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val detailIntent = shadowOf(main).nextStartedActivity
        assertEquals(DetailCouponActivity::class.java.name, detailIntent.component?.className)

        assertEquals("cmp-101", detailIntent.getStringExtra("EXTRA_COUPON_AOP_ID"))
    }
}

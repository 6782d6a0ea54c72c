package com.torravio.ggglib.permissions

import android.Manifest
import android.content.pm.PackageManager
import androidx.viewpager2.widget.ViewPager2
import com.norvevex.mcdonalds.user_ui.awaitUntil
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.oldApp.OlderMainSection
import com.torravio.mcdonaldsbr.oldApp.OlderMainSection.started
import com.torravio.mcdonaldsbr.oldApp.ui.menu.StaticMenuItems
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.backend.BackendStandIn

/**
 * With the device's location on and its permission not yet given, the older location handler (the older coupons
 * section asks it) opens the declared permission screen, which asks Android for the fine location; refused, the
 * section lists the campaigns without a position.
 */
@RunWith(RobolectricTestRunner::class)
class PermissionsActivityTest {

    companion object {
        private lateinit var backend: BackendStandIn

        @BeforeClass @JvmStatic fun startBackend() { backend = BackendStandIn().start() }

        @AfterClass @JvmStatic fun stopBackend() = backend.close()
    }

    @Test
    fun theOlderCouponsAskForTheLocationAndARefusalStillListsThem() {
        val main = OlderMainSection.open(StaticMenuItems.MENU_COUPONS, identified = true)

        val ask = started { it.component?.className == PermissionsActivity::class.java.name }
        assertNotNull(RuntimeEnvironment.getApplication().packageManager.resolveActivity(ask, 0))
        val screen = Robolectric.buildActivity(PermissionsActivity::class.java, ask).setup().get()
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(screen).lastRequestedPermission.requestedPermissions.single())
        screen.onRequestPermissionsResult(4242, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), intArrayOf(PackageManager.PERMISSION_DENIED))

        awaitUntil { main.findViewById<ViewPager2>(R.id.featuredCouponsViewPager)?.adapter?.itemCount == 2 }
        assertEquals(true, screen.isFinishing)
    }
}

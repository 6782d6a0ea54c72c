package com.torravio.macentrega.plugin.typeorder

import android.Manifest
import android.app.Activity
import android.content.Context
import android.location.LocationManager
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import androidx.fragment.app.Fragment
import com.norvevex.mcdonalds.user_ui.texts
import com.norvevex.plugin.utils.McdonaldsPluginConfig
import com.norvevex.plugin.utils.McdonaldsPluginManager
import com.torravio.macentrega.R
import com.torravio.macentrega.domain.plugin.LocationActivity
import com.torravio.macentrega.domain.plugin.restaurantlist.RestaurantListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The plugin's type-of-order screen (its Koin graph started by the host's configuration): home delivery opens the
 * location screen; pick-up opens the restaurant list once location is allowed and on, and asks for it first otherwise.
 */
@RunWith(RobolectricTestRunner::class)
class SelectTypeOrderStartTest {

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var activity: SelectTypeOrderActivity

    @Before
    fun openTypeOfOrder() {
        McdonaldsPluginConfig.getInstance().setup(null, object : McdonaldsPluginManager.McdonaldsPluginInterface {
            override fun getContext(): Context = app
            override fun showFragment(fragment: Fragment, fragmentTag: String) {}
            override fun getSupportActionBar(): ActionBar? = null
        }, null, "https://delivery.example/mcdelivery/", "1", "BR", null)
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        SelectTypeOrderActivity.launch(host)
        activity = Robolectric.buildActivity(SelectTypeOrderActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
    }

    @Test
    fun homeDeliveryOpensTheLocationAndPickUpTheRestaurantList() {
        activity.findViewById<View>(R.id.sentAtHomeButton).performClick()
        assertEquals(LocationActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).setLocationEnabled(true)
        activity.findViewById<View>(R.id.pickUpButton).performClick()
        val list = shadowOf(activity).nextStartedActivity
        assertEquals(RestaurantListActivity::class.java.name, list.component?.className)
    }

    @Test
    fun pickUpWithoutLocationAsksForItFirst() {
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        activity.findViewById<View>(R.id.pickUpButton).performClick()

        assertNull(shadowOf(activity).nextStartedActivity)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.window!!.decorView.texts().contains(activity.getString(R.string.pickup_ask_user_location_message_dialog)))
    }
}

package com.torravio.macentrega.domain.plugin

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import androidx.fragment.app.Fragment
import com.norvevex.mcdonalds.user_ui.awaitUntil
import com.norvevex.plugin.utils.McdonaldsPluginConfig
import com.norvevex.plugin.utils.McdonaldsPluginManager
import com.torravio.macentrega.R
import com.torravio.macentrega.analytics.McDeliveryGAnalytics
import com.torravio.macentrega.domain.plugin.myorders.detail.OrderDetailFragment
import com.torravio.macentrega.utils.McDeliveryGAnalyticsUtils
import com.torravio.macentrega.utils.VtexUtils
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.backend.BackendStandIn

/**
 * My orders opened on one order (McEntregaHelper's EXTRA_ORDER_ID) shows its detail; for a pick-up order in progress
 * the detail asks Bringg for the order's task and, once the restaurant has scheduled it, shows the task's dual code.
 */
@RunWith(RobolectricTestRunner::class)
class McEntregaPickupOrderTest {

    companion object {
        private lateinit var backend: BackendStandIn

        @BeforeClass @JvmStatic fun startBackend() { backend = BackendStandIn().start() }

        @AfterClass @JvmStatic fun stopBackend() = backend.close()
    }

    @Test
    fun aScheduledPickUpOrderShowsItsBringgDualCode() {
        val app = RuntimeEnvironment.getApplication()
        McdonaldsPluginConfig.getInstance().setup(null, object : McdonaldsPluginManager.McdonaldsPluginInterface {
            override fun getContext(): Context = app
            override fun showFragment(fragment: Fragment, fragmentTag: String) {}
            override fun getSupportActionBar(): ActionBar? = null
        }, null, "https://delivery.example/mcdelivery/", "1", "BR", null)
        McDeliveryGAnalyticsUtils.getInstance().mcDeliveryGAnalytics = McDeliveryGAnalytics()
        KoinJavaComponent.get(VtexUtils::class.java).personalData.email = "ana@example.com"

        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        host.startActivity(Intent(host, McEntregaMainActivity::class.java).putExtra("isMisPedido", true)
            .putExtra(McEntregaMainActivity.EXTRA_ORDER_ID, "MC-1002-01"))
        val activity = Robolectric.buildActivity(McEntregaMainActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()

        awaitUntil { activity.supportFragmentManager.fragments.any { it is OrderDetailFragment && it.isResumed && it.view != null } }
        val detail = activity.supportFragmentManager.fragments.first { it is OrderDetailFragment }.requireView()
        awaitUntil { detail.findViewById<TextView>(R.id.dualCodeText).text.toString() == "4821" }
    }
}

package com.torravio.macentrega.plugin.hub

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.appcompat.app.ActionBar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.norvevex.mcdonalds.user_ui.awaitUntil
import com.norvevex.plugin.utils.McdonaldsPluginConfig
import com.norvevex.plugin.utils.McdonaldsPluginManager
import com.torravio.macentrega.R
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
 * The plugin's delivery hub as McEntregaHelper opens it (HubActivity.launch): the city arrow lists the middleware's
 * cities (api/hub/cities), and choosing one lists that city's partners; a partner opens its link.
 */
@RunWith(RobolectricTestRunner::class)
class PluginHubStartTest {

    companion object {
        private lateinit var backend: BackendStandIn

        @BeforeClass @JvmStatic fun startBackend() { backend = BackendStandIn().start() }

        @AfterClass @JvmStatic fun stopBackend() = backend.close()
    }

    @Test
    fun theHubListsTheCitiesThenTheChosenCitysPartners() {
        val app = RuntimeEnvironment.getApplication()
        McdonaldsPluginConfig.getInstance().setup(null, object : McdonaldsPluginManager.McdonaldsPluginInterface {
            override fun getContext(): Context = app
            override fun showFragment(fragment: Fragment, fragmentTag: String) {}
            override fun getSupportActionBar(): ActionBar? = null
        }, null, "https://delivery.example/mcdelivery/", "1", "BR", null)
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        HubActivity.launch(host, false)
        val hub = Robolectric.buildActivity(HubActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()

        hub.findViewById<View>(R.id.city_hub_arrow).performClick()
        val cities = hub.findViewById<RecyclerView>(R.id.hub_cities_recycler)
        awaitUntil { cities.adapter?.itemCount == 2 }
        cities.measure(0, 0); cities.layout(0, 0, 1080, 1920)
        cities.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        val dealers = hub.findViewById<RecyclerView>(R.id.hub_dealers_recycler)
        awaitUntil { dealers.adapter?.itemCount == 2 }
        dealers.measure(0, 0); dealers.layout(0, 0, 1080, 1920)
        dealers.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals("https://entrega.example.com/campinas", shadowOf(hub).nextStartedActivity.dataString)
    }
}

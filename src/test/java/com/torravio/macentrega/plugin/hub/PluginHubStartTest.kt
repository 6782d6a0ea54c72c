package com.torravio.macentrega.plugin.hub

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.norvevex.mcdonalds.user_ui.awaitUntil
import com.torravio.macentrega.PluginFromTheHost
import com.torravio.macentrega.R
import com.torravio.macentrega.domain.plugin.restaurantlist.tapRow
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.backend.BackendStandIn

/**
 * The plugin's delivery hub as the host opens it (the older main's McDelivery item, McEntregaHelper): the city arrow
 * lists the middleware's cities (api/hub/cities), and choosing one lists that city's partners; a partner opens its link.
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
        val hub = PluginFromTheHost.startPlugin()

        val arrow = hub.findViewById<ImageView>(R.id.city_hub_arrow)
        awaitUntil { arrow.isShown && arrow.width > 0 && arrow.drawable != null }
        arrow.performClick()
        tapRow(hub.findViewById<RecyclerView>(R.id.hub_cities_recycler), "Campinas")

        tapRow(hub.findViewById<RecyclerView>(R.id.hub_dealers_recycler), "Entrega Rápida")
        assertEquals("https://entrega.example.com/campinas", shadowOf(hub).nextStartedActivity.dataString)
    }
}

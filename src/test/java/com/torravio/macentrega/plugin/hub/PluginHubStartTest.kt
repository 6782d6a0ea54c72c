package com.torravio.macentrega.plugin.hub

import android.app.Activity
import android.content.Intent
import android.provider.Settings
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.norvevex.mcdonalds.user_ui.awaitUntil
import com.torravio.macentrega.R
import com.torravio.macentrega.domain.plugin.restaurantlist.tapRow
import com.torravio.mcdonaldsbr.StartApp
import com.torravio.mcdonaldsbr.oldApp.OlderMainSection
import com.torravio.mcdonaldsbr.oldApp.modules.main.MainActivity
import com.torravio.mcdonaldsbr.oldApp.ui.menu.StaticMenuItems
import com.torravio.mcdonaldsbr.utils.PreferencesImp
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
        val app = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5f3c0a7e9b2d4c61")
        StartApp.installProviders(app)
        PreferencesImp(app).apply { sessionCountry = "BR"; isCountrySelected = true }
        OlderMainSection.signIn("ana@example.com", "Senha123")
        val caller = Robolectric.buildActivity(Activity::class.java, Intent("com.torravio.mcdonaldsbr.oldApp.SPLASH")).setup().get()
        MainActivity.open(caller, StaticMenuItems.MENU_MC_DELIVERY, caller.intent)
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
        var opened: Intent? = null
        awaitUntil { generateSequence { shadowOf(main).nextStartedActivity }.firstOrNull { it.component?.className == HubActivity::class.java.name }?.also { opened = it } != null }
        val hub = Robolectric.buildActivity(HubActivity::class.java, opened).setup().get()

        val arrow = hub.findViewById<ImageView>(R.id.city_hub_arrow)
        awaitUntil { arrow.isShown && arrow.width > 0 && arrow.drawable != null }
        arrow.performClick()
        tapRow(hub.findViewById<RecyclerView>(R.id.hub_cities_recycler), "Campinas")

        tapRow(hub.findViewById<RecyclerView>(R.id.hub_dealers_recycler), "Entrega Rápida")
        assertEquals("https://entrega.example.com/campinas", shadowOf(hub).nextStartedActivity.dataString)
    }
}

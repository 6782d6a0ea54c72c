package com.norvevex.mcdonalds.hub_ui

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.lifecycle.ViewModelProvider
import com.norvevex.mcdonalds.hub_ui.hub.HubComposeFragment
import com.norvevex.mcdonalds.hub_ui.hub.HubDialogFragment
import com.norvevex.mcdonalds.hub_ui.hub.HubViewContract.UiIntent
import com.norvevex.mcdonalds.hub_ui.hub.HubViewModel
import com.norvevex.mcdonalds.user_ui.awaitUntil
import com.torravio.mcdonaldsbr.StartApp
import com.torravio.mcdonaldsbr.ui.activities.main.MainActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import standin.backend.BackendStandIn

/** The delivery hub (arcosmobileapp://delivery's nav_graph hubFragment, and the home's hub dialog) over the back end's cities and partners (data/api/hub). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HubStartTest {

    companion object {
        private lateinit var backend: BackendStandIn

        @BeforeClass
        @JvmStatic
        fun startBackEnd() {
            backend = BackendStandIn().start()
        }

        @AfterClass
        @JvmStatic
        fun stopBackEnd() = backend.close()
    }

    @Test
    fun deliveryLinkOpensTheHubWithTheCitiesThenTheChosenCitysPartners() {
        val main = StartApp.launch(link = "arcosmobileapp://delivery", country = "BR").last() as MainActivity
        awaitUntil { StartApp.visibleFragments(main).any { it is HubComposeFragment } }
        val model = ViewModelProvider(StartApp.visibleFragments(main).filterIsInstance<HubComposeFragment>().single())[HubViewModel::class.java]
        awaitUntil { model.state.value.cities?.size == 2 }
        // The city list draws, as a frame would.
        main.window.decorView.let { it.draw(Canvas(Bitmap.createBitmap(it.width, it.height, Bitmap.Config.ARGB_8888))) }

        model.sendIntent(UiIntent.OnSelectedCity(model.state.value.cities!!.single { it.name == "Campinas" }))
        awaitUntil { model.state.value.dealers.size == 2 }

        assertEquals(listOf("Entrega Rápida", "McDelivery Web"), model.state.value.dealers.map { it.name })
        assertEquals("cps", main.preferencesHandler.getSelectedHubCity())
    }

    @Test
    fun hubDialogOpensThePartnerOfTheChosenCity() {
        val main = StartApp.launch(country = "BR").last() as MainActivity
        main.showHubDialog()
        awaitUntil { main.supportFragmentManager.fragments.any { it is HubDialogFragment } }
        val dialog = main.supportFragmentManager.fragments.filterIsInstance<HubDialogFragment>().single()
        awaitUntil { dialog.childFragmentManager.fragments.any { it is HubComposeFragment } }
        val model = ViewModelProvider(dialog.childFragmentManager.fragments.filterIsInstance<HubComposeFragment>().single())[HubViewModel::class.java]
        awaitUntil { model.state.value.cities?.size == 2 }

        model.sendIntent(UiIntent.OnSelectedCity(model.state.value.cities!!.single { it.name == "Santos" }))
        awaitUntil { model.state.value.dealers.size == 1 }
        model.sendIntent(UiIntent.OnSelectedDealer(model.state.value.dealers.single()))

        awaitUntil { shadowOf(main).peekNextStartedActivity() != null }
        assertEquals("https://moto.example.com/santos", shadowOf(main).nextStartedActivity.dataString)
    }
}

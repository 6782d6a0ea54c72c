/*
 * Robolectric tests for the delivery hub, run against one BackendStandIn that is shared by the
 * whole class. Each test launches the main activity through StartApp and finds a
 * HubComposeFragment. That fragment is either among the visible fragments or among the child
 * fragments of HubDialogFragment. The test then takes the fragment's HubViewModel through
 * ViewModelProvider, sends UiIntents to it directly and polls its state with awaitUntil. The last
 * test moves through More's list with the tap and control helpers and BACK presses. It closes the
 * hub by running the click action of the semantics node that holds the "btnBack" tag.
 */
package com.norvevex.mcdonalds.hub_ui

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.norvevex.mcdonalds.hub_ui.hub.HubComposeFragment
import com.norvevex.mcdonalds.hub_ui.hub.HubDialogFragment
import com.norvevex.mcdonalds.hub_ui.hub.HubViewContract.UiIntent
import com.norvevex.mcdonalds.hub_ui.hub.HubViewModel
import com.norvevex.mcdonalds.user_ui.awaitUntil
import com.torravio.mcdonaldsbr.StartApp
import com.torravio.mcdonaldsbr.ui.activities.main.MainActivity
import com.torravio.mcdonaldsbr.ui.commons.restaurant.control
import com.torravio.mcdonaldsbr.ui.commons.restaurant.nodes
import com.torravio.mcdonaldsbr.ui.commons.restaurant.tap
import com.torravio.mcdonaldsbr.ui.commons.restaurant.tapTab
import com.torravio.mcdonaldsbr.ui.fragments.more.MoreFragment
import com.torravio.mcdonaldsbr.ui.fragments.restaurants.restaurant_selection.RestaurantsHomeFragment
import kotlin.reflect.KClass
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
            // The running instance is kept so that stopBackEnd can close the same one.
            backend = BackendStandIn().start()
        }

        /**
         * This runs once, after the last test of the class.
         */
        @AfterClass
        @JvmStatic
        fun stopBackEnd() = backend.close()
    }

    @Test
    fun deliveryLinkOpensTheHubWithTheCitiesThenTheChosenCitysPartners() {
        // The launch gives the activities it started, and the test keeps the last one. The cast
        // fails the test if that activity is not MainActivity.
        val main = StartApp.launch(link = "arcosmobileapp://delivery", country = "BR").last() as MainActivity
        // The hub appears only after the link has been handled. The wait must come first, because
        // single() below throws when no HubComposeFragment is found or when there are several.
        awaitUntil { StartApp.visibleFragments(main).any { it is HubComposeFragment } }
        // With the fragment as owner, ViewModelProvider returns the model already kept in the
        // fragment's ViewModelStore. Intents sent here therefore reach the model the screen itself
        // renders.
        val model = ViewModelProvider(StartApp.visibleFragments(main).filterIsInstance<HubComposeFragment>().single())[HubViewModel::class.java]
        // cities is null until it loads. While it is null, the ?. comparison is false and the wait
        // goes on.
        awaitUntil { model.state.value.cities?.size == 2 }
        // The city list draws, as a frame would.
        main.window.decorView.let { it.draw(Canvas(Bitmap.createBitmap(it.width, it.height, Bitmap.Config.ARGB_8888))) }

        // The city is chosen by intent instead of a tap. single throws unless exactly one city
        // carries that name.
        model.sendIntent(UiIntent.OnSelectedCity(model.state.value.cities!!.single { it.name == "Campinas" }))
        // The wait ends when the chosen city's two partners arrive.
        awaitUntil { model.state.value.dealers.size == 2 }

        // assertEquals on lists also checks order, so the partners must come in this sequence.
        assertEquals(listOf("Entrega Rápida", "McDelivery Web"), model.state.value.dealers.map { it.name })
        // The preference holds "cps" for the chosen city, not its displayed name.
        assertEquals("cps", main.preferencesHandler.getSelectedHubCity())
    }

    @Test
    fun hubDialogOpensThePartnerOfTheChosenCity() {
        // This path starts without a link and opens the hub from the dialog that the home screen
        // uses.
        val main = StartApp.launch(country = "BR").last() as MainActivity
        // The dialog is added through the fragment manager and does not show at once, hence the
        // wait that follows.
        main.showHubDialog()
        awaitUntil { main.supportFragmentManager.fragments.any { it is HubDialogFragment } }
        val dialog = main.supportFragmentManager.fragments.filterIsInstance<HubDialogFragment>().single()
        // Inside the dialog, the hub lives in the dialog's child fragment manager, not in the
        // activity's.
        awaitUntil { dialog.childFragmentManager.fragments.any { it is HubComposeFragment } }
        val model = ViewModelProvider(dialog.childFragmentManager.fragments.filterIsInstance<HubComposeFragment>().single())[HubViewModel::class.java]
        awaitUntil { model.state.value.cities?.size == 2 }

        // In this back end's data, the city named here has one partner.
        model.sendIntent(UiIntent.OnSelectedCity(model.state.value.cities!!.single { it.name == "Santos" }))
        awaitUntil { model.state.value.dealers.size == 1 }
        // Choosing the partner starts another activity instead of changing this screen.
        model.sendIntent(UiIntent.OnSelectedDealer(model.state.value.dealers.single()))

        // peekNextStartedActivity only looks at the pending start. nextStartedActivity below
        // consumes it.
        awaitUntil { shadowOf(main).peekNextStartedActivity() != null }
        // The started intent carries the partner's web address as its data.
        assertEquals("https://moto.example.com/santos", shadowOf(main).nextStartedActivity.dataString)
    }

    /** BACK from a section that More's list opened returns to the list; the hub opened there also closes by its own close icon. */
    @Test
    fun backFromASectionOfMoreAndTheHubsCloseIconReturnToMore() {
        // This is a guest launch; every section opened below is reached without signing in.
        val main = StartApp.launch(country = "BR").last() as MainActivity
        // open returns the first shown fragment of the given type once its row in More has been
        // tapped.
        fun open(row: String, screen: KClass<out Fragment>): Fragment {
            // The wait needs More to be showing and the target screen gone. This makes sure the
            // previous BACK has finished before the next tap.
            awaitUntil { StartApp.visibleFragments(main).let { shown -> shown.any { it is MoreFragment } && shown.none(screen::isInstance) } }
            val more = StartApp.visibleFragments(main).filterIsInstance<MoreFragment>().single()
            // The section title appearing means More's list has been drawn.
            awaitUntil { control(more, "About") != null }
            // The section title is tapped only when the row is missing, so a section that is
            // already open is left as it is.
            if (control(more, row) == null) tap(more, "About")
            tap(more, row)
            awaitUntil { StartApp.visibleFragments(main).any(screen::isInstance) }
            // first is used instead of single, since only the screen's presence matters here.
            return StartApp.visibleFragments(main).first(screen::isInstance)
        }
        tapTab(main, "More")
        open("Restaurants", RestaurantsHomeFragment::class)
        // BACK from the restaurants screen must bring More back, or the next open waits forever.
        main.onBackPressedDispatcher.onBackPressed()
        // The hub is opened twice: this time BACK leaves it, and the next time its own close icon
        // does.
        open("Delivery", HubComposeFragment::class)
        main.onBackPressedDispatcher.onBackPressed()
        val hub = open("Delivery", HubComposeFragment::class)
        // A node counts as the close icon if it, or any node below it, has the "btnBack" test tag.
        // The check recurses through all children.
        fun closeIcon(node: SemanticsNode): Boolean = node.config.getOrNull(SemanticsProperties.TestTag) == "btnBack" || node.children.any(::closeIcon)
        // The click action is run directly, with no touch event. first throws if no clickable node
        // holds the tag.
        nodes(hub).first { it.config.getOrNull(SemanticsActions.OnClick) != null && closeIcon(it) }.config[SemanticsActions.OnClick].action!!.invoke()
        // Closing succeeds only if More is showing again and the hub is gone.
        awaitUntil { StartApp.visibleFragments(main).let { shown -> shown.any { it is MoreFragment } && shown.none { it is HubComposeFragment } } }
    }
}

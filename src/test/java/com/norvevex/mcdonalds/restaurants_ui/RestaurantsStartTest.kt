/*
 * Launches the app for country "BR" against the shared back end and checks the restaurants screen
 * (search, an unknown restaurant, map markers, the detail's controls) and the restaurant address
 * dialog (service hours, favourite). Expected restaurants are read from the back end's own list
 * through the app's mappers, so those assertions follow the data. The fixed counts and codes (3
 * rows, AUG, PAU) depend on that list's contents. The favourite test changes the back end's
 * account document, after forgetOrders and signIn.
 */
package com.norvevex.mcdonalds.restaurants_ui

import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.norvevex.mcdonalds.core_ui.databinding.FragmentBaseComposeBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.norvevex.mcdonalds.restaurants_domain.models.Restaurant
import com.norvevex.mcdonalds.restaurants_ui.api.mappers.toDomain
import com.norvevex.mcdonalds.restaurants_ui.api.models.ApiRestaurantsResponse
import com.norvevex.mcdonalds.restaurants_ui.api.ui.models.toParcelizeRestaurant
import com.norvevex.mcdonalds.user_domain.ecommerce.DeliveryType
import com.norvevex.mcdonalds.user_ui.awaitUntil
import com.norvevex.mcdonalds.user_ui.forgetOrders
import com.norvevex.mcdonalds.user_ui.signIn
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.StartApp
import com.torravio.mcdonaldsbr.ui.activities.main.MainActivity
import com.torravio.mcdonaldsbr.ui.commons.restaurant.RestaurantSelectionBaseFragment
import com.torravio.mcdonaldsbr.ui.ecommerce.custom_views.dialogs.restaurant_selection.RestaurantAddressSelectionDialog
import com.torravio.mcdonaldsbr.ui.ecommerce.custom_views.dialogs.restaurant_selection.RestaurantAddressSelectionViewModel
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.restaurants.restaurant_detail.RestaurantDetailScheduleItem
import com.torravio.mcdonaldsbr.ui.fragments.restaurants.restaurant_detail.RestaurantHomeDetailFragment
import com.torravio.mcdonaldsbr.ui.fragments.restaurants.restaurant_selection.RestaurantHomeViewModel
import com.torravio.mcdonaldsbr.ui.fragments.restaurants.restaurant_selection.RestaurantsHomeFragment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import standin.backend.BackendStandIn

/**
 * A restaurant of the back end's list (stubs/backend/data/api/restaurant) opened in the main screen's restaurant
 * dialog, as the cart and the ecommerce screens open it: its service hours and the signed-in user's favourite.
 */
@RunWith(RobolectricTestRunner::class)
class RestaurantsStartTest {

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

    /**
     * Re-reads and parses the back end's document on each call. data!! throws if the response has
     * no data.
     */
    private fun restaurants(): List<Restaurant> =
        Gson().fromJson(backend.document("/api/restaurant/list"), ApiRestaurantsResponse::class.java).data!!.map { it.toDomain() }

    /**
     * single() throws when no restaurant, or more than one, has the code.
     */
    private fun restaurant(code: String): Restaurant = restaurants().single { it.code == code }

    private fun openDetail(main: MainActivity, code: String): RestaurantAddressSelectionViewModel {
        // Opens the dialog as a pick-up with the false flag and an empty callback, passing the
        // restaurant as a parcelable.
        main.openRestaurantAddressSelection(DeliveryType.PickUp, false, restaurant(code).toParcelizeRestaurant()) {}
        awaitUntil { main.supportFragmentManager.fragments.any { it is RestaurantAddressSelectionDialog } }
        val dialog = main.supportFragmentManager.fragments.filterIsInstance<RestaurantAddressSelectionDialog>().single()
        // Returns the dialog's own model instance, the one its screen renders.
        val model = ViewModelProvider(dialog)[RestaurantAddressSelectionViewModel::class.java]
        // Returns only after the items are filled, so callers read a populated state.
        awaitUntil { model.state.value.items.isNotEmpty() }
        return model
    }

    @Test
    fun restaurantsScreenSearchFiltersTheBackEndsListByName() {
        val main = StartApp.launch(country = "BR").last() as MainActivity
        // Navigates with null arguments, so the screen loads the whole list.
        main.navigateToFragment(R.id.restaurantsFragment, null)
        awaitUntil { StartApp.visibleFragments(main).any { it is RestaurantsHomeFragment } }
        val screen = StartApp.visibleFragments(main).filterIsInstance<RestaurantsHomeFragment>().single()
        val model = ViewModelProvider(screen)[RestaurantHomeViewModel::class.java]
        val list = screen.requireView().findViewById<RecyclerView>(R.id.rvDetailRestaurantDelivery)
        // Three rows is the size of the back end's list.
        awaitUntil { list.adapter?.itemCount == 3 }

        screen.requireView().findViewById<EditText>(R.id.etxSearch).setText("augusta")
        // The query "augusta" leaves one row, whose code is checked next.
        awaitUntil { list.adapter?.itemCount == 1 }
        assertEquals(listOf("AUG"), model.state.value.restaurants.map { it.code })
    }

    /** Opened for a restaurant that the back end's list doesn't hold, the screen shows the list rather than loading on. */
    @Test
    fun restaurantsScreenOpenedForAnUnknownRestaurantShowsTheList() {
        val main = StartApp.launch(country = "BR").last() as MainActivity
        // The id matches no restaurant in the back end's list.
        main.setAdditionalInfo("no-such-id")
        main.navigateToFragment(R.id.restaurantsFragment, null)
        awaitUntil { StartApp.visibleFragments(main).any { it is RestaurantsHomeFragment } }
        val screen = StartApp.visibleFragments(main).filterIsInstance<RestaurantsHomeFragment>().single()
        val list = screen.requireView().findViewById<RecyclerView>(R.id.rvDetailRestaurantDelivery)
        awaitUntil { list.adapter?.itemCount == 3 }
        // The list of three is shown and the state has stopped loading.
        assertEquals(false, ViewModelProvider(screen)[RestaurantHomeViewModel::class.java].state.value.isLoading)
    }

    @Test
    @Config(shadows = [MapKeepingMarkers::class])
    fun restaurantsScreenMarksEachRestaurantOnTheMap() {
        val main = StartApp.launch(country = "BR").last() as MainActivity
        main.navigateToFragment(R.id.restaurantsFragment, null)
        awaitUntil { StartApp.visibleFragments(main).any { it is RestaurantsHomeFragment } }
        val screen = StartApp.visibleFragments(main).filterIsInstance<RestaurantsHomeFragment>().single()
        val selection = screen.childFragmentManager.fragments.filterIsInstance<RestaurantSelectionBaseFragment>().single()
        // The map sits two fragment levels down: restaurants screen, then selection fragment, then
        // map.
        val map = selection.childFragmentManager.fragments.filterIsInstance<SupportMapFragment>().single()
        // Shadow.extract returns the shadow instance tied to this map fragment. Its list grows
        // with each addMarker call and empties on clear().
        val markers = Shadow.extract<MapKeepingMarkers>(map).markers
        val restaurants = restaurants()
        awaitUntil { markers.size == restaurants.size }

        // Compared as sets of title and position, so marker order does not matter.
        assertEquals(restaurants.map { it.name to LatLng(it.lat, it.lng) }.toSet(), markers.map { it.title to it.position }.toSet())
    }

    /** A row's detail in the restaurants section has no heart to tap: its one control without a word is the bar's arrow, back to the list. */
    @Test
    fun restaurantsScreenDetailShowsNoControlThatDoesNothing() {
        val main = StartApp.launch(country = "BR").last() as MainActivity
        main.navigateToFragment(R.id.restaurantsFragment, null)
        awaitUntil { StartApp.visibleFragments(main).any { it is RestaurantsHomeFragment } }
        val list = StartApp.visibleFragments(main).filterIsInstance<RestaurantsHomeFragment>().single()
            .requireView().findViewById<RecyclerView>(R.id.rvDetailRestaurantDelivery)
        awaitUntil { list.adapter?.itemCount == 3 }
        // measure(0, 0) passes UNSPECIFIED specs. The layout to 1080×1920 creates the view
        // holders, without which the next lookup returns null.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        val detailButton = list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<Button>(R.id.btWhite)
        // The button must be visible, non-empty in both dimensions and carry text.
        assertTrue(detailButton.isShown && detailButton.width > 0 && detailButton.height > 0 && detailButton.text.isNotEmpty())
        detailButton.performClick()
        awaitUntil { StartApp.visibleFragments(main).any { it is RestaurantHomeDetailFragment } }
        val compose = FragmentBaseComposeBinding.bind(StartApp.visibleFragments(main).filterIsInstance<RestaurantHomeDetailFragment>().single().requireView()).composeView
        // Collects the Text values of a node and all its descendants, depth first.
        fun texts(node: SemanticsNode): List<String> = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap(::texts)
        // Walks the unmerged semantics tree level by level from the root until a level is empty,
        // keeping every node that has an OnClick action.
        fun controls() = generateSequence(listOf((compose.getChildAt(0) as RootForTest).semanticsOwner.unmergedRootSemanticsNode)) { nodes ->
            nodes.flatMap { it.children }.ifEmpty { null } }.flatten().filter { it.config.getOrNull(SemanticsActions.OnClick) != null }.toList()
        // The list of the detail composes its rows once it has a size, as on a screen.
        awaitUntil {
            // Each attempt measures and lays out with EXACTLY specs, so the composed list gets a
            // size and its rows are read fresh.
            compose.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            compose.layout(0, 0, 1080, 1920)
            controls().any { main.getString(R.string.restaurant_how_to_go) in texts(it) }
        }

        // Wordless means no text anywhere under the control. The test expects exactly one, the
        // bar's arrow.
        val wordless = controls().filter { texts(it).isEmpty() }
        assertEquals(1, wordless.size)
        // Invokes the control's click action directly; the detail fragment must then leave the
        // screen.
        wordless.single().config[SemanticsActions.OnClick].action!!()
        awaitUntil { StartApp.visibleFragments(main).none { it is RestaurantHomeDetailFragment } }
    }

    @Test
    fun detailShowsTheServiceHoursOfEachDay() {
        val main = StartApp.launch(country = "BR").last() as MainActivity
        val model = openDetail(main, "AUG")

        // Keyed by day name, so a repeated day would collapse. The size check of 7 therefore also
        // catches duplicates.
        val hours = model.state.value.items.filterIsInstance<RestaurantDetailScheduleItem>().associate { it.dayOfWeek to it.scheduleHours }
        assertEquals(7, hours.size)
        // Keys are the day string with its first character uppercased, e.g. "segundas" becomes
        // "Segundas".
        assertEquals("10:00 - 22:00", hours.getValue(main.getString(R.string.day_of_week_mondays).replaceFirstChar { it.uppercase() }))
        assertEquals(
            main.getString(R.string.ecommerce_totally_closed_restaurant_title),
            hours.getValue(main.getString(R.string.day_of_week_sundays).replaceFirstChar { it.uppercase() }),
        )
    }

    @Test
    fun favouriteIsAddedAndRemovedOnTheUsersProfile() {
        val main = StartApp.launch(country = "BR").last() as MainActivity
        // Clears the back end's orders before signing in, so no earlier order affects the test.
        backend.forgetOrders()
        signIn(main)
        val model = openDetail(main, "PAU")
        // Reads the account document again on each call; orEmpty turns a missing document into "".
        val account = { backend.document("/im/accounts/ana@example.com").orEmpty() }

        // With false, the back end's account must come to hold favoriteRestaurants and PAU.
        model.sendIntent(RestaurantAddressSelectionViewModel.UiIntent.OnFavouriteClicked(false))
        awaitUntil { "favoriteRestaurants" in account() && "PAU" in account() }

        // With true, PAU must leave the account.
        model.sendIntent(RestaurantAddressSelectionViewModel.UiIntent.OnFavouriteClicked(true))
        awaitUntil { "PAU" !in account() }
    }
}

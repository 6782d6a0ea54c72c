package com.norvevex.mcdonalds.restaurants_ui

import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.norvevex.mcdonalds.restaurants_ui.api.ui.models.toParcelizeRestaurant
import com.norvevex.mcdonalds.user_domain.ecommerce.DeliveryType
import com.norvevex.mcdonalds.user_ui.awaitUntil
import com.norvevex.mcdonalds.user_ui.signIn
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.StartApp
import com.torravio.mcdonaldsbr.ui.activities.main.MainActivity
import com.torravio.mcdonaldsbr.ui.ecommerce.custom_views.dialogs.restaurant_selection.RestaurantAddressSelectionDialog
import com.torravio.mcdonaldsbr.ui.ecommerce.custom_views.dialogs.restaurant_selection.RestaurantAddressSelectionViewModel
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.restaurants.restaurant_detail.RestaurantDetailScheduleItem
import com.torravio.mcdonaldsbr.ui.fragments.restaurants.restaurant_detail.RestaurantHomeDetailFragment
import com.torravio.mcdonaldsbr.ui.fragments.restaurants.restaurant_detail.RestaurantHomeDetailViewModel
import com.torravio.mcdonaldsbr.ui.fragments.restaurants.restaurant_selection.RestaurantHomeViewModel
import com.torravio.mcdonaldsbr.ui.fragments.restaurants.restaurant_selection.RestaurantsHomeFragment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.backend.BackendStandIn

/** The restaurants screen (arcosmobileapp://restaurants) over the back end's list (stubs/backend/data/api/restaurant). */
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

    private fun openRestaurants(signedIn: Boolean = false): Pair<MainActivity, RestaurantsHomeFragment> {
        val main = StartApp.launch(country = "BR").last() as MainActivity
        if (signedIn) signIn(main)
        main.navigateToFragment(R.id.restaurantsFragment, null)
        awaitUntil { StartApp.visibleFragments(main).any { it is RestaurantsHomeFragment } }
        val screen = StartApp.visibleFragments(main).filterIsInstance<RestaurantsHomeFragment>().single()
        awaitUntil { ViewModelProvider(screen)[RestaurantHomeViewModel::class.java].state.value.restaurants.size == 3 }
        return main to screen
    }

    private val RestaurantsHomeFragment.restaurants
        get() = ViewModelProvider(this)[RestaurantHomeViewModel::class.java].state.value.restaurants

    @Test
    fun searchFiltersTheListByNameAddressOrNeighbourhood() {
        val (_, screen) = openRestaurants()
        val list = screen.requireView().findViewById<RecyclerView>(R.id.rvDetailRestaurantDelivery)
        val search = screen.requireView().findViewById<EditText>(R.id.etxSearch)

        search.setText("augusta")
        awaitUntil { list.adapter?.itemCount == 1 }
        assertEquals(listOf("AUG"), screen.restaurants.map { it.code })

        search.setText("")
        awaitUntil { list.adapter?.itemCount == 3 }
    }

    @Test
    fun detailShowsTheServiceHoursOfEachDay() {
        val (main, screen) = openRestaurants()
        screen.onRestaurantSelected(screen.restaurants.single { it.code == "AUG" })
        awaitUntil { StartApp.visibleFragments(main).any { it is RestaurantHomeDetailFragment } }
        val detail = StartApp.visibleFragments(main).filterIsInstance<RestaurantHomeDetailFragment>().single()
        val model = ViewModelProvider(detail)[RestaurantHomeDetailViewModel::class.java]
        awaitUntil { model.state.value.items.isNotEmpty() }

        val hours = model.state.value.items.filterIsInstance<RestaurantDetailScheduleItem>().associate { it.dayOfWeek to it.scheduleHours }
        assertEquals(7, hours.size)
        assertEquals("10:00 - 22:00", hours.getValue(main.getString(R.string.day_of_week_mondays).replaceFirstChar { it.uppercase() }))
        assertEquals(
            main.getString(R.string.ecommerce_totally_closed_restaurant_title),
            hours.getValue(main.getString(R.string.day_of_week_sundays).replaceFirstChar { it.uppercase() }),
        )
    }

    @Test
    fun favouriteIsAddedAndRemovedOnTheUsersProfile() {
        val (main, screen) = openRestaurants(signedIn = true)
        val paulista = screen.restaurants.single { it.code == "PAU" }
        main.openRestaurantAddressSelection(DeliveryType.PickUp, false, paulista.toParcelizeRestaurant()) {}
        awaitUntil { main.supportFragmentManager.fragments.any { it is RestaurantAddressSelectionDialog } }
        val dialog = main.supportFragmentManager.fragments.filterIsInstance<RestaurantAddressSelectionDialog>().single()
        val model = ViewModelProvider(dialog)[RestaurantAddressSelectionViewModel::class.java]
        awaitUntil { model.state.value.items.isNotEmpty() }
        val account = { backend.document("/im/accounts/ana@example.com").orEmpty() }

        model.sendIntent(RestaurantAddressSelectionViewModel.UiIntent.OnFavouriteClicked(false))
        awaitUntil { "favoriteRestaurants" in account() && "PAU" in account() }

        model.sendIntent(RestaurantAddressSelectionViewModel.UiIntent.OnFavouriteClicked(true))
        awaitUntil { "PAU" !in account() }
    }
}

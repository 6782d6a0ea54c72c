/*
 * Tests the More tab in two ways. The first test reads More's menu groups from the activity-scoped
 * MoreViewModel. Before opening More, it deletes the countries resource on the back end over HTTP,
 * which shows that More uses the configuration kept from the start. The second test opens every
 * row through the open helper, checks the screen that appears and leaves it with BACK. The order
 * of the steps matters: the guest rows come first, then signing in through the authentication
 * dialog, then choosing a pick-up restaurant, and then the account rows that need both.
 */
package com.norvevex.mcdonalds.menu_ui

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import com.norvevex.mcdonalds.payments_ui.ui.yuno_integration.decline
import com.norvevex.mcdonalds.user_ui.texts
import com.torravio.mcdonaldsbr.ui.commons.restaurant.allViews
import com.torravio.mcdonaldsbr.ui.ecommerce.custom_views.dialogs.restaurant_selection.RestaurantAddressSelectionDialog
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.ui.HomeEcommerceFragment
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.intro.IntroDeliveryFragment
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.restaurants.restaurant_list.RestaurantSelectionFragment
import com.torravio.mcdonaldsbr.ui.fragments.profile.NewProfileFragment
import com.torravio.mcdonaldsbr.ui.fragments.restaurants.restaurant_selection.RestaurantsHomeFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.norvevex.mcdonalds.hub_ui.hub.HubComposeFragment
import com.norvevex.mcdonalds.user_ui.enrollment.AuthenticationDialog
import com.norvevex.mcdonalds.user_ui.enrollment.login.LoginContract
import com.norvevex.mcdonalds.user_ui.enrollment.login.LoginFragment
import com.norvevex.mcdonalds.user_ui.enrollment.login.LoginViewModel
import com.torravio.domain.login_register.LoginIm
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.list.MyOrdersFragment
import com.torravio.mcdonaldsbr.ui.fragments.coupons.my_coupons.MyCouponsFragment
import com.torravio.mcdonaldsbr.ui.fragments.payment_methods.MyPaymentMethodsFragment
import com.torravio.mcdonaldsbr.ui.fragments.webview.WebViewFragment
import com.torravio.mcdonaldsbr.ui.fragments.webview.WebViewViewModel
import com.torravio.mcdonaldsbr.ui.loyalty.home.LoyaltyHomeFragment
import kotlin.reflect.KClass
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.StartApp
import com.torravio.mcdonaldsbr.ui.commons.restaurant.control
import com.torravio.mcdonaldsbr.ui.commons.restaurant.tap
import com.torravio.mcdonaldsbr.ui.commons.restaurant.tapTab
import com.torravio.mcdonaldsbr.ui.activities.main.MainActivity
import com.norvevex.mcdonalds.user_ui.awaitUntil
import com.torravio.mcdonaldsbr.ui.fragments.configuration.ConfigurationFragment
import com.torravio.mcdonaldsbr.ui.fragments.home.home.HomeFragment
import com.torravio.mcdonaldsbr.ui.fragments.more.MoreFragment
import com.torravio.mcdonaldsbr.ui.fragments.more.MoreViewContract.UiIntent
import com.torravio.mcdonaldsbr.ui.fragments.more.MoreViewModel
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.backend.BackendStandIn

@RunWith(RobolectricTestRunner::class)
class MoreMenuStartTest {

    /**
     * One backend serves both tests; it is started before them and closed after them.
     */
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
    fun moreShowsTheBackEndsMenuGroupsWithTheKeptEcommerceConfigurationAndOpensAnItem() {
        val main = StartApp.launch(country = "BR").last() as MainActivity
        awaitUntil { StartApp.visibleFragments(main).any { it is HomeFragment } }
        // The entry screen fetched the ecommerce configuration: More reads the kept copy.
        OkHttpClient().newCall(Request.Builder().url(backend.url + "countries").delete().build()).execute().close()

        val bottomNav = main.findViewById<BottomNavigationView>(R.id.bottom_nav)
        // The More item is found by its title; first throws if no item has that title. Setting
        // selectedItemId runs the item's navigation as a user's tap would.
        bottomNav.selectedItemId = (0 until bottomNav.menu.size()).map { bottomNav.menu.getItem(it) }.first { it.title == "More" }.itemId

        awaitUntil { StartApp.visibleFragments(main).any { it is MoreFragment } }
        // The model is taken with the activity as owner, so it is the activity-scoped instance
        // that More shares.
        val viewModel = ViewModelProvider(main)[MoreViewModel::class.java]
        awaitUntil { viewModel.state.value.menuList.isNotEmpty() } // the menu comes last, after the kept configuration
        val state = viewModel.state.value
        // Two groups come back, in this order.
        assertEquals(listOf("Account", "About"), state.menuList.map { it.title })
        assertEquals(
            listOf("Profile", "My rewards", "My coupons", "Payment methods", "My orders", "Settings"),
            state.menuList[0].menu?.map { it.menuItem.name }
        )
        // isLoyaltyCountry is true for this country, and that is why "My rewards" is in the list.
        assertTrue(state.isLoyaltyCountry)

        // Choosing the item by intent, rather than by tap, must still open the settings screen.
        viewModel.sendIntent(UiIntent.SaveMenuItemSelected(state.menuList[0].menu!!.single { it.menuItem.name == "Settings" }.menuItem))

        awaitUntil { StartApp.visibleFragments(main).any { it is ConfigurationFragment } }
    }

    /**
     * Each of More's rows opens its section in the running main screen, and one BACK leaves it. A row whose link is the
     * app's own (the terms, the privacy policy) is this screen's to open: a start that it makes comes to this main screen
     * on top, as Android hands it, and none other starts. An account's section asks a guest to sign in; a loyalty member
     * (carla) who has chosen a pick-up place then opens each of them, My orders too, with no restaurant picker on the way.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun moreRowsOpenTheirSectionsInTheRunningMainScreenAndBackLeavesThem() {
        // This is a guest launch; signing in happens halfway through the test.
        val main = StartApp.launch(country = "BR").last() as MainActivity
        // Before it checks, shown takes any pending start and requires it to target MainActivity
        // with FLAG_ACTIVITY_SINGLE_TOP. It then hands the start to this same activity through
        // onNewIntent, as Android would for a single-top activity on top. nextStartedActivity
        // consumes the start, so each one is handled only once.
        fun shown(screen: KClass<out Fragment>): Boolean {
            shadowOf(main).nextStartedActivity?.let { sent ->
                assertEquals(MainActivity::class.java.name, sent.component?.className)
                assertTrue(sent.flags and Intent.FLAG_ACTIVITY_SINGLE_TOP != 0)
                InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(main, sent)
            }
            return StartApp.visibleFragments(main).any(screen::isInstance)
        }
        // With back set to false, the screen stays open for the steps that follow. check runs
        // while the screen is shown.
        fun open(section: String, row: String, screen: KClass<out Fragment>, back: Boolean = true, check: () -> Unit = {}) {
            tapTab(main, "More")
            awaitUntil { StartApp.visibleFragments(main).any { it is MoreFragment } }
            val more = StartApp.visibleFragments(main).filterIsInstance<MoreFragment>().single()
            awaitUntil { control(more, section) != null }
            // A section shows its rows once its title is tapped, or while it holds the row chosen last.
            if (control(more, row) == null) tap(more, section)
            // The row is tapped only after its section is open.
            tap(more, row)
            // Polling shown also delivers any start the tap made.
            awaitUntil { shown(screen) }
            check()
            // No row may bring up the restaurant address picker on the way.
            assertTrue(main.supportFragmentManager.fragments.none { it is RestaurantAddressSelectionDialog })
            if (back) {
                main.onBackPressedDispatcher.onBackPressed()
                // The wait ensures BACK really left the screen before the next row is opened.
                awaitUntil { !shown(screen) }
            }
        }
        // urlOf returns a function, so open runs it only once the web view is showing. It waits
        // for the page path and the country query.
        fun urlOf(page: String) = {
            val web = StartApp.visibleFragments(main).filterIsInstance<WebViewFragment>().single()
            awaitUntil { ViewModelProvider(web)[WebViewViewModel::class.java].state.value.url?.contains("/app/$page?country=BR") == true }
        }
        // Each row in this run opens without signing in.
        open("About", "Delivery", HubComposeFragment::class)
        open("About", "Restaurants", RestaurantsHomeFragment::class)
        open("About", "Terms of use", WebViewFragment::class, check = urlOf("terms"))
        open("About", "Privacy policy", WebViewFragment::class, check = urlOf("privacy"))
        open("Account", "Settings", ConfigurationFragment::class)

        // For a guest, My coupons shows the authentication dialog. back is false because the
        // sign-in continues inside that dialog.
        open("Account", "My coupons", AuthenticationDialog::class, back = false)
        val dialog = main.supportFragmentManager.fragments.filterIsInstance<AuthenticationDialog>().single()
        // goToLogin switches the dialog to its login child fragment.
        dialog.goToLogin()
        awaitUntil { dialog.childFragmentManager.fragments.any { it is LoginFragment } }
        // The sign-in goes straight to the login model as an intent.
        ViewModelProvider(dialog.childFragmentManager.fragments.filterIsInstance<LoginFragment>().single())[LoginViewModel::class.java]
            .sendIntent(LoginContract.UiIntent.LoginByEmail(LoginIm("carla@example.com", "Senha789")))
        // After signing in, the coupons screen opens on its own, without another tap.
        awaitUntil { shown(MyCouponsFragment::class) }
        main.onBackPressedDispatcher.onBackPressed()
        awaitUntil { !shown(MyCouponsFragment::class) }

        // The place: Order's intro starts the pick-up, keeps no favourite, and "Order here" at Paulista opens its home.
        tapTab(main, "Order")
        // The button is assigned inside the polling lambda, so that it can be clicked after the
        // wait.
        var start: TextView? = null
        awaitUntil {
            start = StartApp.visibleFragments(main).filterIsInstance<IntroDeliveryFragment>().singleOrNull()?.view?.findViewById(R.id.btStartDelivery)
            // The button must be shown, laid out and labelled before the click counts.
            start?.run { isShown && width > 0 && text.isNotBlank() } == true
        }
        start!!.performClick()
        decline(main, "Yes")
        var orderHere: View? = null
        awaitUntil {
            // The restaurant lists are measured at an exact width of 1080 with an unspecified
            // height, then laid out 4000 tall. This gives them children to search.
            val rows = StartApp.visibleFragments(main).filterIsInstance<RestaurantSelectionFragment>().singleOrNull()?.view?.allViews().orEmpty()
                .filterIsInstance<RecyclerView>().flatMap { list ->
                    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0)
                    list.layout(0, 0, 1080, 4000)
                    (0 until list.childCount).map(list::getChildAt).asSequence()
                }
            // The row is found by its address text, and then by the visible "Order here" text
            // inside that row.
            orderHere = rows.firstOrNull { "Avenida Paulista, 1000" in it.texts() }
                ?.allViews()?.filterIsInstance<TextView>()?.firstOrNull { it.text.toString() == "Order here" && it.isShown && it.width > 0 }
            orderHere != null
        }
        orderHere!!.performClick()
        decline(main, "Not now")
        decline(main, "Got it")
        // The pick-up place is now chosen, and the ecommerce home is showing.
        awaitUntil { shown(HomeEcommerceFragment::class) }

        // Every account row now opens its screen directly. A missing place would bring up the
        // picker, which the check in open rejects.
        open("Account", "Profile", NewProfileFragment::class)
        open("Account", "My rewards", LoyaltyHomeFragment::class)
        open("Account", "Payment methods", MyPaymentMethodsFragment::class)
        // My orders needs both the signed-in member and the chosen place.
        open("Account", "My orders", MyOrdersFragment::class)
    }
}

package com.norvevex.mcdonalds.menu_ui

import android.content.Intent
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
        bottomNav.selectedItemId = (0 until bottomNav.menu.size()).map { bottomNav.menu.getItem(it) }.first { it.title == "More" }.itemId

        awaitUntil { StartApp.visibleFragments(main).any { it is MoreFragment } }
        val viewModel = ViewModelProvider(main)[MoreViewModel::class.java]
        awaitUntil { viewModel.state.value.menuList.isNotEmpty() } // the menu comes last, after the kept configuration
        val state = viewModel.state.value
        assertEquals(listOf("Account", "About"), state.menuList.map { it.title })
        assertEquals(
            listOf("Profile", "My rewards", "My coupons", "Payment methods", "My orders", "Settings"),
            state.menuList[0].menu?.map { it.menuItem.name }
        )
        assertTrue(state.isLoyaltyCountry)

        viewModel.sendIntent(UiIntent.SaveMenuItemSelected(state.menuList[0].menu!!.single { it.menuItem.name == "Settings" }.menuItem))

        awaitUntil { StartApp.visibleFragments(main).any { it is ConfigurationFragment } }
    }

    /**
     * Each section that More offers opens from its row: the delivery hub, the terms and the privacy policy for anyone (the
     * last two, like My orders, as the app's own link: Android hands it to the splash), an account's sections to a guest
     * through the sign-in, then the signed-in account's rewards, payment methods and orders.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun moreRowsOpenTheirSectionsAndAGuestSignsInForTheAccountsOnes() {
        var main = StartApp.launch(country = "BR").last() as MainActivity
        fun open(section: String, row: String, screen: KClass<out Fragment>) {
            tapTab(main, "More")
            awaitUntil { StartApp.visibleFragments(main).any { it is MoreFragment } }
            val more = StartApp.visibleFragments(main).filterIsInstance<MoreFragment>().single()
            awaitUntil { control(more, section) != null }
            // A section shows its rows once its title is tapped, or while it holds the row chosen last.
            if (control(more, row) == null) tap(more, section)
            tap(more, row)
            var sent: Intent? = null
            awaitUntil { sent = sent ?: shadowOf(main).nextStartedActivity; sent != null || StartApp.visibleFragments(main).any(screen::isInstance) }
            sent?.let { main = StartApp.launch(it.dataString).last() as MainActivity }
            awaitUntil { StartApp.visibleFragments(main).any(screen::isInstance) }
        }
        open("About", "Delivery", HubComposeFragment::class)
        open("About", "Terms of use", WebViewFragment::class)
        open("About", "Privacy policy", WebViewFragment::class)
        val web = StartApp.visibleFragments(main).filterIsInstance<WebViewFragment>().single()
        awaitUntil { ViewModelProvider(web)[WebViewViewModel::class.java].state.value.url?.contains("/app/privacy?country=BR") == true }

        open("Account", "My coupons", AuthenticationDialog::class)
        val dialog = main.supportFragmentManager.fragments.filterIsInstance<AuthenticationDialog>().single()
        dialog.goToLogin()
        awaitUntil { dialog.childFragmentManager.fragments.any { it is LoginFragment } }
        ViewModelProvider(dialog.childFragmentManager.fragments.filterIsInstance<LoginFragment>().single())[LoginViewModel::class.java]
            .sendIntent(LoginContract.UiIntent.LoginByEmail(LoginIm("elisa@example.com", "Senha321")))
        awaitUntil { StartApp.visibleFragments(main).any { it is MyCouponsFragment } }

        open("Account", "My rewards", LoyaltyHomeFragment::class)
        open("Account", "Payment methods", MyPaymentMethodsFragment::class)
        open("Account", "My orders", MyOrdersFragment::class)
    }
}

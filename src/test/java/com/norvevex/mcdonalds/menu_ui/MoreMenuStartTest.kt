package com.norvevex.mcdonalds.menu_ui

import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.StartApp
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
        assertEquals(listOf("Profile", "Settings"), state.menuList[0].menu?.map { it.menuItem.name })
        assertTrue(state.isLoyaltyCountry)

        viewModel.sendIntent(UiIntent.SaveMenuItemSelected(state.menuList[0].menu!![1].menuItem))

        awaitUntil { StartApp.visibleFragments(main).any { it is ConfigurationFragment } }
    }
}

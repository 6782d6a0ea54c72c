/*
 * Launches the app in Brazil, waits for the home fragment, and reads its HomeViewModel's state
 * until banners arrive from the back end. It then checks that the single banner's link and the
 * non-empty sections came through. Sending the banner click straight to the view model must lead
 * the navigation to the campaign list.
 */
package com.norvevex.mcdonalds.home_ui

import androidx.lifecycle.ViewModelProvider
import com.norvevex.mcdonalds.home_domain.home.banner.BannerBackend
import com.norvevex.mcdonalds.user_ui.awaitUntil
import com.torravio.mcdonaldsbr.StartApp
import com.torravio.mcdonaldsbr.ui.activities.main.MainActivity
import com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_list.CampaignListFragment
import com.torravio.mcdonaldsbr.ui.fragments.home.home.HomeFragment
import com.torravio.mcdonaldsbr.ui.fragments.home.home.HomeViewContract.UiIntent
import com.torravio.mcdonaldsbr.ui.fragments.home.home.HomeViewModel
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.backend.BackendStandIn

/** The home shows the back end's banners and section cards (stubs/backend/data/api/banner/home); a banner opens its link. */
@RunWith(RobolectricTestRunner::class)
class HomeBannersStartTest {

    /**
     * One back end serves the class, since this test only reads from it.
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
    fun homeShowsTheBackEndsBannersAndABannerOpensItsLink() {
        val main = StartApp.launch(country = "BR").last() as MainActivity
        awaitUntil { StartApp.visibleFragments(main).any { it is HomeFragment } }
        val home = StartApp.visibleFragments(main).filterIsInstance<HomeFragment>().single()
        // Using the fragment as owner returns the view model instance the fragment itself holds,
        // so its state is the one on screen.
        val model = ViewModelProvider(home)[HomeViewModel::class.java]
        awaitUntil { model.state.value.home.banners.isNotEmpty() }

        // single() fails if the back end yields more than one banner, and the cast fails if the
        // banner is not of the BannerBackend kind.
        val banner = model.state.value.home.banners.single() as BannerBackend
        assertEquals("arcosmobileapp://offers", banner.action.link)
        assertTrue(model.state.value.home.sections.isNotEmpty())
        // The click is sent as an intent, bypassing the banner view itself.
        model.sendIntent(UiIntent.BannerClicked(banner))
        awaitUntil { StartApp.visibleFragments(main).any { it is CampaignListFragment } }
    }
}

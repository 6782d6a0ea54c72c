/*
 * Launches the app on the offers link for country BR and waits until the coupon list's view model
 * holds a coupon. It then closes the back end and sends a refresh intent. The refresh has to fail,
 * which leaves the view model in its empty-view state with the server-error string. The back end
 * is started once for the whole class and is closed inside the test.
 */
package com.torravio.usecases.coupons

import androidx.lifecycle.ViewModelProvider
import com.norvevex.mcdonalds.user_ui.awaitUntil
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.StartApp
import com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_list.CampaignListFragment
import com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_list.CampaignListViewContract.UiIntent
import com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_list.CampaignListViewModel
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.backend.BackendStandIn

/** The coupon list's refresh fetches the country configuration anew: without the back end it shows the server error. */
@RunWith(RobolectricTestRunner::class)
class RetrieveAllCouponsOfflineTest {

    companion object {
        private lateinit var backend: BackendStandIn

        @BeforeClass
        @JvmStatic
        fun startBackEnd() {
            backend = BackendStandIn().start()
        }
    }

    @Test
    fun refreshWithoutTheBackEndShowsTheServerError() {
        val main = StartApp.launch("arcosmobileapp://offers", "BR").last()
        awaitUntil { StartApp.visibleFragments(main).any { it is CampaignListFragment } }
        val list = StartApp.visibleFragments(main).filterIsInstance<CampaignListFragment>().single()
        // ViewModelProvider on the fragment returns the instance already kept in the fragment's
        // store, so sendIntent drives the screen that is on display.
        val viewModel = ViewModelProvider(list)[CampaignListViewModel::class.java]
        awaitUntil { viewModel.state.value.coupon != null }

        // Closed only after the first load, so the refresh request made next finds no server.
        backend.close()
        viewModel.sendIntent(UiIntent.RefreshCoupons)

        awaitUntil { viewModel.state.value.emptyView }
        assertEquals(main.getString(R.string.coupons_campaigns_server_error), viewModel.state.value.emptyViewMessage)
    }
}

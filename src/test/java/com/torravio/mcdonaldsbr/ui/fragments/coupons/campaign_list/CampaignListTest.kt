package com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_list

import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import com.norvevex.mcdonalds.user_ui.awaitUntil
import com.norvevex.mcdonalds.core_ui.databinding.FragmentBaseComposeBinding
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.model.parcelize.CampaignDetailParcel
import com.torravio.mcdonaldsbr.model.parcelize.GeneratedCouponFrom
import com.torravio.mcdonaldsbr.ui.activities.main.MainActivity
import com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_list.filter.filter_dialog.CampaignsFilterDialogFragment
import com.torravio.mcdonaldsbr.ui.fragments.coupons.restaurant_selection.CampaignRestaurantSelectionFragment
import com.torravio.mcdonaldsbr.ui.fragments.coupons.restaurant_selection.CampaignRestaurantSelectionViewModel
import com.torravio.mcdonaldsbr.StartApp
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.backend.BackendStandIn

/** The offers link opens the coupon list, which shows the campaigns of the country's AOP page that the back end keeps. */
@RunWith(RobolectricTestRunner::class)
class CampaignListTest {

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
    fun offersLinkListsTheBackEndsCampaigns() {
        val main = StartApp.launch("arcosmobileapp://offers", "BR").last()
        val list = StartApp.visibleFragments(main).filterIsInstance<CampaignListFragment>().single()
        val viewModel = ViewModelProvider(list)[CampaignListViewModel::class.java]

        awaitUntil { viewModel.state.value.coupon != null }
        val campaigns = viewModel.state.value.coupon!!.categoryList.flatMap { it.campaignList }.map { it.title }
        assertEquals(listOf("McOferta 2 por 1", "Sobremesa grátis"), campaigns)
    }

    /** A campaign of some restaurants asks for one first: its restaurant selection lists the campaign's restaurants. */
    @Test
    fun campaignOfSomeRestaurantsAsksForOneOfThem() {
        val main = StartApp.launch(country = "BR").last() as MainActivity
        main.navigateToFragment(R.id.campaignListFragment, null)
        awaitUntil { StartApp.visibleFragments(main).any { it is CampaignListFragment } }
        main.navigateToDirection(CampaignListFragmentDirections.actionCampaignListFragmentToCampaignDetailFragment(
            CampaignDetailParcel(campaignId = "cmp-102", generatedCouponFrom = GeneratedCouponFrom.CAMPAIGN_LIST_FRAGMENT)))
        awaitUntil { main.supportFragmentManager.fragments.any { it is CampaignRestaurantSelectionFragment } }
        val selection = main.supportFragmentManager.fragments.filterIsInstance<CampaignRestaurantSelectionFragment>().single()
        val model = ViewModelProvider(selection)[CampaignRestaurantSelectionViewModel::class.java]
        awaitUntil { model.state.value.restaurants.isNotEmpty() }
        assertEquals(setOf("Paulista", "Augusta"), model.state.value.restaurants.map { it.name }.toSet())
    }

    /** The filter icon beside the coupons' search opens the filter dialog. */
    @Test
    fun filterIconOpensTheFilter() {
        val main = StartApp.launch("arcosmobileapp://offers", "BR").last()
        val list = StartApp.visibleFragments(main).filterIsInstance<CampaignListFragment>().single()
        awaitUntil { ViewModelProvider(list)[CampaignListViewModel::class.java].state.value.coupon != null }
        // The search bar's only clickable node that is no text field is its end image.
        fun icon(node: SemanticsNode): SemanticsNode? = node.takeIf {
            it.config.getOrNull(SemanticsActions.OnClick) != null && it.config.getOrNull(SemanticsProperties.EditableText) == null
        } ?: node.children.firstNotNullOfOrNull(::icon)
        val compose = FragmentBaseComposeBinding.bind(list.requireView()).composeView
        icon((compose.getChildAt(0) as RootForTest).semanticsOwner.unmergedRootSemanticsNode)!!.config[SemanticsActions.OnClick].action!!()
        awaitUntil { StartApp.visibleFragments(main).any { it is CampaignsFilterDialogFragment } }
    }
}

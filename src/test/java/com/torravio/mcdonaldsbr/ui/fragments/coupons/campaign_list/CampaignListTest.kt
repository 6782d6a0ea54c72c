package com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_list

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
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
import com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_detail.CampaignDetailFragment
import com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_detail.CampaignDetailViewModel
import com.torravio.mcdonaldsbr.ui.activities.main.MainActivity
import com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_list.filter.filter_dialog.CampaignsFilterDialogFragment
import com.torravio.mcdonaldsbr.ui.fragments.coupons.restaurant_selection.CampaignRestaurantSelectionFragment
import com.torravio.mcdonaldsbr.ui.fragments.coupons.restaurant_selection.CampaignRestaurantSelectionViewModel
import com.torravio.mcdonaldsbr.StartApp
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import standin.backend.BackendStandIn

/** The offers link opens the coupon list, which shows the campaigns of the country's AOP page that the back end keeps. */
// The filter's test runs first: after the other tests in this JVM the list's filter keys come back empty and the icon hides.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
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
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // drawn as a device draws, as the screen's PNGs are
    @Config(qualifiers = "xhdpi") // a phone's density: the campaign's image is half the page's width in pixels there
    fun offersLinkListsTheBackEndsCampaigns() {
        val main = StartApp.launch("arcosmobileapp://offers", "BR").last()
        awaitUntil { StartApp.visibleFragments(main).any { it is CampaignListFragment } }
        val list = StartApp.visibleFragments(main).filterIsInstance<CampaignListFragment>().single()
        val viewModel = ViewModelProvider(list)[CampaignListViewModel::class.java]

        awaitUntil { viewModel.state.value.coupon != null }
        val campaigns = viewModel.state.value.coupon!!.categoryList.flatMap { it.campaignList }.map { it.title }
        assertEquals(listOf("McOferta 2 por 1", "Sobremesa grátis"), campaigns)

        // Once loaded, the carousel (the first category) shows its card across its page, and no loader is shown.
        val compose = FragmentBaseComposeBinding.bind(list.requireView()).composeView
        fun pager(node: SemanticsNode = (compose.getChildAt(0) as RootForTest).semanticsOwner.unmergedRootSemanticsNode): SemanticsNode? =
            node.takeIf { it.config.getOrNull(SemanticsActions.PageRight) != null } ?: node.children.firstNotNullOfOrNull(::pager)
        fun card() = pager()?.children?.firstOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null }
        // The campaign's image (twice as wide as high, where the placeholder is square) has loaded.
        awaitDrawn(main) { card()?.size?.let { it.height > 0 && it.width > it.height * 3 / 2 } == true }
        assertEquals(pager()!!.size.width, card()!!.size.width)
        assertFalse(viewModel.state.value.loading || viewModel.state.value.refreshing)
        assertFalse(main.findViewById<View>(R.id.loading).isShown)
    }

    /** A guest's tap on a coupon's QR button asks to sign in: the request shows its title, message and both buttons. */
    @Test
    fun aGuestsTapOnTheQrButtonAsksToSignIn() {
        val main = StartApp.launch(country = "BR").last() as MainActivity
        main.navigateToFragment(R.id.campaignListFragment, null)
        awaitUntil { StartApp.visibleFragments(main).any { it is CampaignListFragment } }
        main.navigateToDirection(CampaignListFragmentDirections.actionCampaignListFragmentToCampaignDetailFragment(
            CampaignDetailParcel(campaignId = "cmp-101", generatedCouponFrom = GeneratedCouponFrom.CAMPAIGN_LIST_FRAGMENT)))
        awaitUntil { StartApp.visibleFragments(main).any { it is CampaignDetailFragment } }
        val detail = StartApp.visibleFragments(main).filterIsInstance<CampaignDetailFragment>().single()
        awaitUntil { ViewModelProvider(detail)[CampaignDetailViewModel::class.java].state.value.couponData?.campaign != null }

        detail.requireView().findViewById<View>(R.id.qrButton).performClick()
        awaitUntil { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<View>(R.id.txt_alert_title_text) != null }
        val alert = ShadowDialog.getLatestDialog()
        listOf(R.id.txt_alert_title_text, R.id.txt_alert_message_text, R.id.btn_accept_delivery, R.id.btn_cancel_delivery).forEach {
            val shown = alert.findViewById<TextView>(it)
            awaitUntil { shown.isLaidOut }
            assertTrue(shown.text.toString(), shown.isShown && shown.width > 0 && shown.height > 0 && shown.text.isNotEmpty())
        }
    }

    /**
     * A campaign of some restaurants asks for one first: its restaurant selection, under its title, lists the campaign's
     * restaurants within margins, a line between them. A tap on one shows the detail: its bar on top, its title, then its
     * description, within margins, then its offer details' row, and its QR button on the screen.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as drawn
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

        val rows = selection.requireView().findViewById<RecyclerView>(R.id.rvItems)
        awaitUntil { rows.childCount > 1 && rows.getChildAt(1).isLaidOut }
        // The sheet's title heads its rows, whose names stand 16dp in, a line between the first two as drawn.
        val sheetTitle = selection.requireView().findViewById<Toolbar>(R.id.toolbar)
        assertEquals(main.getString(R.string.coupons_campaignsdetail_title), sheetTitle.title.toString())
        assertTrue(sheetTitle.isShown && sheetTitle.height > 0 && sheetTitle.bottom <= rows.top)
        val name = rows.getChildAt(0).findViewById<TextView>(R.id.tvTitle)
        assertTrue(name.left >= (16 * main.resources.displayMetrics.density).toInt() && name.text.isNotEmpty())
        val drawn = Bitmap.createBitmap(rows.width, rows.height, Bitmap.Config.ARGB_8888).also { rows.draw(Canvas(it)) }
        assertTrue(Color.alpha(drawn.getPixel(rows.width / 2, rows.getChildAt(0).bottom)) > 0)
        rows.getChildAt(0).performClick()
        awaitUntil { StartApp.visibleFragments(main).any { it is CampaignDetailFragment } }
        val detail = StartApp.visibleFragments(main).filterIsInstance<CampaignDetailFragment>().single().requireView()
        val title = detail.findViewById<TextView>(R.id.mcTitleCoupon)
        val description = detail.findViewById<TextView>(R.id.mcDescription)
        awaitUntil { title.text.isNotEmpty() && description.text.isNotEmpty() && title.isLaidOut }
        fun View.at() = IntArray(2).also { getLocationInWindow(it) }
        assertEquals("Sobremesa grátis", title.text.toString())
        assertTrue(title.at()[0] > 0 && title.at()[1] + title.height <= description.at()[1])
        // The bar heads the screen, and the offer details' row follows the description.
        val bar = detail.findViewById<View>(R.id.toolbar)
        val offerDetails = detail.findViewById<View>(R.id.ll_offer_details)
        assertTrue(bar.isShown && bar.height > 0 && bar.at()[1] == detail.at()[1] && bar.at()[1] + bar.height <= title.at()[1])
        assertTrue(offerDetails.isShown && description.at()[1] + description.height <= offerDetails.at()[1])
        val qr = detail.findViewById<View>(R.id.qrButton)
        assertTrue(qr.isShown && qr.width > 0 && qr.at()[1] + qr.height <= main.window.decorView.height)
        assertEquals(main.getString(R.string.coupon_use_qr_button), detail.findViewById<TextView>(R.id.qrButtonText).text.toString())

        // "Offer details" opens the campaign's terms (the back end's legals) under its row, and closes them again.
        val content = detail.findViewById<View>(R.id.ll_offer_details_content)
        val legals = detail.findViewById<TextView>(R.id.legalsCouponTextView)
        assertFalse(content.isShown)
        offerDetails.performClick()
        awaitUntil { content.isShown && legals.isLaidOut && legals.height > 0 }
        assertEquals("Válido em restaurantes participantes.", legals.text.toString())
        assertTrue(offerDetails.at()[1] + offerDetails.height <= legals.at()[1] && legals.width > 0)
        offerDetails.performClick()
        awaitUntil { !content.isShown }
    }

    /** The filter icon beside the coupons' search opens the filter dialog, whose choice (a campaign key) narrows the coupons. */
    @Test
    fun aFilterChoiceNarrowsTheCoupons() {
        val main = StartApp.launch("arcosmobileapp://offers", "BR").last()
        awaitUntil { StartApp.visibleFragments(main).any { it is CampaignListFragment } }
        val list = StartApp.visibleFragments(main).filterIsInstance<CampaignListFragment>().single()
        val model = ViewModelProvider(list)[CampaignListViewModel::class.java]
        awaitUntil { model.state.value.coupon != null }
        // The search bar's only clickable node that is no text field is its end image.
        fun icon(node: SemanticsNode): SemanticsNode? = node.takeIf {
            it.config.getOrNull(SemanticsActions.OnClick) != null && it.config.getOrNull(SemanticsProperties.EditableText) == null
        } ?: node.children.firstNotNullOfOrNull(::icon)
        val compose = FragmentBaseComposeBinding.bind(list.requireView()).composeView
        val root = { (compose.getChildAt(0) as RootForTest).semanticsOwner.unmergedRootSemanticsNode }
        awaitDrawn(main) { icon(root())?.let { it.size.width > 0 && it.size.height > 0 } == true }
        icon(root())!!.config[SemanticsActions.OnClick].action!!()
        awaitUntil { StartApp.visibleFragments(main).any { it is CampaignsFilterDialogFragment } }

        val filter = StartApp.visibleFragments(main).filterIsInstance<CampaignsFilterDialogFragment>().single().requireView()
        fun shown(view: View) = view.also { awaitUntil { it.isLaidOut } }.also {
            assertTrue(it.isShown && it.width > 0 && it.height > 0 && (it as TextView).text.isNotEmpty())
        }
        fun chip(): Chip? = filter.findViewById<RecyclerView>(R.id.chipList).let { rows ->
            (0 until rows.childCount).map { rows.getChildAt(it).findViewById<ChipGroup>(R.id.filterChipGroup) }
                .flatMap { group -> (0 until group.childCount).map { group.getChildAt(it) as Chip } }.firstOrNull { it.text == "sobremesa" }
        }
        awaitUntil { chip() != null }
        shown(chip()!!).performClick()
        val accept = filter.findViewById<Button>(R.id.btn_accept)
        awaitUntil { accept.isEnabled && accept.text.contains("1") }
        assertEquals("Show results (1)", accept.text.toString())
        shown(accept).performClick()
        awaitUntil { model.state.value.filteredCoupon?.map { it.title } == listOf("Sobremesa grátis") }
    }

    /**
     * Runs the main looper until condition holds, drawing the window at each step as a device's frames do: Compose
     * measures and lays out in its view's draw (its onGloballyPositioned callbacks too), and Robolectric draws no window.
     */
    private fun awaitDrawn(activity: Activity, condition: () -> Boolean) {
        val window = activity.window.decorView
        val canvas = Canvas(Bitmap.createBitmap(window.width, window.height, Bitmap.Config.ARGB_8888))
        awaitUntil { window.draw(canvas); condition() }
    }
}

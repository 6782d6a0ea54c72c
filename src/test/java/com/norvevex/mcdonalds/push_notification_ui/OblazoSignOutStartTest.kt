/*
 * Runs the app under Robolectric from sign-in to sign-out. The sign-out is done through the
 * profile's Compose row and its confirmation alert, whose layout and colours are checked. The test
 * then waits until the user is no longer identified and the "Oblazo" log tag holds both logOut and
 * deviceDisable. After that a second account signs in and goes through the ordering flow until the
 * cart's view model holds the product. Every step waits with awaitUntil on a condition before it
 * acts. nodes and texts read Compose screens through their semantics tree, and
 * orderHereAtTheFirstPlace taps the first restaurant row.
 */
package com.norvevex.mcdonalds.push_notification_ui

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.norvevex.mcdonalds.core_ui.ui.dialogs.dialogs.InformationAlert
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.norvevex.mcdonalds.cart_ui.ui.cart.epoxy.ProductCartUiItem
import androidx.navigation.fragment.NavHostFragment
import com.norvevex.mcdonalds.user_ui.awaitUntil
import com.norvevex.mcdonalds.user_ui.signIn
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.StartApp
import com.torravio.mcdonaldsbr.ui.activities.main.MainActivity
import com.torravio.mcdonaldsbr.ui.commons.restaurant.RestaurantSelectionWithHeaderBaseFragment
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.cart.presentation.CartViewModel
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.cart.ui.CartFragment
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.ui.HomeEcommerceFragment
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.intro.IntroDeliveryFragment
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.category.MenuCategoryProductsFragment
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.product_detail.BaseProductDetailFragment
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.product_detail.BaseProductDetailViewModel
import com.torravio.mcdonaldsbr.ui.fragments.profile.NewProfileFragment
import com.google.android.material.button.MaterialButton
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import standin.backend.BackendStandIn

/**
 * Signing out in the profile (its Sign out row, confirmed) logs the device out of the Oblazo push SDK and disables it there (push_notification_ui's
 * OblazoDataSourceImp); the SDK's failure (no device service here) does not keep the user signed in. A second account then
 * signs in and adds a product to the bag at the place kept.
 */
@RunWith(RobolectricTestRunner::class)
class OblazoSignOutStartTest {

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
    fun signingOutLogsTheDeviceOutOfOblazo() {
        // launch gives the started activities; the last one is taken as the main screen.
        val main = StartApp.launch(country = "BR").last() as MainActivity
        signIn(main)
        main.navigateToFragment(R.id.newProfileFragment, null)
        // The host's primary navigation fragment is the destination on screen, so the wait below
        // ends only once the profile is actually shown.
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        awaitUntil { host.childFragmentManager.primaryNavigationFragment is NewProfileFragment }
        // Clearing the log here means the Oblazo check below can only match messages written after
        // this point, not earlier ones such as those from the sign-in.
        ShadowLog.clear()

        // The profile's Sign out row, confirmed in its alert.
        val profile = host.childFragmentManager.primaryNavigationFragment!!
        // The row is looked up again on each call because the composition can change between
        // polls. texts includes descendants, so a clickable row matches even when its label sits
        // in a child node.
        fun signOutRow() = nodes(profile.requireView()).firstOrNull { node ->
            node.config.getOrNull(SemanticsActions.OnClick) != null && main.getString(R.string.profile_button_close_session) in texts(node)
        }
        awaitUntil { signOutRow() != null }
        // The row's OnClick semantics action is invoked directly instead of sending a touch.
        signOutRow()!!.config[SemanticsActions.OnClick].action!!.invoke()
        awaitUntil { StartApp.visibleFragments(main).any { it is InformationAlert } }
        // The question alone (no empty message under it), and CANCEL in SIGN OUT's red words on no fill: the second choice.
        val alert = StartApp.visibleFragments(main).filterIsInstance<InformationAlert>().single()
        // The two buttons are destructured in the listed order: accept first, then cancel.
        val (accept, cancel) = listOf(R.id.btn_accept_delivery, R.id.btn_cancel_delivery).map { alert.requireView().findViewById<MaterialButton>(it) }
        // Colours and visibility are read only after layout, when the button is on screen.
        awaitUntil { cancel.isLaidOut && cancel.isShown }
        assertFalse(alert.requireView().findViewById<View>(R.id.txt_alert_message_text).isShown)
        // Reads the background tint for the button's current drawable state, with 0 when no state
        // matches. The !! fails if the button has no tint list.
        fun MaterialButton.fill() = backgroundTintList!!.getColorForState(drawableState, 0)
        // The cancel button's text uses the accept button's fill colour, while its own fill is a
        // different colour.
        assertEquals(accept.fill(), cancel.currentTextColor)
        assertNotEquals(accept.fill(), cancel.fill())
        // Accepting confirms the sign-out.
        accept.performClick()
        awaitUntil { !main.preferencesHandler.isIdentifiedUser() }
        // Both messages must be present; the order in which they were logged is not checked.
        awaitUntil { ShadowLog.getLogsForTag("Oblazo").map { it.msg }.let { logs -> logs.any { "logOut" in it } && logs.any { "deviceDisable" in it } } }

        // A second account signs in after the sign-out and orders as a first one does. The sign-in asks for a place
        // (the restaurant selection over the home), Order: "Order here" on the first, the location asked, then the
        // Order tab's first intro: pick-up, confirmed, "Order here" again, the location asked; the ordering home's
        // Burgers tab, a product, its add.
        signIn(main, "bruno@example.com", "Senha456")
        // The Order item is found by its title, since its id is not used here.
        val bottomNav = main.findViewById<BottomNavigationView>(R.id.bottom_nav)
        awaitUntil { (0 until bottomNav.menu.size()).any { bottomNav.menu.getItem(it).title.toString() == "Order" } }
        // single fails unless exactly one item is titled Order. Setting selectedItemId switches to
        // that tab.
        bottomNav.selectedItemId = (0 until bottomNav.menu.size()).map { bottomNav.menu.getItem(it) }.single { it.title.toString() == "Order" }.itemId
        orderHereAtTheFirstPlace(main)
        // The alert is found by class simple name on each call. singleOrNull gives null when there
        // are none or more than one.
        val locationAlert = { main.supportFragmentManager.fragments.singleOrNull { it.javaClass.simpleName == "AlertDisplayInfo" } }
        awaitUntil { locationAlert() != null }
        // tvSkip dismisses the location request without granting it.
        locationAlert()!!.requireView().findViewById<View>(R.id.tvSkip).performClick()
        awaitUntil { StartApp.visibleFragments(main).any { it is IntroDeliveryFragment } }
        // Starts the intro; the pick-up choice is then confirmed in the InformationAlert.
        StartApp.visibleFragments(main).filterIsInstance<IntroDeliveryFragment>().single().requireView().findViewById<View>(R.id.btStartDelivery).performClick()
        awaitUntil { StartApp.visibleFragments(main).any { it is InformationAlert } }
        StartApp.visibleFragments(main).filterIsInstance<InformationAlert>().single().requireView().findViewById<View>(R.id.btn_accept_delivery).performClick()
        orderHereAtTheFirstPlace(main)
        // Both the ordering home and a second location request are awaited together, because the
        // request shows over the home.
        awaitUntil { StartApp.visibleFragments(main).any { it is HomeEcommerceFragment } && locationAlert() != null }
        locationAlert()!!.requireView().findViewById<View>(R.id.tvSkip).performClick()
        val tabs = StartApp.visibleFragments(main).filterIsInstance<HomeEcommerceFragment>().single().requireView().findViewById<TabLayout>(R.id.home_tab_layout)
        awaitUntil { (0 until tabs.tabCount).any { tabs.getTabAt(it)!!.text == "Burgers" } }
        // The tab is clicked through its view, as a user tap would be.
        tabs.getTabAt((0 until tabs.tabCount).first { tabs.getTabAt(it)!!.text == "Burgers" })!!.view.performClick()
        awaitUntil { StartApp.visibleFragments(main).any { it is MenuCategoryProductsFragment } }
        val menu = StartApp.visibleFragments(main).filterIsInstance<MenuCategoryProductsFragment>().single()
        // Like signOutRow, the lookup runs again on each poll and matches a clickable node whose
        // texts, including its children's, contain the product name.
        fun product() = nodes(menu.requireView()).firstOrNull { node ->
            node.config.getOrNull(SemanticsActions.OnClick) != null && "Cheeseburger" in texts(node)
        }
        awaitUntil { product() != null }
        product()!!.config[SemanticsActions.OnClick].action!!.invoke()
        awaitUntil { StartApp.visibleFragments(main).any { it is BaseProductDetailFragment } }
        val detail = StartApp.visibleFragments(main).filterIsInstance<BaseProductDetailFragment>().single()
        // Waits until the detail allows continuing, since the add button is tapped only after
        // that.
        awaitUntil { ViewModelProvider(detail)[BaseProductDetailViewModel::class.java].state.value.isContinueButtonEnabled }
        detail.requireView().findViewById<View>(R.id.btAddProduct).performClick()
        // The detail closing shows the add was handled.
        awaitUntil { StartApp.visibleFragments(main).none { it is BaseProductDetailFragment } }
        main.navigateToFragment(R.id.cartFragment, null)
        awaitUntil { StartApp.visibleFragments(main).any { it is CartFragment } }
        val cart = ViewModelProvider(StartApp.visibleFragments(main).filterIsInstance<CartFragment>().single())[CartViewModel::class.java]
        // The check reads the cart's view model state, not its views.
        awaitUntil { cart.state.value.items.filterIsInstance<ProductCartUiItem>().any { it.name == "Cheeseburger" } }
    }

    /** Taps "Order here" on the first row of the restaurant selection once it shows. */
    private fun orderHereAtTheFirstPlace(main: MainActivity) {
        // The selection opens asynchronously, so it is awaited before its rows are read.
        awaitUntil { StartApp.visibleFragments(main).any { it is RestaurantSelectionWithHeaderBaseFragment } }
        val rows = StartApp.visibleFragments(main).filterIsInstance<RestaurantSelectionWithHeaderBaseFragment>().single()
            .requireView().findViewById<RecyclerView>(R.id.rvDetailRestaurantDelivery)
        // Waits for the adapter to hold at least one row; 0 is used while there is no adapter.
        awaitUntil { (rows.adapter?.itemCount ?: 0) > 0 }
        // Without a measure and layout the RecyclerView binds no view holders, and
        // findViewHolderForAdapterPosition(0) would return null.
        rows.measure(0, 0)
        rows.layout(0, 0, 1080, 1920)
        rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.btYellow).performClick()
        // The selection closing shows the tap was taken.
        awaitUntil { StartApp.visibleFragments(main).none { it is RestaurantSelectionWithHeaderBaseFragment } }
    }

    /** The semantics nodes of the Compose views under view, laid out on a phone's screen. */
    private fun nodes(view: View): List<SemanticsNode> {
        // Searches depth-first. A ComposeView is returned as it is, without looking inside it for
        // more ComposeViews.
        fun composes(view: View): List<ComposeView> = (view as? ComposeView)?.let(::listOf)
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { composes(group.getChildAt(it)) } }.orEmpty()
        // Returns the node and then all of its descendants, in depth-first order.
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::all)
        // Each ComposeView is given an exact 1080×1920 measure and layout before its tree is read.
        // A view whose first child is not a RootForTest adds no nodes.
        return composes(view).flatMap { compose ->
            compose.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            compose.layout(0, 0, 1080, 1920)
            (compose.getChildAt(0) as? RootForTest)?.let { all(it.semanticsOwner.unmergedRootSemanticsNode) }.orEmpty()
        }
    }

    /**
     * Collects the node's own Text values first, then those of its children, depth-first.
     */
    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap(::texts)
}

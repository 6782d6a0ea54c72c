/*
 * Drives the loyalty home as a member with no chosen place: it signs in, opens the loyalty home
 * through the shared openLoyaltyHome, picks the first restaurant from the header, and waits until
 * the awards appear in the view model's state. It then draws the main window so Compose lays out
 * and checks sizes through the unmerged semantics tree. Finally it taps a reward and checks the
 * product detail's views. headerNodes, texts and node read the Compose semantics tree.
 * chooseTheHeadersPlace needs the header already shown, and the awards only arrive after it has
 * run.
 */
package com.torravio.mcdonaldsbr.ui.loyalty

import android.Manifest
import android.net.ConnectivityManager
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.ViewModelProvider
import java.time.Duration
import com.norvevex.mcdonalds.loyalty_ui.qr.LoyaltyQRViewModel
import com.norvevex.mcdonalds.loyalty_ui.qr.LoyaltyQrDialog
import com.norvevex.mcdonalds.loyalty_ui.ui.dialogs.lastMovements.LastMovementsDialogFragment
import com.norvevex.mcdonalds.loyalty_ui.ui.dialogs.lastMovements.LastMovementsDialogViewModel
import com.norvevex.mcdonalds.loyalty_domain.config_loyalty.LoyaltyOptIn
import com.norvevex.mcdonalds.loyalty_domain.form_loyalty.LoyaltyFormData
import com.norvevex.mcdonalds.loyalty_domain.form_loyalty.LoyaltyFormDocumentField
import com.norvevex.mcdonalds.user_ui.awaitUntil
import com.norvevex.mcdonalds.user_ui.enrollment.AuthenticationDialog
import com.norvevex.mcdonalds.user_ui.enrollment.SelectCountriesWithGeolocationDialog
import com.norvevex.mcdonalds.user_ui.enrollment.login.LoginContract
import com.norvevex.mcdonalds.user_ui.enrollment.login.LoginFragment
import com.norvevex.mcdonalds.user_ui.enrollment.login.LoginViewModel
import com.norvevex.mcdonalds.user_ui.enrollment.onboarding_location.GeocoderInBrazil
import com.norvevex.mcdonalds.user_ui.enrollment.onboarding_location.OnBoardingGeolocationContract
import com.norvevex.mcdonalds.user_ui.enrollment.onboarding_location.OnBoardingGeolocationFragment
import com.norvevex.mcdonalds.user_ui.enrollment.onboarding_location.OnBoardingGeolocationViewModel
import com.torravio.domain.login_register.LoginIm
import com.norvevex.mcdonalds.user_ui.signIn
import com.norvevex.mcdonalds.user_ui.texts
import com.norvevex.mcdonalds.core_ui.ui.dialogs.dialogs.InformationAlert
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.dialog.ProductDetailDialog
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.product_detail.BaseProductDetailFragment
import com.torravio.mcdonaldsbr.StartApp
import com.torravio.mcdonaldsbr.ui.activities.main.MainActivity
import com.torravio.mcdonaldsbr.ui.commons.header.MainHeaderFragment
import com.torravio.mcdonaldsbr.ui.commons.restaurant.RestaurantSelectionWithHeaderBaseFragment
import com.torravio.mcdonaldsbr.ui.ecommerce.custom_views.dialogs.restaurant_selection.RestaurantAddressSelectionDialog
import com.torravio.mcdonaldsbr.ui.fragments.home.home.HomeFragment
import com.torravio.mcdonaldsbr.ui.fragments.home.home.HomeViewContract.UiIntent
import com.torravio.mcdonaldsbr.ui.fragments.home.home.HomeViewModel
import com.torravio.mcdonaldsbr.ui.loyalty.home.LoyaltyHomeFragment
import com.torravio.mcdonaldsbr.ui.loyalty.home.LoyaltyHomeViewModel
import com.torravio.mcdonaldsbr.ui.loyalty.signup.LoyaltySignUpDialog
import com.torravio.mcdonaldsbr.ui.loyalty.signup.LoyaltySignUpViewContract.UiIntent as SignUpIntent
import com.torravio.mcdonaldsbr.ui.loyalty.signup.LoyaltySignUpViewModel
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.backend.BackendStandIn
import com.torravio.mcdonaldsbr.R
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.node.RootForTest
import android.view.ViewGroup
import android.view.View
import android.graphics.Bitmap
import android.graphics.Canvas
import org.robolectric.annotation.GraphicsMode

/**
 * The loyalty home's restaurant header, for a member without a place. Its own class (its own JVM, as surefire runs a class):
 * after the other loyalty tests in one JVM, the drawn screen stopped following its view model's state.
 */
@RunWith(RobolectricTestRunner::class)
class LoyaltyHomeHeaderStartTest {

    /**
     * One BackendStandIn serves every test in the class. It starts before the first test and
     * closes after the last, so its state carries over from test to test.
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

    /**
     * A member without a place sees the restaurant header over the loyalty home and no awards; the header's place opens
     * the restaurant selection, and a restaurant's "order here" there brings its awards by tier; the expiring points'
     * banner reads its message and its date, each across; a reward tapped opens its product detail, its points under its
     * name.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as drawn
    fun theHeadersPlaceLeadsToTheAwardsAndTheExpiringPointsShow() {
        // launch returns the activities it started, and the last one is taken as the main screen.
        // The cast throws if that activity is not a MainActivity.
        val main = StartApp.launch(country = "BR").last() as MainActivity
        signIn(main, "carla@example.com", "Senha789")
        val (loyalty, model) = openLoyaltyHome(main)
        // Waits until loading has ended and the points have arrived, so the empty-awards check
        // below does not pass just because nothing has loaded yet.
        awaitUntil { !model.state.value.isLoading && model.state.value.userPoints.points > 0 }
        // With no place chosen, no award groups are expected yet.
        assertTrue(model.state.value.products.isEmpty())

        // Choosing the place is what should fill the awards, which the next wait watches for.
        chooseTheHeadersPlace(main)
        // The awards come in groups (by tier), so the groups are flattened before looking for the
        // "Sundae" award.
        awaitUntil { model.state.value.products.flatMap { it.products }.any { it.awardName == "Sundae" } }
        val window = main.window.decorView
        // One bitmap-backed canvas is drawn on again on each try, so the wait does not allocate a
        // full-window bitmap every time.
        val canvas = Canvas(Bitmap.createBitmap(window.width, window.height, Bitmap.Config.ARGB_8888))
        // The expiry date is read from the state, so the banner's date is matched exactly as the
        // view model formats it.
        val date = model.state.value.expirationPoints.date
        awaitUntil {
            // Without this draw the semantics sizes stay at zero and the wait never ends.
            window.draw(canvas) // Compose lays out in its view's draw.
            // All three texts must be found and have a positive width in the same pass. A text
            // that is missing counts as width 0.
            listOf("Sundae", main.getString(R.string.loyalty_home_expiration_points_info), date).all { text -> (node(loyalty, text)?.size?.width ?: 0) > 0 }
        }
        // Wider than tall is the check that each text runs across; a word-per-line column would
        // come out taller than wide.
        listOf(main.getString(R.string.loyalty_home_expiration_points_info), date).map { node(loyalty, it)!!.size }
            .forEach { assertTrue("$it", it.width > it.height) }

        // A reward tapped opens its product detail, to be redeemed at the chosen place.
        generateSequence(node(loyalty, "Sundae")) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!()
        // The detail dialog is added to the activity's fragment manager, and its content arrives
        // later as a child fragment, hence the two waits.
        awaitUntil { main.supportFragmentManager.fragments.any { it is ProductDetailDialog } }
        val detail = main.supportFragmentManager.fragments.filterIsInstance<ProductDetailDialog>().single()
        awaitUntil { detail.childFragmentManager.fragments.any { it is BaseProductDetailFragment } }
        val shown = detail.childFragmentManager.fragments.filterIsInstance<BaseProductDetailFragment>().single().requireView()
        // The description is the last thing bound, so this wait runs before the name is checked.
        awaitUntil { "Vanilla ice cream with chocolate sauce" in shown.texts() }
        assertTrue("Sundae" in shown.texts())
        // Its points follow its name, with no empty price line between them.
        fun overview(id: Int) = shown.findViewById<View>(id) // looked up anew as the list may bind its row again
        // Both views must be laid out before their top and bottom are read, or they would still be
        // 0. The info row must also have a height.
        awaitUntil { overview(R.id.tvName).isLaidOut && overview(R.id.loyaltyInfo).let { it.isShown && it.isLaidOut && it.height > 0 } }
        // The price row must be hidden, so that nothing takes the space between the name and the
        // points.
        assertTrue(!overview(R.id.tvPrice).isShown)
        // The gap from the name's bottom to the points' top must not exceed dimen8 in pixels. With
        // a density of 2 and a dimen8 of 8dp, that allows 16 px.
        assertTrue(overview(R.id.loyaltyInfo).top - overview(R.id.tvName).bottom <= main.resources.getDimensionPixelSize(R.dimen.dimen8))
        // The tap must not have raised an InformationAlert on top of the detail.
        assertTrue(main.supportFragmentManager.fragments.none { it is InformationAlert })
        // Leaving through back ends the test the way a user would, and the next wait confirms that
        // the dialog is removed.
        detail.dialog!!.onBackPressed() // left as a user leaves it
        awaitUntil { main.supportFragmentManager.fragments.none { it is ProductDetailDialog } }
    }

    /** The header's place (a member without one) opens the restaurant selection, where the first restaurant's "order here" keeps it. */
    private fun chooseTheHeadersPlace(main: MainActivity) {
        // The subtitle text marks the header's place entry; it is matched against the node texts
        // collected by texts.
        val subtitle = main.getString(R.string.ecommerce_header_subtitle)
        // The container must be shown and some header node must carry the subtitle. headerNodes
        // returns an empty list while the header fragment is absent, so the wait simply retries.
        awaitUntil { main.findViewById<View>(R.id.header_container).isShown && headerNodes(main).any { subtitle in texts(it) } }
        // headerNodes lists nodes level by level, so the first match is the shallowest clickable
        // node whose subtree holds the subtitle.
        headerNodes(main).first { it.config.getOrNull(SemanticsActions.OnClick) != null && subtitle in texts(it) }
            .config[SemanticsActions.OnClick].action!!()
        awaitUntil { main.supportFragmentManager.fragments.any { it is RestaurantAddressSelectionDialog } }
        val dialog = main.supportFragmentManager.fragments.filterIsInstance<RestaurantAddressSelectionDialog>().single()
        awaitUntil { dialog.childFragmentManager.fragments.any { it is RestaurantSelectionWithHeaderBaseFragment } }
        val rows = dialog.childFragmentManager.fragments.filterIsInstance<RestaurantSelectionWithHeaderBaseFragment>().single()
            .requireView().findViewById<RecyclerView>(R.id.rvDetailRestaurantDelivery)
        // Waits for at least one restaurant, since position 0 is used below.
        awaitUntil { rows.adapter?.itemCount ?: 0 > 0 }
        // Measuring and laying the list out to a fixed 1080 by 1920 box makes the RecyclerView
        // bind its rows, so position 0 has a view holder to find.
        rows.measure(0, 0)
        rows.layout(0, 0, 1080, 1920)
        // The double-bang throws if row 0 has not been bound.
        val orderHere = rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<Button>(R.id.btYellow)
        // The button must be visible, enabled, sized and labelled, so the click below is one a
        // user could make.
        assertTrue(orderHere.isShown && orderHere.isEnabled && orderHere.width > 0 && orderHere.text.isNotEmpty())
        orderHere.performClick()
        // The dialog closing is taken as the sign that the place was kept.
        awaitUntil { main.supportFragmentManager.fragments.none { it is RestaurantAddressSelectionDialog } }
    }

    /** The header's compose nodes (MainHeaderFragment's view is its ComposeView). */
    private fun headerNodes(main: MainActivity): List<SemanticsNode> {
        // Returns an empty list while the header fragment is not attached yet. Once it is found,
        // the double-bang on the next line throws if its view holds no Compose root.
        val header = main.supportFragmentManager.findFragmentByTag(MainHeaderFragment.FRAGMENT_TAG) ?: return emptyList()
        val root = compose(header.requireView())!!.semanticsOwner.unmergedRootSemanticsNode
        // The sequence walks the tree level by level and stops at the first empty level. For a
        // root with two childless children it yields the root, then both children, then ends.
        return generateSequence(listOf(root)) { nodes -> nodes.flatMap { it.children }.ifEmpty { null } }.flatten().toList()
    }

    /**
     * Returns the node's own text entries followed by those of every descendant, depth first. A
     * node with no text property adds nothing of its own.
     */
    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap(::texts)

    /** The loyalty home's text node that reads [text] (spaces around it aside). */
    private fun node(loyalty: LoyaltyHomeFragment, text: String): SemanticsNode? {
        // Checks the node itself before its children, so the outermost match wins. Its text
        // entries are joined and trimmed, so a text of " Sundae " matches "Sundae". A node with no
        // text gives null and is never a match.
        fun find(node: SemanticsNode): SemanticsNode? = node.takeIf { it.config.getOrNull(SemanticsProperties.Text)?.joinToString()?.trim() == text }
            ?: node.children.firstNotNullOfOrNull(::find)
        return find(compose(loyalty.requireView())!!.semanticsOwner.unmergedRootSemanticsNode)
    }
}

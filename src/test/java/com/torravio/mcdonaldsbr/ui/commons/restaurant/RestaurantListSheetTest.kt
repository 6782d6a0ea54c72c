package com.torravio.mcdonaldsbr.ui.commons.restaurant

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.norvevex.mcdonalds.core_ui.ui.dialogs.dialogs.InformationAlert
import com.norvevex.mcdonalds.user_ui.awaitUntil
import com.norvevex.mcdonalds.user_ui.forgetOrders
import com.norvevex.mcdonalds.user_ui.signIn
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.StartApp
import com.torravio.mcdonaldsbr.ui.activities.main.MainActivity
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.intro.IntroDeliveryFragment
import com.torravio.mcdonaldsbr.ui.fragments.home.home.HomeFragment
import com.torravio.mcdonaldsbr.ui.fragments.more.MoreFragment
import java.time.Duration
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import standin.backend.BackendStandIn

/**
 * The restaurant lists' bottom sheet, reached by tapping (Order → pick-up; More → About → Restaurants; two layouts): its
 * header and first row stay whole on the screen after each tap on the header, the open list reaches its last row whole,
 * and one full-width search field stands above.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RestaurantListSheetTest {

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
    fun thePickUpListKeepsItsHeaderAndFirstRowsOnScreen() {
        val main = StartApp.launch(country = "BR").last() as MainActivity
        backend.forgetOrders()
        signIn(main)
        tapTab(main, "Order")
        awaitUntil { StartApp.visibleFragments(main).any { it is IntroDeliveryFragment } }
        StartApp.visibleFragments(main).filterIsInstance<IntroDeliveryFragment>().single()
            .requireView().findViewById<View>(R.id.btStartDelivery).performClick()
        awaitUntil { StartApp.visibleFragments(main).any { it is InformationAlert } }
        StartApp.visibleFragments(main).filterIsInstance<InformationAlert>().single()
            .requireView().findViewById<View>(R.id.btn_accept_delivery).performClick()
        awaitUntil { StartApp.visibleFragments(main).any { it is RestaurantSelectionWithHeaderBaseFragment } }
        checkSheet(main, StartApp.visibleFragments(main).filterIsInstance<RestaurantSelectionWithHeaderBaseFragment>().single())
    }

    @Test
    fun theRestaurantsSectionKeepsItsHeaderAndFirstRowsOnScreen() {
        val main = StartApp.launch(country = "BR").last() as MainActivity
        awaitUntil { StartApp.visibleFragments(main).any { it is HomeFragment } }
        tapTab(main, "More")
        awaitUntil { StartApp.visibleFragments(main).any { it is MoreFragment } }
        val more = StartApp.visibleFragments(main).filterIsInstance<MoreFragment>().single()
        if (control(more, "Restaurants") == null) tap(more, "About")
        tap(more, "Restaurants")
        awaitUntil { StartApp.visibleFragments(main).any { it is RestaurantSelectionBaseFragment } }
        checkSheet(main, StartApp.visibleFragments(main).filterIsInstance<RestaurantSelectionBaseFragment>().single())
    }

    /**
     * One search field, full width; the sheet's header and first row whole on the screen as the list shows, after a tap on
     * its header and after another (folded, then open, or the other way round); open, its last row is reached whole too.
     */
    private fun checkSheet(main: MainActivity, list: Fragment) {
        val root = main.window.decorView
        val rows = list.requireView().findViewById<RecyclerView>(R.id.rvDetailRestaurantDelivery)
        awaitUntil { rows.adapter?.itemCount == 3 }
        val header = list.requireView().findViewById<View>(R.id.txtListRestaurantDelivery)
        settle(header)
        val searches = root.allViews().filter { it.id == R.id.etxSearch && it.isShown }.toList()
        assertEquals(1, searches.size)
        assertTrue((searches.single() as EditText).width >= root.width * 9 / 10)
        var opened = false
        repeat(3) { taps ->
            if (taps > 0) {
                header.performClick()
                settle(header)
            }
            assertTrue("header after $taps taps", header.isWholeOnScreen())
            val first = rows.findViewHolderForAdapterPosition(0)!!.itemView
            assertTrue("first row after $taps taps", first.isWholeOnScreen())
            assertTrue(first.findViewById<Button>(R.id.btWhite).let { it.isWholeOnScreen() && it.text.isNotEmpty() })
            // Open (at the start the pick-up list opens by itself), the list is whole on the screen to its last row.
            if (rows.isWholeOnScreen()) {
                opened = true
                rows.scrollToPosition(2)
                settle(header)
                assertTrue("last row", rows.findViewHolderForAdapterPosition(2)!!.itemView.isWholeOnScreen())
                rows.scrollToPosition(0)
                settle(header)
            }
        }
        assertTrue("the list opens", opened)
    }

    /** Runs the frames until the sheet's header stays where it is (the list's opening at start, a tap's slide). */
    private fun settle(header: View) {
        val at = IntArray(2)
        var last = -1
        var still = 0
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            header.getLocationOnScreen(at)
            if (at[1] == last) still++ else still = 0
            last = at[1]
            if (still >= 50) return
        }
    }

    private fun View.isWholeOnScreen(): Boolean {
        val shown = Rect()
        return isShown && width > 0 && height > 0 && getGlobalVisibleRect(shown) && shown.height() == height && shown.width() == width
    }
}

// Shared with MoreMenuStartTest: the bottom bar's tab and the Compose controls of a fragment, tapped as a user does.
internal fun View.allViews(): Sequence<View> =
    sequenceOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).asSequence().flatMap { g.getChildAt(it).allViews() } } ?: emptySequence())

internal fun tapTab(main: MainActivity, title: String) {
    val bottomNav = main.findViewById<BottomNavigationView>(R.id.bottom_nav)
    awaitUntil { (0 until bottomNav.menu.size()).any { bottomNav.menu.getItem(it).title == title } }
    val item = (0 until bottomNav.menu.size()).map { bottomNav.menu.getItem(it) }.first { it.title == title }
    bottomNav.findViewById<View>(item.itemId).performClick()
}

internal fun control(fragment: Fragment, text: String): SemanticsNode? = nodes(fragment).firstOrNull { node ->
    node.config.getOrNull(SemanticsActions.OnClick) != null && texts(node).contains(text)
}

internal fun tap(fragment: Fragment, text: String) {
    awaitUntil { control(fragment, text) != null }
    control(fragment, text)!!.config[SemanticsActions.OnClick].action!!.invoke()
}

internal fun nodes(fragment: Fragment): List<SemanticsNode> {
    fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::all)
    // Compose lays its nodes out as a frame draws the screen (Robolectric's window draws none).
    fragment.requireView().rootView.let { it.draw(Canvas(Bitmap.createBitmap(it.width, it.height, Bitmap.Config.ARGB_8888))) }
    return fragment.requireView().allViews().filterIsInstance<ComposeView>().toList().flatMap { view ->
        (view.getChildAt(0) as? RootForTest)?.let { all(it.semanticsOwner.unmergedRootSemanticsNode) }.orEmpty()
    }
}

internal fun texts(node: SemanticsNode): List<String> =
    node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap(::texts)

package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.recyclerview.widget.RecyclerView
import com.norvevex.mcdonalds.core_ui.compose.widgets.tags.TopAppBarTags
import com.norvevex.mcdonalds.user_ui.awaitUntil
import com.norvevex.mcdonalds.user_ui.texts
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.StartApp
import com.torravio.mcdonaldsbr.databinding.FragmentCartBinding
import com.torravio.mcdonaldsbr.ui.activities.main.MainActivity
import com.torravio.mcdonaldsbr.ui.commons.header.MainHeaderFragment
import com.torravio.mcdonaldsbr.ui.commons.restaurant.nodes
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.cart.ui.CartFragment
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.ui.HomeEcommerceFragment
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.restaurants.homeAtPaulista
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.restaurants.openCategory
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.chooseOption
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.openProduct
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.product_detail.BaseProductDetailFragment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import standin.backend.BackendStandIn

/** The ecommerce home in the Order tab, after the intro. */
@RunWith(RobolectricTestRunner::class)
// The header's compose only recomposed in the class's first test (a later one kept its first texts): its test runs first.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class EcommerceHomeStartTest {

    companion object {
        private lateinit var backend: BackendStandIn

        /** Up before Robolectric creates the Application, which builds the app's base URLs. */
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
     * A signed-in user goes through the pickup intro, a pickup restaurant is chosen by its row's "Order here", and the
     * ecommerce home opens on it. Its "Our favourites" stands above a row of its products, at the home's margin; a product
     * tapped there opens its detail.
     */
    @Test
    fun orderOpensTheHomeOnceAPickupRestaurantIsKept() {
        // From the app's start: the pick-up intro, then the pick-up list's "Order here" at Paulista opens the home on it.
        val main = homeAtPaulista(backend)
        val home = StartApp.visibleFragments(main).filterIsInstance<HomeEcommerceFragment>().single().requireView()
        var products: RecyclerView? = null
        awaitUntil { products = home.findViewById(R.id.rvProducts); (products?.childCount ?: 0) > 1 }
        val title = (products!!.parent as View).findViewById<TextView>(R.id.tvTitle)
        val (first, second) = (0..1).map { products!!.getChildAt(it) }
        fun at(view: View) = IntArray(2).also(view::getLocationOnScreen).toList()
        assertEquals(listOf("Our favourites", "Big Burger"), listOf(title, first.findViewById<TextView>(R.id.tvProduct)).map { it.text.toString() })
        val margin = (16 * main.resources.displayMetrics.density).toInt()
        assertTrue("${at(title)} ${at(first)} ${at(second)}", at(title)[0] == margin && at(first)[0] == margin &&
            at(first)[1] >= at(title)[1] + title.height && at(second)[0] >= at(first)[0] + first.width && at(second)[1] == at(first)[1])
        first.performClick()
        awaitUntil { StartApp.visibleFragments(main).any { it is BaseProductDetailFragment } }
        val detail = StartApp.visibleFragments(main).filterIsInstance<BaseProductDetailFragment>().single()
        awaitUntil { "Big Burger" in detail.requireView().texts() }
    }

    /**
     * The header over the home shows the kept restaurant; a product added from a category raises its cart count; with the
     * cart filled, a change of order asks to confirm; its cart button opens the cart, titled, with the restaurant's name
     * and address.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun headerShowsTheRestaurantCountsTheCartAsksBeforeAChangeOfOrderAndOpensTheCart() {
        val main = homeAtPaulista(backend)
        awaitUntil { "Avenida Paulista, 1000" in headerNodes(main).flatMap(::texts) }
        assertTrue(main.findViewById<View>(R.id.header_container).isShown)

        // The home's Burgers tab opens the menu; Big Burger's row opens its detail, whose Cola and add put it in the cart.
        val menu = openCategory(main, "Burgers")
        val detail = openProduct(menu, "Big Burger")
        chooseOption(detail, "Cola")
        awaitUntil { detail.findViewById<View>(R.id.btAddProduct).let { it.isShown && it.isEnabled } }
        detail.findViewById<View>(R.id.btAddProduct).performClick()
        awaitUntil { "1" in headerNodes(main).flatMap(::texts) && StartApp.visibleFragments(main).none { it is BaseProductDetailFragment } }

        // Back (the category's toolbar arrow) returns to the home.
        fun back() = nodes(menu).firstOrNull { node ->
            node.config.getOrNull(SemanticsActions.OnClick) != null && node.children.any { it.config.getOrNull(SemanticsProperties.TestTag) == TopAppBarTags.BACK_BUTTON.tag }
        }
        awaitUntil { back() != null }
        tap(back()!!)
        awaitUntil { StartApp.visibleFragments(main).any { it is HomeEcommerceFragment } && main.findViewById<View>(R.id.header_container).isShown }
        tap(headerNodes(main).first { it.config.getOrNull(SemanticsActions.OnClick) != null && "Avenida Paulista, 1000" in texts(it) })
        var alert: View? = null
        awaitUntil {
            alert = StartApp.visibleFragments(main).mapNotNull { it.view }.firstOrNull {
                it.findViewById<TextView>(R.id.txt_alert_title_text)?.text == main.getString(R.string.alert_change_text_restaurant_title)
            }
            alert != null
        }
        alert!!.findViewById<View>(R.id.btn_cancel_delivery).performClick()

        awaitUntil { !alert!!.isAttachedToWindow }
        tap(headerNodes(main).single { it.config.getOrNull(SemanticsProperties.TestTag) == "btnGoToBag" })
        awaitUntil { StartApp.visibleFragments(main).any { it is CartFragment } }

        // The cart reads its title, and its place's name and address each with a width of its own.
        val cart = FragmentCartBinding.bind(StartApp.visibleFragments(main).filterIsInstance<CartFragment>().single().requireView())
        assertEquals(main.getString(R.string.mcentrega_cart_title), cart.toolbar.title)
        val window = main.window.decorView
        val canvas = Canvas(Bitmap.createBitmap(window.width, window.height, Bitmap.Config.ARGB_8888))
        awaitUntil {
            window.draw(canvas) // Compose lays out in its view's draw, and Robolectric draws no window.
            val root = ((cart.productsContainer.getChildAt(0) as? RootForTest) ?: return@awaitUntil false).semanticsOwner.unmergedRootSemanticsNode
            val place = generateSequence(listOf(root)) { nodes -> nodes.flatMap { it.children }.ifEmpty { null } }.flatten()
                .filter { texts(it) == listOf("Paulista") || texts(it) == listOf("Avenida Paulista, 1000") }.toList()
            place.size == 2 && place.all { it.size.width > 0 }
        }
    }

    /** The compose nodes of the header (MainHeaderFragment's view is its ComposeView). */
    private fun headerNodes(main: MainActivity): List<SemanticsNode> {
        val header = main.supportFragmentManager.findFragmentByTag(MainHeaderFragment.FRAGMENT_TAG) ?: return emptyList()
        val root = ((header.requireView() as ViewGroup).getChildAt(0) as RootForTest).semanticsOwner.unmergedRootSemanticsNode
        return generateSequence(listOf(root)) { nodes -> nodes.flatMap { it.children }.ifEmpty { null } }.flatten().toList()
    }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap(::texts)

    private fun tap(node: SemanticsNode) {
        node.config[SemanticsActions.OnClick].action!!()
    }
}

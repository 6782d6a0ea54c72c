package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail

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
import com.norvevex.mcdonalds.cart_ui.ui.cart.epoxy.ProductCartUiItem
import com.norvevex.mcdonalds.user_ui.awaitUntil
import com.norvevex.mcdonalds.user_ui.texts
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.StartApp
import com.torravio.mcdonaldsbr.ui.commons.restaurant.allViews
import com.torravio.mcdonaldsbr.ui.commons.restaurant.control
import com.torravio.mcdonaldsbr.ui.commons.restaurant.tap
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.cart.presentation.CartViewModel
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.cart.ui.CartFragment
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.restaurants.homeAtPaulista
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.restaurants.openCategory
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.category.MenuCategoryProductsFragment
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.product_detail.BaseProductDetailFragment
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.product_detail.BaseProductDetailViewModel
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.product_detail.OptionGroupItem
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.product_detail.OptionItem
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.backend.BackendStandIn

/** A combo of the menu opens with one step per item; the items chosen in each step go with it to the cart, which the category's cart bag opens and BACK leaves for the category. */
@RunWith(RobolectricTestRunner::class)
class ComboProductStartTest {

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
    fun aCombosChosenItemsGoWithItToTheCart() {
        // From the app's start: the pick-up list's "Order here" at Paulista keeps it, the home's Burgers tab opens the menu.
        val menu = openCategory(homeAtPaulista(backend), "Burgers")
        val main = menu.requireActivity()
        val shown = openProduct(menu, "Burger Combo")
        val detail = ViewModelProvider(StartApp.visibleFragments(main).filterIsInstance<BaseProductDetailFragment>().single())[BaseProductDetailViewModel::class.java]
        awaitUntil { detail.state.value.items.any { it is OptionGroupItem } }
        assertEquals(listOf("Burger", "Drink"), detail.state.value.items.filterIsInstance<OptionGroupItem>().map { it.title })
        for ((step, item) in listOf("Burger" to "Chicken Burger", "Drink" to "Orange Juice")) {
            chooseOption(shown, item)
            awaitUntil {
                detail.state.value.items.filterIsInstance<OptionGroupItem>().single { it.title == step }
                    .options.filterIsInstance<OptionItem>()
                    .single { it.isSelected }.name == item
            }
        }
        awaitUntil { detail.state.value.isContinueButtonEnabled }
        shown.findViewById<View>(R.id.btAddProduct).performClick()
        awaitUntil { StartApp.visibleFragments(main).none { it is BaseProductDetailFragment } }
        // The category's cart bag (its toolbar's BagCartComposable) opens the cart.
        tapCartBag(menu.requireView())
        awaitUntil { StartApp.visibleFragments(main).any { it is CartFragment } }
        val cart = ViewModelProvider(StartApp.visibleFragments(main).filterIsInstance<CartFragment>().single())[CartViewModel::class.java]
        awaitUntil { cart.state.value.items.filterIsInstance<ProductCartUiItem>().any { it.name == "Burger Combo" } }
        assertEquals("Chicken Burger - Orange Juice", cart.state.value.items.filterIsInstance<ProductCartUiItem>().single { it.name == "Burger Combo" }.options)
        // BACK from the cart returns to the category, its products shown, with no location alert over it.
        main.onBackPressedDispatcher.onBackPressed()
        awaitUntil { StartApp.visibleFragments(main).singleOrNull { it is MenuCategoryProductsFragment }?.let { control(it, "Burger Combo") } != null }
        assertTrue(main.supportFragmentManager.fragments.none { it.javaClass.simpleName == "AlertDisplayInfo" })
    }
}

/** A product of the menu, tapped once it is shown: the view of the detail that it opens. */
internal fun openProduct(menu: MenuCategoryProductsFragment, product: String): View {
    tap(menu, product)
    awaitUntil { StartApp.visibleFragments(menu.requireActivity()).any { it is BaseProductDetailFragment } }
    return StartApp.visibleFragments(menu.requireActivity()).filterIsInstance<BaseProductDetailFragment>().single().requireView()
}

/** The innermost list row of a view that shows text. */
internal fun row(root: View, text: String) = root.allViews().lastOrNull { it.parent is RecyclerView && text in it.texts() }

/** Taps an option's row in a product's detail, once a user has scrolled its list to it, and waits for its check. */
internal fun chooseOption(detail: View, option: String) {
    val rows = detail.findViewById<RecyclerView>(R.id.rvItems)
    var at = 0
    awaitUntil {
        row(rows, option)?.let { it.isShown && it.width > 0 } == true ||
            run { rows.adapter?.itemCount?.takeIf { it > 0 }?.let { rows.scrollToPosition(at++ % it) }; false }
    }
    row(rows, option)!!.performClick()
    awaitUntil { row(rows, option)?.findViewById<View>(R.id.ivCheck)?.isShown == true }
}

/** Taps the cart bag (its toolbar's BagCartComposable) of a category's view; shared, as the helpers above, with ProductDetailStartTest and EcommerceHomeStartTest. */
internal fun tapCartBag(view: View) {
    fun compose(v: View): ComposeView? = v as? ComposeView
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { compose(g.getChildAt(it)) } }
    fun bag(node: SemanticsNode): SemanticsNode? =
        node.takeIf { it.config.getOrNull(SemanticsProperties.TestTag) == "btnGoToBag" } ?: node.children.firstNotNullOfOrNull(::bag)
    bag((compose(view)!!.getChildAt(0) as RootForTest).semanticsOwner.unmergedRootSemanticsNode)!!
        .config[SemanticsActions.OnClick].action!!()
}

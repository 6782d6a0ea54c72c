package com.norvevex.mcdonalds.catalog_ui

import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.norvevex.mcdonalds.cart_ui.ui.cart.epoxy.ProductCartUiItem
import com.norvevex.mcdonalds.catalog_ui.api.model.ApiOptionGroup
import com.norvevex.mcdonalds.catalog_ui.api.model.ApiOptionGroupType
import com.norvevex.mcdonalds.user_ui.awaitUntil
import com.norvevex.mcdonalds.user_ui.texts
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.StartApp
import com.torravio.mcdonaldsbr.model.api.ecommerce.ApiOptionGroup as OlderApiOptionGroup
import com.torravio.mcdonaldsbr.model.api.ecommerce.ApiOptionGroupType as OlderApiOptionGroupType
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.cart.presentation.CartViewModel
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.cart.ui.CartFragment
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.restaurants.homeAtPaulista
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.restaurants.openCategory
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.customize_product.BaseProductCustomizeFragment
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.product_detail.BaseProductDetailFragment
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.product_detail.BaseProductDetailViewModel
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.product_detail.OptionGroupItem
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.product_detail.ProductOverviewItem
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.openProduct
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.row
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.tapCartBag
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.backend.BackendStandIn

/**
 * A product of the menu opens its detail, which the catalog loads for the kept restaurant with its option groups; its +
 * raises the quantity and its add button puts it in the cart, a second product's add joins the same cart, and a third
 * product, customised and then closed, stays out of it.
 */
@RunWith(RobolectricTestRunner::class)
class ProductDetailStartTest {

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
    fun aMenuProductOpensItsDetailWithItsOptions() {
        // From the app's start: the pick-up list's "Order here" at Paulista keeps it, and the home's Burgers tab opens the menu.
        val main = homeAtPaulista(backend)
        val menu = openCategory(main, "Burgers")
        val shown = openProduct(menu, "Big Burger")
        val detail = ViewModelProvider(StartApp.visibleFragments(main).filterIsInstance<BaseProductDetailFragment>().single())[BaseProductDetailViewModel::class.java]
        awaitUntil { detail.state.value.items.any { it is OptionGroupItem } }
        assertEquals("Big Burger", detail.state.value.items.filterIsInstance<ProductOverviewItem>().single().name)
        val drink = detail.state.value.items.filterIsInstance<OptionGroupItem>().single()
        assertEquals("Drink", drink.title)
        assertEquals(listOf("Cola", "Orange Juice"), drink.options.map { it.name })
        // The other drink's row (in the group's own list, below the product's row) and the quantity's + (in the product's
        // row), each tapped once a user has scrolled to it and sees it.
        val rows = shown.findViewById<RecyclerView>(R.id.rvItems)
        awaitUntil { (rows.adapter?.itemCount ?: 0) > 1 }
        rows.scrollToPosition(rows.adapter!!.itemCount - 1)
        awaitUntil { row(rows, "Orange Juice")?.let { it.isShown && it.width > 0 } == true }
        assertFalse(row(rows, "Orange Juice")!!.findViewById<View>(R.id.ivCheck).isShown)
        row(rows, "Orange Juice")!!.performClick()
        awaitUntil { row(rows, "Orange Juice")?.findViewById<View>(R.id.ivCheck)?.isShown == true && detail.state.value.isContinueButtonEnabled }
        rows.scrollToPosition(0)
        fun quantity(id: Int) = shown.findViewById<View>(R.id.viewQuantitySelector)?.findViewById<View>(id)
        awaitUntil { quantity(R.id.btAdd)?.let { it.isShown && it.width > 0 } == true }
        quantity(R.id.btAdd)!!.performClick()
        awaitUntil { (quantity(R.id.tvCount) as? TextView)?.text?.toString() == "2" }
        shown.findViewById<View>(R.id.btAddProduct).performClick()
        awaitUntil { StartApp.visibleFragments(main).none { it is BaseProductDetailFragment } }
        val combo = openProduct(menu, "Burger Combo")
        awaitUntil { "Burger Combo" in combo.texts() && combo.findViewById<View>(R.id.btAddProduct).let { it.isShown && it.isEnabled } }
        combo.findViewById<View>(R.id.btAddProduct).performClick()
        awaitUntil { StartApp.visibleFragments(main).none { it is BaseProductDetailFragment } }
        // A product with extras: its customisation ticks a chosen extra, and the detail's close leaves it out of the cart.
        val cheese = openProduct(menu, "Cheeseburger")
        val items = cheese.findViewById<RecyclerView>(R.id.rvItems)
        awaitUntil { (items.adapter?.itemCount ?: 0) > 1 }
        items.scrollToPosition(items.adapter!!.itemCount - 1) // as a user scrolls down to it
        awaitUntil { cheese.findViewById<View>(R.id.customizeButton)?.isShown == true }
        cheese.findViewById<View>(R.id.customizeButton).performClick()
        awaitUntil { StartApp.visibleFragments(main).any { it is BaseProductCustomizeFragment } }
        val extras = StartApp.visibleFragments(main).filterIsInstance<BaseProductCustomizeFragment>().single().requireView()
        fun extraCheese() = row(extras, "Extra cheese")
        awaitUntil { extraCheese()?.let { it.isShown && it.width > 0 } == true }
        assertFalse(extraCheese()!!.findViewById<View>(R.id.ivCheck).isEnabled)
        extraCheese()!!.performClick()
        awaitUntil { extraCheese()?.findViewById<View>(R.id.ivCheck)?.isEnabled == true }
        extras.findViewById<View>(R.id.btConfirm).performClick()
        awaitUntil { StartApp.visibleFragments(main).none { it is BaseProductCustomizeFragment } }
        val close = ArrayList<View>().apply {
            cheese.findViewById<View>(R.id.toolbar).findViewsWithText(this, main.getString(R.string.generic_close_button), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)
        }.single()
        close.performClick()
        awaitUntil { StartApp.visibleFragments(main).none { it is BaseProductDetailFragment } }
        tapCartBag(menu.requireView())
        awaitUntil { StartApp.visibleFragments(main).any { it is CartFragment } }
        val cart = ViewModelProvider(StartApp.visibleFragments(main).filterIsInstance<CartFragment>().single())[CartViewModel::class.java]
        awaitUntil { cart.state.value.items.filterIsInstance<ProductCartUiItem>().isNotEmpty() }
        assertEquals(listOf("Big Burger" to 2, "Burger Combo" to 1), cart.state.value.items.filterIsInstance<ProductCartUiItem>().map { it.name to it.quantity })
    }

    /** The combo's option group, as the catalog sends it (the stand-in's COMBO1), reads as a combo group. */
    @Test
    fun aComboOptionGroupReadsAsCombo() {
        val group = """{ "identifier": "COMBO1-BURGER", "type": "COMBO", "title": "Burger", "min": 1, "max": 1 }"""

        assertEquals(ApiOptionGroupType.Combo, Gson().fromJson(group, ApiOptionGroup::class.java).type)
        assertEquals(OlderApiOptionGroupType.Combo, Gson().fromJson(group, OlderApiOptionGroup::class.java).type)
    }
}

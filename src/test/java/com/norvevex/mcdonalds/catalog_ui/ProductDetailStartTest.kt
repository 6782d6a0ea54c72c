package com.norvevex.mcdonalds.catalog_ui

import android.view.View
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.ViewModelProvider
import com.norvevex.mcdonalds.cart_ui.ui.cart.epoxy.ProductCartUiItem
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.cart.presentation.CartViewModel
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.cart.ui.CartFragment
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.norvevex.mcdonalds.restaurants_usecases.ecommerce.SaveStateByRestaurantCodeUseCase
import com.norvevex.mcdonalds.user_domain.ecommerce.DeliveryType
import com.norvevex.mcdonalds.user_ui.awaitUntil
import com.norvevex.mcdonalds.user_ui.signIn
import com.norvevex.mcdonalds.user_ui.texts
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.StartApp
import com.torravio.mcdonaldsbr.ui.activities.main.MainActivity
import com.torravio.mcdonaldsbr.ui.ecommerce.EcommerceMainFragment
import com.torravio.mcdonaldsbr.ui.ecommerce.EcommerceMainViewModel
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.ui.HomeEcommerceFragment
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.ui.HomeEcommerceFragmentDirections
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.category.MenuCategoryProductsArgs
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.category.MenuCategoryProductsFragment
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.category.MenuCategoryProductsViewModel
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.category.MenuCategoryViewContract.UiIntent
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.customize_product.BaseProductCustomizeFragment
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.product_detail.BaseProductDetailFragment
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.product_detail.BaseProductDetailViewModel
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.product_detail.OptionGroupItem
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.product_detail.ProductOverviewItem
import kotlinx.coroutines.runBlocking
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
        val main = StartApp.launch(country = "BR").last() as MainActivity
        signIn(main)
        val bottomNav = main.findViewById<BottomNavigationView>(R.id.bottom_nav)
        awaitUntil { (0 until bottomNav.menu.size()).any { bottomNav.menu.getItem(it).title.toString() == "Order" } }
        val order = (0 until bottomNav.menu.size()).map { bottomNav.menu.getItem(it) }.single { it.title.toString() == "Order" }
        bottomNav.selectedItemId = order.itemId
        awaitUntil { StartApp.visibleFragments(main).any { it is EcommerceMainFragment } }
        val ecommerce = ViewModelProvider(StartApp.visibleFragments(main).filterIsInstance<EcommerceMainFragment>().single())[EcommerceMainViewModel::class.java]
        val saveState = ecommerce.javaClass.getDeclaredField("getAndSaveStateByRestaurantCode")
            .apply { isAccessible = true }.get(ecommerce) as SaveStateByRestaurantCodeUseCase
        runBlocking { saveState(DeliveryType.PickUp, "P01") }
        bottomNav.selectedItemId = bottomNav.menu.getItem(0).itemId
        awaitUntil { StartApp.visibleFragments(main).none { it is EcommerceMainFragment } }
        bottomNav.selectedItemId = order.itemId
        awaitUntil { StartApp.visibleFragments(main).any { it is HomeEcommerceFragment } }
        StartApp.visibleFragments(main).filterIsInstance<HomeEcommerceFragment>().single().findNavController().navigate(
            HomeEcommerceFragmentDirections.actionHomeDeliveryFragmentToMenuCategoryProductsFragment(MenuCategoryProductsArgs("Burgers")),
        )
        awaitUntil { StartApp.visibleFragments(main).any { it is MenuCategoryProductsFragment } }
        val menu = ViewModelProvider(StartApp.visibleFragments(main).filterIsInstance<MenuCategoryProductsFragment>().single())[MenuCategoryProductsViewModel::class.java]
        awaitUntil { menu.state.value.menuCategories.isNotEmpty() }

        menu.sendIntent(UiIntent.ProductSelected(menu.state.value.menuCategories.flatMap { it.products }.first { it.name == "Big Burger" }))

        awaitUntil { StartApp.visibleFragments(main).any { it is BaseProductDetailFragment } }
        val detail = ViewModelProvider(StartApp.visibleFragments(main).filterIsInstance<BaseProductDetailFragment>().single())[BaseProductDetailViewModel::class.java]
        awaitUntil { detail.state.value.items.any { it is OptionGroupItem } }
        assertEquals("Big Burger", detail.state.value.items.filterIsInstance<ProductOverviewItem>().single().name)
        val drink = detail.state.value.items.filterIsInstance<OptionGroupItem>().single()
        assertEquals("Drink", drink.title)
        assertEquals(listOf("Cola", "Orange Juice"), drink.options.map { it.name })

        detail.sendIntent(BaseProductDetailViewModel.UiIntent.OptionSelected(drink.options.first()))
        awaitUntil { detail.state.value.isContinueButtonEnabled }
        val shown = StartApp.visibleFragments(main).filterIsInstance<BaseProductDetailFragment>().single().requireView()
        // The quantity's + makes it two; it lives in the product's row of the list, tapped once a user sees it there.
        fun quantity(id: Int) = shown.findViewById<View>(R.id.viewQuantitySelector)?.findViewById<View>(id)
        awaitUntil { quantity(R.id.btAdd)?.let { it.isShown && it.width > 0 } == true }
        quantity(R.id.btAdd)!!.performClick()
        awaitUntil { (quantity(R.id.tvCount) as? TextView)?.text?.toString() == "2" }
        shown.findViewById<View>(R.id.btAddProduct).performClick()
        awaitUntil { StartApp.visibleFragments(main).none { it is BaseProductDetailFragment } }
        menu.sendIntent(UiIntent.ProductSelected(menu.state.value.menuCategories.flatMap { it.products }.first { it.name == "Burger Combo" }))
        awaitUntil { StartApp.visibleFragments(main).any { it is BaseProductDetailFragment } }
        val combo = ViewModelProvider(StartApp.visibleFragments(main).filterIsInstance<BaseProductDetailFragment>().single())[BaseProductDetailViewModel::class.java]
        awaitUntil { combo.state.value.isContinueButtonEnabled }
        StartApp.visibleFragments(main).filterIsInstance<BaseProductDetailFragment>().single().requireView()
            .findViewById<View>(R.id.btAddProduct).performClick()
        awaitUntil { StartApp.visibleFragments(main).none { it is BaseProductDetailFragment } }
        // A product with extras: its customisation ticks a chosen extra, and the detail's close leaves it out of the cart.
        menu.sendIntent(UiIntent.ProductSelected(menu.state.value.menuCategories.flatMap { it.products }.first { it.name == "Cheeseburger" }))
        awaitUntil { StartApp.visibleFragments(main).any { it is BaseProductDetailFragment } }
        val cheese = StartApp.visibleFragments(main).filterIsInstance<BaseProductDetailFragment>().single().requireView()
        val items = cheese.findViewById<RecyclerView>(R.id.rvItems)
        awaitUntil { (items.adapter?.itemCount ?: 0) > 1 }
        items.scrollToPosition(items.adapter!!.itemCount - 1) // as a user scrolls down to it
        awaitUntil { cheese.findViewById<View>(R.id.customizeButton)?.isShown == true }
        cheese.findViewById<View>(R.id.customizeButton).performClick()
        awaitUntil { StartApp.visibleFragments(main).any { it is BaseProductCustomizeFragment } }
        val extras = StartApp.visibleFragments(main).filterIsInstance<BaseProductCustomizeFragment>().single().requireView()
        fun extraCheese() = extras.findViewById<RecyclerView>(R.id.rvItems).children.singleOrNull { "Extra cheese" in it.texts() }
        awaitUntil { extraCheese() != null }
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
        main.navigateToFragment(R.id.cartFragment, null)
        awaitUntil { StartApp.visibleFragments(main).any { it is CartFragment } }
        val cart = ViewModelProvider(StartApp.visibleFragments(main).filterIsInstance<CartFragment>().single())[CartViewModel::class.java]
        awaitUntil { cart.state.value.items.filterIsInstance<ProductCartUiItem>().isNotEmpty() }
        assertEquals(listOf("Big Burger" to 2, "Burger Combo" to 1), cart.state.value.items.filterIsInstance<ProductCartUiItem>().map { it.name to it.quantity })
    }
}

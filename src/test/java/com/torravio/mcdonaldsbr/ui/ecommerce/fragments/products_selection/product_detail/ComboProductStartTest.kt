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
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.norvevex.mcdonalds.cart_ui.ui.cart.epoxy.ProductCartUiItem
import com.norvevex.mcdonalds.restaurants_usecases.ecommerce.SaveStateByRestaurantCodeUseCase
import com.norvevex.mcdonalds.user_domain.ecommerce.DeliveryType
import com.norvevex.mcdonalds.user_ui.awaitUntil
import com.norvevex.mcdonalds.user_ui.signIn
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.StartApp
import com.torravio.mcdonaldsbr.ui.activities.main.MainActivity
import com.torravio.mcdonaldsbr.ui.ecommerce.EcommerceMainFragment
import com.torravio.mcdonaldsbr.ui.ecommerce.EcommerceMainViewModel
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.cart.presentation.CartViewModel
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.cart.ui.CartFragment
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.ui.HomeEcommerceFragment
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.ui.HomeEcommerceFragmentDirections
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.category.MenuCategoryProductsArgs
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.category.MenuCategoryProductsFragment
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.category.MenuCategoryProductsViewModel
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.category.MenuCategoryViewContract.UiIntent
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.product_detail.BaseProductDetailFragment
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.product_detail.BaseProductDetailViewModel
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.product_detail.OptionGroupItem
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.product_detail.OptionItem
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.backend.BackendStandIn

/** A combo of the menu opens with one step per item; the items chosen in each step go with it to the cart, which the category's cart bag opens. */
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

        menu.sendIntent(UiIntent.ProductSelected(menu.state.value.menuCategories.flatMap { it.products }.first { it.name == "Burger Combo" }))

        awaitUntil { StartApp.visibleFragments(main).any { it is BaseProductDetailFragment } }
        val detail = ViewModelProvider(StartApp.visibleFragments(main).filterIsInstance<BaseProductDetailFragment>().single())[BaseProductDetailViewModel::class.java]
        awaitUntil { detail.state.value.items.any { it is OptionGroupItem } }
        assertEquals(listOf("Burger", "Drink"), detail.state.value.items.filterIsInstance<OptionGroupItem>().map { it.title })
        for ((step, item) in listOf("Burger" to "Chicken Burger", "Drink" to "Orange Juice")) {
            val group = detail.state.value.items.filterIsInstance<OptionGroupItem>().single { it.title == step }
            detail.sendIntent(BaseProductDetailViewModel.UiIntent.OptionSelected(group.options.single { it.name == item }))
            awaitUntil {
                detail.state.value.items.filterIsInstance<OptionGroupItem>().single { it.title == step }
                    .options.filterIsInstance<OptionItem>()
                    .single { it.isSelected }.name == item
            }
        }
        awaitUntil { detail.state.value.isContinueButtonEnabled }
        StartApp.visibleFragments(main).filterIsInstance<BaseProductDetailFragment>().single().requireView()
            .findViewById<View>(R.id.btAddProduct).performClick()
        awaitUntil { StartApp.visibleFragments(main).none { it is BaseProductDetailFragment } }
        // The category's cart bag (its toolbar's BagCartComposable) opens the cart.
        tapCartBag(StartApp.visibleFragments(main).filterIsInstance<MenuCategoryProductsFragment>().single().requireView())
        awaitUntil { StartApp.visibleFragments(main).any { it is CartFragment } }
        val cart = ViewModelProvider(StartApp.visibleFragments(main).filterIsInstance<CartFragment>().single())[CartViewModel::class.java]
        awaitUntil { cart.state.value.items.filterIsInstance<ProductCartUiItem>().any { it.name == "Burger Combo" } }
        assertEquals("Chicken Burger - Orange Juice", cart.state.value.items.filterIsInstance<ProductCartUiItem>().single { it.name == "Burger Combo" }.options)
    }
}

/** Taps the cart bag (its toolbar's BagCartComposable) of a category's view; shared with ProductDetailStartTest. */
internal fun tapCartBag(view: View) {
    fun compose(v: View): ComposeView? = v as? ComposeView
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { compose(g.getChildAt(it)) } }
    fun bag(node: SemanticsNode): SemanticsNode? =
        node.takeIf { it.config.getOrNull(SemanticsProperties.TestTag) == "btnGoToBag" } ?: node.children.firstNotNullOfOrNull(::bag)
    bag((compose(view)!!.getChildAt(0) as RootForTest).semanticsOwner.unmergedRootSemanticsNode)!!
        .config[SemanticsActions.OnClick].action!!()
}

package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.cart

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import com.torravio.mcdonaldsbr.StartApp
import com.torravio.mcdonaldsbr.databinding.FragmentCartBinding
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.cart.presentation.CartViewContract
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.cart.presentation.CartViewModel
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.cart.ui.CartFragment
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.cart.ui.UserPromotionsDialog
import com.norvevex.mcdonalds.cart_data.repository.CartEcommerceRepository
import com.norvevex.mcdonalds.cart_domain.cart.CartRestaurant
import com.norvevex.mcdonalds.cart_domain.cart.toCartItem
import com.norvevex.mcdonalds.cart_ui.ui.cart.epoxy.ProductCartUiItem
import com.norvevex.mcdonalds.cart_usecases.AddCartItemUseCase
import com.norvevex.mcdonalds.cart_usecases.CreateCartUseCase
import com.norvevex.mcdonalds.catalog_domain.model.Price
import com.norvevex.mcdonalds.catalog_domain.model.Product
import com.norvevex.mcdonalds.catalog_domain.model.ProductType
import com.norvevex.mcdonalds.user_ui.awaitUntil
import com.norvevex.mcdonalds.user_domain.ecommerce.DeliveryType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.backend.BackendStandIn

@RunWith(RobolectricTestRunner::class)
class CartLinkTest {

    /**
     * arcosmobileapp://cart, starting the app of a returning user, opens the cart on the main screen (the entry screen's
     * check, ActionDispatcher, ActionExecutor); an item that the
     * cart use cases put in the cart the app keeps (the singleton cache that the screen's Hilt-made use cases read)
     * shows in its list with the cart's totals; the user's promotions open from it, and quantities change and empty it.
     */
    @Test
    fun cartLinkShowsTheItemAddedToTheCartAndChangesIt() = BackendStandIn().start().use {
        val main = StartApp.launch("arcosmobileapp://cart", "BR").last()
        awaitUntil { StartApp.visibleFragments(main).any { it is CartFragment } }
        val cart = StartApp.visibleFragments(main).filterIsInstance<CartFragment>().single()

        val viewModel = ViewModelProvider(cart)[CartViewModel::class.java]
        val repository = field<CartEcommerceRepository>(field<AddCartItemUseCase>(viewModel, "addCartItem"), "cartRepository")
        // Off the main thread, so the screen sees the cart once it holds the item (a cart shown empty is emptied: SetCartEmpty).
        runBlocking(Dispatchers.IO) {
            CreateCartUseCase(repository)(CartRestaurant("1", null, null, null), DeliveryType.PickUp)
            AddCartItemUseCase(repository)(burger.toCartItem(qty = 2))
        }

        val binding = FragmentCartBinding.bind(cart.requireView())
        awaitUntil { "Cheese Burger" in texts(binding.productsContainer) }
        // Totals from the cart resume, in the currency of the back end's ecommerce configuration (a no-break space after R$).
        awaitUntil { binding.tvTotal.text.toString().replace('\u00A0', ' ') == "R$ 30,00" }

        // Its promotions: the user's promotions open over the cart.
        binding.btAddDiscountCoupon.performClick()
        awaitUntil { StartApp.visibleFragments(main).any { it is UserPromotionsDialog } }

        // A quantity changes the line and the totals; quantity 0 removes it, and the emptied cart says so.
        val itemId = viewModel.state.value.items.filterIsInstance<ProductCartUiItem>().single().id
        viewModel.sendIntent(CartViewContract.UiIntent.QtyChanged(itemId, 1))
        awaitUntil { binding.tvTotal.text.toString().replace('\u00A0', ' ') == "R$ 15,00" }
        viewModel.sendIntent(CartViewContract.UiIntent.QtyChanged(itemId, 0))
        awaitUntil { viewModel.state.value.isCartEmpty && binding.emptyGroup.visibility == View.VISIBLE }
    }

    private val burger = Product(
        id = "p-1", identifier = "1001", name = "Cheese Burger", description = null, imageUrl = null,
        originalPrice = null, price = Price(1500, "R$ 15,00"), unifiedPrice = null, taxes = null, combo = false,
        optionsGroups = emptyList(), maxQuantity = 10, categoryId = null, categoryName = "Burgers",
        permittedAreas = null, advanceSaleDates = null, isPromo = false, promotionAmount = 0, points = 0,
        loyaltyImg = "", sizes = emptyList(), gPayPromo = false, productType = ProductType.REGULAR, promo = null,
    )

    @Suppress("UNCHECKED_CAST")
    private fun <T> field(owner: Any, name: String): T =
        owner.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(owner) as T

    /** The texts that the compose view shows. */
    private fun texts(view: ViewGroup): List<String> {
        val shown = mutableListOf<String>()
        fun walk(node: SemanticsNode) {
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { shown += it.text }
            node.children.forEach(::walk)
        }
        walk((view.getChildAt(0) as RootForTest).semanticsOwner.unmergedRootSemanticsNode)
        return shown
    }
}

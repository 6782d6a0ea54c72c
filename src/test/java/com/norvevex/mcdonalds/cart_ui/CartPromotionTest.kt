package com.norvevex.mcdonalds.cart_ui

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import com.norvevex.mcdonalds.cart_data.repository.CartEcommerceRepository
import com.norvevex.mcdonalds.cart_domain.cart.CartRestaurant
import com.norvevex.mcdonalds.cart_domain.cart.toCartItem
import com.norvevex.mcdonalds.cart_usecases.AddCartItemUseCase
import com.norvevex.mcdonalds.cart_usecases.CreateCartUseCase
import com.norvevex.mcdonalds.catalog_domain.model.Price
import com.norvevex.mcdonalds.catalog_domain.model.Product
import com.norvevex.mcdonalds.catalog_domain.model.ProductType
import com.norvevex.mcdonalds.core_domain.models.promotions.NewPromotionType
import com.norvevex.mcdonalds.promotions_domain.promotion.PromotionItem
import com.norvevex.mcdonalds.promotions_domain.promotion.UserDiscountType
import com.norvevex.mcdonalds.user_domain.ecommerce.DeliveryType
import com.torravio.mcdonaldsbr.StartApp
import com.torravio.mcdonaldsbr.databinding.FragmentCartBinding
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.cart.presentation.CartViewModel
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.cart.presentation.UserPromotionsViewModel
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.cart.ui.CartFragment
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.cart.ui.UserPromotionsDialog
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.backend.BackendStandIn

@RunWith(RobolectricTestRunner::class)
class CartPromotionTest {

    /**
     * The cart's coupon button opens the user's promotions; the one chosen there (a card's 10% off the order) is kept
     * and applied, and the cart's total falls by it once the dialog closes.
     */
    @Test
    fun thePromotionChosenFromTheCartLowersItsTotal() = BackendStandIn().start().use {
        val main = StartApp.launch("arcosmobileapp://cart", "BR").last()
        val cart = StartApp.visibleFragments(main).filterIsInstance<CartFragment>().single()
        val repository = field<CartEcommerceRepository>(field<AddCartItemUseCase>(ViewModelProvider(cart)[CartViewModel::class.java], "addCartItem"), "cartRepository")
        CreateCartUseCase(repository)(CartRestaurant("1", null, null, null), DeliveryType.PickUp)
        AddCartItemUseCase(repository)(burger.toCartItem(qty = 2))
        idle()
        val binding = FragmentCartBinding.bind(cart.requireView())
        assertEquals("R$ 30.00", binding.tvTotal.text.toString().replace('\u00A0', ' '))

        binding.btAddDiscountCoupon.performClick()
        idle()
        val dialog = StartApp.visibleFragments(main).filterIsInstance<UserPromotionsDialog>().single()
        val promotions = ViewModelProvider(dialog)[UserPromotionsViewModel::class.java]
        promotions.sendIntent(UserPromotionsViewModel.UiIntent.YunoPromotionSelected(cardDiscount))
        promotions.sendIntent(UserPromotionsViewModel.UiIntent.CheckAlertIfNeeded)
        idle()

        assertFalse(dialog.isAdded)
        assertEquals("R$ 27.00", binding.tvTotal.text.toString().replace('\u00A0', ' '))
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    private val cardDiscount = PromotionItem(
        promotionId = "card-10", name = "10% off with the card", status = null, type = NewPromotionType.OrderPercentage,
        amount = 10, selfApply = false, userDiscountType = UserDiscountType.PayMethod, enabled = true, code = null,
        amountMaxDiscount = null, cartProducts = emptyList(), catalogProducts = emptyList(), productsRequired = emptyList(),
    )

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
}

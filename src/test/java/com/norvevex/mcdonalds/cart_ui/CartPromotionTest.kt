/*
 * Drives the cart's promotions dialog in Robolectric. A signed-in user's cart is filled with two
 * R$ 15 burgers, and the coupon button opens the Compose dialog. The tests then pick a listed
 * promotion or type codes, press Add, and read the total shown through the cart's view binding.
 * The Compose content is reached by finding the dialog's ComposeView and walking its unmerged
 * semantics tree, whose OnClick and SetText actions are invoked directly. The cart repository is
 * reached by reflection. Each step waits with awaitUntil.
 */
package com.norvevex.mcdonalds.cart_ui

import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.Dispatchers
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.ViewModelProvider
import com.norvevex.mcdonalds.cart_data.repository.CartEcommerceRepository
import com.norvevex.mcdonalds.cart_domain.cart.CartRestaurant
import com.norvevex.mcdonalds.cart_domain.cart.toCartItem
import com.norvevex.mcdonalds.cart_usecases.AddCartItemUseCase
import com.norvevex.mcdonalds.cart_usecases.CreateCartUseCase
import com.norvevex.mcdonalds.catalog_domain.model.Price
import com.norvevex.mcdonalds.catalog_domain.model.Product
import com.norvevex.mcdonalds.catalog_domain.model.ProductType
import com.norvevex.mcdonalds.core_ui.ui.dialogs.dialogs.InformationAlert
import com.norvevex.mcdonalds.user_domain.ecommerce.DeliveryType
import com.norvevex.mcdonalds.user_ui.awaitUntil
import com.norvevex.mcdonalds.user_ui.signIn
import com.norvevex.mcdonalds.user_ui.texts
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.StartApp
import com.torravio.mcdonaldsbr.databinding.FragmentCartBinding
import com.torravio.mcdonaldsbr.ui.activities.main.MainActivity
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.cart.presentation.CartViewModel
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.cart.ui.CartFragment
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.cart.ui.UserPromotionsDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.backend.BackendStandIn

@RunWith(RobolectricTestRunner::class)
class CartPromotionTest {

    /**
     * The cart's coupon button opens the signed-in user's promotions, which the promotion engine lists
     * (stubs/backend/data/api/promotions/tag-list); the card's 10% off tapped there and added is applied, and the cart's
     * total falls by it once the dialog closes.
     */
    @Test
    fun thePromotionChosenFromTheCartLowersItsTotal() {
        val (main, binding) = cartOfTwoBurgers()
        val dialog = openPromotions(main, binding)

        // The promotion's row (the innermost node that shows its name beside a tap target) and its check box.
        val row = nodes(compose(dialog)).last { node -> "10% off with the card" in texts(node) && node.children.any(::tappable) }
        // The row's single tappable child is the check box. Invoking its OnClick semantics action
        // ticks the promotion as a tap would, without needing its position on screen.
        row.children.single(::tappable).config[SemanticsActions.OnClick].action!!.invoke()
        add(dialog)

        // The dialog's closing is awaited first and the total separately: R$ 30,00 less 10% gives
        // R$ 27,00.
        awaitUntil { !dialog.isAdded }
        awaitUntil { total(binding) == "R$ 27,00" }
    }

    /**
     * A code typed in the cart's promotions is checked by the promotion engine (api/promotions/check-code): an unknown
     * one is refused with the wrong-code alert and changes nothing; a code that the engine keeps is applied.
     */
    @Test
    fun aTypedCouponCodeIsAppliedOnlyWhenTheEngineKnowsIt() {
        val (main, binding) = cartOfTwoBurgers()
        val dialog = openPromotions(main, binding)

        // The engine does not know this code. type waits for an enabled Add button, so the refusal
        // comes from the check after Add, not from a disabled button.
        type(dialog, "NAOEXISTE")
        add(dialog)
        var alert: InformationAlert? = null
        // The lambda stores the first alert found so it can be used after the wait. The wait ends
        // once that alert's view exists.
        awaitUntil { alert = main.supportFragmentManager.fragments.filterIsInstance<InformationAlert>().firstOrNull(); alert?.view != null }
        assertTrue(main.getString(R.string.ecommerce_payment_wrong_coupon_code) in alert!!.requireView().texts())
        // The alert's accept button has the id btn_accept_delivery. After pressing it, the test
        // waits for the alert to leave before checking the dialog.
        alert!!.requireView().findViewById<Button>(R.id.btn_accept_delivery).performClick()
        awaitUntil { !alert!!.isAdded }
        assertTrue(dialog.isAdded)
        assertEquals("R$ 30,00", total(binding))

        // type replaces the whole field, so the known code overwrites the refused one. The total
        // then falls from R$ 30,00 to R$ 25,00.
        type(dialog, "bemvindo")
        add(dialog)
        awaitUntil { !dialog.isAdded }
        awaitUntil { total(binding) == "R$ 25,00" }
    }

    /** A code of two words typed key by key in the cart's promotions shows each key as it is typed, the space too. */
    @Test
    fun aCouponCodeTypedKeyByKeyKeepsEachKey() {
        val (main, binding) = cartOfTwoBurgers()
        val dialog = openPromotions(main, binding)

        // Iterating the string yields each character, the space included, so nine SetText calls
        // are made.
        for (key in "BEM VINDO") {
            // Each call sends the text shown so far plus one key, as a keyboard does. The field's
            // current value must therefore already hold the earlier keys.
            val typed = codeText(dialog) + key
            codeField(dialog).config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(typed))
            awaitUntil { codeText(dialog) == typed }
        }
    }

    /** The cart of the signed-in user, opened by its link, with two burgers of R$ 15 of restaurant 1 to pick up. */
    private fun cartOfTwoBurgers(): Pair<MainActivity, FragmentCartBinding> {
        // The cart deep link is launched for BR, and the last activity started is taken as the
        // MainActivity that shows the cart.
        val main = StartApp.launch("arcosmobileapp://cart", "BR").last() as MainActivity
        signIn(main)
        awaitUntil { StartApp.visibleFragments(main).any { it is CartFragment } }
        val cart = StartApp.visibleFragments(main).filterIsInstance<CartFragment>().single()
        // Reflection reads the view model's addCartItem use case and then its cartRepository
        // field. The cart below is therefore written through the same repository the screen reads.
        val repository = field<CartEcommerceRepository>(field<AddCartItemUseCase>(ViewModelProvider(cart)[CartViewModel::class.java], "addCartItem"), "cartRepository")
        runBlocking(Dispatchers.IO) { // off the main thread: the cart screen sees the cart once it holds the item
            // The cart is created for restaurant 1 with pick-up before the item is added, and both
            // calls finish before runBlocking returns.
            CreateCartUseCase(repository)(CartRestaurant("1", null, null, null), DeliveryType.PickUp)
            AddCartItemUseCase(repository)(burger.toCartItem(qty = 2))
        }
        val binding = FragmentCartBinding.bind(cart.requireView())
        // Two burgers at 1500 each give 3000, shown as R$ 30,00. Every test starts from this
        // total.
        awaitUntil { total(binding) == "R$ 30,00" }
        return main to binding
    }

    /** Taps the cart's coupon button and waits for the user's promotions to load. */
    private fun openPromotions(main: MainActivity, binding: FragmentCartBinding): UserPromotionsDialog {
        binding.btAddDiscountCoupon.performClick()
        var dialog: UserPromotionsDialog? = null
        awaitUntil {
            dialog = StartApp.visibleFragments(main).filterIsInstance<UserPromotionsDialog>().firstOrNull()
            // The dialog counts as loaded once its Compose content shows the card promotion's
            // text. The variable keeps the dialog found in the latest attempt.
            dialog?.view != null && textNode(compose(dialog!!)) { it == "10% off with the card" } != null
        }
        return dialog!!
    }

    private fun tappable(node: SemanticsNode) = node.config.getOrNull(SemanticsActions.OnClick) != null

    /**
     * Replaces the whole code text with one SetText call on the first editable node, then waits
     * until an enabled Add button is shown.
     */
    private fun type(dialog: UserPromotionsDialog, code: String) {
        nodes(compose(dialog)).first { it.config.getOrNull(SemanticsActions.SetText) != null }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(code))
        awaitUntil { addButton(dialog) != null }
    }

    private fun codeField(dialog: UserPromotionsDialog): SemanticsNode =
        nodes(compose(dialog)).first { it.config.getOrNull(SemanticsActions.SetText) != null }

    /**
     * EditableText holds the field's current value. A node without it reads as an empty string.
     */
    private fun codeText(dialog: UserPromotionsDialog): String =
        codeField(dialog).config.getOrNull(SemanticsProperties.EditableText)?.text.orEmpty()

    private fun add(dialog: UserPromotionsDialog) {
        awaitUntil { addButton(dialog) != null }
        addButton(dialog)!!.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** The promotions' enabled Add button. */
    private fun addButton(dialog: UserPromotionsDialog): SemanticsNode? = nodes(compose(dialog)).firstOrNull { node ->
        node.config.getOrNull(SemanticsActions.OnClick) != null && node.config.getOrNull(SemanticsProperties.Disabled) == null &&
            texts(node).contains(dialog.getString(R.string.ecommerce_product_add_option_button))
    }

    /**
     * The formatted price can put a no-break space after R$. Turning it into a plain space lets
     * the comparisons use literals such as "R$ 30,00".
     */
    private fun total(binding: FragmentCartBinding) = binding.tvTotal.text.toString().replace('\u00A0', ' ')

    private fun compose(dialog: UserPromotionsDialog): ComposeView = findCompose(dialog.requireView())!!

    /**
     * Depth-first search that returns the first ComposeView in child order, the view itself
     * included.
     */
    private fun findCompose(view: View): ComposeView? = view as? ComposeView
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { findCompose(group.getChildAt(it)) } }

    /**
     * Flattens the unmerged semantics tree in pre-order, each parent before its children. So
     * taking the last match gives the innermost matching node, as the promotion row search does.
     */
    private fun nodes(view: ComposeView): List<SemanticsNode> {
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::all)
        // The test root is taken as the ComposeView's first child. If that child is not a test
        // root, the list is empty and every lookup finds nothing.
        return (view.getChildAt(0) as? RootForTest)?.let { all(it.semanticsOwner.unmergedRootSemanticsNode) }.orEmpty()
    }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap(::texts)

    /**
     * Unlike texts, this tests only each node's own Text, so the node returned is the one that
     * shows the text itself.
     */
    private fun textNode(view: ComposeView, shown: (String) -> Boolean): SemanticsNode? =
        nodes(view).firstOrNull { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { shown(it.text) } }

    private val burger = Product(
        id = "p-1", identifier = "1001", name = "Cheese Burger", description = null, imageUrl = null,
        originalPrice = null, price = Price(1500, "R$ 15,00"), unifiedPrice = null, taxes = null, combo = false,
        optionsGroups = emptyList(), maxQuantity = 10, categoryId = null, categoryName = "Burgers",
        permittedAreas = null, advanceSaleDates = null, isPromo = false, promotionAmount = 0, points = 0,
        loyaltyImg = "", sizes = emptyList(), gPayPromo = false, productType = ProductType.REGULAR, promo = null,
    )

    companion object {
        private lateinit var backend: BackendStandIn

        @JvmStatic
        @BeforeClass
        fun startBackEnd() {
            backend = BackendStandIn().start()
        }

        @JvmStatic
        @AfterClass
        fun stopBackEnd() = backend.close()
    }

    /**
     * getDeclaredField sees only the fields declared by the owner's own class, not inherited ones.
     * The cast to T is unchecked, so a wrong type fails where the value is used.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> field(owner: Any, name: String): T =
        owner.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(owner) as T
}

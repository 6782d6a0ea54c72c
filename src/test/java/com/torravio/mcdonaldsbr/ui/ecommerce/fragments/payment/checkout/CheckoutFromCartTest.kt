package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.checkout

import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.Dispatchers
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import com.torravio.mcdonaldsbr.StartApp
import com.torravio.mcdonaldsbr.databinding.FragmentCartBinding
import com.torravio.mcdonaldsbr.databinding.FragmentFinalizeOrderBinding
import com.torravio.mcdonaldsbr.ui.activities.main.MainActivity
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.cart.presentation.CartViewContract
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.cart.presentation.CartViewModel
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.cart.ui.CartFragment
import com.norvevex.mcdonalds.cart_data.repository.CartEcommerceRepository
import com.norvevex.mcdonalds.cart_domain.cart.CartRestaurant
import com.norvevex.mcdonalds.cart_domain.cart.toCartItem
import com.norvevex.mcdonalds.cart_usecases.AddCartItemUseCase
import com.norvevex.mcdonalds.cart_usecases.CreateCartUseCase
import com.norvevex.mcdonalds.catalog_domain.model.Price
import com.norvevex.mcdonalds.catalog_domain.model.Product
import com.norvevex.mcdonalds.catalog_domain.model.ProductType
import com.norvevex.mcdonalds.user_domain.ecommerce.DeliveryType
import com.norvevex.mcdonalds.user_ui.awaitUntil
import com.norvevex.mcdonalds.user_ui.signIn
import com.norvevex.mcdonalds.user_ui.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.norvevex.mcdonalds.catalog_domain.model.Tax
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.delivery.address.GeocoderOfKeptPlaces
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.delivery.address.deliverTo
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.commons.BaseCheckoutViewModelWithActions.UiCheckoutIntent
import org.robolectric.annotation.Config
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.checkout.adapters.YunoPaymentMethodsOrder
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.edit_payment_methods.EditPaymentMethodsFragment
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.edit_payment_methods.EditPaymentMethodsViewModel
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Test
import androidx.recyclerview.widget.RecyclerView
import com.norvevex.mcdonalds.core_ui.ui.dialogs.dialogs.InformationAlert
import com.norvevex.mcdonalds.orders_ui.ui.dialogs.fiscal_fields_form_dialog.FiscalFieldsFormDialog
import com.torravio.mcdonaldsbr.ui.commons.restaurant.RestaurantSelectionWithHeaderBaseFragment
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.delivery.address.confirmAddressInTheDialog
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.restaurants.homeRestaurantId
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.restaurants.pickupList
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.restaurants.restaurant_list.RestaurantsAdapter
import org.junit.runner.RunWith
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.KeyEvent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.google.android.material.tabs.TabLayout
import com.norvevex.mcdonalds.payments_ui.ui.yuno_integration.decline
import com.torravio.mcdonaldsbr.ui.commons.delivery.address_selection.DeliveryAddressBaseFragment
import com.torravio.mcdonaldsbr.ui.commons.restaurant.RestaurantDetailBaseFragment
import com.torravio.mcdonaldsbr.ui.ecommerce.custom_views.dialogs.restaurant_selection.RestaurantAddressSelectionDialog
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.restaurants.homeOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.RobolectricTestRunner
import standin.backend.BackendStandIn

@RunWith(RobolectricTestRunner::class)
class CheckoutFromCartTest {

    /**
     * The cart's checkout (action_global_finalizeOrderFragment, once the cart's data is validated) opens the checkout,
     * which shows the cart's resume and the payment methods of the back end's ecommerce configuration; paying asks
     * for the notification and location leave (declined here), and sends the order of the cart to the back end, which
     * keeps it.
     */
    @Test
    fun cartCheckoutShowsTheResumeAndPaymentMethodsAndCreatesTheOrder() = BackendStandIn().start().use { backend ->
        val (main, checkout) = checkoutOf(CartRestaurant("1", null, null, null), DeliveryType.PickUp, signedIn = true)
        val viewModel = ViewModelProvider(checkout)[CheckoutViewModel::class.java]
        val binding = FragmentFinalizeOrderBinding.bind(checkout.requireView())
        awaitUntil { viewModel.state.value.payments.isNotEmpty() && binding.rvItems.adapter?.itemCount ?: 0 > 0 }
        awaitUntil { "R$ 30,00" in binding.root.texts().map { it.replace('\u00A0', ' ') } }
        // A pick-up order has no shipment row.
        assertEquals(View.GONE, binding.tvShipment.visibility)
        // On a small screen the checkout's column scrolls down to its total.
        val scroll = generateSequence(binding.tvTotal.parent) { it.parent }.filterIsInstance<NestedScrollView>().first()
        awaitUntil {
            val total = android.graphics.Rect().also { binding.tvTotal.getDrawingRect(it); scroll.offsetDescendantRectToMyCoords(binding.tvTotal, it) }
            scroll.scrollTo(0, total.bottom - scroll.height)
            binding.tvTotal.getGlobalVisibleRect(android.graphics.Rect())
        }

        // The back end's method is chosen from its row, then paid.
        binding.rvItems.measure(0, 0)
        binding.rvItems.layout(0, 0, 1080, 1920)
        binding.rvItems.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        awaitUntil { viewModel.state.value.isPayButtonEnabled }
        binding.btPay.performClick()
        decline(main, "Skip")
        decline(main, "Not now")
        awaitUntil { backend.document("/orders/O-1") != null }
        val order = backend.document("/orders/O-1")!!
        assertTrue(order, "\"restaurant\":{\"id\":\"1\"}" in order && "\"paymentMethod\":\"CREDIT_CARD\"" in order)
        settled(viewModel)
    }

    /**
     * A delivery order (its address confirmed from the app's start, its restaurant taking tips) offers the ecommerce
     * configuration's tips in the checkout, with the delivery address; the chosen tip goes with the order to the back end.
     */
    @Test
    @Config(shadows = [GeocoderOfKeptPlaces::class])
    fun deliveryCheckoutOffersTheTipsAndOrdersTheChosenOne() = BackendStandIn().start().use { backend ->
        deliverTo(backend)
        val (main, checkout) = checkoutOf(CartRestaurant("r1", null, null, null), DeliveryType.Delivery)
        val viewModel = ViewModelProvider(checkout)[CheckoutViewModel::class.java]
        awaitUntil { viewModel.state.value.tipsOptions.isNotEmpty() && viewModel.state.value.payments.isNotEmpty() }
        assertTrue(viewModel.state.value.address.toString(), viewModel.state.value.address.orEmpty().startsWith("Rua Frei Caneca"))

        // A method is chosen, then a tip: the resume reloads with the tip (its lists of tips and methods too), keeping both.
        viewModel.sendIntent(UiCheckoutIntent.OnPaymentSelected(viewModel.state.value.payments.first()))
        awaitUntil { viewModel.state.value.isPayButtonEnabled }
        val offered = viewModel.state.value.tipsOptions.map { it.listKey }
        viewModel.sendIntent(UiCheckoutIntent.OnTipSelected(viewModel.state.value.tipsOptions.first())) // 2.00, as configured
        awaitUntil { viewModel.state.value.tipsOptions.none { it.listKey in offered } }
        val reloaded = viewModel.state.value
        assertTrue(reloaded.toString(), reloaded.tipsOptions.first().selected && reloaded.payments.first().selected && reloaded.isPayButtonEnabled)
        FragmentFinalizeOrderBinding.bind(checkout.requireView()).btPay.performClick()
        decline(main, "Skip")
        awaitUntil { backend.document("/orders/O-1") != null }
        val order = backend.document("/orders/O-1")!!
        assertTrue(order, "\"tip\":200" in order)
        settled(viewModel)
    }

    /** A tip typed in the checkout's own field ("2,30", as the field sends it when done) goes with the order to the cent. */
    @Test
    @Config(shadows = [GeocoderOfKeptPlaces::class])
    fun aTypedTipGoesWithTheOrderToTheCent() = BackendStandIn().start().use { backend ->
        deliverTo(backend)
        val (main, checkout) = checkoutOf(CartRestaurant("r1", null, null, null), DeliveryType.Delivery)
        val viewModel = ViewModelProvider(checkout)[CheckoutViewModel::class.java]
        awaitUntil { viewModel.state.value.tipsOptions.isNotEmpty() && viewModel.state.value.payments.isNotEmpty() }
        viewModel.sendIntent(UiCheckoutIntent.OnPaymentSelected(viewModel.state.value.payments.first()))
        awaitUntil { viewModel.state.value.isPayButtonEnabled }
        val offered = viewModel.state.value.tipsOptions.map { it.listKey }
        viewModel.sendIntent(UiCheckoutIntent.OnDoneChangedTextTip(viewModel.state.value.tipsOptions.single { it.custom }, "2,30"))
        awaitUntil { viewModel.state.value.tipsOptions.none { it.listKey in offered } && viewModel.state.value.isPayButtonEnabled }
        FragmentFinalizeOrderBinding.bind(checkout.requireView()).btPay.performClick()
        decline(main, "Skip")
        awaitUntil { backend.document("/orders/O-1") != null }
        val order = backend.document("/orders/O-1")!!
        assertTrue(order, "\"tip\":230" in order)
        settled(viewModel)
    }

    /**
     * The checkout's change of address (shown for the cart's order) opens the restaurant and address selection on the
     * order's type; another address found there and confirmed closes it, and the checkout, reloaded, shows the new place
     * with the same cart.
     */
    @Test
    @Config(shadows = [GeocoderOfKeptPlaces::class])
    fun changeAddressPicksAnotherPlaceThatTheCheckoutShows() = BackendStandIn().start().use { backend ->
        deliverTo(backend)
        val (main, checkout) = checkoutOf(CartRestaurant("r1", null, null, null), DeliveryType.Delivery)
        val binding = FragmentFinalizeOrderBinding.bind(checkout.requireView())
        awaitUntil { binding.btChangeDirection.isShown && binding.tvAddress.text.startsWith("Rua Frei Caneca") }
        binding.btChangeDirection.performClick()
        confirmAddressInTheDialog(main, backend, "consolação 2100", "Rua da Consolação, 2100")
        awaitUntil { binding.tvAddress.text.startsWith("Rua da Consolação") && binding.tvTotal.text.isNotEmpty() }
    }

    /**
     * A pick-up checkout's change of place opens the restaurant list; a row's "Order here" at another restaurant empties
     * the cart (its products were for the other place): the user is told so, and led on to the ordering home there.
     */
    @Test
    fun orderHereAtAnotherRestaurantTellsTheCartIsEmptiedAndOpensItsHome() = BackendStandIn().start().use { backend ->
        pickupList(backend) // the customer has ordered before: the Order tab's intro is behind them
        val (main, checkout) = checkoutOf(CartRestaurant("1", null, null, null), DeliveryType.PickUp)
        val binding = FragmentFinalizeOrderBinding.bind(checkout.requireView())
        awaitUntil { binding.btChangeDirection.isShown && binding.tvTotal.text.isNotEmpty() }
        binding.btChangeDirection.performClick()

        awaitUntil { StartApp.visibleFragments(main).any { it is RestaurantSelectionWithHeaderBaseFragment } }
        val list = StartApp.visibleFragments(main).filterIsInstance<RestaurantSelectionWithHeaderBaseFragment>().single()
        val rows = list.requireView().findViewById<RecyclerView>(R.id.rvDetailRestaurantDelivery)
        awaitUntil { rows.adapter?.itemCount ?: 0 > 1 }
        rows.measure(0, 0)
        rows.layout(0, 0, 1080, 1920)
        val other = (rows.adapter as RestaurantsAdapter).currentList.indexOfFirst { it.id != "1" }
        rows.findViewHolderForAdapterPosition(other)!!.itemView.findViewById<View>(R.id.btYellow).performClick()

        awaitUntil { told(main) != null }
        told(main)!!.requireView().findViewById<View>(R.id.btn_accept_delivery).performClick()
        assertEquals((rows.adapter as RestaurantsAdapter).currentList[other].id, homeRestaurantId(main))
    }

    /**
     * In a pick-up checkout's change of place, the list's delivery tab opens the address search; BACK there, no address
     * chosen, leaves the checkout as it was, with its cart. An address confirmed after the tab changes the order's type:
     * the cart is emptied, the user is told so, and led on to the delivery home at that address.
     */
    @Test
    @Config(shadows = [GeocoderOfKeptPlaces::class])
    fun theListsDeliveryTabKeepsTheCartUntilAnAddressIsChosen() = BackendStandIn().start().use { backend ->
        pickupList(backend)
        val (main, checkout) = checkoutOf(CartRestaurant("1", null, null, null), DeliveryType.PickUp)
        val binding = FragmentFinalizeOrderBinding.bind(checkout.requireView())
        fun deliveryTabOfTheList() {
            val tabs = changeOfPlaceList(main, binding).requireView().findViewById<TabLayout>(R.id.tabLayout)
            awaitUntil { tabs.isShown && tabs.getTabAt(1)?.text == "Delivery" }
            tabs.getTabAt(1)!!.view.performClick()
            awaitUntil { StartApp.visibleFragments(main).any { it is DeliveryAddressBaseFragment } }
        }
        deliveryTabOfTheList()
        val dialog = main.supportFragmentManager.fragments.filterIsInstance<RestaurantAddressSelectionDialog>().single()
        listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP).forEach { dialog.requireDialog().dispatchKeyEvent(KeyEvent(it, KeyEvent.KEYCODE_BACK)) }
        awaitUntil { main.supportFragmentManager.fragments.none { it is RestaurantAddressSelectionDialog } }
        val until = System.currentTimeMillis() + 2000
        awaitUntil { System.currentTimeMillis() > until && binding.tvTotal.text.isNotEmpty() }
        assertTrue(told(main) == null && checkout in StartApp.visibleFragments(main))
        assertEquals("R$ 30,00", binding.tvTotal.text.toString().replace('\u00A0', ' '))

        deliveryTabOfTheList()
        confirmAddressInTheDialog(main, backend, "consolação 2100", "Rua da Consolação, 2100")
        awaitUntil { told(main) != null }
        told(main)!!.requireView().findViewById<View>(R.id.btn_accept_delivery).performClick()
        val home = homeOf(main)
        assertEquals("Rua da Consolação" to DeliveryType.Delivery, home.ecommerceState?.deliveryAddress?.street to home.ecommerceState?.type)
    }

    /**
     * The change of place's list: a row's "See details" shows that restaurant's name, address and opening hours, above
     * its start and back buttons; its back returns to the list.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the detail's compose rows are laid out as drawn
    fun theListsSeeDetailsShowsTheRestaurantsNameAddressAndHours() = BackendStandIn().start().use { backend ->
        val (main, checkout) = checkoutOf(CartRestaurant("1", null, null, null), DeliveryType.PickUp)
        val list = changeOfPlaceList(main, FragmentFinalizeOrderBinding.bind(checkout.requireView()))
        val rows = list.requireView().findViewById<RecyclerView>(R.id.rvDetailRestaurantDelivery)
        awaitUntil { rows.adapter?.itemCount ?: 0 > 0 }
        rows.measure(0, 0)
        rows.layout(0, 0, 1080, 1920)
        val restaurant = (rows.adapter as RestaurantsAdapter).currentList[0]
        rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.btWhite).performClick()

        awaitUntil { StartApp.visibleFragments(main).any { it is RestaurantDetailBaseFragment } }
        val detail = StartApp.visibleFragments(main).filterIsInstance<RestaurantDetailBaseFragment>().single()
        val decor = main.supportFragmentManager.fragments.filterIsInstance<RestaurantAddressSelectionDialog>().single().requireDialog().window!!.decorView
        val shown = listOf(restaurant.name, restaurant.address, main.getString(R.string.restaurant_schedules_label), "Start", "Back")
        awaitUntil {
            decor.draw(Canvas(Bitmap.createBitmap(decor.width.coerceAtLeast(1), decor.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)))
            composeTexts(detail.requireView()).containsAll(shown)
        }
        back(detail.requireView().findViewById(R.id.btnCancelDetail))
        awaitUntil { StartApp.visibleFragments(main).any { it is RestaurantSelectionWithHeaderBaseFragment } }
    }

    /** Opens the checkout's change of place (a pick-up order's: the restaurant list) and gives its list. */
    private fun changeOfPlaceList(main: MainActivity, binding: FragmentFinalizeOrderBinding): RestaurantSelectionWithHeaderBaseFragment {
        awaitUntil { binding.btChangeDirection.isShown && binding.tvTotal.text.isNotEmpty() }
        binding.btChangeDirection.performClick()
        awaitUntil { StartApp.visibleFragments(main).any { it is RestaurantSelectionWithHeaderBaseFragment } }
        return StartApp.visibleFragments(main).filterIsInstance<RestaurantSelectionWithHeaderBaseFragment>().single()
    }

    /** The alert that tells the cart was emptied, while it shows. */
    private fun told(main: MainActivity) = main.supportFragmentManager.fragments.filterIsInstance<InformationAlert>()
        .singleOrNull { main.getString(R.string.ecommerce_cart_empty) in it.requireView().texts() }

    /** The texts of the composables under view. */
    private fun composeTexts(view: View): List<String> {
        fun texts(node: SemanticsNode): List<String> =
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap(::texts)
        fun composeViews(v: View): List<ComposeView> = if (v is ComposeView) listOf(v)
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { composeViews(g.getChildAt(it)) } }.orEmpty()
        return composeViews(view).filter { it.childCount > 0 }
            .flatMap { texts((it.getChildAt(0) as RootForTest).semanticsOwner.unmergedRootSemanticsNode) }
    }

    /** Taps the composable button under view. */
    private fun back(view: ComposeView) {
        fun find(node: SemanticsNode): SemanticsNode? =
            node.takeIf { it.config.getOrNull(SemanticsActions.OnClick) != null } ?: node.children.firstNotNullOfOrNull(::find)
        find((view.getChildAt(0) as RootForTest).semanticsOwner.unmergedRootSemanticsNode)!!.config[SemanticsActions.OnClick].action!!()
    }

    /**
     * With saved cards, the back end's checkout methods end with the "Card" entry, which reads "edit card": choosing it
     * opens the edit payment methods screen (action_checkoutFragment_to_editPaymentMethodsFragment) on the saved cards.
     */
    @Test
    fun theEditCardEntryOpensTheSavedCards() = BackendStandIn().start().use { backend ->
        backend.put("/payments/customer-payment-methods") {
            it.replace("\"paymentMethods\": [", "\"paymentMethods\": [{\"name\":\"Card\",\"type\":\"CARD\",\"category\":\"CARD\"},")
        }
        val (main, checkout) = checkoutOf(CartRestaurant("1", null, null, null), DeliveryType.PickUp)
        val viewModel = ViewModelProvider(checkout)[CheckoutViewModel::class.java]
        awaitUntil { viewModel.state.value.payments.any { it is YunoPaymentMethodsOrder } }
        val row = viewModel.state.value.payments.indexOfFirst { it is YunoPaymentMethodsOrder && it.iconId == R.drawable.ic_edit_card }
        assertTrue(viewModel.state.value.payments.toString(), row >= 0)
        val list = FragmentFinalizeOrderBinding.bind(checkout.requireView()).rvItems
        awaitUntil {
            list.measure(0, 0)
            list.layout(0, 0, 1080, 1920)
            list.findViewHolderForAdapterPosition(row) != null
        }
        list.findViewHolderForAdapterPosition(row)!!.itemView.performClick()

        awaitUntil { StartApp.visibleFragments(main).any { it is EditPaymentMethodsFragment } }
        val edit = StartApp.visibleFragments(main).filterIsInstance<EditPaymentMethodsFragment>().single()
        val cards = ViewModelProvider(edit)[EditPaymentMethodsViewModel::class.java]
        awaitUntil { cards.state.value.paymentMethods.isNotEmpty() }
        assertTrue(cards.state.value.paymentMethods.toString(), "4242" in cards.state.value.paymentMethods.toString())
    }

    /**
     * A country whose configuration has taxes gets the cart's resume from the back end's price calculation
     * (POST /orders/cart), which adds the kept tax of the products' prices (IVA, 10%): two burgers of 15.00 pay 3.00 of taxes.
     */
    @Test
    fun withTaxesTheResumeIsTheBackEndsCalculation() = BackendStandIn().start().use { backend ->
        backend.put("/countries") { it.replace("\"tax\": false", "\"tax\": true") }
        val taxed = burger.copy(price = Price(1500, "R$ 15,00", Tax("IVA", null, null)))
        val checkout = checkoutOf(CartRestaurant("1", null, null, null), DeliveryType.PickUp, taxed).second
        val viewModel = ViewModelProvider(checkout)[CheckoutViewModel::class.java]
        awaitUntil { viewModel.state.value.budgetState.total != null }
        val budget = viewModel.state.value.budgetState
        assertEquals(listOf("R$ 30,00", "R$ 3,00", "R$ 33,00"), listOf(budget.subtotal, budget.taxes, budget.total).map { it?.replace('\u00A0', ' ') })
    }

    /**
     * A required payment field that the app doesn't know ("rg") is left out of the back end's ecommerce configuration,
     * which the checkout still reads: it shows the configuration's payment methods.
     */
    @Test
    fun anUnknownRequiredPaymentFieldLeavesTheCheckoutItsPaymentMethods() = BackendStandIn().start().use { backend ->
        backend.put("/countries") { it.replace("\"tax\": false", "\"tax\": false, \"requiredPaymentFields\": [\"rg\"]") }
        val checkout = checkoutOf(CartRestaurant("1", null, null, null), DeliveryType.PickUp).second
        val viewModel = ViewModelProvider(checkout)[CheckoutViewModel::class.java]
        awaitUntil { viewModel.state.value.payments.isNotEmpty() }
    }

    /**
     * The checkout's fiscal data form as the system rebuilds it after a rotation (its no-argument constructor, nothing
     * handed in) opens.
     */
    @Test
    fun theFiscalDataFormRebuiltByTheSystemOpens() = BackendStandIn().start().use { _ ->
        val main = StartApp.launch(country = "BR").last() as MainActivity
        FiscalFieldsFormDialog().show(main.supportFragmentManager, null)
        awaitUntil { main.supportFragmentManager.fragments.filterIsInstance<FiscalFieldsFormDialog>().any { it.isResumed } }
    }

    /** Changes the document that the back end keeps under path. */
    private fun BackendStandIn.put(path: String, change: (String) -> String) = OkHttpClient().newCall(
        Request.Builder().url(url + path.removePrefix("/")).put(change(document(path)!!).toRequestBody("application/json".toMediaType())).build()
    ).execute().close()

    /**
     * Starts the app on the cart's link (signed in where signedIn: the back end keeps the orders of an account) with a cart
     * of two burgers of restaurant, and goes on to its checkout.
     */
    private fun checkoutOf(restaurant: CartRestaurant, type: DeliveryType, product: Product = burger, signedIn: Boolean = false): Pair<MainActivity, CheckoutFragment> {
        val main = StartApp.launch("arcosmobileapp://cart", "BR").last() as MainActivity
        if (signedIn) signIn(main)
        awaitUntil { StartApp.visibleFragments(main).any { it is CartFragment } }
        val cart = StartApp.visibleFragments(main).filterIsInstance<CartFragment>().single()
        val cartViewModel = ViewModelProvider(cart)[CartViewModel::class.java]
        val repository = field<CartEcommerceRepository>(field<AddCartItemUseCase>(cartViewModel, "addCartItem"), "cartRepository")
        runBlocking(Dispatchers.IO) { // off the main thread: the cart screen sees the cart once it holds the item
            CreateCartUseCase(repository)(restaurant, type)
            AddCartItemUseCase(repository)(product.toCartItem(qty = 2))
        }
        awaitUntil { FragmentCartBinding.bind(cart.requireView()).btPayMethod.isEnabled }

        cartViewModel.sendIntent(CartViewContract.UiIntent.OnDataValidated)
        awaitUntil { StartApp.visibleFragments(main).any { it is CheckoutFragment } }
        return main to StartApp.visibleFragments(main).filterIsInstance<CheckoutFragment>().single()
    }

    /** Waits for the app to handle the order's answer, so that no call of it is left open when the back end stops. */
    private fun settled(viewModel: CheckoutViewModel) {
        awaitUntil { !viewModel.state.value.showPaymentLoading }
        val until = System.currentTimeMillis() + 1000
        awaitUntil { System.currentTimeMillis() > until }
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
}

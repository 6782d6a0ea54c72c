package com.norvevex.mcdonalds.payments_ui.ui.yuno_integration

import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.Dispatchers
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.norvevex.mcdonalds.cart_data.repository.CartEcommerceRepository
import com.norvevex.mcdonalds.cart_domain.cart.CartRestaurant
import com.norvevex.mcdonalds.cart_domain.cart.toCartItem
import com.norvevex.mcdonalds.cart_usecases.AddCartItemUseCase
import com.norvevex.mcdonalds.cart_usecases.CreateCartUseCase
import com.norvevex.mcdonalds.catalog_domain.model.Price
import com.norvevex.mcdonalds.catalog_domain.model.Product
import com.norvevex.mcdonalds.catalog_domain.model.ProductType
import com.norvevex.mcdonalds.core_ui.compose.dialog.FullScreenAlert
import com.norvevex.mcdonalds.core_ui.compose.dialog.FullScreenAlertArgsLite
import com.norvevex.mcdonalds.user_domain.ecommerce.DeliveryType
import com.norvevex.mcdonalds.user_ui.awaitUntil
import com.norvevex.mcdonalds.user_ui.signIn
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.delivery.address.click
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.StartApp
import com.torravio.mcdonaldsbr.databinding.FragmentCartBinding
import com.torravio.mcdonaldsbr.databinding.FragmentFinalizeOrderBinding
import com.torravio.mcdonaldsbr.ui.activities.main.MainActivity
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.cart.presentation.CartViewContract
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.cart.presentation.CartViewModel
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.cart.ui.CartFragment
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.cart.ui.UserPromotionsDialog
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.detail.OrderDetailFragment
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.list.MyOrdersFragment
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.checkout.CheckoutFragment
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.checkout.CheckoutViewModel
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.checkout.adapters.YunoPaymentMethodsOrder
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.commons.BaseCheckoutViewModelWithActions.UiCheckoutIntent
import com.valrenix.payments.features.payment.ui.activities.StartCheckoutActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runners.MethodSorters
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import androidx.test.platform.app.InstrumentationRegistry
import org.robolectric.Shadows.shadowOf
import standin.backend.BackendStandIn

@RunWith(RobolectricTestRunner::class)
// The back end (and so the session's payment) is shared by both tests: the pending one runs first.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class CheckoutWithKeptCardTest {

    companion object {
        // Started before the app, whose start initializes the payments SDK against it.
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

    /**
     * The cart's checkout lists the customer's kept card; paying with it creates the order, its checkout session, and
     * opens the payments activity on that new order, whose SDK checkout hands back the card's one-time token: the order's
     * payment starts, and stays pending (the stand-in charges nothing), which the payment alert tells. The cart holds the
     * burger on two lines (as a bag kept over a sign-out, and the same product added), each a line of the order.
     */
    @Test
    fun keptCardPaysTheOrderWhichStaysPending() {
        val alert = pay(backend, code = "BEMVINDO", lines = listOf(1, 1))
        assertEquals(R.string.yuno_payment_successful_pending_title, alert.title)
        assertTrue(backend.document("/checkout/sessions/checkout-O-1/payment")!!.contains("PENDING"))
        assertTrue(backend.document("/orders/O-1")!!.contains("PAYMENT_PENDING"))

        // The new order heads my orders' pending ones: its detail prices its lines (a burger each) as the cart did, less the code's R$ 5.
        main.navigateToFragment(R.id.myOrdersFragment, null)
        awaitUntil { StartApp.visibleFragments(main).any { it is MyOrdersFragment } }
        val rows = StartApp.visibleFragments(main).filterIsInstance<MyOrdersFragment>().single()
            .childFragmentManager.fragments.single().requireView().findViewById<RecyclerView>(R.id.rvItems)
        awaitUntil { (rows.adapter?.itemCount ?: 0) == 2 }
        rows.measure(0, 0)
        rows.layout(0, 0, 1080, 1920)
        rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.dataContainer).performClick()
        awaitUntil { StartApp.visibleFragments(main).any { it is OrderDetailFragment } }
        val items = StartApp.visibleFragments(main).filterIsInstance<OrderDetailFragment>().single().requireView().findViewById<RecyclerView>(R.id.rvItems)
        awaitUntil {
            items.measure(0, 0)
            items.layout(0, 0, 1080, 8000)
            !items.findViewById<TextView>(R.id.tvPrice)?.text.isNullOrEmpty()
        }
        val lines = (0 until items.childCount).mapNotNull { items.getChildAt(it).findViewById<TextView>(R.id.tvPrice) }
        assertEquals(listOf("R$ 15,00", "R$ 15,00", "R$ 30,00", "- R$ 5,00", "R$ 25,00"), (lines + listOf(R.id.tvSubTotal, R.id.tvDiscount, R.id.tvTotal)
            .map { items.findViewById<TextView>(it) }).map { it.text.toString().replace('\u00A0', ' ') })
        // An order without points shows no points row.
        assertEquals(View.GONE, items.findViewById<View>(R.id.tvPoints).visibility)
    }

    /**
     * Once the test's own call has made the session's payment succeed, the same payment tells the order is paid, as the back
     * end keeps it; the alert's "View order details" opens the order's detail, whose discount is named by the code applied.
     */
    @Test
    fun paymentSetPaidByTheTestEndsPaid() {
        val alert = pay(backend, code = "BEMVINDO") {
            org.junit.Assert.assertNotNull(backend.document("/checkout/sessions/checkout-O-2/config"))
            okhttp3.OkHttpClient().newCall(okhttp3.Request.Builder().url(backend.url + "checkout/sessions/checkout-O-2/payment")
                .put(okhttp3.RequestBody.create(null, """{"code": "c-1", "status": "SUCCEEDED", "sub_status": "SUCCEEDED"}""")).build())
                .execute().close()
        }
        assertEquals(R.string.yuno_payment_successful_title, alert.title)
        assertTrue(backend.document("/orders/O-2")!!.contains("PAYMENT_DONE"))

        // Its "View order details" opens the paid order's detail (2 burgers, R$ 30,00, less BEMVINDO's R$ 5,00).
        awaitUntil { this.alert.view?.isAttachedToWindow == true }
        click(this.alert, main.getString(R.string.yuno_payment_succesful_view_details_order_button_text))
        awaitUntil { StartApp.visibleFragments(main).any { it is OrderDetailFragment } }
        val items = StartApp.visibleFragments(main).filterIsInstance<OrderDetailFragment>().single().requireView().findViewById<RecyclerView>(R.id.rvItems)
        awaitUntil {
            items.measure(0, 0)
            items.layout(0, 0, 1080, 8000)
            items.findViewById<TextView>(R.id.tvTotal)?.text?.toString()?.replace('\u00A0', ' ') == "R$ 25,00"
        }
        val (label, code) = listOf(R.id.tvDiscountLabel, R.id.tvCouponCode).map { items.findViewById<TextView>(it) }
        assertTrue(label.isShown && code.isShown && code.width > 0)
        assertEquals(listOf(main.getString(R.string.ecommerce_payment_discount_code_id_title), "BEMVINDO"), listOf(label, code).map { it.text.toString() })
    }

    /** The main screen of the latest payment's app, and its payment's alert. */
    private lateinit var main: MainActivity
    private lateinit var alert: FullScreenAlert

    /**
     * Runs the kept card's payment from the cart of burgers (a line of each quantity of lines), with code typed in its
     * promotions; beforeToken runs once the order's checkout session is kept.
     */
    private fun pay(backend: BackendStandIn, code: String? = null, lines: List<Int> = listOf(2), beforeToken: () -> Unit = {}): FullScreenAlertArgsLite {
        main = StartApp.launch("arcosmobileapp://cart", "BR").last() as MainActivity
        // The customer's kept cards and the order's payment are a signed-in user's.
        signIn(main)
        awaitUntil { StartApp.visibleFragments(main).any { it is CartFragment } }
        val cart = StartApp.visibleFragments(main).filterIsInstance<CartFragment>().single()
        val cartViewModel = ViewModelProvider(cart)[CartViewModel::class.java]
        val repository = field<CartEcommerceRepository>(field<AddCartItemUseCase>(cartViewModel, "addCartItem"), "cartRepository")
        runBlocking(Dispatchers.IO) { // off the main thread: the cart screen sees the cart once it holds the item
            CreateCartUseCase(repository)(CartRestaurant("1", null, null, null), DeliveryType.PickUp)
            lines.forEach { AddCartItemUseCase(repository)(burger.toCartItem(qty = it)) }
        }
        awaitUntil { FragmentCartBinding.bind(cart.requireView()).btPayMethod.isEnabled }
        code?.let { applyCode(FragmentCartBinding.bind(cart.requireView()), it) }
        cartViewModel.sendIntent(CartViewContract.UiIntent.OnDataValidated)
        awaitUntil { StartApp.visibleFragments(main).any { it is CheckoutFragment } }
        val checkout = StartApp.visibleFragments(main).filterIsInstance<CheckoutFragment>().single()
        val viewModel = ViewModelProvider(checkout)[CheckoutViewModel::class.java]
        code?.let { // before paying, the checkout's summary shows the code's discount line
            val summary = FragmentFinalizeOrderBinding.bind(checkout.requireView())
            awaitUntil { summary.tvDiscountCode.isShown && summary.tvDiscountCode.text.toString().replace('\u00A0', ' ') == "- R$ 5,00" }
            assertEquals(listOf(main.getString(R.string.ecommerce_payment_discount_code_id_title), it), listOf(summary.tvDiscountCodeTitle, summary.tvDiscountCodeId).map { v -> v.text.toString() })
        }
        var kept: YunoPaymentMethodsOrder? = null
        awaitUntil { kept = viewModel.state.value.payments.filterIsInstance<YunoPaymentMethodsOrder>().firstOrNull(); kept != null }
        assertEquals("vt-visa-4242CARD", kept!!.id)
        viewModel.sendIntent(UiCheckoutIntent.OnPaymentSelected(kept!!))
        awaitUntil { viewModel.state.value.isPayButtonEnabled }
        FragmentFinalizeOrderBinding.bind(checkout.requireView()).btPay.performClick()
        decline(main, "Skip")
        decline(main, "Not now")

        alert = paidThroughYuno(main, beforeToken)
        @Suppress("DEPRECATION")
        return alert.requireArguments().getParcelable("dialogConfig")!!
    }

    /** Types code (BEMVINDO: R$ 5 off) in the promotions that the cart's coupon button opens and adds it, once the cart's total (R$ 25,00) takes it. */
    private fun applyCode(cart: FragmentCartBinding, code: String) {
        cart.btAddDiscountCoupon.performClick()
        fun nodes(): List<SemanticsNode> {
            val compose = StartApp.visibleFragments(main).filterIsInstance<UserPromotionsDialog>().firstOrNull()?.view?.compose()
            fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::all)
            return (compose?.getChildAt(0) as? RootForTest)?.let { all(it.semanticsOwner.unmergedRootSemanticsNode) }.orEmpty()
        }
        fun texts(node: SemanticsNode): List<String> = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap(::texts)
        val add = { nodes().firstOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null && it.config.getOrNull(SemanticsProperties.Disabled) == null &&
            main.getString(R.string.ecommerce_product_add_option_button) in texts(it) } }
        awaitUntil { nodes().any { it.config.getOrNull(SemanticsActions.SetText) != null } }
        nodes().first { it.config.getOrNull(SemanticsActions.SetText) != null }.config[SemanticsActions.SetText].action!!(AnnotatedString(code))
        awaitUntil { add() != null }
        add()!!.config[SemanticsActions.OnClick].action!!()
        awaitUntil { cart.tvTotal.text.toString().replace('\u00A0', ' ') == "R$ 25,00" }
    }

    private fun View.compose(): ComposeView? = this as? ComposeView
        ?: (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).compose() } }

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

/**
 * Once the checkout has started the payment of its order with a kept card, runs the payments activity that it opens and
 * the SDK's checkout that hands back the card's one-time token (beforeToken runs once the order's checkout session is
 * kept), and answers the payment's alert, shown again on the checkout's activity.
 */
internal fun paidThroughYuno(main: MainActivity, beforeToken: () -> Unit = {}): FullScreenAlert {
    var payments: Intent? = null
    awaitUntil { payments = shadowOf(main).nextStartedActivity?.takeIf { it.component?.className == YunoPaymentsActivity::class.java.name }; payments != null }
    beforeToken()
    val yunoController = Robolectric.buildActivity(YunoPaymentsActivity::class.java, payments).setup()
    val yuno = yunoController.get()
    var start: Intent? = null
    awaitUntil { start = shadowOf(yuno).nextStartedActivity; start != null }
    assertEquals(StartCheckoutActivity::class.java.name, start!!.component!!.className)
    val sdkController = Robolectric.buildActivity(StartCheckoutActivity::class.java, start).setup()
    val sdk = sdkController.get()
    awaitUntil { sdk.isFinishing }
    shadowOf(yuno).receiveResult(start, shadowOf(sdk).resultCode, shadowOf(sdk).resultIntent)
    awaitUntil { yuno.isFinishing }
    // The finished screens close and the checkout's activity is shown again, where the payment's alert opens.
    listOf(sdkController, yunoController).forEach { it.pause().stop().destroy() }
    InstrumentationRegistry.getInstrumentation().callActivityOnResume(main)
    shadowOf(main).receiveResult(payments, shadowOf(yuno).resultCode, shadowOf(yuno).resultIntent)
    var alert: FullScreenAlert? = null
    awaitUntil { alert = main.supportFragmentManager.fragments.filterIsInstance<FullScreenAlert>().firstOrNull(); alert != null }
    return alert!!
}

/** Answers the permission alert that shows the text given by tapping it. */
internal fun decline(main: MainActivity, text: String) {
    var button: View? = null
    awaitUntil {
        button = main.supportFragmentManager.fragments.filterIsInstance<DialogFragment>()
            .mapNotNull { it.view?.find(text) }.firstOrNull()
        button != null
    }
    button!!.performClick()
}

private fun View.find(text: String): View? = when {
    this is TextView && this.text.toString() == text -> this
    this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).find(text) }
    else -> null
}

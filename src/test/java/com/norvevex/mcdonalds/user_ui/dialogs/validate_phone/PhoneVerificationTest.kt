/*
 * Runs the phone verification that the cart's pay button asks of an account with no verified
 * device. The test stores a copy of an existing account under a new address through the backend's
 * HTTP API and signs in with it on the cart deep link. It fills the cart by calling the cart use
 * cases on the repository that reflection pulls out of the cart's view model, then taps pay. It
 * drives the dialog's enter-phone and verify-code view models by intents and reads the SMS code
 * from the backend. It ends once the checkout shows and the account document holds the phone
 * suffix marked verified.
 */
package com.norvevex.mcdonalds.user_ui.dialogs.validate_phone

import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.Dispatchers
import androidx.lifecycle.ViewModelProvider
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
import com.norvevex.mcdonalds.user_ui.dialogs.validate_phone.enter_phone.EnterPhoneNumberContract
import com.norvevex.mcdonalds.user_ui.dialogs.validate_phone.enter_phone.EnterPhoneNumberViewModel
import com.norvevex.mcdonalds.user_ui.dialogs.validate_phone.verify_code.VerifyCodeContract
import com.norvevex.mcdonalds.user_ui.dialogs.validate_phone.verify_code.VerifyCodeViewModel
import com.norvevex.mcdonalds.user_ui.signIn
import com.torravio.mcdonaldsbr.StartApp
import com.torravio.mcdonaldsbr.databinding.FragmentCartBinding
import com.torravio.mcdonaldsbr.ui.activities.main.MainActivity
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.cart.presentation.CartViewModel
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.cart.ui.CartFragment
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.checkout.CheckoutFragment
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.backend.BackendStandIn

/**
 * The cart's pay button asks a new account to verify its phone: an SMS code goes to the number entered, the checked code
 * verifies it and this device, and the cart goes on to the checkout.
 */
@RunWith(RobolectricTestRunner::class)
class PhoneVerificationTest {

    companion object {
        /**
         * Shared by the test; lateinit, so startBackEnd must run first.
         */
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
    fun theSmsCodeVerifiesTheEnteredPhoneAndTheCartGoesOnToTheCheckout() {
        // A new account of the identity service: it has verified no device yet.
        val account = backend.document("/im/accounts/ana@example.com")!!.replace("ana@example.com", "nova@example.com").replace("c-0001", "c-0900")
        // The PUT stores the new account before the app launches; the response is closed at once
        // so the connection is released.
        OkHttpClient().newCall(Request.Builder().url(backend.url + "im/accounts/nova@example.com")
            .put(account.toRequestBody("application/json".toMediaType())).build()).execute().close()
        // Launching on the cart deep link puts the cart fragment on screen after sign-in, without
        // any navigation taps.
        val main = StartApp.launch("arcosmobileapp://cart", "BR").last() as MainActivity
        signIn(main, "nova@example.com")
        awaitUntil { StartApp.visibleFragments(main).any { it is CartFragment } }
        val cart = StartApp.visibleFragments(main).filterIsInstance<CartFragment>().single()
        // The use case and its repository are private fields, read by reflection so the item goes
        // through the same repository instance the cart screen observes; a renamed field makes
        // getDeclaredField throw.
        val addCartItem = CartViewModel::class.java.getDeclaredField("addCartItem").apply { isAccessible = true }
            .get(ViewModelProvider(cart)[CartViewModel::class.java])
        val repository = AddCartItemUseCase::class.java.getDeclaredField("cartRepository").apply { isAccessible = true }
            .get(addCartItem) as CartEcommerceRepository
        runBlocking(Dispatchers.IO) { // off the main thread: the cart screen sees the cart once it holds the item
            // The pickup cart for restaurant "1" is created before the item is added, and
            // runBlocking returns only after both calls finish.
            CreateCartUseCase(repository)(CartRestaurant("1", null, null, null), DeliveryType.PickUp)
            AddCartItemUseCase(repository)(burger.toCartItem(qty = 1))
        }
        // An enabled pay button shows that the cart screen has picked up the added item.
        awaitUntil { FragmentCartBinding.bind(cart.requireView()).btPayMethod.isEnabled }

        FragmentCartBinding.bind(cart.requireView()).btPayMethod.performClick()
        awaitUntil { main.supportFragmentManager.fragments.any { it is PhoneVerificationFragment } }
        val dialog = main.supportFragmentManager.fragments.filterIsInstance<PhoneVerificationFragment>().single()
        val enterPhone = ViewModelProvider(dialog)[EnterPhoneNumberViewModel::class.java]
        // Waits for the dial prefix to load from the session country, because the code document's
        // key below joins that prefix to the typed suffix.
        awaitUntil { enterPhone.state.value.phoneNumberPrefix != null }
        enterPhone.sendIntent(EnterPhoneNumberContract.UiIntent.OnSuffixPhoneChanged("11912345678"))
        enterPhone.sendIntent(EnterPhoneNumberContract.UiIntent.OnSendPhoneNumber)
        // The key is the prefix 55 followed by the typed 11912345678, which gives 5511912345678.
        awaitUntil { backend.document("/im/codes/phone/5511912345678") != null }
        val verifyCode = ViewModelProvider(dialog)[VerifyCodeViewModel::class.java]
        // Only the code is entered and no submit intent follows, so the verify-code view model
        // acts on the code change itself.
        verifyCode.sendIntent(VerifyCodeContract.UiIntent.OnVerificationCodeChanged(backend.document("/im/codes/phone/5511912345678")!!))

        awaitUntil { StartApp.visibleFragments(main).any { it is CheckoutFragment } }
        val kept = backend.document("/im/accounts/nova@example.com")!!
        // The whole account document is the failure message, so a failed check shows what was
        // stored; the expected entry carries the suffix with verified as the string "true".
        assertTrue(kept, """{"key":"phoneNumberSufix","value":"11912345678","verified":"true"}""" in kept)
    }

    /**
     * A plain product for the cart: empty option groups and sizes, combo false, and a maxQuantity
     * of 10, above the single unit added.
     */
    private val burger = Product(
        id = "p-1", identifier = "1001", name = "Cheese Burger", description = null, imageUrl = null,
        originalPrice = null, price = Price(1500, "R$ 15,00"), unifiedPrice = null, taxes = null, combo = false,
        optionsGroups = emptyList(), maxQuantity = 10, categoryId = null, categoryName = "Burgers",
        permittedAreas = null, advanceSaleDates = null, isPromo = false, promotionAmount = 0, points = 0,
        loyaltyImg = "", sizes = emptyList(), gPayPromo = false, productType = ProductType.REGULAR, promo = null,
    )
}

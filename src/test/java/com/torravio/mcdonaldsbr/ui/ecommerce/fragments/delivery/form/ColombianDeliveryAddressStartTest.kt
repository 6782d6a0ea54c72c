package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.delivery.form

import com.norvevex.mcdonalds.user_ui.awaitUntil
import com.torravio.mcdonaldsbr.StartApp
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.delivery.address.chooseDelivery
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.delivery.form.favorites.FavoriteAddressListFragment
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.delivery.form.verify.DeliveryAddressFormFragment
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.backend.BackendStandIn

/**
 * Where the ecommerce configuration is Colombia's (code CO), delivery's address is entered in the address form
 * (selectAddressFormFragment), or chosen among the customer's favourite addresses when there are some
 * (selectFavoriteAddressFragment), instead of the address search.
 */
@RunWith(RobolectricTestRunner::class)
class ColombianDeliveryAddressStartTest {

    companion object {
        private lateinit var backend: BackendStandIn

        @BeforeClass
        @JvmStatic
        fun startBackEnd() {
            backend = BackendStandIn().start()
            put("/countries", backend.document("/countries")!!.replace("\"code\": \"BR\"", "\"code\": \"CO\""))
        }

        @AfterClass
        @JvmStatic
        fun stopBackEnd() = backend.close()

        private fun put(path: String, document: String) = OkHttpClient().newCall(
            Request.Builder().url(backend.url + path.removePrefix("/")).put(document.toRequestBody("application/json".toMediaType())).build(),
        ).execute().close()
    }

    @Test
    fun aCustomerWithoutFavouriteAddressesGetsTheAddressForm() {
        put("/im/addresses/ana@example.com", "[]")
        val main = chooseDelivery(backend)
        awaitUntil { StartApp.visibleFragments(main).any { it is DeliveryAddressFormFragment } }
    }

    @Test
    fun aCustomerWithFavouriteAddressesGetsTheirList() {
        put(
            "/im/addresses/ana@example.com",
            """[{"id":"A-1","alias":"Trabalho","address":"Avenida Paulista","number":"1000","city":"São Paulo","state":"SP","country":"BR"}]""",
        )
        val main = chooseDelivery(backend)
        awaitUntil { StartApp.visibleFragments(main).any { it is FavoriteAddressListFragment } }
    }
}

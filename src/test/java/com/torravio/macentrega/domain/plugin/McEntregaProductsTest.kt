package com.torravio.macentrega.domain.plugin

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norvevex.mcdonalds.restaurants_ui.MapKeepingMarkers
import com.norvevex.mcdonalds.user_ui.awaitUntil
import com.torravio.macentrega.PluginFromTheHost
import com.torravio.macentrega.PluginFromTheHost.homeDelivery
import com.torravio.macentrega.PluginFromTheHost.mcDelivery
import com.torravio.macentrega.PluginFromTheHost.orderAt
import com.torravio.macentrega.PluginFromTheHost.typeOfOrder
import com.torravio.macentrega.R
import com.torravio.macentrega.presentation.categories.view.CategoriesFragment
import com.torravio.macentrega.presentation.products.adapter.ProductsAdapter
import com.torravio.macentrega.presentation.products.view.ProductsFragment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.BackendStandIn

/**
 * The plugin's main screen, reached as the host reaches it (the older app's start, sign-in, the McDelivery item, the
 * type-of-order screen's home delivery and an address chosen on the map near Avenida Paulista, which the restaurant D1
 * serves), opens on the categories that have an image record; choosing one lists that department's products that the
 * simulation prices above zero at D1 (D1 does not sell the Cheeseburger), whose detail (priced in reais) adds one to the cart.
 */
@Config(shadows = [MapKeepingMarkers::class, PlayLocationAtOnce::class, ApiClientConnectingAtOnce::class])
@RunWith(RobolectricTestRunner::class)
class McEntregaProductsTest {

    companion object {
        private lateinit var backend: BackendStandIn

        @BeforeClass @JvmStatic fun startBackend() { backend = BackendStandIn().start() }

        @AfterClass @JvmStatic fun stopBackend() = backend.close()
    }

    @Test
    fun theCategoriesListAChosenOnesProductsWhoseDetailAddsToTheCart() {
        val activity = PluginFromTheHost.signIn("ana@example.com", "Senha123").mcDelivery().typeOfOrder().homeDelivery()
            .orderAt("Rua da Consolação 2100", "Rua da Consolação, 2100 - Consolação, São Paulo - SP")
        val categoriesFragment = activity.supportFragmentManager.findFragmentById(R.id.frFragment)
        assertTrue(categoriesFragment is CategoriesFragment)
        assertEquals(activity.getString(R.string.mcentrega_category_title), activity.findViewById<TextView>(R.id.tvTitle).text.toString())

        val categories = categoriesFragment!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        awaitUntil { categories.adapter?.itemCount == 2 }
        categories.measure(0, 0); categories.layout(0, 0, 1080, 1920)
        categories.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        awaitUntil { activity.supportFragmentManager.findFragmentById(R.id.frFragment) is ProductsFragment }
        val rows = activity.supportFragmentManager.findFragmentById(R.id.frFragment)!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        val products = rows.adapter as ProductsAdapter
        awaitUntil { products.itemCount > 0 }
        assertEquals(listOf("Big Tasty" to 25.5), products.listVisibleAndNot.first.map { it.name to it.price })
        assertEquals("Sanduiches", activity.findViewById<TextView>(R.id.tvTitle).text.toString())

        rows.measure(0, 0); rows.layout(0, 0, 1080, 1920)
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        awaitUntil { activity.findViewById<View>(R.id.btAddCart)?.isEnabled == true }
        val subtotal = activity.findViewById<TextView>(R.id.tvSubTotal).text.toString()
        assertTrue(subtotal, Regex("R\\$[\\s\\u00a0]+25,50$").containsMatchIn(subtotal))
        activity.findViewById<View>(R.id.btAddCart).performClick()
        awaitUntil { activity.findViewById<TextView>(R.id.tvCartBadge).text.toString() == "1" }
    }
}

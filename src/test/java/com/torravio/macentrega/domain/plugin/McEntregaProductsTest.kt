package com.torravio.macentrega.domain.plugin

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.norvevex.mcdonalds.user_ui.awaitUntil
import com.norvevex.mcdonalds.user_ui.texts
import com.torravio.macentrega.R
import com.torravio.macentrega.dto.DeliveryIdDTO
import com.torravio.macentrega.dto.SlasDTO
import com.torravio.macentrega.presentation.categories.view.CategoriesFragment
import com.torravio.macentrega.presentation.products.adapter.ProductsAdapter
import com.torravio.macentrega.presentation.products.view.ProductsFragment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.backend.BackendStandIn
import com.torravio.macentrega.PluginFromTheHost

/**
 * The plugin's categories and products: with the restaurant's dock open (restaurants/checkopen), the categories
 * that have an image record are listed, and choosing one lists that department's products that the simulation
 * prices above zero at the chosen dock (D1 does not sell the Cheeseburger), whose detail (priced in reais) adds one to
 * the cart; a closed dock shows when it opens instead.
 */
@RunWith(RobolectricTestRunner::class)
class McEntregaProductsTest {

    companion object {
        private lateinit var backend: BackendStandIn

        @BeforeClass @JvmStatic fun startBackend() { backend = BackendStandIn().start() }

        @AfterClass @JvmStatic fun stopBackend() = backend.close()
    }

    /** The plugin's main screen as the host opens it for a restaurant's dock (its SLA). */
    private fun mainScreenOnDock(dock: String): McEntregaMainActivity {
        PluginFromTheHost.startPlugin()
        val slas = SlasDTO().apply { id = dock; deliveryIds = listOf(DeliveryIdDTO().apply { dockId = dock; priceDelivery = 5.0 }) }
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        McEntregaMainActivity.launch(host, slas, true, null, "Rua A 1", false)
        return Robolectric.buildActivity(McEntregaMainActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
    }

    @Test
    fun aChosenCategoryListsItsProducts() {
        val activity = mainScreenOnDock("D1")
        val products = openFirstCategory(activity)
        assertEquals(listOf("Big Tasty" to 25.5), products.listVisibleAndNot.first.map { it.name to it.price })
        assertEquals("Sanduiches", activity.findViewById<android.widget.TextView>(R.id.tvTitle).text.toString())
    }

    @Test
    fun aProductsDetailAddsItToTheCart() {
        val activity = mainScreenOnDock("D1")
        openFirstCategory(activity)
        val rows = activity.supportFragmentManager.findFragmentById(R.id.frFragment)!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        rows.measure(0, 0); rows.layout(0, 0, 1080, 1920)
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        awaitUntil { activity.findViewById<android.view.View>(R.id.btAddCart)?.isEnabled == true }
        val subtotal = activity.findViewById<android.widget.TextView>(R.id.tvSubTotal).text.toString()
        assertTrue(subtotal, Regex("R\\$[\\s\\u00a0]+25,50$").containsMatchIn(subtotal))
        activity.findViewById<android.view.View>(R.id.btAddCart).performClick()
        awaitUntil { activity.findViewById<android.widget.TextView>(R.id.tvCartBadge).text.toString() == "1" }
    }

    /** Chooses the first category that the main screen lists, and answers its products' adapter once they arrived. */
    private fun openFirstCategory(activity: McEntregaMainActivity): ProductsAdapter {
        val categories = (activity.supportFragmentManager.findFragmentById(R.id.frFragment) as CategoriesFragment)
            .requireView().findViewById<RecyclerView>(R.id.recyclerView)
        awaitUntil { categories.adapter?.itemCount == 2 }
        categories.measure(0, 0); categories.layout(0, 0, 1080, 1920)
        categories.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        awaitUntil { activity.supportFragmentManager.findFragmentById(R.id.frFragment) is ProductsFragment }
        val products = activity.supportFragmentManager.findFragmentById(R.id.frFragment)!!.requireView()
            .findViewById<RecyclerView>(R.id.recyclerView).adapter as ProductsAdapter
        awaitUntil { products.itemCount > 0 }
        return products
    }

    @Test
    fun aClosedDockShowsItsOpeningTimeInsteadOfTheCategories() {
        val activity = mainScreenOnDock("D3")

        awaitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val message = ShadowDialog.getLatestDialog().findViewById<android.view.View>(android.R.id.content).texts().joinToString()
        assertTrue(message, message.contains("18:00"))
        assertEquals(0, (activity.supportFragmentManager.findFragmentById(R.id.frFragment) as CategoriesFragment)
            .requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter?.itemCount)
    }
}

package com.torravio.macentrega.repository

import android.app.Dialog
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norvevex.mcdonalds.restaurants_ui.MapKeepingMarkers
import com.norvevex.mcdonalds.user_ui.awaitUntil
import com.norvevex.mcdonalds.user_ui.texts
import com.torravio.macentrega.PluginFromTheHost
import com.torravio.macentrega.PluginFromTheHost.homeDelivery
import com.torravio.macentrega.PluginFromTheHost.mcDelivery
import com.torravio.macentrega.PluginFromTheHost.orderAt
import com.torravio.macentrega.PluginFromTheHost.typeOfOrder
import com.torravio.macentrega.R
import com.torravio.macentrega.domain.plugin.ApiClientConnectingAtOnce
import com.torravio.macentrega.domain.plugin.CartFragment
import com.torravio.macentrega.domain.plugin.McEntregaMainActivity
import com.torravio.macentrega.domain.plugin.PlayLocationAtOnce
import com.torravio.macentrega.presentation.categories.view.CategoriesFragment
import com.torravio.macentrega.presentation.products.view.ProductsFragment
import com.torravio.macentrega.utils.MoneyFormatUtils
import com.torravio.mcdonaldsbr.oldApp.OlderMainSection.tap
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import standin.backend.BackendStandIn

/**
 * The plugin's cart, kept in its Room database (DataBase_Impl, the lines as a JSON column), as its screens run it: the plugin
 * reached as the host reaches it (the older app's start, sign-in, McDelivery, home delivery at an address near D1), products
 * added by their detail's button, and the cart screen reading the kept lines back (quantity and totals in reais) and
 * changing a line's quantity; the cart outlives leaving the cart screen and a cancelled change of address, and a confirmed
 * change of address empties it as the plugin's main screen closes.
 */
@Config(shadows = [MapKeepingMarkers::class, PlayLocationAtOnce::class, ApiClientConnectingAtOnce::class])
@RunWith(RobolectricTestRunner::class)
class PluginCartRoomTest {

    companion object {
        private lateinit var backend: BackendStandIn

        @BeforeClass @JvmStatic fun startBackend() { backend = BackendStandIn().start() }

        @AfterClass @JvmStatic fun stopBackend() = backend.close()
    }

    /** The first product of the category at position, added to the cart from its detail. */
    private fun McEntregaMainActivity.add(category: Int) {
        awaitUntil { supportFragmentManager.findFragmentById(R.id.frFragment) is CategoriesFragment }
        val categories = supportFragmentManager.findFragmentById(R.id.frFragment)!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        awaitUntil { categories.adapter?.itemCount == 2 }
        categories.measure(0, 0); categories.layout(0, 0, 1080, 1920)
        categories.findViewHolderForAdapterPosition(category)!!.itemView.performClick()
        awaitUntil { supportFragmentManager.findFragmentById(R.id.frFragment) is ProductsFragment }
        val products = supportFragmentManager.findFragmentById(R.id.frFragment)!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        awaitUntil { (products.adapter?.itemCount ?: 0) > 0 }
        products.measure(0, 0); products.layout(0, 0, 1080, 1920)
        products.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        awaitUntil { findViewById<View>(R.id.btAddCart)?.isEnabled == true }
        findViewById<View>(R.id.btAddCart).performClick()
    }

    /** The device's back key. */
    private fun McEntregaMainActivity.back() {
        dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
    }

    /** The cart screen opened by the toolbar's bag: its rows, laid out. */
    private fun McEntregaMainActivity.cart(): RecyclerView {
        findViewById<View>(R.id.ltActionCart).performClick()
        awaitUntil { supportFragmentManager.fragments.any { it is CartFragment && it.isResumed } }
        val rows = findViewById<RecyclerView>(R.id.rvCarrito)
        awaitUntil { (rows.adapter?.itemCount ?: 0) > 0 }
        rows.measure(0, 0); rows.layout(0, 0, 1080, 1920)
        return rows
    }

    private fun RecyclerView.row(name: String): View =
        (0 until adapter!!.itemCount).map { findViewHolderForAdapterPosition(it)!!.itemView }.first { name in it.texts() }

    /** The button of the given word on the dialog that the main screen shows on leaving with a cart. */
    private fun latestDialogButton(word: String): View {
        awaitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog: Dialog = ShadowDialog.getLatestDialog()
        return listOf(R.id.btOption1, R.id.btOption2, R.id.btOk).map { dialog.findViewById<TextView>(it) }.first { it.text.toString() == word }
    }

    @Test
    fun theCartKeepsItsLinesAcrossTheScreensUntilTheAddressChanges() {
        val activity = PluginFromTheHost.signIn("ana@example.com", "Senha123").mcDelivery().typeOfOrder().homeDelivery()
            .orderAt("Rua da Consolação 2100", "Rua da Consolação, 2100 - Consolação, São Paulo - SP")
        activity.add(0) // the Big Tasty (Sanduiches), at D1's price
        awaitUntil { activity.findViewById<TextView>(R.id.tvCartBadge).text.toString() == "1" }

        // The cart screen reads the kept line back; its add button keeps a second unit.
        var rows = activity.cart()
        assertTrue(rows.texts().toString(), "Big Tasty" in rows.texts() && MoneyFormatUtils.formatMoney(25.5) in rows.texts())
        rows.row("Big Tasty").findViewById<View>(R.id.ivAdd).performClick()
        awaitUntil { activity.findViewById<TextView>(R.id.tvCartBadge).text.toString() == "2" }

        // Leaving the cart and coming back reads the two units from the database.
        activity.back()
        awaitUntil { activity.supportFragmentManager.fragments.none { it is CartFragment && it.isResumed } }
        rows = activity.cart()
        val line = rows.row("Big Tasty")
        assertEquals("2", line.findViewById<TextView>(R.id.tvQuantity).text.toString())
        assertEquals(MoneyFormatUtils.formatMoney(51.0), line.findViewById<TextView>(R.id.tvPriceProduct).text.toString())
        assertEquals(MoneyFormatUtils.formatMoney(51.0), activity.findViewById<TextView>(R.id.tvSubTotalValue).text.toString())

        // Back on the categories (through the product's screens), leaving asks to change the address: cancelled, the cart stays.
        val screens = activity.supportFragmentManager
        while (screens.backStackEntryCount > 1) { val count = screens.backStackEntryCount; activity.back(); awaitUntil { screens.backStackEntryCount < count } }
        assertTrue(screens.findFragmentById(R.id.frFragment) is CategoriesFragment)
        activity.back()
        latestDialogButton(activity.getString(R.string.mcentrega_change_address_button_cancel)).tap()
        assertEquals("2", activity.findViewById<TextView>(R.id.tvCartBadge).text.toString())
        assertTrue(offMain { kept() }!!.pedidoItems.single().quantity == 2)

        // Confirmed, the cart is emptied and the main screen closes.
        activity.back()
        latestDialogButton(activity.getString(R.string.mcentrega_change_address_button_ok)).tap()
        awaitUntil { activity.isFinishing }
        awaitUntil { offMain { kept()?.pedidoItems.isNullOrEmpty() } }
    }

    /** The cart as the database keeps it (Room refuses the main thread). */
    private fun kept(): Pedido? = DataBaseFactory.getInstance().getDataBase().pedidoDAO().find(Pedido.CART_ID)

    private fun <T> offMain(block: () -> T): T = Executors.newSingleThreadExecutor().submit(Callable(block)).get()
}

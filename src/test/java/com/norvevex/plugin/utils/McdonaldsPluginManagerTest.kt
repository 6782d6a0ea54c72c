package com.norvevex.plugin.utils

import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.GridView
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.norvevex.mcdonalds.user_ui.awaitUntil
import com.norvevex.mcdonalds.user_ui.texts
import com.norvevex.plugin.R
import com.norvevex.plugin.modules.products.categorylist.ProductCategoryListFragment
import com.norvevex.plugin.modules.products.detail.ComboDetailFragment
import com.norvevex.plugin.modules.products.detail.ProductDetailFragment
import com.norvevex.plugin.modules.products.nutritionalinfo.ProductNutritionalInfoFragment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import standin.backend.BackendStandIn

/** The activity of a host app that shows the plugin's screens: each one the plugin hands it replaces the last. */
class PluginHostActivity : FragmentActivity(), McdonaldsPluginManager.McdonaldsPluginInterface {
    override fun getContext(): Context = this
    override fun showFragment(fragment: Fragment, fragmentTag: String) {
        supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment, fragmentTag).addToBackStack(fragmentTag).commit()
    }
    override fun getSupportActionBar(): ActionBar? = null
}

/**
 * The plugin started by its entry point (McdonaldsPluginManager.showProducts) from a host's activity, with the host's
 * Retrofit at the back end's plugin catalog (stubs/backend/data/plugin): the categories, a chosen category's products
 * and a chosen product's nutritional information, or a combo category's groups.
 */
@RunWith(RobolectricTestRunner::class)
class McdonaldsPluginManagerTest {

    companion object {
        private lateinit var backend: BackendStandIn

        @BeforeClass @JvmStatic fun startBackend() { backend = BackendStandIn().start() }

        @AfterClass @JvmStatic fun stopBackend() = backend.close()
    }

    private val host by lazy { Robolectric.buildActivity(PluginHostActivity::class.java).setup().get() }

    private inline fun <reified T : Fragment> shown(): T {
        awaitUntil { host.supportFragmentManager.findFragmentById(android.R.id.content).let { it is T && it.isResumed } }
        return host.supportFragmentManager.findFragmentById(android.R.id.content) as T
    }

    /** Starts the plugin's products section and chooses the category at [position] of the list. */
    private inline fun <reified T : Fragment> chooseCategory(position: Int): Pair<T, Dialog> {
        val retrofit = Retrofit.Builder().baseUrl(backend.url + "plugin/").addConverterFactory(GsonConverterFactory.create()).build()
        McdonaldsPluginManager.getInstance().showProducts(null, host, null, backend.url, "1", "BR", retrofit)
        val rows = shown<ProductCategoryListFragment>().requireView().findViewById<RecyclerView>(R.id.categoryRecyclerView)
        awaitUntil { rows.adapter?.itemCount == 3 && rows.childCount == 3 }
        assertEquals(listOf("Burgers", "Drinks", "Combo Meal"), rows.texts().filter { it.isNotEmpty() })
        val listLoading = ShadowDialog.getLatestDialog()
        rows.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        return shown<T>() to listLoading
    }

    @Test
    fun showProductsListsTheCategoriesAChosenOnesProductsAndAProductsNutritionalInfo() {
        val detail = chooseCategory<ProductDetailFragment>(0).first.requireView()
        val grid = detail.findViewById<GridView>(R.id.wrapperGridMode)
        awaitUntil { grid.texts().containsAll(listOf("Big Burger", "Chicken Burger")) }
        assertEquals("Burgers", detail.findViewById<TextView>(R.id.textCategory).text.toString())

        grid.getChildAt(0).performClick()
        val table = shown<ProductNutritionalInfoFragment>().requireView().findViewById<RecyclerView>(R.id.nutritionalListRecyclerView)
        awaitUntil { table.texts().containsAll(listOf("Big Burger", "504", "1007")) }
    }

    @Test
    fun aCategoryThatTheServerLacksShowsNoProductAndEndsItsLoading() {
        val (detail, listLoading) = chooseCategory<ProductDetailFragment>(1)
        awaitUntil { ShadowDialog.getLatestDialog().let { it !== listLoading && !it.isShowing } }
        assertEquals(0, detail.requireView().findViewById<GridView>(R.id.wrapperGridMode).adapter.count)
        assertFalse(listLoading.isShowing)
    }

    @Test
    fun aComboCategoryAddsUpTheCaloriesOfTheItemChosenInEachGroup() {
        val combo = chooseCategory<ComboDetailFragment>(2).first.requireView()
        val total = combo.findViewById<TextView>(R.id.numTotalCaloriesText)
        awaitUntil { total.text.toString() == "634" }
        assertEquals("Combo Meal", combo.findViewById<TextView>(R.id.comboTitle).text.toString())

        combo.findViewById<View>(R.id.productSelection0).findViewById<View>(R.id.arrowRightButton).performClick()
        awaitUntil { total.text.toString() == "560" }
    }
}

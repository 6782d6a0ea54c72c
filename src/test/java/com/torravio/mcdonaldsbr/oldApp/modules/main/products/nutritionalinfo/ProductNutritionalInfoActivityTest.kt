/*
 * Drives ProductNutritionalInfoActivity under Robolectric with products read straight from the
 * server that BackendStandIn starts, then reads the rendered RecyclerView rows. Row 0 of the table
 * is a header with the product name and a sibling selector, and the rows after it hold one
 * nutrient amount each. open installs the app's providers, captures the intent that
 * ProductNutritionalInfoActivity.open starts from a FragmentActivity caller, and builds the screen
 * from it. The siblings test swaps the shown product through a dialog and waits for the header to
 * change before it reads the new amounts.
 */
package com.torravio.mcdonaldsbr.oldApp.modules.main.products.nutritionalinfo

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.norvevex.mcdonalds.user_ui.awaitUntil
import com.torravio.mcdonalds.core.domain.entities.products.Product
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.StartApp
import java.net.URL
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.backend.BackendStandIn

/**
 * The older nutritional table (injected by the Hilt graph: the older screens' analytics manager), opened as the older
 * product detail opens it, with a product of the older catalog that the back end's stand-in serves.
 */
@RunWith(RobolectricTestRunner::class)
class ProductNutritionalInfoActivityTest {

    companion object {
        private lateinit var backend: BackendStandIn

        @BeforeClass @JvmStatic fun startBackend() { backend = BackendStandIn().start() }

        @AfterClass @JvmStatic fun stopBackend() = backend.close()
    }

    /** The burgers of the older catalog (CloudFront's `products/list/{categoryId}`), as the product detail reads them. */
    private fun burgers(): List<Product> =
        JsonParser.parseString(URL(backend.url + "products/list/burgers").readText()).asJsonObject["data"].asJsonArray
            .map { Gson().fromJson(it, Product::class.java) }

    /**
     * Builds the screen from the intent that ProductNutritionalInfoActivity.open started, so the
     * product arrives as the product detail sends it. Robolectric records the start rather than
     * performing it.
     */
    private fun open(product: Product): Activity {
        // The analytics handlers need the SDKs that the manifest's providers start (Facebook's).
        StartApp.installProviders(RuntimeEnvironment.getApplication())
        val caller = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        ProductNutritionalInfoActivity.open(caller, product)
        val intent = shadowOf(caller).nextStartedActivity
        return Robolectric.buildActivity(ProductNutritionalInfoActivity::class.java, intent).setup().get()
    }

    /**
     * A RecyclerView's children are only the rows laid out, so the indexes used below are
     * positions on screen, not adapter positions.
     */
    private fun Activity.table() = findViewById<RecyclerView>(R.id.nutritionalListRecyclerView)

    /** The amounts of the table's first nutrient rows (after its header). */
    private fun Activity.amounts(rows: Int = 5): List<String> {
        // Waits for more children than rows: the header plus the nutrient rows. With the default
        // of 5 that means at least 6 children, and indexes 1..5 skip the header at 0.
        awaitUntil { table().childCount > rows }
        return (1..rows).map { table().getChildAt(it).findViewById<TextView>(R.id.textAmount).text.toString() }
    }

    @Test
    fun showsTheProductsNutrientsAndNoSelectionWhenItHasNoSiblings() {
        // The first served burger has no siblings, so the header's selection layout is GONE.
        val screen = open(burgers().first())
        assertEquals(listOf("504 kcal", "25 g", "41 g", "27 g", "1007 mg"), screen.amounts())
        val header = screen.table().getChildAt(0)
        assertEquals("Big Burger", header.findViewById<TextView>(R.id.textProduct).text.toString())
        assertEquals(View.GONE, header.findViewById<View>(R.id.nutritionalCategorySelectionLayout).visibility)
    }

    @Test
    fun aProductWithSiblingsOffersThemAndShowsTheChosenSiblingsTable() {
        // Destructures the first two burgers. The served list must hold at least two, or
        // component2 throws.
        val (big, chicken) = burgers()
        // copy adds the second burger as the only sibling, which makes the header's selector
        // visible.
        val screen = open(big.copy(siblings = listOf(chicken)))
        // Called only to wait until the first table is drawn before the header is touched.
        screen.amounts()
        val selection = screen.table().getChildAt(0).findViewById<View>(R.id.nutritionalCategorySelectionLayout)
        assertEquals(View.VISIBLE, selection.visibility)

        // The click opens a dialog that lists the choices. Two entries are awaited for a product
        // with one sibling, and entry 1 is taken as the sibling.
        selection.performClick()
        val list = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.list_item)
        awaitUntil { list.childCount == 2 }
        list.getChildAt(1).performClick()

        // Safe calls are used because the table can briefly have no row 0 while it is refilled for
        // the new product.
        awaitUntil { screen.table().getChildAt(0)?.findViewById<TextView>(R.id.textProduct)?.text == "Chicken Burger" }
        // Only three rows are read for the sibling: 430 kcal, 19 g and 44 g.
        assertEquals(listOf("430 kcal", "19 g", "44 g"), screen.amounts(3))
    }
}

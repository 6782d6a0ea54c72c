package com.torravio.mcdonaldsbr.oldApp

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norvevex.mcdonalds.user_ui.awaitUntil
import com.norvevex.mcdonalds.user_ui.texts
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.StartApp
import com.torravio.mcdonaldsbr.oldApp.modules.main.MainActivity
import com.torravio.mcdonaldsbr.oldApp.modules.main.products.categorylist.ProductCategoryListFragment
import com.torravio.mcdonaldsbr.oldApp.modules.main.products.detail.ComboDetailActivity
import com.torravio.mcdonaldsbr.oldApp.modules.main.products.detail.ProductDetailActivity
import com.torravio.mcdonaldsbr.oldApp.modules.main.products.nutritionalinfo.ProductNutritionalInfoActivity
import com.torravio.mcdonaldsbr.oldApp.ui.menu.StaticMenuItems
import com.torravio.mcdonaldsbr.utils.PreferencesImp
import java.net.HttpURLConnection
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
import standin.backend.BackendStandIn

/**
 * The older main's products section (MainActivity.open on StaticMenuItems.MENU_PRODUCTS, as the splash's intent and the
 * older action links open it): the categories of the older CloudFront service that the back end keeps, and what a
 * category and a product open.
 */
@RunWith(RobolectricTestRunner::class)
class OldAppProductsSectionTest {

    /**
     * One back end serves every test of the class: it is started before the first and closed after
     * the last.
     */
    companion object {
        private lateinit var backend: BackendStandIn

        @BeforeClass @JvmStatic fun startBackend() { backend = BackendStandIn().start() }

        @AfterClass @JvmStatic fun stopBackend() = backend.close()
    }

    /**
     * The preferences, device id and providers are set before the main is built. The main comes
     * from the intent that MainActivity.open made the caller start, so it carries whatever that
     * intent holds.
     */
    private fun open(): MainActivity {
        PreferencesImp(RuntimeEnvironment.getApplication()).apply { sessionCountry = "BR"; isCountrySelected = true }
        android.provider.Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, android.provider.Settings.Secure.ANDROID_ID, "5f3c0a7e9b2d4c61")
        StartApp.installProviders(RuntimeEnvironment.getApplication())
        val caller = Robolectric.buildActivity(Activity::class.java, Intent("com.torravio.mcdonaldsbr.oldApp.SPLASH")).setup().get()
        MainActivity.open(caller, StaticMenuItems.MENU_PRODUCTS, caller.intent)
        return Robolectric.buildActivity(MainActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
    }

    /**
     * The safe cast gives null while the container holds no category fragment, so callers can poll
     * it.
     */
    private fun MainActivity.section() = supportFragmentManager.findFragmentById(R.id.container) as? ProductCategoryListFragment

    private fun MainActivity.categories(): RecyclerView {
        // The wait holds until the list shows exactly three rows, the count of categories the back
        // end keeps.
        awaitUntil { section()?.view?.findViewById<RecyclerView>(R.id.categoryRecyclerView)?.childCount == 3 }
        return section()!!.requireView().findViewById(R.id.categoryRecyclerView)
    }

    @Test
    fun listsTheCategoriesAndOpensACategorysProductsAndAProductsTable() {
        val main = open()
        val list = main.categories()
        // Empty texts are dropped, so only the row titles remain, in list order.
        assertEquals(listOf("Burgers", "Drinks", "Combo Meal"), list.texts().filter { it.isNotEmpty() })

        // Row 0 is Burgers: its click starts the product detail, which is built here from the
        // intent the main started.
        list.getChildAt(0).performClick()
        val products = Robolectric.buildActivity(ProductDetailActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        awaitUntil { "Chicken Burger" in products.window.decorView.texts() }
        assertEquals("Burgers", products.findViewById<TextView>(R.id.textCategory).text.toString())
        products.findViewById<View>(R.id.btnNutritionalInfo).performClick()
        assertEquals(ProductNutritionalInfoActivity::class.java.name, shadowOf(products).nextStartedActivity.component?.className)

        // Row 2, Combo Meal, starts the combo detail rather than the product detail.
        list.getChildAt(2).performClick()
        assertEquals(ComboDetailActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
    }

    /** A server error on the categories shows the generic error in place of the list, and its retry lists them. */
    @Test
    fun aServerErrorShowsTheErrorAndItsRetryListsTheCategories() {
        val path = URL(backend.url + "products/list/categories")
        // The document is read before the DELETE so that the PUT below can restore the same body.
        val kept = path.readText()
        (path.openConnection() as HttpURLConnection).apply { requestMethod = "DELETE" }.responseCode
        // The main opens only after the deletion, so its first load of the categories fails.
        val main = open()
        val error = main.getString(R.string.mcentrega_generic_error)
        awaitUntil { main.section()?.view?.findViewById<TextView>(R.id.emptyViewText)?.text?.toString() == error }
        val view = main.section()!!.requireView()
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.emptyView).visibility)

        (path.openConnection() as HttpURLConnection).apply { requestMethod = "PUT"; doOutput = true; outputStream.use { it.write(kept.toByteArray()) } }.responseCode
        // The categories are restored before the retry, so the retry finds them. The button is
        // looked up by its text across the whole window.
        val retry = arrayListOf<View>().also { main.window.decorView.findViewsWithText(it, main.getString(R.string.action_retry), View.FIND_VIEWS_WITH_TEXT) }
        retry.first().performClick()
        main.categories()
        // The view was captured before the retry, so this expects the same fragment to hide its
        // empty view rather than be replaced.
        assertEquals(View.GONE, view.findViewById<View>(R.id.emptyView).visibility)
    }
}

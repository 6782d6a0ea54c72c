/*
 * Robolectric tests of the plugin's products and restaurants sections, run inside
 * PluginHostActivity against one BackendStandIn for the class, with shadows standing in for the
 * maps, API client and location calls of Google Play services. Each test builds its host activity
 * lazily and starts a section through McdonaldsPluginManager with a Retrofit whose callbacks are
 * posted to the main looper. shown() then waits until the host's content container holds a resumed
 * fragment of the wanted type. chooseCategory and showRestaurants are the shared openings; later
 * steps click views and wait on texts, the latest loading dialog from ShadowDialog, and the
 * markers kept by MapKeepingMarkers.
 */
package com.norvevex.plugin.utils

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.GridView
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.internal.maps.zzi
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.norvevex.mcdonalds.restaurants_ui.MapKeepingMarkers
import com.norvevex.mcdonalds.user_ui.awaitUntil
import com.norvevex.mcdonalds.user_ui.texts
import com.norvevex.plugin.R
import com.norvevex.plugin.entities.RemoteDto
import com.norvevex.plugin.modules.products.categorylist.ProductCategoryListFragment
import com.norvevex.plugin.modules.products.detail.ComboDetailFragment
import com.norvevex.plugin.modules.products.detail.ProductDetailFragment
import com.norvevex.plugin.modules.products.nutritionalinfo.ProductNutritionalInfoFragment
import com.norvevex.plugin.modules.restaurants.RestaurantsHomeFragment
import com.norvevex.plugin.modules.restaurants.RestaurantsSearchFragment
import com.norvevex.plugin.modules.restaurants.details.RestaurantsDetailFragment
import com.norvevex.plugin.partials.RowRestaurant
import com.torravio.macentrega.domain.plugin.ApiClientConnectingAtOnce
import java.lang.reflect.Proxy
import okhttp3.OkHttpClient
import org.json.JSONObject
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDialog
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import standin.backend.BackendStandIn

/** The activity of a host app that shows the plugin's screens: each one the plugin hands it replaces the last. */
class PluginHostActivity : FragmentActivity(), McdonaldsPluginManager.McdonaldsPluginInterface {
    /**
     * The plugin gets the activity itself as its context.
     */
    override fun getContext(): Context = this
    override fun showFragment(fragment: Fragment, fragmentTag: String) {
        // Screens go into the activity's content root, which shown() reads back; commit() runs
        // later, on the main looper, so callers must wait for the fragment.
        supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment, fragmentTag).addToBackStack(fragmentTag).commit()
    }
    /**
     * The host offers no action bar.
     */
    override fun getSupportActionBar(): ActionBar? = null
}

/**
 * The plugin started by its entry points from a host's activity, with the host's Retrofit and host address at the back
 * end's plugin service (stubs/backend/data/plugin): showProducts gives the categories, a chosen category's products
 * and a chosen product's nutritional information, or a combo category's groups; showRestaurants the restaurants near
 * the device on a map and in a list, their search and a chosen one's detail.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [MapKeepingMarkers::class, ApiClientConnectingAtOnce::class, LocationSettingsSatisfied::class, FusedLocationApiAtOnce::class])
class McdonaldsPluginManagerTest {

    /**
     * One server serves every test in the class and is closed after the last one.
     */
    companion object {
        private lateinit var backend: BackendStandIn

        @BeforeClass @JvmStatic fun startBackend() { backend = BackendStandIn().start() }

        @AfterClass @JvmStatic fun stopBackend() = backend.close()
    }

    /**
     * JUnit makes a new instance per test, so each test gets its own activity, built when first
     * used; setup() takes it through to resumed.
     */
    private val host by lazy { Robolectric.buildActivity(PluginHostActivity::class.java).setup().get() }
    /**
     * backend.url ends in a slash, so the plugin's service sits under "plugin/".
     */
    private val pluginApi by lazy { backend.url + "plugin/" }
    // As on a device, the host's Retrofit answers on the main thread (on the JVM it would answer on OkHttp's thread).
    private val retrofit by lazy {
        // Gson turns the service's JSON answers into the plugin's objects.
        Retrofit.Builder().baseUrl(pluginApi).addConverterFactory(GsonConverterFactory.create())
            .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }.build()
    }

    /**
     * reified lets the is-check and the cast use the real type; requiring isResumed as well keeps
     * the wait going while the previous screen or an unresumed new one fills the container.
     */
    private inline fun <reified T : Fragment> shown(): T {
        awaitUntil { host.supportFragmentManager.findFragmentById(android.R.id.content).let { it is T && it.isResumed } }
        return host.supportFragmentManager.findFragmentById(android.R.id.content) as T
    }

    /** Starts the plugin's products section and chooses the category at [position] of the list. */
    private inline fun <reified T : Fragment> chooseCategory(position: Int): Pair<T, Dialog> {
        // Starts the products section with this host and its Retrofit at the plugin service; the
        // first and third arguments are null here.
        McdonaldsPluginManager.getInstance().showProducts(null, host, null, pluginApi, "1", "BR", retrofit)
        val rows = shown<ProductCategoryListFragment>().requireView().findViewById<RecyclerView>(R.id.categoryRecyclerView)
        // Waiting for three laid-out rows, not only three adapter items, ensures the view holder
        // looked up below exists.
        awaitUntil { rows.adapter?.itemCount == 3 && rows.childCount == 3 }
        // Rows also contain empty text views, which are dropped before comparing titles.
        assertEquals(listOf("Burgers", "Drinks", "Combo Meal"), rows.texts().filter { it.isNotEmpty() })
        // The list's loading dialog is captured before the click, so a test can tell it apart from
        // the next screen's dialog.
        val listLoading = ShadowDialog.getLatestDialog()
        // findViewHolderForAdapterPosition returns null for a row not laid out, which the !! would
        // turn into an exception.
        rows.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        // The chosen screen is returned with the list's loading dialog for tests that check it was
        // closed.
        return shown<T>() to listLoading
    }

    @Test
    fun showProductsListsTheCategoriesAChosenOnesProductsAndAProductsNutritionalInfo() {
        // Position 0 is the Burgers category.
        val detail = chooseCategory<ProductDetailFragment>(0).first.requireView()
        val grid = detail.findViewById<GridView>(R.id.wrapperGridMode)
        awaitUntil { grid.texts().containsAll(listOf("Big Burger", "Chicken Burger")) }
        assertEquals("Burgers", detail.findViewById<TextView>(R.id.textCategory).text.toString())

        // The grid's first cell opens that product's nutritional table.
        grid.getChildAt(0).performClick()
        val table = shown<ProductNutritionalInfoFragment>().requireView().findViewById<RecyclerView>(R.id.nutritionalListRecyclerView)
        // Nutritional values are matched as the strings the table shows.
        awaitUntil { table.texts().containsAll(listOf("Big Burger", "504", "1007")) }
    }

    @Test
    fun aProductWithoutAPdfLinkHidesTheTablesExtraInfoButton() {
        val grid = chooseCategory<ProductDetailFragment>(0).first.requireView().findViewById<GridView>(R.id.wrapperGridMode)
        awaitUntil { grid.texts().contains("Big Burger") }
        grid.getChildAt(0).performClick()
        val table = shown<ProductNutritionalInfoFragment>().requireView().findViewById<RecyclerView>(R.id.nutritionalListRecyclerView)
        // Seven rows are expected, index 6 being the footer.
        awaitUntil { table.adapter?.itemCount == 7 }
        // The footer row, last, as the table binds it when it is scrolled into view.
        val footer = table.adapter!!.createViewHolder(table, table.adapter!!.getItemViewType(6)).also { table.adapter!!.bindViewHolder(it, 6) }
        assertEquals(View.GONE, footer.itemView.findViewById<View>(R.id.btnInfoExtra).visibility)
    }

    @Test
    fun aCategoryThatTheServerLacksShowsNoProductAndEndsItsLoading() {
        // Position 1 is Drinks, the category the server has no products for.
        val (detail, listLoading) = chooseCategory<ProductDetailFragment>(1)
        // The condition needs a dialog newer than the list's and that it is hidden, meaning the
        // detail's own loading has ended.
        awaitUntil { ShadowDialog.getLatestDialog().let { it !== listLoading && !it.isShowing } }
        assertEquals(0, detail.requireView().findViewById<GridView>(R.id.wrapperGridMode).adapter.count)
        // The list's loading dialog must also have been closed, not left behind the detail.
        assertFalse(listLoading.isShowing)
    }

    @Test
    fun aComboCategoryAddsUpTheCaloriesOfTheItemChosenInEachGroup() {
        // Position 2 is the combo category, so ComboDetailFragment is shown instead of the product
        // grid.
        val combo = chooseCategory<ComboDetailFragment>(2).first.requireView()
        val total = combo.findViewById<TextView>(R.id.numTotalCaloriesText)
        // The first total is reached with each group's initial item chosen.
        awaitUntil { total.text.toString() == "634" }
        assertEquals("Combo Meal", combo.findViewById<TextView>(R.id.comboTitle).text.toString())

        // The first group's right arrow moves it to another item, and the total must follow.
        combo.findViewById<View>(R.id.productSelection0).findViewById<View>(R.id.arrowRightButton).performClick()
        awaitUntil { total.text.toString() == "560" }
    }

    /** The combo screen rebuilt by the system (after a rotation or a process restore) from the state it saved loads its category again. */
    @Test
    fun aComboScreenRebuiltByTheSystemLoadsItsCategoryAgain() {
        val combo = chooseCategory<ComboDetailFragment>(2).first
        // Only the saved state is carried over; the new fragment has none of the old instance's
        // fields, so it must fetch the category again to show the same total and title.
        val saved = host.supportFragmentManager.saveFragmentInstanceState(combo)
        val rebuilt = ComboDetailFragment().apply { setInitialSavedState(saved) }
        // Replacing through the host mirrors how the plugin's own screens are shown.
        host.showFragment(rebuilt, "rebuilt")
        awaitUntil { rebuilt.isResumed }
        val total = rebuilt.requireView().findViewById<TextView>(R.id.numTotalCaloriesText)
        awaitUntil { total.text.toString() == "634" }
        assertEquals("Combo Meal", rebuilt.requireView().findViewById<TextView>(R.id.comboTitle).text.toString())
    }

    /** Starts the plugin's restaurants section on a device near Avenida Paulista, once it lists the nearest restaurant. */
    private fun showRestaurants(): View {
        // Location permission is granted so the plugin can read the device's position.
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // FusedLocationApiAtOnce answers location requests with this last known GPS location.
        shadowOf(app.getSystemService(LocationManager::class.java)).setLastKnownLocation(LocationManager.GPS_PROVIDER,
            Location(LocationManager.GPS_PROVIDER).apply { latitude = -23.5610; longitude = -46.6560 })
        // The map's marker icons come from Google Play services, which the JVM lacks: each is the resource it names.
        BitmapDescriptorFactory.zza(
            Proxy.newProxyInstance(zzi::class.java.classLoader, arrayOf(zzi::class.java)) { _, _, args -> ObjectWrapper.wrap<Any>(args.orEmpty().toList()) } as zzi,
        )
        // Unlike showProducts, this section is given an OkHttpClient as its first argument.
        McdonaldsPluginManager.getInstance().showRestaurants(OkHttpClient(), host, null, pluginApi, "1", "BR", retrofit)
        val home = shown<RestaurantsHomeFragment>().requireView()
        // The section is ready once the list shows the nearest restaurant's name.
        awaitUntil { home.findViewById<View>(R.id.wrapperList).texts().contains("Paulista") }
        return home
    }

    /** Searches [text] on the plugin's search screen and waits for its loading to end. */
    private fun View.search(text: String) {
        // The IME search action starts the search just as the keyboard's search key would.
        findViewById<EditText>(R.id.textSearch).apply { setText(text) }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // The newest dialog after the action is taken as the search's loading; if the search
        // showed none, this is an earlier dialog and the wait may end at once.
        val loading = ShadowDialog.getLatestDialog()
        awaitUntil { !loading.isShowing }
    }

    /**
     * Depth-first search for a RowRestaurant with that name; a RowRestaurant with another name
     * returns null at once, so views inside it are never searched.
     */
    private fun View.restaurantRow(name: String): RowRestaurant? = when (this) {
        is RowRestaurant -> takeIf { findViewById<TextView>(R.id.textName).text.toString() == name }
        is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).restaurantRow(name) }
        else -> null
    }

    @Test
    fun showRestaurantsMapsAndListsTheNearestFirstAndASearchedOnesDetail() {
        val home = showRestaurants()
        // The list's first three texts are the nearest restaurant's name, address and distance
        // from the device.
        assertEquals(listOf("Paulista", "Avenida Paulista, 1100", "0.3km"), home.findViewById<View>(R.id.wrapperList).texts().take(3))
        // The map fragment's shadow records each marker the plugin added.
        val map = Shadow.extract<MapKeepingMarkers>(host.supportFragmentManager.findFragmentById(R.id.wrapperMap))
        // One marker per restaurant is awaited before their titles are compared in order.
        awaitUntil { map.markers.size == RESTAURANTS.size }
        assertEquals(RESTAURANTS, map.markers.map { it.title })

        home.findViewById<View>(R.id.btnSearch).performClick()
        val search = shown<RestaurantsSearchFragment>().requireView()
        search.search("paulista")
        val results = search.findViewById<ViewGroup>(R.id.wrapperList)
        awaitUntil { results.restaurantRow("Paulista") != null }
        // The welcome panel is hidden once results are shown.
        assertEquals(View.GONE, search.findViewById<View>(R.id.wrapperWelcome).visibility)
        results.restaurantRow("Paulista")!!.performClick()

        val detail = shown<RestaurantsDetailFragment>()
        val rows = detail.requireView().findViewById<RecyclerView>(R.id.detailRecyclerView)
        // The schedule line is built from the same string resource and arguments, so the check
        // follows the resource's wording.
        awaitUntil {
            rows.texts().containsAll(listOf("Paulista", "Avenida Paulista, 1100", "São Paulo - SP", "(11) 3251-0001",
                detail.getString(R.string.restaurant_schedules_data_label_and, "07:00", "23:00"), "Drive-thru", "Wi-Fi", "McLanche"))
        }
        // The detail's map is a child fragment of the detail screen, not of the host.
        val detailMap = Shadow.extract<MapKeepingMarkers>(detail.childFragmentManager.findFragmentById(R.id.mapDetail))
        awaitUntil { detailMap.markers.isNotEmpty() }
        // Exactly one marker, at the chosen restaurant's coordinates.
        assertEquals(listOf(LatLng(-23.5630, -46.6540)), detailMap.markers.map { it.position })
    }

    @Test
    fun eachSearchReplacesTheLastOnesResultsAndAnEmptyOneSendsNothing() {
        showRestaurants().findViewById<View>(R.id.btnSearch).performClick()
        val search = shown<RestaurantsSearchFragment>().requireView()
        val results = search.findViewById<ViewGroup>(R.id.wrapperList)
        search.search("janeiro")
        awaitUntil { results.restaurantRow("Copacabana") != null }

        search.search("curitiba")
        // The second search's results replace the first's, so the earlier row disappears while the
        // list stays visible.
        awaitUntil { results.restaurantRow("Copacabana") == null }
        assertEquals(View.VISIBLE, results.visibility)

        // Kept to prove below that an empty search opens no new loading dialog.
        val lastLoading = ShadowDialog.getLatestDialog()
        search.findViewById<EditText>(R.id.textSearch).apply { setText("") }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // An unchanged latest dialog means the empty search sent no request.
        assertEquals(lastLoading, ShadowDialog.getLatestDialog())
        assertEquals(View.VISIBLE, search.findViewById<View>(R.id.wrapperWelcome).visibility)
        assertEquals(View.GONE, results.visibility)
    }

    @Test
    fun aPostSendsItsMethodAndParametersAsTheBody() {
        // RemoteDto reads its setup from the McdonaldsPluginConfig singleton, so it is configured
        // before the call.
        McdonaldsPluginConfig.getInstance().setup(OkHttpClient(), host, null, pluginApi, "1", "BR", retrofit)
        // Set by either callback, so the wait ends on an error as well as a success; only the
        // backend's stored body decides the result.
        var answered = false
        RemoteDto().loadRemoteUrl(host, pluginApi + "feedback", hashMapOf<String, Any>("status" to true, "text" to "Great"), false,
            RemoteDto.FormMethod.POST, object : RemoteDto.RemoteDtoResponseListener {
                override fun remoteDtoServerError(item: String?, action: String?, msg: String?) { answered = true }
                override fun remoteDtoServerFinish(lista: List<Any>?, responseCode: Int, responseInfo: String?, item: String?, action: String?) { answered = true }
            })
        awaitUntil { answered }
        // optString gives an empty string when the stored body has no "text", so a missing field
        // fails the comparison instead of throwing.
        assertEquals("Great", backend.document("/plugin/feedback")?.let { JSONObject(it).optString("text") })
    }
}

/**
 * Marker titles in the order the home map is expected to add them.
 */
private val RESTAURANTS = listOf("Paulista", "Ipiranga", "Copacabana")

/*
 * Drives the older restaurants section under Robolectric, where shadows stand in for Play
 * services' map, API client and fused location. open seeds Brazil as the session country, a device
 * id and the app's providers, and optionally grants fine location with a fixed GPS fix. It then
 * starts MainActivity through its own open call with the restaurants item. The tests wait for the
 * section fragment and force a layout of its lists to read row texts. From there they follow the
 * details screen, the searcher and the alert shown without the location permission.
 */
package com.torravio.mcdonaldsbr.oldApp

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.provider.Settings
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.internal.maps.zzi
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.norvevex.mcdonalds.location_ui.FusedLocationFromLocationManager
import com.norvevex.mcdonalds.restaurants_ui.MapKeepingMarkers
import com.norvevex.mcdonalds.user_ui.awaitUntil
import com.norvevex.mcdonalds.user_ui.texts
import com.torravio.macentrega.domain.plugin.ApiClientConnectingAtOnce
import com.torravio.macentrega.domain.plugin.PlayLocationAtOnce
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.oldApp.OlderMainSection.tap
import com.torravio.mcdonaldsbr.StartApp
import com.torravio.mcdonaldsbr.oldApp.modules.main.MainActivity
import com.torravio.mcdonaldsbr.oldApp.modules.main.restaurants.details.RestaurantsDetailActivity
import com.torravio.mcdonaldsbr.oldApp.modules.main.restaurants.list.RestaurantsHomeFragment
import com.torravio.mcdonaldsbr.oldApp.modules.main.restaurants.searcher.RestaurantsSearchActivity
import com.torravio.mcdonaldsbr.oldApp.ui.menu.StaticMenuItems
import com.torravio.mcdonaldsbr.utils.PreferencesImp
import java.lang.reflect.Proxy
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import standin.backend.BackendStandIn

/**
 * The older main's restaurants section (MainActivity.open with MENU_RESTAURANTS, as the older action links open it):
 * the restaurants that the back end keeps (stubs/backend/data/restaurants/list.json) near the device, its searcher and
 * a restaurant's details. Google Play services' map and location, which the JVM lacks, are the tests' shadows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [MapKeepingMarkers::class, ApiClientConnectingAtOnce::class, OldAppRestaurantsSectionTest.LocationAtOnce::class])
class OldAppRestaurantsSectionTest {

    companion object {
        private lateinit var backend: BackendStandIn

        @BeforeClass @JvmStatic fun startBackend() { backend = BackendStandIn().start() }

        @AfterClass @JvmStatic fun stopBackend() = backend.close()
    }

    /** The fused location client as an activity and the app ask for it: last location and updates from the LocationManager. */
    @Implements(LocationServices::class)
    class LocationAtOnce {
        companion object {
            /**
             * With a Context, the whole client is the LocationManager-backed one, so the last
             * location and the updates both come from the shadowed LocationManager.
             */
            @JvmStatic @Implementation
            fun getFusedLocationProviderClient(context: Context): FusedLocationProviderClient =
                FusedLocationFromLocationManager.getFusedLocationProviderClient(context)

            /**
             * With an Activity, two clients are joined behind one dynamic proxy of
             * FusedLocationProviderClient.
             */
            @JvmStatic @Implementation
            fun getFusedLocationProviderClient(activity: Activity): FusedLocationProviderClient {
                // The cast picks the Context overload above instead of recursing into this one.
                val last = getFusedLocationProviderClient(activity as Context)
                val updates = PlayLocationAtOnce.getFusedLocationProviderClient(activity)
                val type = FusedLocationProviderClient::class.java
                // Only getLastLocation goes to the LocationManager client; every other call,
                // including updates, goes to PlayLocationAtOnce's client. args is null for methods
                // without arguments, hence orEmpty.
                return Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, args ->
                    method.invoke(if (method.name == "getLastLocation") last else updates, *args.orEmpty())
                } as FusedLocationProviderClient
            }
        }
    }

    private fun open(locationGranted: Boolean): MainActivity {
        val app = RuntimeEnvironment.getApplication()
        PreferencesImp(app).apply { sessionCountry = "BR"; isCountrySelected = true }
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5f3c0a7e9b2d4c61")
        StartApp.installProviders(app)
        if (locationGranted) {
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
            // The permission, the location mode and the last known fix are set together; the false
            // branch leaves all three unset, and the last test relies on that for its alert.
            Settings.Secure.putInt(app.contentResolver, Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_HIGH_ACCURACY)
            shadowOf(app.getSystemService(LocationManager::class.java)).setLastKnownLocation(LocationManager.GPS_PROVIDER,
                Location(LocationManager.GPS_PROVIDER).apply { latitude = -23.5630; longitude = -46.6540 })
        }
        // The map's marker icons come from Google Play services, which the JVM lacks: each is the resource it names.
        BitmapDescriptorFactory.zza(
            Proxy.newProxyInstance(zzi::class.java.classLoader, arrayOf(zzi::class.java)) { _, _, args -> ObjectWrapper.wrap<Any>(args.orEmpty().toList()) } as zzi,
        )
        // The caller carries a SPLASH action intent, which open receives as its third argument.
        val caller = Robolectric.buildActivity(Activity::class.java, Intent("com.torravio.mcdonaldsbr.oldApp.SPLASH")).setup().get()
        MainActivity.open(caller, StaticMenuItems.MENU_RESTAURANTS, caller.intent)
        // The shadow records the started intent instead of launching it, so the main is built from
        // that intent.
        return Robolectric.buildActivity(MainActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
    }

    private fun MainActivity.section(): RestaurantsHomeFragment {
        // The fragment is looked up a second time after the wait so that it can be returned
        // already cast.
        awaitUntil { supportFragmentManager.findFragmentById(R.id.container) is RestaurantsHomeFragment }
        return supportFragmentManager.findFragmentById(R.id.container) as RestaurantsHomeFragment
    }

    /** The rows of a list once it has count of them, laid out. */
    private fun View.rows(listId: Int, count: Int): List<View> {
        val list = findViewById<RecyclerView>(listId)
        awaitUntil { list.adapter?.itemCount == count }
        // A fixed 1080×4000 px measure and layout makes the RecyclerView create its child views;
        // without it childCount stays 0. Only laid-out children are returned, so all count rows
        // must fit in 4000 px.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /**
     * Reads the text of view id in each row, in row order.
     */
    private fun List<View>.names(id: Int) = map { it.findViewById<TextView>(id).text.toString() }

    @Test
    fun listsTheBackEndsRestaurantsNearestFirstAndOpensOnesDetails() {
        val main = open(locationGranted = true)
        val rows = main.section().requireView().rows(R.id.wrapperList, 3)
        // The expected order is the nearest-first order against the fix set in open.
        assertEquals(listOf("Paulista", "Ibirapuera", "Santos Praia"), rows.names(R.id.countryName))

        // rows[1] is Ibirapuera, so the details opened below must show that name in their first
        // row.
        rows[1].tap()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(RestaurantsDetailActivity::class.java.name, intent.component?.className)
        val detail = Robolectric.buildActivity(RestaurantsDetailActivity::class.java, intent).setup().get()
        val detailRows = detail.window.decorView.rows(R.id.detailRecyclerView, 5) // the restaurant, its hours, its services' title and two services
        assertEquals("Ibirapuera", detailRows[0].findViewById<TextView>(R.id.textTitle).text.toString())
    }

    @Test
    fun itsSearcherListsTheRestaurantsThatHoldTheTextOrSaysNoneDo() {
        val main = open(locationGranted = true)
        // Waiting for the three rows makes sure the section has loaded before its search button is
        // tapped.
        main.section().requireView().rows(R.id.wrapperList, 3)
        main.section().requireView().findViewById<View>(R.id.btnSearch).tap()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(RestaurantsSearchActivity::class.java.name, intent.component?.className)
        val searcher = Robolectric.buildActivity(RestaurantsSearchActivity::class.java, intent).setup().get()
        val text = searcher.findViewById<EditText>(R.id.textSearch)
        // Before the first search: the field names itself and the screen says what to do.
        assertTrue(text.isShown && !text.hint.isNullOrBlank())
        assertEquals(searcher.getString(R.string.restaurant_search_label_android), searcher.findViewById<TextView>(R.id.textPerformSearch).text.toString())

        text.setText("sao paulo")
        // IME_ACTION_SEARCH runs the search as the keyboard's search key would; the names are
        // compared as a set, so their order is not checked.
        text.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertEquals(setOf("Paulista", "Ibirapuera"), searcher.window.decorView.rows(R.id.wrapperList, 2).names(R.id.countryName).toSet())

        text.setText("Recife")
        text.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val welcome = searcher.findViewById<TextView>(R.id.textPerformSearch)
        // The no-results text is awaited because it arrives after the editor action, and the list
        // is then hidden.
        awaitUntil { welcome.text.toString() == searcher.getString(R.string.no_results) }
        assertEquals(View.GONE, searcher.findViewById<View>(R.id.wrapperList).visibility)
    }

    @Test
    fun withoutTheLocationPermissionItAsksToTurnTheLocationOnAndListsNone() {
        val main = open(locationGranted = false)
        val section = main.section()
        // The dialog must carry the GPS alert message.
        awaitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue(main.getString(R.string.coupon_gps_alert_message) in ShadowDialog.getLatestDialog().window!!.decorView.texts())
        // The adapter must be set but empty; a null adapter gives null, which fails against 0.
        assertEquals(0, section.requireView().findViewById<RecyclerView>(R.id.wrapperList).adapter?.itemCount)
    }
}

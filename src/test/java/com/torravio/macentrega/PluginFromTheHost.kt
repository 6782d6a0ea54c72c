package com.torravio.macentrega

import android.Manifest
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norvevex.mcdonalds.user_ui.awaitUntil
import com.torravio.macentrega.domain.plugin.LocationActivity
import com.torravio.macentrega.domain.plugin.McDeliveryMapActivity
import com.torravio.macentrega.domain.plugin.McEntregaMainActivity
import com.torravio.macentrega.domain.plugin.restaurantlist.tapRow
import com.torravio.macentrega.plugin.hub.HubActivity
import com.torravio.macentrega.plugin.typeorder.SelectTypeOrderActivity
import com.torravio.mcdonaldsbr.R as HostR
import com.torravio.mcdonaldsbr.StartApp
import com.torravio.mcdonaldsbr.oldApp.OlderMainSection
import com.torravio.mcdonaldsbr.oldApp.OlderMainSection.tap
import com.torravio.mcdonaldsbr.oldApp.OlderMainSection.tapMenu
import com.torravio.mcdonaldsbr.oldApp.modules.intro.IntroActivity
import com.torravio.mcdonaldsbr.oldApp.modules.listcountries.CountriesActivity
import com.torravio.mcdonaldsbr.oldApp.modules.login.LoginActivity
import com.torravio.mcdonaldsbr.oldApp.modules.main.MainActivity
import com.torravio.mcdonaldsbr.oldApp.ui.menu.StaticMenuItems
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The delivery plugin as the host reaches it: the older app's start (its splash, by the action that the manifest
 * declares), its countries list, where Brasil is chosen (the app keeps it as the session's country), its intro's sign-in
 * with an account of the identity stand-in, and the older main's drawer, opened by the toolbar's toggle, whose McDelivery
 * item starts the plugin (McEntregaHelper.start: its hub) and whose My orders item opens the plugin's orders. No screen
 * of the host starts the plugin's ordering: the host's part is the public call SelectTypeOrderActivity.launch.
 */
object PluginFromTheHost {

    /** The older main of the account, signed in through the older app's start with Brasil chosen. */
    fun signIn(email: String, password: String): MainActivity {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // Location services off: the home that the sign-in opens loads at once (at its default location).
        shadowOf(app.getSystemService(LocationManager::class.java)).setLocationEnabled(false)
        val countries = StartApp.launch(action = "com.torravio.mcdonaldsbr.oldApp.SPLASH").last() as CountriesActivity
        tapRow(countries.findViewById<RecyclerView>(HostR.id.countries_recycler_view), "Brasil")
        countries.findViewById<View>(HostR.id.countries_button).tap()
        val intro = Robolectric.buildActivity(IntroActivity::class.java, OlderMainSection.started { it.component?.className == IntroActivity::class.java.name }).setup().get()
        intro.findViewById<View>(HostR.id.btnLogin).tap()
        val login = Robolectric.buildActivity(LoginActivity::class.java, shadowOf(intro).nextStartedActivity).setup().get()
        login.findViewById<TextView>(HostR.id.emailTextView).text = email
        login.findViewById<TextView>(HostR.id.passwordText).text = password
        login.findViewById<View>(HostR.id.loginEmailButton).tap()
        awaitUntil { login.isFinishing }
        return Robolectric.buildActivity(MainActivity::class.java, shadowOf(login).nextStartedActivity).setup().get()
    }

    /** The plugin started as the host starts it (ana@example.com's McDelivery item): its hub. */
    fun startPlugin(): HubActivity = signIn("ana@example.com", "Senha123").mcDelivery()

    /** The plugin's hub, which the older main's McDelivery item opens. */
    fun MainActivity.mcDelivery(): HubActivity {
        tapMenu(StaticMenuItems.MENU_MC_DELIVERY)
        return Robolectric.buildActivity(HubActivity::class.java, OlderMainSection.started { it.component?.className == HubActivity::class.java.name }).setup().get()
    }

    /** The plugin's orders, which the older main's My orders item opens on the plugin's main screen. */
    fun MainActivity.myOrders(): McEntregaMainActivity {
        tapMenu(StaticMenuItems.MENU_MY_ORDERS)
        return Robolectric.buildActivity(McEntregaMainActivity::class.java, OlderMainSection.started { it.component?.className == McEntregaMainActivity::class.java.name }).setup().get()
    }

    /** The host's part once the plugin is started (the README's example): the plugin's type-of-order screen. */
    fun HubActivity.typeOfOrder(): SelectTypeOrderActivity {
        SelectTypeOrderActivity.launch(this)
        return Robolectric.buildActivity(SelectTypeOrderActivity::class.java, shadowOf(this).nextStartedActivity).setup().get()
    }

    /**
     * The location screen's field opens the map, where the typed address is chosen among the places service's suggestions
     * and ordered from the restaurant that delivers there: the plugin's main screen. The test installs the map's shadows
     * (MapKeepingMarkers, PlayLocationAtOnce, ApiClientConnectingAtOnce).
     */
    fun LocationActivity.orderAt(typed: String, suggestion: String): McEntregaMainActivity {
        // The device's location on, which the map marks.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java)).setLocationEnabled(true)
        val field = findViewById<View>(R.id.etPlaces)
        awaitUntil { field.isShown && field.width > 0 }
        field.performClick()
        val map = Robolectric.buildActivity(McDeliveryMapActivity::class.java, shadowOf(this).nextStartedActivity).setup().get()
        val places = map.findViewById<EditText>(R.id.etPlaces)
        typed.forEach { places.append("$it"); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
        tapRow(map.findViewById(R.id.rvPlaces), suggestion)
        val order = map.findViewById<View>(R.id.btOrder)
        awaitUntil { order.isEnabled }
        order.tap()
        awaitUntil { shadowOf(map).peekNextStartedActivity() != null }
        return Robolectric.buildActivity(McEntregaMainActivity::class.java, shadowOf(map).nextStartedActivity).setup().get()
    }

    /** Home delivery, tapped on the type-of-order screen: the location screen. */
    fun SelectTypeOrderActivity.homeDelivery(): LocationActivity {
        findViewById<View>(R.id.sentAtHomeButton).tap()
        return Robolectric.buildActivity(LocationActivity::class.java, shadowOf(this).nextStartedActivity).setup().get()
    }
}

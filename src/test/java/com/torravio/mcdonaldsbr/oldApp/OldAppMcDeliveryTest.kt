package com.torravio.mcdonaldsbr.oldApp

import android.app.Activity
import android.content.Intent
import android.location.LocationManager
import android.provider.Settings
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norvevex.mcdonalds.user_ui.awaitUntil
import com.norvevex.mcdonalds.user_ui.texts
import com.torravio.macentrega.domain.InteractorAddCartProduct
import com.torravio.macentrega.domain.plugin.McEntregaMainActivity
import com.torravio.macentrega.dto.Filter
import com.torravio.macentrega.dto.Product
import com.torravio.macentrega.dto.ReturnCollectionDTO
import com.torravio.macentrega.enums.FragmentsEnum
import com.torravio.macentrega.plugin.hub.HubActivity
import com.torravio.macentrega.presentation.profile.PersonalDataFragment
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.StartApp
import com.torravio.mcdonaldsbr.oldApp.OlderMainSection.section
import com.torravio.mcdonaldsbr.oldApp.OlderMainSection.tapMenu
import com.torravio.mcdonaldsbr.oldApp.modules.intro.IntroActivity
import com.torravio.mcdonaldsbr.oldApp.modules.main.MainActivity
import com.torravio.mcdonaldsbr.oldApp.ui.menu.StaticMenuItems
import com.torravio.mcdonaldsbr.utils.PreferencesImp
import org.junit.AfterClass
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.backend.BackendStandIn
import com.torravio.macentrega.R as PluginR

/**
 * The older main's McDelivery and My orders items (the configuration's menu names both), opened as the splash hands
 * over to the older main: for a signed-in user its McEntregaHelper starts the delivery plugin (the hub with the
 * middleware's cities, or the orders that the delivery gateway keeps for the user, whose personal data the plugin reads
 * through the helper's listener from the app's user, and whose cart keeps what is added); a guest gets the login alert.
 */
@RunWith(RobolectricTestRunner::class)
class OldAppMcDeliveryTest {

    companion object {
        private lateinit var backend: BackendStandIn

        @BeforeClass @JvmStatic fun startBackend() { backend = BackendStandIn().start() }

        @AfterClass @JvmStatic fun stopBackend() = backend.close()
    }

    /** The older main on item, for a chosen country; signed: the account signs in through the older login first. */
    private fun open(item: StaticMenuItems, signed: Boolean, account: Pair<String, String> = "ana@example.com" to "Senha123"): MainActivity {
        val app = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5f3c0a7e9b2d4c61")
        StartApp.installProviders(app)
        PreferencesImp(app).apply { sessionCountry = "BR"; isCountrySelected = true }
        if (signed) OlderMainSection.signIn(account.first, account.second)
        val caller = Robolectric.buildActivity(Activity::class.java, Intent("com.torravio.mcdonaldsbr.oldApp.SPLASH")).setup().get()
        MainActivity.open(caller, item, caller.intent)
        return Robolectric.buildActivity(MainActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
    }

    /** The intent with which this activity started one of type. */
    private fun Activity.started(type: Class<*>): Intent {
        var intent: Intent? = null
        awaitUntil {
            intent = generateSequence { shadowOf(this).nextStartedActivity }.firstOrNull { it.component?.className == type.name }
            intent != null
        }
        return intent!!
    }

    @Test
    fun mcDeliveryOpensThePluginsHubWithTheMiddlewaresCities() {
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java)).setLocationEnabled(false)
        val main = open(StaticMenuItems.MENU_MC_DELIVERY, signed = true)
        val hub = Robolectric.buildActivity(HubActivity::class.java, main.started(HubActivity::class.java)).setup().get()

        hub.findViewById<View>(PluginR.id.city_hub_arrow).performClick()
        val cities = hub.findViewById<RecyclerView>(PluginR.id.hub_cities_recycler)
        awaitUntil { cities.adapter?.itemCount == 2 }
    }

    @Test
    fun myOrdersListsTheUsersOrdersAndThePersonalDataReadsTheHostsUser() {
        // Location services off: the home that the sign-in opens loads at once (default location) and reads the user
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java)).setLocationEnabled(false)
        val main = open(StaticMenuItems.MENU_MY_ORDERS, signed = true)
        val plugin = Robolectric.buildActivity(McEntregaMainActivity::class.java, main.started(McEntregaMainActivity::class.java)).setup().get()

        val orders = plugin.findViewById<RecyclerView>(PluginR.id.recycler_orders)
        awaitUntil { orders.adapter?.itemCount == 2 }
        orders.measure(0, 0); orders.layout(0, 0, 1080, 1920)
        assertTrue(orders.texts().toString(), orders.texts().any { "MC-1001" in it })
        assertEquals(emptyList<List<String>>(), ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView.texts() })

        plugin.onItemSelected(null, FragmentsEnum.PERSONAL_DATA_FRAGMENT)
        awaitUntil { plugin.supportFragmentManager.fragments.any { it is PersonalDataFragment && it.isResumed } }
        val personal = plugin.supportFragmentManager.fragments.first { it is PersonalDataFragment }.requireView()
        assertEquals("ana@example.com", personal.findViewById<EditText>(PluginR.id.etEmail).text.toString())

        // A product added to the cart of the screen opened this way is kept there (its database is set up).
        val burger = Product().apply { sku = "burger"; name = "Big Tasty"; price = 25.5; quantity = 1 }
        val added = Executors.newSingleThreadExecutor().submit(Callable {
            InteractorAddCartProduct(Filter().apply { returnCollectionDTO = ReturnCollectionDTO(listOf(burger)) }).call()
        }).get()
        assertNull(added.error)
    }

    @Test
    fun myOrdersOfAnAccountWithoutOrdersListsNone() {
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java)).setLocationEnabled(false)
        val main = open(StaticMenuItems.MENU_MY_ORDERS, signed = true, account = "bruno@example.com" to "Senha456")
        val plugin = Robolectric.buildActivity(McEntregaMainActivity::class.java, main.started(McEntregaMainActivity::class.java)).setup().get()

        val orders = plugin.findViewById<RecyclerView>(PluginR.id.recycler_orders)
        awaitUntil { orders.visibility == View.GONE } // the empty state, once the orders have arrived
        assertEquals(0, orders.adapter?.itemCount)
        // It reads the empty message under its images.
        val empty = plugin.findViewById<TextView>(PluginR.id.tv_emty_title)
        awaitUntil { empty.isShown && empty.height > 0 }
        assertEquals(plugin.getString(PluginR.string.main_orders_empty_title), empty.text.toString())
        assertTrue(listOf(PluginR.id.iv_emty_image, PluginR.id.iv_emty_mc).all { plugin.findViewById<View>(it).let { image -> image.isShown && image.height > 0 } })
    }

    /** The first account signs out (its profile's logout) and a second signs in: its My orders lists none of the first's. */
    @Test
    fun aSecondAccountsMyOrdersAfterTheFirstSignedOutListNone() {
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java)).setLocationEnabled(false)
        val first = open(StaticMenuItems.MENU_MY_ORDERS, signed = true)
        val firstOrders = Robolectric.buildActivity(McEntregaMainActivity::class.java, first.started(McEntregaMainActivity::class.java)).setup().get()
        awaitUntil { firstOrders.findViewById<RecyclerView>(PluginR.id.recycler_orders).adapter?.itemCount == 2 }
        first.tapMenu(StaticMenuItems.MENU_PROFILE)
        awaitUntil { first.section?.view?.findViewById<View>(R.id.closeSessionButton) != null }
        first.findViewById<View>(R.id.closeSessionButton).performClick()
        awaitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialogAcceptButton).performClick()
        OlderMainSection.started { it.component?.className == IntroActivity::class.java.name }

        val second = open(StaticMenuItems.MENU_MY_ORDERS, signed = true, account = "bruno@example.com" to "Senha456")
        val plugin = Robolectric.buildActivity(McEntregaMainActivity::class.java, second.started(McEntregaMainActivity::class.java)).setup().get()
        val orders = plugin.findViewById<RecyclerView>(PluginR.id.recycler_orders)
        awaitUntil { orders.visibility == View.GONE }
        assertEquals(0, orders.adapter?.itemCount)
    }

    @Test
    fun aGuestGetsTheLoginAlert() {
        val main = open(StaticMenuItems.MENU_MC_DELIVERY, signed = false)

        awaitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val texts = ShadowDialog.getLatestDialog().window!!.decorView.texts()
        assertTrue(texts.toString(), main.getString(R.string.alert_user_without_login) in texts)
    }
}

package com.torravio.mcdonaldsbr.oldApp

import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.norvevex.mcdonalds.core_ui.room.AppDatabase
import com.norvevex.mcdonalds.user_ui.awaitUntil
import com.norvevex.mcdonalds.user_ui.texts
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.StartApp
import com.torravio.mcdonaldsbr.oldApp.modules.coupons.mycoupons.MyCouponsActivity
import com.torravio.mcdonaldsbr.oldApp.modules.main.MainActivity
import com.torravio.mcdonaldsbr.oldApp.ui.menu.StaticMenuItems
import com.torravio.mcdonaldsbr.services.database.auth.AuthDatabaseDataSourceImp
import com.torravio.mcdonaldsbr.utils.PreferencesImp
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.AfterClass
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.backend.BackendStandIn
import standin.device.AndroidKeyStoreStandIn

/**
 * My coupons of the older app: the older main's MENU_MY_COUPONS goes through the presenter's navigateToMyCouponsView
 * to MyCouponsActivity (MyCouponMenuFunctionality), which lists the user's coupons that the back end keeps
 * (/v1/client/coupons under the configuration's aopHost); a guest gets the sign-in alert instead.
 */
@RunWith(RobolectricTestRunner::class)
class OldAppMyCouponsTest {

    companion object {
        private lateinit var backend: BackendStandIn

        @BeforeClass @JvmStatic fun startBackend() { backend = BackendStandIn().start() }

        @AfterClass @JvmStatic fun stopBackend() = backend.close()
    }

    @Before fun locationOff() = OlderMainSection.locationOff()

    private fun open(identified: Boolean): MainActivity {
        AndroidKeyStoreStandIn.install()
        PreferencesImp(RuntimeEnvironment.getApplication()).apply { sessionCountry = "BR"; isCountrySelected = true; isIdentifiedUser = identified }
        android.provider.Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, android.provider.Settings.Secure.ANDROID_ID, "5f3c0a7e9b2d4c61")
        StartApp.installProviders(RuntimeEnvironment.getApplication())
        if (identified) signIn()
        val caller = Robolectric.buildActivity(Activity::class.java, Intent("com.torravio.mcdonaldsbr.oldApp.SPLASH")).setup().get()
        MainActivity.open(caller, StaticMenuItems.MENU_MY_COUPONS, caller.intent)
        return Robolectric.buildActivity(MainActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
    }

    /** The identity service's session of the account of the back end's kept coupon, its token where the older coupons read it. */
    private fun signIn() {
        val login = """{"email":"carla@example.com","password":"Senha789"}""".toRequestBody("application/json".toMediaType())
        val token = OkHttpClient().newCall(Request.Builder().url(backend.url + "im/login/multi").post(login).build()).execute()
            .use { JsonParser.parseString(it.body!!.string()).asJsonObject["access"].asJsonArray[0].asJsonObject["token"].asString }
        runBlocking { AuthDatabaseDataSourceImp(AppDatabase.build(RuntimeEnvironment.getApplication())).saveCustomerToken(token) }
    }

    /** An identified user's coupons: its kept coupon shows on the active tab with its campaign and code. */
    @Test
    fun listsTheUsersCouponsThatTheBackendKeeps() {
        open(identified = true)
        // The section runs once the configuration is read; the signed-in home may ask for the location's permission first.
        val intent = OlderMainSection.started { it.component?.className == MyCouponsActivity::class.java.name }

        val myCoupons = Robolectric.buildActivity(MyCouponsActivity::class.java, intent).setup().get()
        val list = myCoupons.findViewById<RecyclerView>(R.id.recyclerView)
        awaitUntil { (list.adapter?.itemCount ?: 0) > 0 && list.findViewHolderForAdapterPosition(0) != null }
        val shown = list.findViewHolderForAdapterPosition(0)!!.itemView.texts()
        assertTrue(shown.toString(), shown.contains("McOferta 2 por 1"))
        assertTrue(shown.toString(), shown.any { "MQ7K2X" in it })
    }

    /** A guest is not sent to my coupons: the presenter's anonymous branch shows the sign-in alert. */
    @Test
    fun aGuestGetsTheSignInAlert() {
        val main = open(identified = false)
        awaitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertNull(shadowOf(main).nextStartedActivity)
    }
}

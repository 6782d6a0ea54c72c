/*
 * Follows the older app's path from a push-alert link to the system notification settings, all
 * under Robolectric. The test seeds preferences, the Android ID and providers, and turns location
 * off. A plain activity then carries the link into MainActivity.open. Robolectric records started
 * activities instead of running them, so each intent is picked up with started and built by hand.
 * The main opened with the alert flag shows a dialog, and clicking its settings view must start
 * the app-notification settings action for this package.
 */
package com.torravio.usecases.system

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.location.LocationManager
import android.net.Uri
import android.provider.Settings
import android.view.View
import com.norvevex.mcdonalds.user_ui.awaitUntil
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.StartApp
import com.torravio.mcdonaldsbr.oldApp.OlderMainSection.started
import com.torravio.mcdonaldsbr.oldApp.modules.main.MainActivity
import com.torravio.mcdonaldsbr.oldApp.ui.menu.StaticMenuItems
import com.torravio.mcdonaldsbr.utils.PreferencesImp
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
import standin.device.AndroidKeyStoreStandIn

/**
 * The older app's push-alert link (`arcosmobileapp://pushalert`, handed by the older splash to the older main) reopens
 * the older main, whose home section shows the notifications alert; its settings link runs OpenNotificationSettingsUseCase,
 * which opens the system's notification settings of the app.
 */
@RunWith(RobolectricTestRunner::class)
class OpenNotificationSettingsTest {

    companion object {
        private lateinit var backend: BackendStandIn

        @BeforeClass @JvmStatic fun startBackend() { backend = BackendStandIn().start() }

        /**
         * The back end lives for the whole class and is closed once after every test has run.
         */
        @AfterClass @JvmStatic fun stopBackend() = backend.close()
    }

    @Test
    fun thePushAlertLinksAlertOpensTheAppsNotificationSettings() {
        val app = RuntimeEnvironment.getApplication()
        AndroidKeyStoreStandIn.install()
        PreferencesImp(app).apply { sessionCountry = "BR"; isCountrySelected = true }
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5f3c0a7e9b2d4c61")
        StartApp.installProviders(app)
        // The device's location is off: the older home loads without a position (under Robolectric no fix would come).
        shadowOf(app.getSystemService(LocationManager::class.java)).setLocationEnabled(false)
        val splash = Intent("com.torravio.mcdonaldsbr.oldApp.SPLASH", Uri.parse("arcosmobileapp://pushalert"))
        // setup() takes the activity through create, start and resume; it only serves as a caller
        // whose intent carries the link into MainActivity.open.
        val caller = Robolectric.buildActivity(Activity::class.java, splash).setup().get()
        MainActivity.open(caller, StaticMenuItems.MENU_HOME, caller.intent)
        // The intent that open started is found by its component class and run as a real
        // MainActivity. The intent with the alert flag is looked for only after this setup.
        Robolectric.buildActivity(MainActivity::class.java, started { it.component?.className == MainActivity::class.java.name }).setup()

        val alerted = started { it.getBooleanExtra(MainActivity.SHOW_NOTIFICATION_PUSH_ALERT, false) }
        Robolectric.buildActivity(MainActivity::class.java, alerted).setup()
        var alert: Dialog? = null
        // Searches the shown dialogs from the newest back for the one holding the settings view;
        // the assignment inside the lambda keeps the match for the click below.
        awaitUntil { alert = ShadowDialog.getShownDialogs().lastOrNull { it.findViewById<View>(R.id.tvNotificationSettings) != null }; alert != null }
        alert!!.findViewById<View>(R.id.tvNotificationSettings).performClick()

        val settings = started { it.action == Settings.ACTION_APP_NOTIFICATION_SETTINGS }
        // EXTRA_APP_PACKAGE names the app whose notification settings the system screen shows, so
        // it must be this app's package.
        assertEquals(app.packageName, settings.getStringExtra(Settings.EXTRA_APP_PACKAGE))
    }
}

package com.torravio.mcdonaldsbr.oldApp

import android.app.Activity
import android.content.Intent
import android.view.View
import com.norvevex.mcdonalds.user_ui.awaitUntil
import com.norvevex.mcdonalds.user_ui.texts
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.StartApp
import com.torravio.mcdonaldsbr.oldApp.modules.login.LoginActivity
import com.torravio.mcdonaldsbr.oldApp.modules.login.LoginMainActivity
import com.torravio.mcdonaldsbr.oldApp.modules.main.MainActivity
import com.torravio.mcdonaldsbr.oldApp.ui.menu.StaticMenuItems
import com.torravio.mcdonaldsbr.utils.PreferencesImp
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
import org.robolectric.shadows.ShadowDialog
import standin.backend.BackendStandIn

/**
 * The older main's profile section, opened as the app opens it (MainActivity.open with MENU_PROFILE, through the
 * presenter's onClickProfileSection): a guest is asked to log in.
 */
@RunWith(RobolectricTestRunner::class)
class OldAppProfileSectionTest {

    companion object {
        private lateinit var backend: BackendStandIn

        @BeforeClass @JvmStatic fun startBackend() { backend = BackendStandIn().start() }

        @AfterClass @JvmStatic fun stopBackend() = backend.close()
    }

    private fun open(): MainActivity {
        PreferencesImp(RuntimeEnvironment.getApplication()).apply { sessionCountry = "BR"; isCountrySelected = true }
        android.provider.Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, android.provider.Settings.Secure.ANDROID_ID, "5f3c0a7e9b2d4c61")
        StartApp.installProviders(RuntimeEnvironment.getApplication())
        val caller = Robolectric.buildActivity(Activity::class.java, Intent("com.torravio.mcdonaldsbr.oldApp.SPLASH")).setup().get()
        MainActivity.open(caller, StaticMenuItems.MENU_PROFILE, caller.intent)
        return Robolectric.buildActivity(MainActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
    }

    /** A guest gets the login alert; its login button opens the older login for the profile section. */
    @Test
    fun aGuestIsAskedToLogInForTheProfile() {
        val main = open()

        awaitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val alert = ShadowDialog.getLatestDialog()
        assertTrue(alert.window!!.decorView.texts().contains(main.getString(R.string.alert_user_without_login)))
        alert.findViewById<View>(R.id.dialogAcceptButton).performClick()

        val login = shadowOf(main).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, login.component?.className)
        assertEquals(StaticMenuItems.MENU_PROFILE.position, login.getIntExtra(LoginMainActivity.EXTRA_MENU_POSITION, -1))
    }
}

package com.torravio.mcdonaldsbr.oldApp

import android.app.Activity
import android.content.Intent
import com.norvevex.mcdonalds.user_ui.awaitUntil
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.StartApp
import com.torravio.mcdonaldsbr.oldApp.modules.main.MainActivity
import com.torravio.mcdonaldsbr.oldApp.ui.menu.StaticMenuItems
import com.torravio.mcdonaldsbr.utils.PreferencesImp
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.device.AndroidKeyStoreStandIn

/** The older main opened on a section as the older splash hands over to it (OldAppMainTest), for a chosen country. */
object OlderMainSection {

    fun open(section: StaticMenuItems, identified: Boolean = false): MainActivity {
        AndroidKeyStoreStandIn.install()
        val app = RuntimeEnvironment.getApplication()
        PreferencesImp(app).apply { sessionCountry = "BR"; isCountrySelected = true; isIdentifiedUser = identified }
        android.provider.Settings.Secure.putString(app.contentResolver, android.provider.Settings.Secure.ANDROID_ID, "5f3c0a7e9b2d4c61")
        StartApp.installProviders(app)
        val caller = Robolectric.buildActivity(Activity::class.java, Intent("com.torravio.mcdonaldsbr.oldApp.SPLASH")).setup().get()
        MainActivity.open(caller, section, caller.intent)
        return Robolectric.buildActivity(MainActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
    }

    val MainActivity.section get() = supportFragmentManager.findFragmentById(R.id.container)

    /** The first activity started from now on that is the one looked for. */
    fun started(which: (Intent) -> Boolean): Intent {
        var found: Intent? = null
        awaitUntil { generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.firstOrNull(which)?.also { found = it } != null }
        return found!!
    }
}

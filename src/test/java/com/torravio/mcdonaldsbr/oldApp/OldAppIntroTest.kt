/*
 * Builds the intro only from the intent that IntroActivity.open starts, then reads the intro's
 * shadow after each button tap to check which activity that tap starts.
 */
package com.torravio.mcdonaldsbr.oldApp

import android.app.Activity
import android.widget.TextView
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.oldApp.OlderMainSection.tap
import com.torravio.mcdonaldsbr.oldApp.modules.intro.IntroActivity
import com.torravio.mcdonaldsbr.oldApp.modules.login.LoginActivity
import com.torravio.mcdonaldsbr.oldApp.modules.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The older intro (declared in the manifest, injected by the Hilt graph): its shown enter and sign-in go on to the older main or login. */
@RunWith(RobolectricTestRunner::class)
class OldAppIntroTest {

    @Test
    fun introOpensByItsIntentAndLeadsToMainOrLogin() {
        // A bare Activity serves as the caller so that its shadow records the intent that
        // IntroActivity.open starts.
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        IntroActivity.open(caller)
        // nextStartedActivity takes the recorded intent, so the intro is built from exactly what
        // open produced.
        val intro = Robolectric.buildActivity(IntroActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()

        intro.findViewById<TextView>(R.id.btnEnter).tap()
        // Each nextStartedActivity call consumes one intent, so checking right after each tap
        // pairs each button with its own intent.
        assertEquals(MainActivity::class.java.name, shadowOf(intro).nextStartedActivity.component?.className)
        intro.findViewById<TextView>(R.id.btnLogin).tap()
        assertEquals(LoginActivity::class.java.name, shadowOf(intro).nextStartedActivity.component?.className)
    }
}

/*
 * Sets the session country, then reruns the Application's bootstrap init by hand and reads the
 * default locale and the resources' first locale.
 */
package com.torravio.mcdonaldsbr.handlers.locale

import com.norvevex.mcdonalds.core_ui.preferences.PreferencesHandlerImpl
import com.torravio.mcdonaldsbr.ui.App
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The Application's start hook (BootstrapModule's LocaleBootstrap) applies the language of the chosen country. */
@RunWith(RobolectricTestRunner::class)
class LocaleBootstrapTest {

    @Test
    fun aSpanishSpeakingCountryGetsSpanishAndAnyOtherKeepsTheDevicesLanguage() {
        val app = RuntimeEnvironment.getApplication() as App
        // Captured before either init runs, so the BR check compares against the untouched device
        // locale.
        val device = Locale.getDefault()

        PreferencesHandlerImpl(app).setSessionCountry("BR")
        app.bootstrap.init(app)
        assertEquals(device, Locale.getDefault())

        // Runs after BR on purpose: AR changes the JVM-wide default locale, which would otherwise
        // spoil the BR comparison.
        PreferencesHandlerImpl(app).setSessionCountry("AR")
        app.bootstrap.init(app)
        assertEquals(Locale("es", "AR"), Locale.getDefault())
        assertEquals(Locale("es", "AR"), app.resources.configuration.locales[0])
    }
}

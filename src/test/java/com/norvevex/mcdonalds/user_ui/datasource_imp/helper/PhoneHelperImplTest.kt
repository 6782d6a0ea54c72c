/*
 * Checks that the phone helper that ImModule builds reads the session country from the preferences
 * it is given and returns the country's dial code without a plus sign. A country missing from the
 * list gives an empty string. The helper and the test share one preferences instance, so each
 * setSessionCountry call changes what the next retrievePhonePrefix returns.
 */
package com.norvevex.mcdonalds.user_ui.datasource_imp.helper

import com.norvevex.mcdonalds.core_ui.di.app.PreferencesModule
import com.norvevex.mcdonalds.user_ui.di.data.im.ImModule
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PhoneHelperImplTest {

    private val app = RuntimeEnvironment.getApplication()
    private val preferences = PreferencesModule().providePreferencesHandler(app)
    private val phoneHelper = ImModule().providesPhoneHelper(app, preferences)

    @Test
    fun sessionCountryGivesItsDialCodeFromTheBundledListWithoutPlus() = runBlocking {
        preferences.setSessionCountry("AR")
        assertEquals("54", phoneHelper.retrievePhonePrefix())

        preferences.setSessionCountry("ZZ")
        assertEquals("", phoneHelper.retrievePhonePrefix())
    }
}

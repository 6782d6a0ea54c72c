/*
 * Checks the user cache that DataModule provides over a UserCacheData holder and the preferences.
 * Writing cache.user stores an encrypted copy in the holder, reading it decrypts that copy, and
 * null clears it. retrieveAnonimousUser takes the session country from preferences while no user
 * is cached, and the cached user's country once one is.
 */
package com.torravio.mcdonaldsbr.services.im

import com.torravio.domain.middleware.user.UserCacheData
import com.torravio.domain.user.User
import com.torravio.mcdonaldsbr.di_old.modules.DataModule
import com.torravio.mcdonaldsbr.handlers.preferences.PreferencesHandlerImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.device.AndroidKeyStoreStandIn

/** The older app's in-memory user (di_old DataModule): kept encrypted in the shared holder, read back plain. */
@RunWith(RobolectricTestRunner::class)
class OlderUserCacheTest {

    @Test
    fun userIsKeptEncryptedAndTheAnonymousUserTakesItsCountry() {
        // The key store must be in place before the cache encrypts anything.
        AndroidKeyStoreStandIn.install()
        val preferences = PreferencesHandlerImpl(RuntimeEnvironment.getApplication()).apply { sessionCountry = "AR" }
        val holder = UserCacheData()
        val cache = DataModule().provideUserCacheDataSource(holder, preferences)

        assertEquals("AR", cache.retrieveAnonimousUser().country)
        cache.user = User(email = "ana@example.com", mcId = "MC1", country = "BR")
        // The holder's email differs from the plain one, so the stored copy is not the plain
        // value.
        assertNotEquals("ana@example.com", holder.user?.email)
        assertEquals("ana@example.com", cache.user?.email)
        assertEquals("BR", cache.retrieveAnonimousUser().country)
        // Setting null reaches the holder too, leaving no encrypted copy behind.
        cache.user = null
        assertNull(holder.user)
    }
}

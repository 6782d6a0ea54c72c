/*
 * Serves a configuration whose menu is a bare Menu() from a fake repository, reports a Wi-Fi
 * connection, and passes a Preferences proxy. It then checks that call() hands back that same
 * configuration object.
 */
package com.torravio.mcdonaldsbr.domain.interactors.configuration

import com.torravio.gggjavalib.business.model.BusinessObject
import com.torravio.mcdonaldsbr.domain.data.settings.Preferences
import com.torravio.mcdonaldsbr.domain.entities.Configuration
import com.torravio.mcdonaldsbr.domain.entities.Menu
import com.torravio.mcdonaldsbr.domain.repository.ConfigRepository
import es.torravio.zeus.core.utils.ConnectionStates
import es.torravio.zeus.core.utils.ConnectionUtils
import java.lang.reflect.Proxy
import org.junit.Assert.assertSame
import org.junit.Test

class RetrieveConfigurationFromServerInteractorTest {

    @Test
    fun aMenuWithoutMcExperienceStillGivesTheConfiguration() {
        val configuration = Configuration().apply {
            minVersion = "1.0"
            menu = Menu()
        }
        // All three methods return the same instance. assertSame therefore shows that no copy or
        // rebuild is returned, but not which method the interactor read.
        val repository = object : ConfigRepository {
            override fun retrieveConfigurationFromServer() = BusinessObject<Configuration>(configuration, null)
            override fun retrieveConfigurationFromDatabase() = BusinessObject<Configuration>(configuration, null)
            override fun saveConfiguration(configuration: Configuration) =
                BusinessObject<Configuration>(configuration, null)
        }
        val online = object : ConnectionUtils(null) {
            override fun getActiveConnectionStatus() = ConnectionStates.WIFI
        }
        // The handler answers every call with null. A call to a Preferences method with a
        // primitive return type would throw NullPointerException on unboxing, so that would also
        // fail this test.
        val preferences = Proxy.newProxyInstance(
            Preferences::class.java.classLoader, arrayOf(Preferences::class.java)
        ) { _, _, _ -> null } as Preferences

        val response = RetrieveConfigurationFromServerInteractor(repository, online, preferences, "2.0").call()

        assertSame(configuration, response.result)
    }
}

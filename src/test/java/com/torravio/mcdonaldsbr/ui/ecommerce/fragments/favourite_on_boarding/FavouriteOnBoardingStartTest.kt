package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.favourite_on_boarding

import com.norvevex.mcdonalds.core_ui.preferences.PreferencesHandlerImpl
import com.norvevex.mcdonalds.user_ui.awaitUntil
import com.torravio.mcdonaldsbr.StartApp
import com.torravio.mcdonaldsbr.ui.activities.main.MainActivity
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.backend.BackendStandIn

/** The first start of a user of a country with ecommerce: the home shows the favourite products' walk-through, once. */
@RunWith(RobolectricTestRunner::class)
class FavouriteOnBoardingStartTest {

    companion object {
        private lateinit var backend: BackendStandIn

        @BeforeClass
        @JvmStatic
        fun startBackEnd() {
            backend = BackendStandIn().start()
        }

        @AfterClass
        @JvmStatic
        fun stopBackEnd() = backend.close()
    }

    /**
     * StartApp.launch(country = ...) marks the walk-through as shown; here the country is kept beforehand, so the
     * flag keeps its install value: the home's ecommerce action flow emits ShowWalkThrough and MainActivity opens it.
     */
    @Test
    fun theFirstStartShowsTheFavouriteWalkThrough() {
        val preferences = PreferencesHandlerImpl(RuntimeEnvironment.getApplication())
        preferences.setSessionCountry("BR")
        val main = StartApp.launch().last() as MainActivity
        awaitUntil { main.supportFragmentManager.fragments.any { it is FavouriteOnBoardingDialog && it.isAdded } }
        assertFalse(preferences.showEcommerceWalkthrough)
    }
}

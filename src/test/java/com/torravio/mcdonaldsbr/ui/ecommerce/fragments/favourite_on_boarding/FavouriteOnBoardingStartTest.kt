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

/** The first start of a user of a country with ecommerce: the home takes the ecommerce walk-through once, which is not the favourite products' on-boarding. */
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
     * flag keeps its install value: the home's ecommerce action flow emits ShowWalkThrough, which goes to the header's
     * walk-through (HeaderOwner); the on-boarding is a signed-in user's (CheckDialogUseCase).
     */
    @Test
    fun theFirstStartTakesTheWalkThroughWithoutTheFavouritesOnBoarding() {
        val preferences = PreferencesHandlerImpl(RuntimeEnvironment.getApplication())
        preferences.setSessionCountry("BR")
        val main = StartApp.launch().last() as MainActivity
        awaitUntil { !preferences.showEcommerceWalkthrough }
        assertFalse(main.supportFragmentManager.fragments.any { it is FavouriteOnBoardingDialog })
    }
}

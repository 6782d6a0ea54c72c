/*
 * Drives the Club VIP Automac form through its view model after the home's survey dialog manager
 * opens it for a signed-in user. The test pages forward by intents, picks a vehicle and the first
 * loaded product, and then reads the account that the back end stored. The onFormDone callback,
 * caught in done, marks the end, and only then is the account checked.
 */
package com.norvevex.mcdonalds.survey_ui.ui.cva

import androidx.lifecycle.ViewModelProvider
import com.norvevex.mcdonalds.survey_ui.R
import com.norvevex.mcdonalds.survey_ui.ui.cva.ClubVipAutomacContract.ClubVipFormScreen
import com.norvevex.mcdonalds.survey_ui.ui.cva.ClubVipAutomacContract.UiIntent
import com.norvevex.mcdonalds.user_ui.awaitUntil
import com.norvevex.mcdonalds.user_ui.composables.profile.model.VehicleUser
import com.norvevex.mcdonalds.user_ui.signIn
import com.torravio.mcdonaldsbr.StartApp
import com.torravio.mcdonaldsbr.ui.activities.main.MainActivity
import com.torravio.mcdonaldsbr.ui.fragments.home.home.HomeFragment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.backend.BackendStandIn

/**
 * The Club VIP Automac form that the home's survey dialog manager opens asks a signed-in user only for what the account
 * lacks (vehicle and favourite products), saves each page to the identity service's account, then joins the club.
 */
@RunWith(RobolectricTestRunner::class)
class ClubVipAutomacDialogTest {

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

    @Test
    fun formSavesTheVehicleAndProductsThenJoinsTheClub() {
        val main = StartApp.launch(country = "BR").last() as MainActivity
        awaitUntil { StartApp.visibleFragments(main).any { it is HomeFragment } }
        val home = StartApp.visibleFragments(main).filterIsInstance<HomeFragment>().single()
        signIn(main)
        // Stays null until the form calls back, which is what the later wait polls.
        var done: Boolean? = null
        home.surveyDialog.showClubVipDialog(onFormDone = { done = it })
        awaitUntil { main.supportFragmentManager.fragments.any { it is ClubVipAutomacDialog } }
        val dialog = main.supportFragmentManager.fragments.filterIsInstance<ClubVipAutomacDialog>().single()
        val form = ViewModelProvider(dialog)[ClubVipAutomacViewModel::class.java]

        form.sendIntent(UiIntent.SetCurrentPage(1))
        // The vehicle pick is sent only once the Vehicles screen is current.
        awaitUntil { form.state.value.currentClubVipFormScreen == ClubVipFormScreen.Vehicles }
        form.sendIntent(UiIntent.OnCheckVehicleClicked(VehicleUser(2, R.string.club_vip_automac_vehicle_motorcycle_text)))
        form.sendIntent(UiIntent.SetCurrentPage(2))
        // Products may arrive after the page change, so the wait needs a non-empty list before the
        // first code is read.
        awaitUntil { form.state.value.currentClubVipFormScreen == ClubVipFormScreen.Products && !form.state.value.products.isNullOrEmpty() }
        form.sendIntent(UiIntent.OnFavoriteProductClicked(form.state.value.products!!.first().code))
        form.sendIntent(UiIntent.SetCurrentPage(3))

        awaitUntil { done != null }
        // The callback reports false for this run.
        assertEquals(false, done)
        // orEmpty turns a missing account into an empty string, so the checks fail with that
        // string as their message instead of throwing.
        val account = backend.document("/im/accounts/ana@example.com").orEmpty()
        assertTrue(account, "clubVipAutomacVehicle" in account && "favoriteProducts" in account)
        // The regex allows whitespace after the JSON's colons and comma, and it expects the club
        // flag to be stored as the string true.
        assertTrue(account, Regex("\"clubVipAutomac\",\\s*\"value\":\\s*\"true\"").containsMatchIn(account))
    }
}

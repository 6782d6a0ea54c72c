/*
 * Opens the NPS survey through the main activity, then picks a rate and sends a comment through
 * the view model's intents. It waits for the thank-you state and checks the document that the back
 * end stored.
 */
package com.norvevex.mcdonalds.survey_ui.ui.nps

import androidx.lifecycle.ViewModelProvider
import com.norvevex.mcdonalds.user_ui.awaitUntil
import com.torravio.mcdonaldsbr.StartApp
import com.torravio.mcdonaldsbr.ui.activities.main.MainActivity
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.backend.BackendStandIn

/** The NPS survey that the entry screen asks the main screen for sends the chosen rate and comment to the back end. */
@RunWith(RobolectricTestRunner::class)
class NpsSurveyDialogTest {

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
    fun sendsTheChosenRateAndCommentThenThanks() {
        val main = StartApp.launch(country = "BR").last() as MainActivity
        main.showNpsSurvey()
        awaitUntil { main.supportFragmentManager.fragments.any { it is NpsSurveyDialog } }
        val dialog = main.supportFragmentManager.fragments.filterIsInstance<NpsSurveyDialog>().single()
        val viewModel = ViewModelProvider(dialog)[NpsSurveyViewModel::class.java]
        // The rate list must be loaded, with 11 entries, before an entry can be picked.
        awaitUntil { viewModel.state.value.rateList.size == 11 }

        // The tenth entry is picked, and the next wait expects selectedRate 9 from it.
        viewModel.sendIntent(NpsSurveyContract.UiIntent.RateClick(viewModel.state.value.rateList[9]))
        awaitUntil { viewModel.state.value.selectedRate == 9 }
        viewModel.sendIntent(NpsSurveyContract.UiIntent.SendSurvey("Entrega rápida"))
        awaitUntil { viewModel.state.value.showThankYouScreen }

        val sent = backend.document("/api/rate").orEmpty()
        // The rate is matched with quotes, so it is expected as a JSON string. The stored body
        // serves as the failure message.
        assertTrue(sent, "\"9\"" in sent && "Entrega rápida" in sent)
    }
}

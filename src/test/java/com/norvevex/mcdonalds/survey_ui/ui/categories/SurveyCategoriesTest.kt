package com.norvevex.mcdonalds.survey_ui.ui.categories

import androidx.lifecycle.ViewModelProvider
import com.google.gson.JsonParser
import com.norvevex.mcdonalds.user_ui.awaitUntil
import com.norvevex.mcdonalds.user_ui.signIn
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.StartApp
import com.torravio.mcdonaldsbr.ui.activities.main.MainActivity
import com.torravio.mcdonaldsbr.ui.fragments.survey.SurveyFragment
import org.robolectric.shadows.ShadowAlertDialog
import com.torravio.mcdonaldsbr.ui.fragments.survey.SurveyViewContract.UiIntent
import com.torravio.mcdonaldsbr.ui.fragments.survey.SurveyViewModel
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.backend.BackendStandIn

/**
 * The rate dialog that the app's start opens on the home after the configured number of starts, and the rate survey that
 * its dislike opens (as the first commit's home does in showRateFormDialog), shown over the main screen: the back end's
 * categories (/rate/categories), send enabled by a detailed message and a category, and the feedback that the back end
 * keeps (/rate).
 */
@RunWith(RobolectricTestRunner::class)
class SurveyCategoriesTest {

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
    fun listsTheCategoriesAndSendsTheFeedbackOfTheChosenOne() {
        // A signed-in customer's third start (the configuration's openAppTimesLimit) opens the rate dialog on the home
        fun rateDialog() =
            ShadowAlertDialog.getLatestAlertDialog()?.takeIf { it.isShowing }?.findViewById<android.view.View>(R.id.dialog_rate_thumb_down)
        signIn(StartApp.launch(country = "BR").last() as MainActivity, "elisa@example.com", "Senha321")
        StartApp.launch(country = "BR")
        assertNull(rateDialog())
        val main = StartApp.launch(country = "BR").last() as MainActivity
        awaitUntil { rateDialog() != null }
        rateDialog()!!.performClick()
        awaitUntil { main.supportFragmentManager.fragments.any { it is SurveyFragment } }
        val model = ViewModelProvider(main.supportFragmentManager.fragments.filterIsInstance<SurveyFragment>().single())[SurveyViewModel::class.java]
        awaitUntil { model.state.value.items.isNotEmpty() }
        assertEquals(listOf("Comida", "Atendimento", "Aplicativo"), model.state.value.items.map { it.name })

        // Send waits for a message of 30 characters and a chosen category
        val message = "O pedido chegou frio e faltou a batata."
        model.sendIntent(UiIntent.CheckConditionsToEnableSendButton(message))
        assertFalse(model.state.value.enableSendButton)
        model.sendIntent(UiIntent.SetSelectedCategory(model.state.value.items[1]))
        model.sendIntent(UiIntent.CheckConditionsToEnableSendButton(message.take(29)))
        assertFalse(model.state.value.enableSendButton)
        model.sendIntent(UiIntent.CheckConditionsToEnableSendButton(message))
        assertTrue(model.state.value.enableSendButton)

        model.sendIntent(UiIntent.SendUserRateFeedback(message))
        awaitUntil { backend.document("/rate") != null }
        val sent = JsonParser.parseString(backend.document("/rate")).asJsonObject
        assertEquals(message, sent["comment"].asString)
        assertEquals("service", sent["category"].asString)
    }
}

/*
 * Robolectric test that launches the app for "BR", signs in, and drives screens through their view
 * models: the home view model gets a deep link that opens the rating survey for an order, and the
 * survey view model is rated and sent. One BackendStandIn serves the class. Once the survey
 * reaches its thank-you stage, the chat support it offers is read and its click intent sent.
 * Success is seen only as log output under the "UIClient" tag, which ShadowLog captures.
 */
package com.salesforce.android.smi.ui

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.norvevex.mcdonalds.survey_ui.ui.csat.CsatSurveyContract
import com.norvevex.mcdonalds.survey_ui.ui.csat.CsatSurveyDialog
import com.norvevex.mcdonalds.survey_ui.ui.csat.CsatSurveyViewModel
import com.norvevex.mcdonalds.survey_ui.ui.csat.ScreenType
import com.norvevex.mcdonalds.user_ui.awaitUntil
import com.norvevex.mcdonalds.user_ui.signIn
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.StartApp
import com.torravio.mcdonaldsbr.ui.activities.main.MainActivity
import com.torravio.mcdonaldsbr.ui.fragments.home.home.HomeFragment
import com.torravio.mcdonaldsbr.ui.fragments.home.home.HomeViewContract
import com.torravio.mcdonaldsbr.ui.fragments.home.home.HomeViewModel
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import standin.backend.BackendStandIn

/**
 * With the country's Salesforce chat support on, the chat button of an order's CSAT survey hands the conversation to
 * the in-app messaging SDK (its core and UI clients, built from the ecommerce configuration's Salesforce deployment).
 */
@RunWith(RobolectricTestRunner::class)
class SalesforceChatStartTest {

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
    fun theSurveysChatSupportOpensTheSalesforceConversation() {
        val main = StartApp.launch(country = "BR").last() as MainActivity
        signIn(main)
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // The home view model is taken only once home is the primary destination, so the provider
        // gets the screen's own instance.
        awaitUntil { host.childFragmentManager.primaryNavigationFragment is HomeFragment }
        ViewModelProvider(host.childFragmentManager.primaryNavigationFragment!!)[HomeViewModel::class.java]
            .sendIntent(HomeViewContract.UiIntent.ManageScheme("arcosmobileapp://ecommerce_rating_order?id=BR-0995"))
        // The survey dialog is added to the activity's fragment manager, not the nav host's.
        awaitUntil { main.supportFragmentManager.fragments.any { it is CsatSurveyDialog } }
        val survey = ViewModelProvider(main.supportFragmentManager.fragments.filterIsInstance<CsatSurveyDialog>().single())[CsatSurveyViewModel::class.java]
        // Rating starts only after the survey has loaded into its main stage.
        awaitUntil { survey.state.value.stage == ScreenType.Main }
        survey.sendIntent(CsatSurveyContract.UiIntent.OnClickStar(5))
        survey.sendIntent(CsatSurveyContract.UiIntent.OnSendSurvey("Chegou quente"))
        awaitUntil { survey.state.value.stage == ScreenType.ThankYouPage }

        // The !! fails the test if the thank-you stage offers no chat support.
        val chat = survey.state.value.chatSupportUi!!
        assertTrue(chat.isSalesforce)
        assertEquals("00D000000000001", chat.organizationId)
        // Clearing the log first means only lines written after the chat click can satisfy the
        // wait.
        ShadowLog.clear()
        survey.sendIntent(CsatSurveyContract.UiIntent.OnChatSupportClick(chat))
        awaitUntil { ShadowLog.getLogsForTag("UIClient").isNotEmpty() }
    }
}

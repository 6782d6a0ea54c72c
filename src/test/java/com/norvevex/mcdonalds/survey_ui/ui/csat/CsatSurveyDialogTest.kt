package com.norvevex.mcdonalds.survey_ui.ui.csat

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.norvevex.mcdonalds.user_ui.awaitUntil
import com.norvevex.mcdonalds.user_ui.signIn
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.StartApp
import com.torravio.mcdonaldsbr.ui.activities.main.MainActivity
import com.torravio.mcdonaldsbr.ui.fragments.home.home.HomeFragment
import com.torravio.mcdonaldsbr.ui.fragments.home.home.HomeViewContract
import com.torravio.mcdonaldsbr.ui.fragments.home.home.HomeViewModel
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.backend.BackendStandIn

/**
 * A rating link of a delivered order opens, from the home screen, the order's CSAT survey, which sends the stars and
 * comment to the order service.
 */
@RunWith(RobolectricTestRunner::class)
class CsatSurveyDialogTest {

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
    fun ratingLinkOpensTheSurveyThatRatesTheOrder() {
        val main = StartApp.launch(country = "BR").last() as MainActivity
        signIn(main)
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        awaitUntil { host.childFragmentManager.primaryNavigationFragment is HomeFragment }
        val home = ViewModelProvider(host.childFragmentManager.primaryNavigationFragment!!)[HomeViewModel::class.java]

        home.sendIntent(HomeViewContract.UiIntent.ManageScheme("arcosmobileapp://ecommerce_rating_order?id=BR-0995"))
        awaitUntil { main.supportFragmentManager.fragments.any { it is CsatSurveyDialog } }
        val survey = ViewModelProvider(main.supportFragmentManager.fragments.filterIsInstance<CsatSurveyDialog>().single())[CsatSurveyViewModel::class.java]
        awaitUntil { survey.state.value.stage == ScreenType.Main }

        survey.sendIntent(CsatSurveyContract.UiIntent.OnClickStar(5))
        survey.sendIntent(CsatSurveyContract.UiIntent.OnSendSurvey("Chegou quente"))
        awaitUntil { survey.state.value.stage == ScreenType.ThankYouPage }
        val rating = backend.document("/orders/BR-0995/v2/rate")
        assertTrue(rating.toString(), rating!!.contains("\"orderRating\":5") && rating.contains("Chegou quente"))
    }
}

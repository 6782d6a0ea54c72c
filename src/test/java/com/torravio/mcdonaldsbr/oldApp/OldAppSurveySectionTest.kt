package com.torravio.mcdonaldsbr.oldApp

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.norvevex.mcdonalds.user_ui.awaitUntil
import com.norvevex.mcdonalds.user_ui.texts
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.oldApp.OlderMainSection.section
import com.torravio.mcdonaldsbr.oldApp.modules.main.survey.SurveySectionFragment
import com.torravio.mcdonaldsbr.oldApp.ui.menu.StaticMenuItems
import com.torravio.data.memory.UserCacheDataSource
import com.torravio.domain.user.User
import com.torravio.mcdonaldsbr.utils.PreferencesImp
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import standin.backend.BackendStandIn

/**
 * The older main's offer-suggestion survey (the configuration's menu names it, its global parameters the survey):
 * for a signed-in user the section shows the survey that promo-tool keeps and sends its answers; an anonymous user is
 * asked to sign in instead.
 */
@RunWith(RobolectricTestRunner::class)
class OldAppSurveySectionTest {

    companion object {
        private lateinit var backend: BackendStandIn

        @BeforeClass @JvmStatic fun startBackend() { backend = BackendStandIn().start() }

        @AfterClass @JvmStatic fun stopBackend() = backend.close()
    }

    @Before fun locationOff() = OlderMainSection.locationOff()

    /**
     * A signed-in user (as a sign-in leaves it: the older user cache and the identified flag) opens the survey from the
     * main's menu: its questions show, and an answer and a suggestion are sent as the participation that promo-tool keeps.
     */
    @Test
    fun showsTheSurveyThatPromoToolKeepsAndSendsTheAnswers() {
        val main = OlderMainSection.open(StaticMenuItems.MENU_HOME)
        val users = main.presenter.member("retrieveUserUseCase").member("newUserRepository").member("userCache") as UserCacheDataSource
        users.user = User(id = "u-ana", email = "ana@example.com", firstname = "Ana", country = "BR")
        PreferencesImp(main).isIdentifiedUser = true

        main.navigateToSection(StaticMenuItems.MENU_OFFER_SUGGESTION.position)
        awaitUntil { main.section is SurveySectionFragment && main.section!!.requireView().texts().contains("Which offer would you like?") }
        val survey = main.section!!.requireView()
        assertTrue(survey.texts().containsAll(listOf("Breakfast", "Desserts", "Tell us more")))
        assertNotNull(backend.document("/token/data"))

        val answers = survey.findViewById<RecyclerView>(R.id.rv_answers)
        answers.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        survey.findViewById<EditText>(R.id.et_sugest).setText("More breakfast")
        survey.findViewById<View>(R.id.btn_send_survey).performClick()
        awaitUntil { backend.document("/participate/suggest-offer") != null }
    }

    @Test
    fun anAnonymousUserIsAskedToSignIn() {
        val main = OlderMainSection.open(StaticMenuItems.MENU_OFFER_SUGGESTION)

        awaitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue(ShadowDialog.getLatestDialog().window!!.decorView.texts().contains(main.getString(R.string.alert_user_without_login)))
        assertFalse(main.section is SurveySectionFragment)
    }
}

/** A private member of the app's own object, as the Hilt graph built it. */
private fun Any.member(name: String): Any = javaClass.getDeclaredField(name).apply { isAccessible = true }.get(this)!!

package com.norvevex.mcdonalds.survey_ui.ui.categories

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.norvevex.mcdonalds.user_ui.awaitUntil
import com.norvevex.mcdonalds.user_ui.signIn
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.StartApp
import com.torravio.mcdonaldsbr.ui.activities.main.MainActivity
import com.torravio.mcdonaldsbr.ui.fragments.survey.SurveyFragment
import java.util.concurrent.CountDownLatch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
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
 * categories (/rate/categories), tapped, send enabled by a detailed message typed and a category tapped, and the feedback
 * that its tapped send has the back end keep (/rate).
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
        val survey = main.supportFragmentManager.fragments.filterIsInstance<SurveyFragment>().single().requireView()
        val categories = survey.findViewById<RecyclerView>(R.id.category_list)
        awaitUntil { categories.childCount == 3 }
        assertEquals(listOf("Comida", "Atendimento", "Aplicativo"),
            (0 until 3).map { categories.getChildAt(it).findViewById<TextView>(R.id.category_name_text).text.toString() })

        // Send waits for a message of 30 characters and a chosen category; it is shown with its word, as skip is
        val field = survey.findViewById<EditText>(R.id.dialog_rate_form_form_message)
        val send = survey.findViewById<TextView>(R.id.dialog_rate_form_send_button)
        val skip = survey.findViewById<TextView>(R.id.dialog_rate_form_skip_button)
        for (button in listOf(send, skip)) assertTrue(button.isShown && button.width > 0 && button.text.isNotEmpty())
        val message = "O pedido chegou frio e faltou a batata."
        field.setText(message)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(send.isEnabled)
        categories.getChildAt(1).performClick()
        field.setText(message.take(29))
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(send.isEnabled)
        field.setText(message)
        awaitUntil { send.isEnabled }

        // Send closes the dialog at once; the feedback still goes when its request starts only after the dialog is gone
        tapWithTheRequestsHeld(send)
        awaitUntil { backend.document("/rate") != null }
        val sent = JsonParser.parseString(backend.document("/rate")).asJsonObject
        assertEquals(message, sent["comment"].asString)
        assertEquals("service", sent["category"].asString)
    }

    /** With no categories to be had (/rate/categories answers 404), the typed feedback is still sent, with no category. */
    @Test
    fun sendsTheFeedbackWithNoCategoryWhenNoneCanBeHad() {
        val categories = backend.document("/rate/categories")!!
        listOf("rate/categories", "rate").forEach { call("DELETE", it) }
        try {
            fun rateDialog() =
                ShadowAlertDialog.getLatestAlertDialog()?.takeIf { it.isShowing }?.findViewById<android.view.View>(R.id.dialog_rate_thumb_down)
            signIn(StartApp.launch(country = "BR").last() as MainActivity, "elisa@example.com", "Senha321")
            StartApp.launch(country = "BR")
            val main = StartApp.launch(country = "BR").last() as MainActivity
            awaitUntil { rateDialog() != null }
            rateDialog()!!.performClick()
            awaitUntil { main.supportFragmentManager.fragments.any { it is SurveyFragment } }
            val survey = main.supportFragmentManager.fragments.filterIsInstance<SurveyFragment>().single().requireView()
            val message = "O pedido chegou frio e faltou a batata."
            survey.findViewById<EditText>(R.id.dialog_rate_form_form_message).setText(message)
            val send = survey.findViewById<TextView>(R.id.dialog_rate_form_send_button)
            awaitUntil { send.isEnabled }
            assertEquals(0, survey.findViewById<RecyclerView>(R.id.category_list).childCount)

            send.performClick()
            awaitUntil { backend.document("/rate") != null }
            val sent = JsonParser.parseString(backend.document("/rate")).asJsonObject
            assertEquals(message, sent["comment"].asString)
            assertTrue(sent["category"]?.isJsonNull ?: true)
        } finally {
            call("PUT", "rate/categories", categories)
        }
    }

    /**
     * Taps send while all of Dispatchers.IO's 64 threads are held, as on a busy device, so that the dialog has closed
     * (its view model cleared) before the feedback's request can start; then lets them go.
     */
    private fun tapWithTheRequestsHeld(send: View) {
        val held = CountDownLatch(64)
        val gate = CountDownLatch(1)
        repeat(64) { CoroutineScope(Dispatchers.IO).launch { held.countDown(); gate.await() } }
        held.await()
        send.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        gate.countDown()
    }

    private fun call(method: String, path: String, document: String? = null) = OkHttpClient().newCall(Request.Builder()
        .url(backend.url + path).method(method, document?.toRequestBody("application/json".toMediaType())).build()).execute().close()
}

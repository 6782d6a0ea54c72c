/*
 * Tests how dialogs are queued and closed. The first two tests launch the app against a back end
 * that is started once for the whole class, then read Robolectric's shown dialogs. The third test
 * builds a DialogManager directly, with no activity and a map of showing flags it can inspect
 * afterwards. idle() runs the main looper's work for up to 200ms after each step, so that posted
 * dialog work has taken place before anything is asserted.
 */
package com.norvevex.mcdonalds.core_ui.ui.dialogs.managers

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.norvevex.mcdonalds.core_domain.dialogs.DialogType
import com.norvevex.mcdonalds.errors_commons.models.NetworkFailure
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.interfaces.ShowMessageDispatcherOwner
import com.norvevex.mcdonalds.core_ui.R
import com.norvevex.mcdonalds.core_ui.providers.CurrentActivityProvider
import com.norvevex.mcdonalds.core_ui.ui.dialogs.dialogs.InformationAlert
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.interfaces.DialogOwner
import com.torravio.mcdonaldsbr.StartApp
import java.time.Duration
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.backend.BackendStandIn

@RunWith(RobolectricTestRunner::class)
class DialogManagerTest {

    /**
     * A single back end serves the whole class, since no test here changes its data.
     */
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
    fun theMainScreenShowsOneTermsDialogAtATimeAndAnotherOnceItCloses() {
        val owner = StartApp.launch(country = "BR").last() as DialogOwner
        // Terms dialogs are told apart as the shown dialogs that contain the accept-button view.
        fun termsDialogs() = ShadowDialog.getShownDialogs().filter { it.findViewById<View>(R.id.dialogAcceptButton) != null }

        owner.showTermsDialog()
        idle()
        // A second request made while the first dialog is still open must not add another dialog,
        // which single() below checks.
        owner.showTermsDialog()
        idle()

        val first = termsDialogs().single()
        first.findViewById<View>(R.id.dialog_rate_skip_button).performClick()
        idle()
        assertFalse(first.isShowing)
        // getShownDialogs keeps dialogs that have since closed, so a count of 2 means the closed
        // first one plus one new one.
        owner.showTermsDialog()
        idle()
        assertEquals(2, termsDialogs().size)
    }

    /** A screen's error reaches the main screen (ShowMessageDispatcherOwner), which tells it in the one-option alert. */
    @Test
    fun anErrorOfAScreenShowsTheOneOptionAlertWhichItsButtonCloses() {
        val main = StartApp.launch(country = "BR").last() as ShowMessageDispatcherOwner
        main.showBaseError(NetworkFailure.NoInternetConnection)
        idle()

        val alert = ShadowDialog.getLatestDialog()
        // The expected message is read from the string resource, so the check holds whatever the
        // resource's text is.
        assertEquals((main as Activity).getString(R.string.error_no_internet), alert.findViewById<TextView>(R.id.dialogMessage).text.toString())
        alert.findViewById<View>(R.id.dialogAcceptButton).performClick()
        idle()
        assertFalse(alert.isShowing)
    }

    /** An information alert asked for while no screen is current is not shown, and does not keep the next one out. */
    @Test
    fun anInformationAlertAskedWithNoScreenDoesNotKeepTheNextOneOut() {
        // Every DialogType starts as false; the same map is handed to the manager, so the test can
        // read its flags afterwards.
        val showing = DialogType.values().associateWith { false }.toMutableMap()
        val manager = DialogManager(object : CurrentActivityProvider {
            // A null current activity gives the manager nowhere to show the alert.
            override val activity: FragmentActivity? = null
            override fun init(app: Application) = Unit
        }, showing)

        manager.showInformationAlert(InformationAlert.Configuration(confirmConfig = InformationAlert.ConfirmConfiguration(text = "OK")))

        // The default-dialog flag stays false after the failed show, so a later alert is not held
        // back.
        assertFalse(showing.getValue(DialogType.DefaultDialog))
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
}

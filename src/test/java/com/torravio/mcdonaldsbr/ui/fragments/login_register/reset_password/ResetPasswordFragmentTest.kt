/*
 * Shows the reset password screen the way the system restores it: a bare constructor given only
 * the arguments that newInstance built. The test then waits for its view model to read the e-mail
 * back out of those arguments.
 */
package com.torravio.mcdonaldsbr.ui.fragments.login_register.reset_password

import androidx.lifecycle.ViewModelProvider
import com.norvevex.mcdonalds.user_ui.awaitUntil
import com.torravio.mcdonaldsbr.StartApp
import com.torravio.mcdonaldsbr.ui.activities.main.MainActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.backend.BackendStandIn

@RunWith(RobolectricTestRunner::class)
class ResetPasswordFragmentTest {

    companion object {
        private lateinit var backend: BackendStandIn

        @BeforeClass @JvmStatic fun startBackEnd() { backend = BackendStandIn().start() }

        @AfterClass @JvmStatic fun stopBackEnd() = backend.close()
    }

    /**
     * The screen opened with an e-mail, as the system rebuilds it after a rotation (its no-argument constructor and the
     * arguments it was shown with), keeps that e-mail.
     */
    @Test
    fun theScreenRebuiltByTheSystemKeepsTheEmailItWasOpenedWith() {
        val main = StartApp.launch(country = "BR").last() as MainActivity
        // Only the arguments bundle of the newInstance fragment is reused and that fragment is
        // dropped, so the e-mail can only reach the screen through its arguments.
        val rebuilt = ResetPasswordFragment().apply { arguments = ResetPasswordFragment.newInstance("ana@example.com").arguments }
        rebuilt.show(main.supportFragmentManager, null)
        // show commits asynchronously, so the fragment may not be attached yet; the view model is
        // fetched only after it has resumed.
        awaitUntil { rebuilt.isResumed }
        val viewModel = ViewModelProvider(rebuilt)[ResetPasswordViewModel::class.java]
        // The state's e-mail is null until the view model has filled it in, so the test waits for
        // that before comparing.
        awaitUntil { viewModel.state.value.email != null }
        assertEquals("ana@example.com", viewModel.state.value.email)
    }
}

package com.torravio.mcdonaldsbr.ui.fragments.login_register

import android.view.View
import com.norvevex.mcdonalds.user_ui.awaitUntil
import com.torravio.mcdonaldsbr.R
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
class LoginRegisterFragmentTest {

    companion object {
        private lateinit var backend: BackendStandIn

        @BeforeClass @JvmStatic fun startBackEnd() { backend = BackendStandIn().start() }

        @AfterClass @JvmStatic fun stopBackEnd() = backend.close()
    }

    /**
     * A login that must be done, as the system rebuilds it after a rotation (its no-argument constructor and the
     * arguments it was shown with), still hides its close button.
     */
    @Test
    fun aMandatoryLoginRebuiltByTheSystemKeepsItsCloseButtonHidden() {
        val main = StartApp.launch(country = "BR").last() as MainActivity
        val rebuilt = LoginRegisterFragment().apply { arguments = LoginRegisterFragment.newInstance(anonymousUserAllowed = false).arguments }
        rebuilt.show(main.supportFragmentManager, null)
        awaitUntil { rebuilt.isResumed }
        assertEquals(View.GONE, rebuilt.requireView().findViewById<View>(R.id.closeButton).visibility)
    }
}

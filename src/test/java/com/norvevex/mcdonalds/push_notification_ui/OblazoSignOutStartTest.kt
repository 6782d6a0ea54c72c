package com.norvevex.mcdonalds.push_notification_ui

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.norvevex.mcdonalds.user_ui.awaitUntil
import com.norvevex.mcdonalds.user_ui.signIn
import com.norvevex.mcdonalds.user_ui.ui.personal_data.NewProfileViewContract
import com.norvevex.mcdonalds.user_ui.ui.personal_data.NewProfileViewModel
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.StartApp
import com.torravio.mcdonaldsbr.ui.activities.main.MainActivity
import com.torravio.mcdonaldsbr.ui.fragments.profile.NewProfileFragment
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import standin.backend.BackendStandIn

/**
 * Signing out in the profile logs the device out of the Oblazo push SDK and disables it there (push_notification_ui's
 * OblazoDataSourceImp); the SDK's failure (no device service here) does not keep the user signed in.
 */
@RunWith(RobolectricTestRunner::class)
class OblazoSignOutStartTest {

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
    fun signingOutLogsTheDeviceOutOfOblazo() {
        val main = StartApp.launch(country = "BR").last() as MainActivity
        signIn(main)
        main.navigateToFragment(R.id.newProfileFragment, null)
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        awaitUntil { host.childFragmentManager.primaryNavigationFragment is NewProfileFragment }
        ShadowLog.clear()

        ViewModelProvider(host.childFragmentManager.primaryNavigationFragment!!)[NewProfileViewModel::class.java]
            .sendIntent(NewProfileViewContract.UiIntent.DoLogout)
        awaitUntil { !main.preferencesHandler.isIdentifiedUser() }
        awaitUntil { ShadowLog.getLogsForTag("Oblazo").map { it.msg }.let { logs -> logs.any { "logOut" in it } && logs.any { "deviceDisable" in it } } }
    }
}

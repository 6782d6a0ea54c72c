package com.torravio.mcdonaldsbr.ui.fragments.profile

import com.norvevex.mcdonalds.user_ui.signIn
import com.norvevex.mcdonalds.user_ui.awaitUntil
import androidx.lifecycle.ViewModelProvider
import com.norvevex.mcdonalds.user_ui.ui.personal_data.NewProfileViewContract
import com.norvevex.mcdonalds.user_ui.ui.personal_data.NewProfileViewModel
import com.norvevex.mcdonalds.user_ui.ui.personal_data.ProfileFormViewModel
import com.norvevex.mcdonalds.user_ui.ui.personal_data.ProfileTypeItem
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

/** A signed-in user opens a form of the profile from its row; the form shows the account the identity service keeps. */
@RunWith(RobolectricTestRunner::class)
class ProfileFormsTest {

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
    fun theNamesRowOpensTheNamesFormWithTheUsersNames() {
        val main = StartApp.launch(country = "BR").last() as MainActivity
        signIn(main)

        main.navigateToFragment(R.id.newProfileFragment, null)
        val profile = awaitFragment<NewProfileFragment>(main)
        ViewModelProvider(profile)[NewProfileViewModel::class.java]
            .sendIntent(NewProfileViewContract.UiIntent.OnClickItem(ProfileTypeItem.Name))

        val form = ViewModelProvider(awaitFragment<ProfileFormsFragmentNew>(main))[ProfileFormViewModel::class.java]
        awaitUntil { form.state.value.userData != null }
        assertEquals(ProfileTypeItem.Name, form.profileItemsArgs)
        assertEquals("Ana", form.state.value.userData?.firstName?.value)
        assertEquals("Souza", form.state.value.userData?.lastName?.value)
    }

    private inline fun <reified T> awaitFragment(main: MainActivity): T {
        awaitUntil { StartApp.visibleFragments(main).any { it is T } }
        return StartApp.visibleFragments(main).filterIsInstance<T>().first()
    }
}

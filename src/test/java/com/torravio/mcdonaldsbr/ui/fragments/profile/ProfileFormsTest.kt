package com.torravio.mcdonaldsbr.ui.fragments.profile

import com.norvevex.mcdonalds.user_ui.signIn
import com.norvevex.mcdonalds.user_ui.awaitUntil
import androidx.lifecycle.ViewModelProvider
import com.norvevex.mcdonalds.user_ui.ui.personal_data.NewProfileViewContract
import com.norvevex.mcdonalds.user_ui.ui.personal_data.NewProfileViewModel
import com.norvevex.mcdonalds.user_ui.ui.personal_data.PersonalDataFullItemUi
import com.norvevex.mcdonalds.user_ui.ui.personal_data.ProfileFormViewContract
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

/**
 * A signed-in user opens a form of the profile from its row; the form shows the account the identity service keeps, and
 * the profile shows what the form saved on the return.
 */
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
    fun theNamesRowOpensTheNamesFormWhoseSaveTheProfileShowsOnTheReturn() {
        val main = StartApp.launch(country = "BR").last() as MainActivity
        signIn(main)

        main.navigateToFragment(R.id.newProfileFragment, null)
        val profile = awaitFragment<NewProfileFragment>(main)
        val profileModel = ViewModelProvider(profile)[NewProfileViewModel::class.java]
        profileModel.sendIntent(NewProfileViewContract.UiIntent.OnClickItem(ProfileTypeItem.Name))

        val form = ViewModelProvider(awaitFragment<ProfileFormsFragmentNew>(main))[ProfileFormViewModel::class.java]
        awaitUntil { form.state.value.userData != null }
        assertEquals(ProfileTypeItem.Name, form.profileItemsArgs)
        assertEquals("Ana", form.state.value.userData?.firstName?.value)
        assertEquals("Souza", form.state.value.userData?.lastName?.value)

        val data = form.state.value.userData!!
        form.sendIntent(ProfileFormViewContract.UiIntent.DataChanged(data.copy(firstName = data.firstName.copy(value = "Ana Maria"))))
        awaitUntil { form.state.value.isButtonEnabled }
        form.sendIntent(ProfileFormViewContract.UiIntent.SaveFormData)
        awaitUntil { StartApp.visibleFragments(main).any { it is NewProfileFragment } }
        awaitUntil { "Ana Maria Souza" in profileModel.state.value.scrollableListItems.filterIsInstance<PersonalDataFullItemUi>().map { it.value } }
    }

    private inline fun <reified T> awaitFragment(main: MainActivity): T {
        awaitUntil { StartApp.visibleFragments(main).any { it is T } }
        return StartApp.visibleFragments(main).filterIsInstance<T>().first()
    }
}

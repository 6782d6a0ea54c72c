package com.norvevex.mcdonalds.user_ui.ui.personal_data

import androidx.core.os.bundleOf
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.MutableCreationExtras
import androidx.navigation.fragment.NavHostFragment
import com.norvevex.mcdonalds.user_ui.awaitUntil
import com.norvevex.mcdonalds.user_ui.change_email.ChangeEmailDialog
import com.norvevex.mcdonalds.user_ui.dialogs.validate_phone.PhoneVerificationFragment
import com.norvevex.mcdonalds.user_ui.signIn
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.StartApp
import com.torravio.mcdonaldsbr.ui.activities.main.MainActivity
import com.torravio.mcdonaldsbr.ui.fragments.profile.NewProfileFragment
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.backend.BackendStandIn

/**
 * The profile of a signed-in user shows the identity service's account, its name form saves an edit there, and it
 * signs out and deletes the account; its e-mail and phone rows open the change e-mail and phone verification dialogs.
 */
@RunWith(RobolectricTestRunner::class)
class ProfilePersonalDataTest {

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
    fun profileShowsTheAccountAndTheNameFormSavesAnEdit() {
        val main = StartApp.launch(country = "BR").last() as MainActivity
        signIn(main)
        val profile = openProfile(main)

        awaitUntil { profile.state.value.scrollableListItems.isNotEmpty() }
        val values = profile.state.value.scrollableListItems.filterIsInstance<PersonalDataFullItemUi>().map { it.value }
        assertTrue(values.toString(), "Ana Souza" in values && "1990-05-17" in values)

        val form = profileForm(main, ProfileTypeItem.Name)
        form.sendIntent(ProfileFormViewContract.UiIntent.Load)
        awaitUntil { form.state.value.userData?.firstName?.value == "Ana" }
        val data = form.state.value.userData!!
        form.sendIntent(ProfileFormViewContract.UiIntent.DataChanged(data.copy(firstName = data.firstName.copy(value = "Ana Maria"))))
        awaitUntil { form.state.value.isButtonEnabled }
        form.sendIntent(ProfileFormViewContract.UiIntent.SaveFormData)
        awaitUntil { backend.document("/im/accounts/ana@example.com")!!.contains("\"Ana Maria\"") }
    }

    @Test
    fun profileSignsOutThenDeletesTheAccount() {
        val main = StartApp.launch(country = "BR").last() as MainActivity
        signIn(main, "bruno@example.com", "Senha456")

        openProfile(main).sendIntent(NewProfileViewContract.UiIntent.DoLogout)
        awaitUntil { !main.preferencesHandler.isIdentifiedUser() }

        signIn(main, "bruno@example.com", "Senha456")
        openProfile(main).sendIntent(NewProfileViewContract.UiIntent.DeleteUser)
        awaitUntil { backend.document("/im/accounts/bruno@example.com") == null }
        awaitUntil { !main.preferencesHandler.isIdentifiedUser() }
    }

    @Test
    fun emailAndPhoneRowsOpenTheirDialogs() {
        val main = StartApp.launch(country = "BR").last() as MainActivity
        signIn(main)
        val profile = openProfile(main)
        awaitUntil { profile.state.value.scrollableListItems.isNotEmpty() }

        profile.sendIntent(NewProfileViewContract.UiIntent.OnClickItem(ProfileTypeItem.Email))
        awaitUntil { main.supportFragmentManager.fragments.any { it is ChangeEmailDialog } }
        main.supportFragmentManager.fragments.filterIsInstance<ChangeEmailDialog>().single().dismiss()

        profile.sendIntent(NewProfileViewContract.UiIntent.OnClickItem(ProfileTypeItem.Phone))
        awaitUntil { main.supportFragmentManager.fragments.any { it is PhoneVerificationFragment } }
    }

    /** Opens the profile destination as the app's menu and its profile link do. */
    private fun openProfile(main: MainActivity): NewProfileViewModel {
        main.navigateToFragment(R.id.newProfileFragment, null)
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        awaitUntil { host.childFragmentManager.primaryNavigationFragment is NewProfileFragment }
        return ViewModelProvider(host.childFragmentManager.primaryNavigationFragment!!)[NewProfileViewModel::class.java]
    }

    /** The profile form's view model with the row it edits, as its screen's arguments hand it over. */
    private fun profileForm(main: MainActivity, item: ProfileTypeItem): ProfileFormViewModel {
        val extras = MutableCreationExtras(main.defaultViewModelCreationExtras).apply {
            set(DEFAULT_ARGS_KEY, bundleOf("args" to item))
        }
        return ViewModelProvider.create(main.viewModelStore, main.defaultViewModelProviderFactory, extras)[ProfileFormViewModel::class.java]
    }
}

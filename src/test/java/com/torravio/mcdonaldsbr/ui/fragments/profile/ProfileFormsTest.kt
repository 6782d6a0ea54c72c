package com.torravio.mcdonaldsbr.ui.fragments.profile

import com.norvevex.mcdonalds.user_ui.signIn
import com.norvevex.mcdonalds.user_ui.awaitUntil
import com.norvevex.mcdonalds.core_domain.domain.extensions.formatToDatePattern
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.Fragment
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
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import standin.backend.BackendStandIn
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * A signed-in user opens a form of the profile from its row; the form shows the account the identity service keeps, and
 * the profile shows what the form saved on the return.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileFormsTest {

    /**
     * One back end serves all tests of the class, so what one test writes to an account stays for
     * the tests after it.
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
    fun theNamesRowOpensTheNamesFormWhoseSaveTheProfileShowsOnTheReturn() {
        // The last launched activity is taken as the main one; navigateToFragment needs the
        // MainActivity cast.
        val main = StartApp.launch(country = "BR").last() as MainActivity
        // With no credentials, signIn uses its default account, which the asserts below expect to
        // be named Ana Souza.
        signIn(main)

        main.navigateToFragment(R.id.newProfileFragment, null)
        val profile = awaitFragment<NewProfileFragment>(main)
        val profileModel = ViewModelProvider(profile)[NewProfileViewModel::class.java]
        // The row's click is sent as an intent to the profile's view model rather than tapped, and
        // the model opens the names form.
        profileModel.sendIntent(NewProfileViewContract.UiIntent.OnClickItem(ProfileTypeItem.Name))

        val form = ViewModelProvider(awaitFragment<ProfileFormsFragmentNew>(main))[ProfileFormViewModel::class.java]
        awaitUntil { form.state.value.userData != null }
        // profileItemsArgs tells which kind of form the fragment was opened for.
        assertEquals(ProfileTypeItem.Name, form.profileItemsArgs)
        assertEquals("Ana", form.state.value.userData?.firstName?.value)
        assertEquals("Souza", form.state.value.userData?.lastName?.value)

        val data = form.state.value.userData!!
        // Only the first name changes, so the profile's full name is expected to become "Ana Maria
        // Souza" with the kept last name.
        form.sendIntent(ProfileFormViewContract.UiIntent.DataChanged(data.copy(firstName = data.firstName.copy(value = "Ana Maria"))))
        // Save is sent only once the state reports the button enabled.
        awaitUntil { form.state.value.isButtonEnabled }
        form.sendIntent(ProfileFormViewContract.UiIntent.SaveFormData)
        // The profile becomes visible before its list reflects the save, hence the second wait.
        awaitUntil { StartApp.visibleFragments(main).any { it is NewProfileFragment } }
        awaitUntil { "Ana Maria Souza" in profileModel.state.value.scrollableListItems.filterIsInstance<PersonalDataFullItemUi>().map { it.value } }
    }

    /** The password row's form: a wrong current password is refused with the profile's wrong-password message, the right one changes it. */
    @Test
    fun thePasswordFormRefusesAWrongCurrentPasswordAndChangesTheRightOne() {
        val (profile, form) = openForm("fabio@example.com", "Senha654", R.string.profile_password_text)
        val main = profile.requireActivity() as MainActivity

        // A wrong current password must leave the form on screen and show the wrong-password
        // toast.
        changePassword(form, "Senha000", "Nova#2468x")
        awaitUntil { ShadowToast.getTextOfLatestToast() == main.getString(R.string.error_profile_old_password) }
        assertTrue(StartApp.visibleFragments(main).any { it is ProfileFormsFragmentNew })

        changePassword(form, "Senha654", "Nova#2468x")
        awaitUntil { StartApp.visibleFragments(main).any { it is NewProfileFragment } }
        // Logging out and signing in again with the new password shows that the back end stored
        // it. The wait for the preferences to drop the identified user makes that sign-in start as
        // a guest.
        ViewModelProvider(profile)[NewProfileViewModel::class.java].sendIntent(NewProfileViewContract.UiIntent.DoLogout)
        awaitUntil { !main.preferencesHandler.isIdentifiedUser() }
        signIn(main, "fabio@example.com", "Nova#2468x")
    }

    /**
     * The date-of-birth row of an account with none opens its form, whose empty field says what it takes. A day picked
     * under twelve years ago keeps Save off and shows the age error; a day picked as 21/7/1994 reopens the picker on it, is saved as its
     * milliseconds, and the profile shows it as 21/07/1994.
     */
    @Test
    fun theDateOfBirthFormSavesAPickedDayThatTheProfileShows() {
        val (profile, form) = openForm("elisa@example.com", "Senha321", R.string.profile_birthday_form_title)
        val main = profile.requireActivity() as MainActivity
        val profileModel = ViewModelProvider(profile)[NewProfileViewModel::class.java]
        val model = ViewModelProvider(form)[ProfileFormViewModel::class.java]
        // The field is found by its test tag, and it is looked up again on each call because the
        // form recomposes.
        fun field() = nodes(form).firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == "birthdayField" }
        awaitUntil { field()?.let { main.getString(R.string.register_text_birthdate) in texts(it) } == true }
        // The latest dialog is remembered before the tap so that an earlier picker is not mistaken
        // for the new one. The wait is for a different DatePickerDialog that is showing.
        fun picker(): DatePickerDialog {
            val before = ShadowDialog.getLatestDialog()
            field()!!.config[SemanticsActions.OnClick].action!!()
            awaitUntil { ShadowDialog.getLatestDialog().let { it !== before && it is DatePickerDialog && it.isShowing } }
            return ShadowDialog.getLatestDialog() as DatePickerDialog
        }
        fun pick(year: Int, month: Int, day: Int) = picker().run {
            // Months are 0-based here, as Calendar's constants are. Calendar.JULY is 6, so the
            // awaited text pads 6 + 1 to give "21/07/1994".
            updateDate(year, month, day)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            awaitUntil { model.state.value.userData?.birthDate?.value?.formatToDatePattern() == "%02d/%02d/%d".format(day, month + 1, year) }
        }
        // Save is the clickable node whose texts include action_save, and it counts as on when it
        // carries no Disabled property.
        fun saveIsOn() = nodes(form).first { it.config.getOrNull(SemanticsActions.OnClick) != null && main.getString(R.string.action_save) in texts(it) }
            .config.getOrNull(SemanticsProperties.Disabled) == null

        // January 1 of ten years ago is under twelve years old, so Save must stay off and the
        // birth date must carry an error.
        pick(Calendar.getInstance().get(Calendar.YEAR) - 10, Calendar.JANUARY, 1)
        assertFalse(saveIsOn())
        assertTrue(model.state.value.userData?.birthDate?.error?.isNotBlank() == true)
        pick(1994, Calendar.JULY, 21)
        // The field shows the day unpadded ("21/7/1994"), while the model's formatted value is
        // padded.
        awaitUntil { saveIsOn() && "21/7/1994" in texts(field()!!) }
        // Reopening the picker must start it on the saved day. The negative button closes it
        // without changing the value.
        picker().run {
            assertEquals(listOf(1994, Calendar.JULY, 21), datePicker.run { listOf(year, month, dayOfMonth) })
            getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        }
        tap(form, main.getString(R.string.action_save))
        awaitUntil { StartApp.visibleFragments(main).any { it is NewProfileFragment } }
        awaitUntil { "21/07/1994" in profileModel.state.value.scrollableListItems.filterIsInstance<PersonalDataFullItemUi>().map { it.value } }
        // Parsed at midnight of that day in the default time zone. The back end's stored account
        // must hold those milliseconds as a quoted string.
        val day = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).parse("21/07/1994")!!.time
        assertTrue(backend.document("/im/accounts/elisa@example.com")!!.contains("\"$day\""))
    }

    /** Signs the account in, opens the profile and taps its row that shows [row]: the profile and the form that it opens. */
    private fun openForm(email: String, password: String, row: Int): Pair<NewProfileFragment, ProfileFormsFragmentNew> {
        val main = StartApp.launch(country = "BR").last() as MainActivity
        signIn(main, email, password)
        main.navigateToFragment(R.id.newProfileFragment, null)
        val profile = awaitFragment<NewProfileFragment>(main)
        // The list must be filled before the tap, or the row showing the text does not exist yet.
        awaitUntil { ViewModelProvider(profile)[NewProfileViewModel::class.java].state.value.scrollableListItems.isNotEmpty() }
        tap(profile, main.getString(row))
        // The form's type is inferred from the Pair that openForm returns.
        return profile to awaitFragment(main)
    }

    /** Types the current password and the new one twice into the form's fields, then taps its save. */
    private fun changePassword(form: ProfileFormsFragmentNew, current: String, new: String) {
        val model = ViewModelProvider(form)[ProfileFormViewModel::class.java]
        // Index 0, 1 and 2 map to currentPassword, newPassword and confirmPassword. The same index
        // picks the SetText node in tree order, so the fields must stay in that order on screen.
        listOf(current, new, new).forEachIndexed { field, text ->
            awaitUntil { nodes(form).count { it.config.getOrNull(SemanticsActions.SetText) != null } == 3 }
            nodes(form).filter { it.config.getOrNull(SemanticsActions.SetText) != null }[field]
                .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
            // Each value must reach the model before the next field is typed, so inputs do not
            // overlap.
            awaitUntil { model.state.value.userData!!.let { listOf(it.currentPassword, it.newPassword, it.confirmPassword)[field].value == text } }
        }
        tap(form, form.getString(R.string.action_save))
    }

    /** Taps the enabled control of the fragment's screen that shows text. */
    private fun tap(fragment: Fragment, text: String) {
        // Looked up on every call, because the screen recomposes. The control must be clickable
        // and not disabled, and the text may sit on any of its descendants.
        fun control() = nodes(fragment).firstOrNull { node ->
            node.config.getOrNull(SemanticsActions.OnClick) != null && node.config.getOrNull(SemanticsProperties.Disabled) == null &&
                texts(node).contains(text)
        }
        // Waiting covers a control that exists but is still disabled, as Save is until the data is
        // valid.
        awaitUntil { control() != null }
        control()!!.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** The semantics nodes of the fragment's Compose views, laid out as the screen lays them out. */
    private fun nodes(fragment: Fragment): List<SemanticsNode> {
        // The search descends depth first through view groups and stops at each ComposeView, whose
        // own children are not searched. Any other view gives nothing.
        fun composes(view: View): List<ComposeView> = (view as? ComposeView)?.let(::listOf)
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { composes(group.getChildAt(it)) } }.orEmpty()
        // Flattens the tree in pre-order, with each node before its children.
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::all)
        return composes(fragment.requireView()).flatMap { view ->
            view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            view.layout(0, 0, 1080, 1920)
            (view.getChildAt(0) as? RootForTest)?.let { all(it.semanticsOwner.unmergedRootSemanticsNode) }.orEmpty()
        }
    }

    /**
     * Gathers the Text and EditableText of the node and of all its descendants, so a button whose
     * label is a child node still matches its label.
     */
    private fun texts(node: SemanticsNode): List<String> = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
        listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text) + node.children.flatMap(::texts)

    private inline fun <reified T> awaitFragment(main: MainActivity): T {
        awaitUntil { StartApp.visibleFragments(main).any { it is T } }
        // If several visible fragments are of type T, the first one is returned.
        return StartApp.visibleFragments(main).filterIsInstance<T>().first()
    }
}

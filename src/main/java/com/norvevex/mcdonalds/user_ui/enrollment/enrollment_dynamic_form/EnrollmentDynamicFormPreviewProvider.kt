/*
 * Supplies three preview states for the enrollment dynamic form, one for each screen in a fixed
 * three-screen list. Each state is an anonymous ComposableState whose value() is composable, so
 * the string resources for titles are read only when a preview composes it. Every state shares the
 * same sample user data and screen list. Only currentScreen differs, selected by the number passed
 * to stateComposable as a zero-based position in that list.
 */
package com.norvevex.mcdonalds.user_ui.enrollment.enrollment_dynamic_form

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.norvevex.mcdonalds.configuration_domain.app_config.DynamicFieldCode
import com.norvevex.mcdonalds.configuration_domain.app_config.EnrollmentTypeScreen
import com.norvevex.mcdonalds.user_ui.R
import com.norvevex.mcdonalds.user_ui.composables.profile.model.DocumentTypeDataFormUi
import com.norvevex.mcdonalds.user_ui.composables.profile.model.UserDataFormUi
import com.norvevex.mcdonalds.user_ui.composables.profile.model.UserDataUi
import com.norvevex.mcdonalds.user_ui.composables.profile.model.UserDocumentFormUi
import com.norvevex.mcdonalds.user_ui.composables.profile.model.UserDocumentTypeFormUi
import kotlin.sequences.Sequence

/**
 * Preview parameter source; each emitted element still has to be composed to produce its UiState.
 */
class EnrollmentDynamicFormPreviewProvider : PreviewParameterProvider<ComposableState> {
    /**
     * The numbers 0, 1 and 2 select the three list positions; a number of 3 or more would throw
     * when value() indexes the list.
     */
    override val values: Sequence<ComposableState> =
        sequenceOf(
            stateComposable(0),
            stateComposable(1),
            stateComposable(2)
        )

    /**
     * Returns a wrapper instead of a built UiState because stringResource can only run inside
     * composition.
     */
    private fun stateComposable(number: Int): ComposableState =
        object : ComposableState {
            // @Composable is required here since the screen titles and subtitles below call
            // stringResource.
            @Composable
            override fun value(): EnrollmentDynamicFormContract.UiState {
                // Fixed sample user whose selected document value "CPD" is one of its listed
                // types, and whose document number carries only an error text, so the error case
                // is represented.
                val userDataLoaded = UserDataUi(
                    userId = "11",
                    firstName = UserDataFormUi("nombre"),
                    lastName = UserDataFormUi("apellido"),
                    birthDate = UserDataFormUi("11/02/1981"),
                    documentName = UserDocumentTypeFormUi(
                        value = "CPD",
                        types = listOf(
                            DocumentTypeDataFormUi(type = "CPD"),
                            DocumentTypeDataFormUi(type = "CPF")
                        )
                    ),
                    documentNumber = UserDocumentFormUi(
                        error = "formato incorreto"
                    )
                )

                // index is one-based while the lookup below uses a zero-based index, so
                // index equals number plus one for each entry.
                val dynamicScreenList = listOf(
                    DynamicScreenEnrollment(
                        title = stringResource(R.string.profile_names_form_title),
                        subTitle = stringResource(R.string.profile_names_form_subtitle),
                        type = EnrollmentTypeScreen.Name,
                        index = 1,
                        fields = listOf(DynamicFieldCode.Name, DynamicFieldCode.LastName)
                    ),
                    DynamicScreenEnrollment(
                        title = stringResource(R.string.profile_document_form_title),
                        subTitle = stringResource(R.string.profile_document_form_subtitle),
                        type = EnrollmentTypeScreen.Document,
                        index = 2,
                        fields = listOf(
                            DynamicFieldCode.Cpf,
                            DynamicFieldCode.OptInCpf,
                            DynamicFieldCode.DocumentType
                        )
                    ),
                    DynamicScreenEnrollment(
                        title = stringResource(R.string.profile_phone_number_title),
                        subTitle = stringResource(R.string.profile_phone_number_subtitle),
                        type = EnrollmentTypeScreen.Phone,
                        index = 3,
                        fields = listOf(DynamicFieldCode.Phone)
                    )
                )
                // currentScreen is taken by position, so number 1 yields the Document screen,
                // whose own index is 2; isLoading is false and the support number is a literal.
                val uiState = EnrollmentDynamicFormContract.UiState(
                    isLoading = false,
                    dynamicScreens = dynamicScreenList,
                    userData = userDataLoaded,
                    currentScreen = dynamicScreenList[number],
                    supportPhoneNumber = "679-21321"
                )
                // A new UiState is built on each call, so every composition resolves the strings
                // again.
                return uiState
            }
        }
}

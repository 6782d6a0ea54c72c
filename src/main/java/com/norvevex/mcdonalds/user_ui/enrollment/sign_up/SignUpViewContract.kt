/*
 * Groups three type families under one contract class: UiState, an immutable snapshot whose
 * defaults describe an idle, empty form; UiIntent, the inputs the sign-up logic accepts; and
 * UiAction, one-off outputs such as navigation, web links, toasts and errors.
 */
package com.norvevex.mcdonalds.user_ui.enrollment.sign_up

import com.norvevex.mcdonalds.core_domain.login.DataType
import com.norvevex.mcdonalds.core_ui.compose.commons.utils.annotated.TermsTag
import com.norvevex.mcdonalds.core_ui.ui.base.BaseViewContract
import com.norvevex.mcdonalds.core_ui.ui.dialogs.commons.interfaces.CustomToastInfo
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.user_domain.signin_signup.CustomerDataIm
import com.norvevex.mcdonalds.user_ui.enrollment.sign_up.error_validator.ErrorData
import com.norvevex.mcdonalds.user_ui.enrollment.sign_up.model.SignUpCheckOptInField
import com.norvevex.mcdonalds.user_ui.enrollment.sign_up.model.SignUpFormField

class SignUpViewContract : BaseViewContract() {

	/**
	 * All properties are val and every default is false or empty, so a fresh state shows no
	 * fields, checks or errors and a disabled button, and changes require copy().
	 */
	data class UiState(
		val isLoading: Boolean = false,
		val showMarketingCheck: Boolean = false,
		val buttonEnabled: Boolean = false,
		val showTyCCheck: Boolean = false,
		val signUpType: DataType = DataType.DATABASE,
		val signUpFormFields: List<SignUpFormField> = listOf(),
		val signUpCheckOptInField: List<SignUpCheckOptInField> = listOf(),
		val inputErrors: List<ErrorData> = listOf()
	)

	sealed class UiAction {

		data object GoToEnrollmentDynamicForm : UiAction()

		/**
		 * customerDataIm is nullable, so whoever handles this action must cope with a missing
		 * customer.
		 */
		data class GoToEmailVerification(
			val customerDataIm: CustomerDataIm?,
			val isEnrollmentActive: Boolean
		) : UiAction()

		data class OpenWeb(val url: String) : UiAction()

		data class ShowToastInAppAndNavigate(val data: CustomToastInfo) : UiAction()

		data class GenericError(val error: Failure) : UiAction()

		data object AccountError : UiAction()

		/**
		 * retry is a lambda, so data-class equality compares it as an object and two separately
		 * created retries make unequal actions.
		 */
		data class NetworkError(val retry: () -> Unit) : UiAction()

		data object OnUserLogged : UiAction()
	}

	sealed class UiIntent {

		data object Load : UiIntent()

		/**
		 * Carries one edited field, while UiState keeps the whole list in signUpFormFields.
		 */
		data class DataChanged(val signUpFormField: SignUpFormField) : UiIntent()

		data class OnClickLink(val tag: TermsTag) : UiIntent()
		data object OnValidateForm : UiIntent()

		/**
		 * Carries one toggled opt-in, mirroring DataChanged for the signUpCheckOptInField list.
		 */
		data class OnCheckValueChanged(val signUpCheckOptInField: SignUpCheckOptInField) : UiIntent()
		data object UserRegisteredWithoutEnrollment : UiIntent()
	}
}

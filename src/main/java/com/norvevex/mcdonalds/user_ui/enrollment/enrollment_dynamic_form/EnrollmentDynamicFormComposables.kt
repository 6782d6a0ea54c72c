/*
 * Renders one step of a multi-screen enrollment form from a UiState: a header with back navigation
 * and step progress, the step's dynamic fields, an optional duplicate-data warning, an optional
 * CPF opt-in checkbox and a continue button. These composables keep no remembered state of their
 * own. Everything they show is read from the state passed in, and every user action goes out
 * through an EnrollmentDynamicFormsActions callback. The clickable rich texts work out which link
 * was tapped from the character offset, using ranges built from string lengths. A no-op actions
 * object lets the previews render each piece without a view model.
 */
package com.norvevex.mcdonalds.user_ui.enrollment.enrollment_dynamic_form

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.norvevex.mcdonalds.configuration_domain.app_config.DynamicFieldCode
import com.norvevex.mcdonalds.configuration_domain.app_config.EnrollmentTypeScreen
import com.norvevex.mcdonalds.core_domain.domain.extensions.orZero
import com.norvevex.mcdonalds.core_ui.compose.commons.extensions.Visible
import com.norvevex.mcdonalds.core_ui.compose.commons.extensions.doIfTrue
import com.norvevex.mcdonalds.core_ui.compose.themes.blue
import com.norvevex.mcdonalds.core_ui.compose.themes.colorPrimary
import com.norvevex.mcdonalds.core_ui.compose.themes.light_grey
import com.norvevex.mcdonalds.core_ui.compose.themes.neutral_gray
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen4
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen8
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen12
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen16
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen32
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing16
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing56
import com.norvevex.mcdonalds.core_ui.compose.themes.typoBodyBold
import com.norvevex.mcdonalds.core_ui.compose.themes.typoBodyGray
import com.norvevex.mcdonalds.core_ui.compose.themes.typoBodyHintSmall
import com.norvevex.mcdonalds.core_ui.compose.themes.typoH1
import com.norvevex.mcdonalds.core_ui.compose.themes.typoCaptionSmallSecondary
import com.norvevex.mcdonalds.core_ui.compose.themes.typoSmallBodyHintLight
import com.norvevex.mcdonalds.core_ui.compose.widgets.appbar.TopSimpleBackAppBar
import com.norvevex.mcdonalds.core_ui.compose.widgets.buttons.BorderButtonConfiguration
import com.norvevex.mcdonalds.core_ui.compose.widgets.buttons.YellowBorderButton
import com.norvevex.mcdonalds.core_ui.compose.widgets.checkbox.DefaultCheckBox
import com.norvevex.mcdonalds.user_ui.composables.profile.model.UserDataUi
import com.norvevex.mcdonalds.user_ui.R

@Suppress("LongMethod")
@Composable
fun EnrollmentDynamicFormScreen(
	state: EnrollmentDynamicFormContract.UiState,
	actions: EnrollmentDynamicFormsActions,
) {
	// When there is no current screen, the whole function draws nothing, not even the header or
	// the button.
	val enrollment = state.currentScreen

	enrollment?.let {
		Column(modifier = Modifier.fillMaxSize()) {
			HeaderEnrollmentDynamicFields(
				state = state,
				onBack = {
					actions.onBack()
				}
			)

			Spacer(modifier = Modifier.height(dimen16))

			val userData = state.userData

			DynamicFormsFactory(
				currentScreen = it,
				userData = userData,
				actions = actions
			)

			// Inside a fillMaxSize column, this weighted spacer takes up the leftover height, so
			// the warning, the opt-in and the button sit at the bottom.
			Spacer(modifier = Modifier.weight(1f))

			// The screen type decides which duplicate flag is used, so the screen state can carry
			// both flags at once.
			ShowDuplicatedWarningIfApply(
				enrollment = it,
				actions = actions,
				visibleCpfDuplicated = state.showCpfIsDuplicated,
				visiblePhoneDuplicated = state.showPhoneIsDuplicated,
				supportPhoneNumber = state.supportPhoneNumber,
				showWhatsAppChatLink = state.showWhatsAppChatLink,
			)

			ShowOptinCpfIfApply(it, state.userData, actions)

			// Whether the button is enabled comes only from the state's continueButtonEnabled
			// flag; the click handler just forwards to onContinue.
			YellowBorderButton(
				buttonText = stringResource(id = R.string.action_continue),
				buttonBorderConfiguration = BorderButtonConfiguration(
					enabled = state.continueButtonEnabled
				),
			) { actions.onContinue() }
			Spacer(modifier = Modifier.height(dimen32))
		}
	}
}

@Composable
private fun ShowDuplicatedWarningIfApply(
	enrollment: DynamicScreenEnrollment,
	actions: EnrollmentDynamicFormsActions,
	visibleCpfDuplicated: Boolean,
	visiblePhoneDuplicated: Boolean,
	supportPhoneNumber: String,
	showWhatsAppChatLink: Boolean,
) {
	// Only Phone and Document screens can show the warning, and each reads its own flag. Any other
	// type passes false, so nothing is shown.
	val visible = when (enrollment.type) {
		EnrollmentTypeScreen.Phone -> visiblePhoneDuplicated
		EnrollmentTypeScreen.Document -> visibleCpfDuplicated
		else -> false
	}

	DuplicatedInfoWarning(
		actions,
		visible,
		supportPhoneNumber,
		showWhatsAppChatLink,
	)
}

@Composable
private fun DuplicatedInfoWarning(
	actions: EnrollmentDynamicFormsActions,
	visible: Boolean,
	supportPhoneNumber: String,
	showWhatsAppChatLink: Boolean,
) {
	Visible(visible) {
		// The horizontal padding sits outside the gray rounded background, so the card is inset
		// from the screen edges.
		Box(modifier = Modifier.padding(horizontal = spacing16)) {
			Row(
				modifier = Modifier
					.background(neutral_gray, shape = RoundedCornerShape(dimen4))
					.wrapContentHeight()
					.fillMaxWidth()
					.padding(spacing16),
				verticalAlignment = Alignment.CenterVertically,
			) {
				Image(
					painter = painterResource(id = R.drawable.ic_warning),
					contentDescription = null,
				)
				Spacer(
					modifier = Modifier.width(dimen12)
				)
				Column {
					Text(
						text = stringResource(id = R.string.enroll_support_cpf_warning_title),
						style = typoBodyBold,
					)
					val reference = stringResource(id = R.string.enroll_support_cpf_warning_subtitle)
					val separator = stringResource(
						R.string.enroll_support_cpf_warning_subtitle_separator
					)
					val whatsappAreaText = stringResource(id = R.string.ecommerce_order_detail_whatsapp_help_name)

					// These offsets locate the spans in the built text below. For example, with a
					// reference of length 10, the space is at 10 and "555-01234" fills 11..19, so
					// phoneEndIndex is 19 and taps at 10..19 count as the phone. A separator of
					// length 3 then fills 20..22, so separatorEndIndex is 22 and WhatsApp taps
					// start at 23.
					val referenceLength = reference.length
					val supportPhoneNumberLength = supportPhoneNumber.length
					val phoneEndIndex = referenceLength + supportPhoneNumberLength
					val separatorEndIndex = phoneEndIndex + separator.length

					val text = buildAnnotatedString {
						append(reference)
						append(" ")
						withStyle(style = SpanStyle(color = blue)) {
							append(supportPhoneNumber)
						}
						// Without the WhatsApp link, neither the separator nor the link text is
						// added. The second click branch checks the same flag, so taps beyond the
						// phone then do nothing.
						if (showWhatsAppChatLink) {
							append(separator)
							withStyle(style = SpanStyle(color = blue)) {
								append(whatsappAreaText)
							}
						}
					}
					ClickableText(
						text = text,
						style = typoBodyHintSmall,
						onClick = { offset ->
							// Phone number and WhatsApp link are told apart by the click offset
							if (offset in referenceLength..phoneEndIndex) {
								actions.onSupportPhoneClick()
							} else if (showWhatsAppChatLink && offset > separatorEndIndex) {
								actions.onSupportWhatsappClick()
							}
						}
					)
				}
			}
		}
		// This spacer is inside Visible, so a hidden warning leaves no gap above the opt-in and
		// the button.
		Spacer(modifier = Modifier.height(dimen32))
	}
}

@Composable
private fun ShowOptinCpfIfApply(
	enrollment: DynamicScreenEnrollment,
	ui: UserDataUi,
	actions: EnrollmentDynamicFormsActions
) {
	// The checkbox appears only on Document screens, and only when that screen's field list
	// contains OptInCpf.
	if (enrollment.type == EnrollmentTypeScreen.Document) {
		Visible(enrollment.fields.contains(DynamicFieldCode.OptInCpf)) {
			Row(modifier = Modifier.padding(horizontal = spacing16)) {
				// The checked state comes from the user data in the state, so the box only changes
				// once onOptinCpfChanged leads to a new state.
				DefaultCheckBox(
					checked = ui.optInCpf.checked,
					modifier = Modifier,
					onChecked = { actions.onOptinCpfChanged(it) }
				)
				Spacer(modifier = Modifier.width(dimen8))
				// The terms callback is always given an empty string as its link.
				TermsAndConditionsOptinCpf(R.array.register_text_cpf_matrix) { actions.onTermsAndConditions("") }
			}
			Spacer(modifier = Modifier.height(dimen16))
		}
	}
}

/**
 * Expects a string array with at least two entries: the plain lead text, then the underlined link
 * text. Fewer entries throw an index error. A tap counts only when its offset is greater than the
 * lead's length. With a lead of length 20, the space at offset 20 is ignored and offsets from 21
 * onward call policyClick.
 */
@Composable
fun TermsAndConditionsOptinCpf(id: Int, policyClick: () -> Unit) {
	val array = stringArrayResource(id = id)
	val text = buildAnnotatedString {
		append(array[0])
		append(" ")
		withStyle(
			style = SpanStyle(
				color = blue, textDecoration = TextDecoration.Underline
			)
		) {
			append(array[1])
		}
	}
	ClickableText(text = text, style = typoBodyHintSmall, onClick = {
		if (it > array[0].length) {
			policyClick()
		}
	})
}

@Composable
fun HeaderEnrollmentDynamicFields(
	state: EnrollmentDynamicFormContract.UiState,
	onBack: () -> Unit
) {
	Column(modifier = Modifier.wrapContentSize()) {

		// Screen indexes are treated as starting at 1, so the back bar appears from the second
		// screen on. A null screen becomes 0 through orZero and gets only the spacer.
		if ((state.currentScreen?.index.orZero()) > 1) {
			TopSimpleBackAppBar(
				onBackClick = { onBack() },
			)
		} else {
			Spacer(modifier = Modifier.height(spacing56))
		}
		Spacer(modifier = Modifier.height(dimen32))

		// The current step is the zero-based screen index. A null screen gives -1, which draws
		// every step as a gray number and makes the label start at 0.
		CurrentStepView(
			totalSteps = state.dynamicScreens.size.orZero(),
			currentStep = (state.currentScreen?.index.orZero() - 1)
		)

		Spacer(modifier = Modifier.height(dimen16))

		Text(
			text = state.currentScreen?.title ?: "",
			modifier = Modifier.padding(horizontal = spacing16),
			style = typoH1,
		)

		Spacer(modifier = Modifier.height(dimen16))

		Text(
			text = state.currentScreen?.subTitle ?: "",
			modifier = Modifier.padding(horizontal = spacing16),
			style = typoBodyGray,
		)
	}
}

@Composable
fun CurrentStepView(
	totalSteps: Int,
	currentStep: Int,
) {
	val primaryColor = colorPrimary
	val greyColor = light_grey
	Row(
		modifier = Modifier.padding(horizontal = spacing16),
	) {

		// The fill color carries over from one step to the next. It turns gray after the current
		// step, and the completed steps before it show an icon, so their color is never used. With
		// 5 steps and currentStep 2, steps 0 and 1 show the check icon, step 2 a primary chip and
		// steps 3 and 4 gray chips.
		var fillColor: Color = primaryColor
		for (index: Int in 0 until totalSteps) {
			var icon: Int? = null
			if (index == currentStep) {
				fillColor = primaryColor
			}

			if (index < currentStep) {
				icon = R.drawable.ic_step_complete
			}

			if (index > currentStep) {
				fillColor = greyColor
				icon = null
			}

			if (icon != null) {
				Image(
					painter = painterResource(id = icon),
					contentDescription = null,
					modifier = Modifier.width(dimen16)
				)
			} else {
				StepNumberChip(number = index + 1, color = fillColor)
			}

			Spacer(modifier = Modifier.width(dimen8))
		}

		// The label shows the step counting from 1 and the total, for example 3 and 5 for
		// currentStep 2 of five steps.
		Text(
			text = stringResource(
				id = R.string.enroll_personal_data_progress,
				currentStep + 1,
				totalSteps
			),
			style = typoSmallBodyHintLight,
		)
	}
}

@Composable
fun StepNumberChip(
	number: Int,
	color: Color
) {
	Text(
		text = "$number",
		modifier = Modifier
			.defaultMinSize(minWidth = dimen16)
			.drawBehind {
				// Using half the larger side as the radius makes the circle cover the number even
				// when the text is taller than it is wide. Drawing behind keeps the number on top
				// of the circle.
				val maxDimension = size.maxDimension
				val radius = maxDimension / 2
				drawCircle(color, radius)
			},
		textAlign = TextAlign.Center,
		style = typoCaptionSmallSecondary,
	)
}

/**
 * Every callback returns without doing anything, so the previews can render without a real
 * handler.
 */
var doNothingActions = object : EnrollmentDynamicFormsActions {
	override fun onOptinCpfChanged(check: Boolean) {
		return
	}

	override fun onTermsAndConditions(link: String) {
		return
	}

	override fun onDocumentTypeChanged(documentType: String) {
		return
	}

	override fun onPhoneChanged(suffix: String) {
		return
	}

	override fun onEditTextChanged(userData: UserDataUi) {
		return
	}

	override fun onContinue() {
		return
	}

	override fun onBack() {
		return
	}

	override fun onSupportPhoneClick() {
		return
	}

	override fun onSupportWhatsappClick() {
		return
	}
}

/**
 * Shows the CPF warning on a Document screen with the phone link only; the index and the empty
 * field list do not affect this composable.
 */
@Preview
@Composable
private fun ShowDuplicatedCpfWarningIfApplyPreview() {
	ShowDuplicatedWarningIfApply(
		enrollment = DynamicScreenEnrollment(
			title = "Documento de identidad",
			subTitle = "Introduce tu número de identidad. De esta manera, podremos garantizar la seguridad de tu información.",
			type = EnrollmentTypeScreen.Document,
			index = 0,
			fields = listOf(),
		),
		actions = doNothingActions,
		visibleCpfDuplicated = true,
		visiblePhoneDuplicated = false,
		supportPhoneNumber = "555-01234",
		showWhatsAppChatLink = false,
	)
}

/**
 * Same as the preview above, but with the separator and the WhatsApp link added to the text.
 */
@Preview
@Composable
private fun ShowDuplicatedCpfWarningIfApplyWithWhatsappPreview() {
	ShowDuplicatedWarningIfApply(
		enrollment = DynamicScreenEnrollment(
			title = "Documento de identidad",
			subTitle = "Introduce tu número de identidad. De esta manera, podremos garantizar la seguridad de tu información.",
			type = EnrollmentTypeScreen.Document,
			index = 0,
			fields = listOf(),
		),
		actions = doNothingActions,
		visibleCpfDuplicated = true,
		visiblePhoneDuplicated = false,
		supportPhoneNumber = "555-01234",
		showWhatsAppChatLink = true,
	)
}

/**
 * Five rows with the current step moving from the first to the last, showing completed icons, the
 * primary chip and gray chips in each position.
 */
@Preview
@Composable
private fun CurrentStepViewPreview() {
	Column {
		Spacer(modifier = Modifier.height(10.dp))
		CurrentStepView(totalSteps = 5, currentStep = 0)
		Spacer(modifier = Modifier.height(10.dp))
		CurrentStepView(totalSteps = 5, currentStep = 1)
		Spacer(modifier = Modifier.height(10.dp))
		CurrentStepView(totalSteps = 5, currentStep = 2)
		Spacer(modifier = Modifier.height(10.dp))
		CurrentStepView(totalSteps = 5, currentStep = 3)
		Spacer(modifier = Modifier.height(10.dp))
		CurrentStepView(totalSteps = 5, currentStep = 4)
	}
}

/**
 * Renders the full screen once for each state from the preview provider. The white box gives the
 * preview a background, since the screen sets none of its own.
 */
@Preview
@Composable
private fun EnrollmentDynamicFormScreenMultiPreview(
	@PreviewParameter(EnrollmentDynamicFormPreviewProvider::class) state: ComposableState
) {
	Box(modifier = Modifier
		.background(Color.White)
		.fillMaxSize()) {
		EnrollmentDynamicFormScreen(state = state.value(), actions = doNothingActions)
	}
}

/*
 * Shows a bottom sheet where the user picks one promotion from a list, types a coupon code and
 * toggles an employee discount, all driven by UserPromotionsViewModel. The fragment sends intents
 * to the view model for the initial load, a screen-view event on resume, row selections, text
 * edits, the switch and the confirm button. It draws whatever UiState the view model emits, and it
 * reacts to one-off UiActions by showing an information alert or dismissing itself. The two input
 * flags must be set through newInstance before the view is created, because onViewCreated reads
 * them once for the LoadData intent. While isLoading is true the body shows only a spinner.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.cart.ui

import android.graphics.Typeface
import android.os.Bundle
import android.text.style.StyleSpan
import android.view.View
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.core.text.HtmlCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import coil.compose.rememberAsyncImagePainter
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.cart.presentation.UserPromotionsViewModel
import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString
import com.norvevex.mcdonalds.core_domain.domain.extensions.isNotNullAndNotEmpty
import com.norvevex.mcdonalds.core_domain.domain.extensions.orZero
import com.norvevex.mcdonalds.core_ui.compose.commons.base.BaseScaffold
import com.norvevex.mcdonalds.core_ui.compose.commons.base.compose.BackGroundColorScaffold
import com.norvevex.mcdonalds.core_ui.compose.commons.base.progress_bar.LoadingSpinner
import com.norvevex.mcdonalds.core_ui.compose.commons.extensions.clickableWithoutFeedback
import com.norvevex.mcdonalds.core_ui.compose.commons.extensions.setTag
import com.norvevex.mcdonalds.core_ui.compose.tag.DiscountsTags
import com.norvevex.mcdonalds.core_ui.compose.themes.gray_600
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing16
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing24
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing28
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing40
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing8
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen48
import com.norvevex.mcdonalds.core_ui.compose.themes.typoBody
import com.norvevex.mcdonalds.core_ui.compose.themes.typoCaption
import com.norvevex.mcdonalds.core_ui.compose.themes.typoCaptionSmall
import com.norvevex.mcdonalds.core_ui.compose.themes.typoSmallBodyHintLight
import com.norvevex.mcdonalds.core_ui.compose.themes.white
import com.norvevex.mcdonalds.core_ui.compose.widgets.appbar.TopSimpleRoundedBackAppBar
import com.norvevex.mcdonalds.core_ui.compose.widgets.buttons.FlatButton
import com.norvevex.mcdonalds.core_ui.compose.widgets.buttons.FlatButtonType
import com.norvevex.mcdonalds.core_ui.compose.widgets.editText.SimpleEditText
import com.norvevex.mcdonalds.core_ui.compose.widgets.layouts.BottomSheet
import com.norvevex.mcdonalds.core_ui.compose.widgets.layouts.BottomSheetOptions
import com.norvevex.mcdonalds.core_ui.compose.widgets.layouts.Dimensions
import com.norvevex.mcdonalds.core_ui.compose.widgets.switches.GestureSwitch
import com.norvevex.mcdonalds.core_ui.compose.widgets.switches.GestureSwitchConfiguration
import com.norvevex.mcdonalds.core_ui.extensions.addRepeatingJob
import com.norvevex.mcdonalds.core_ui.ui.dialogs.managers.EcommerceDialogManager
import com.norvevex.mcdonalds.promotions_domain.promotion.BankItem
import dagger.hilt.android.AndroidEntryPoint
import kotlin.collections.firstOrNull

/**
 * Hilt injects the view model dependencies through the Hilt_UserPromotionsDialog base class, which
 * also declares the backgroundScaffoldColor and ScreenContent hooks overridden below.
 */
@AndroidEntryPoint
class UserPromotionsDialog : Hilt_UserPromotionsDialog() {
	@Suppress("unused")
	companion object {
		/**
		 * Both flags are written into plain fields of the new instance, not into an arguments
		 * bundle. An instance built any other way keeps the false defaults for both.
		 */
		fun newInstance(
			noEmployeeDiscountOrNotApplied: Boolean,
			employeeDiscountApplied: Boolean,
			onDismiss: () -> Unit = {},
		): UserPromotionsDialog {
			return UserPromotionsDialog().apply {
				this.hasNoEmployeeDiscountOrNotApplied = noEmployeeDiscountOrNotApplied
				this.hasEmployeeDiscountApplied = employeeDiscountApplied
				setOnDismiss(onDismiss)
			}
		}
	}

	//region PARAMETROS ENTRADA
	private var hasNoEmployeeDiscountOrNotApplied: Boolean = false
	/**
	 * Both flags are read only in onViewCreated, where they become the arguments of the LoadData
	 * intent.
	 */
	private var hasEmployeeDiscountApplied: Boolean = false
	//endregion

	private val viewModel: UserPromotionsViewModel by viewModels()

	override val backgroundScaffoldColor: BackGroundColorScaffold = BackGroundColorScaffold.TRANSPARENT

	//region PROCESS
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// LoadData is sent each time the view is created, so a re-created view asks for its data
		// again with the same two flags.
		viewModel.sendIntent(
			intent = UserPromotionsViewModel.UiIntent.LoadData(hasNoEmployeeDiscountOrNotApplied, hasEmployeeDiscountApplied)
		)
		// Action collection is tied to the STARTED lifecycle state (once per view: a composable would add a
		// collector on every recomposition). Alerts and the close action are then handled only while the dialog is visible.
		viewLifecycleOwner.addRepeatingJob(Lifecycle.State.STARTED) {
			viewModel.actions.collect { action -> handleAction(action) }
		}
	}

	override fun onResume() {
		super.onResume()
		// This is sent on every resume, not only on the first display. A dialog that goes to the
		// background and comes back reports the screen view again.
		viewModel.sendIntent(UserPromotionsViewModel.UiIntent.SendScreenViewEvent)
	}
	//endregion

	//region FUNCTIONS
	private fun closeDialog() {
		// The back arrow, the sheet's close callback and the saved-promotion action all lead here.
		// The isAdded check skips dismiss() when the fragment is no longer attached, for example
		// when a close arrives twice.
		if (this.isAdded) {
			dismiss()
		}
	}

	/**
	 * Reached only from the CloseDialogWithPromotionSaved action. Today it just closes the dialog
	 * through the same guarded path.
	 */
	private fun aopPromotionSaved() {
		closeDialog()
	}

	//endregion

	//region CONTENT
	@Composable
	override fun ScreenContent() {
		// The initial UiState() lets the first frame render before the view model's state flow has
		// emitted. Each emission recomposes the whole sheet with the new state.
		val uiState = viewModel.state.collectAsState(initial = UserPromotionsViewModel.UiState()).value

		CreateContentNew(uiState)
	}

	@Composable
	private fun CreateContentNew(uiState: UserPromotionsViewModel.UiState) {
		// The sheet opens expanded, ignores clicks on itself (isClickable = false) and wraps its
		// content height. The back arrow and onClose both go through closeDialog.
		BottomSheet(
			header = {
				TopSimpleRoundedBackAppBar(
					title = stringResource(id = R.string.ecommerce_discounts_and_promotions_title),
					onBackClick = { closeDialog() },
				)
			},
			content = { BodyContent(uiState) },
			footer = { FooterContent(uiState) },
			onClose = { closeDialog() },
			options = BottomSheetOptions(
				isExpandedDefault = true,
				isClickable = false,
				typeDimension = Dimensions.Wrap,
			),
		)
	}

	@Composable
	private fun BodyContent(uiState: UserPromotionsViewModel.UiState) {

		Column(
			modifier = Modifier
				.fillMaxWidth()
				.wrapContentHeight()
				.background(white)
				.verticalScroll(rememberScrollState()),
			verticalArrangement = Arrangement.Top,
			horizontalAlignment = Alignment.Start,
		) {
			// Content order is fixed: promotion list, coupon field, employee switch, then the
			// reminder text. None of them are composed while loading.
			if (uiState.isLoading.not()) {
				YunoItemPaymentMethodBinding(uiState)
				InputCouponDiscount(uiState)
				EmployeeDiscount(uiState)
				ReminderText()
			} else {
				LoadingSpinner(
					modifier = Modifier.padding(horizontal = 0.dp, vertical = spacing16),
				)
			}
		}
	}



	@Composable
	private fun ReminderText() {
		//Reminder text
		Spacer(modifier = Modifier.height(spacing24))
		Text(
			text = stringResource(id = R.string.ecommerce_discounts_clarification),
			modifier = Modifier.padding(
				horizontal = spacing16,
				vertical = 0.dp,
			),
			style = typoSmallBodyHintLight,
		)
		Spacer(modifier = Modifier.height(spacing24))
	}

	@Composable
	private fun FooterContent(uiState: UserPromotionsViewModel.UiState) {
		// The button only sends CheckAlertIfNeeded. Closing and alerts happen only through
		// UiActions collected in onViewCreated, so the result of this tap arrives asynchronously.
		FlatButton(
			buttonText = getString(R.string.ecommerce_product_add_option_button),
			enabled = uiState.isAddButtonEnabled,
			type = FlatButtonType.Yellow,
			onClick = {
				viewModel.sendIntent(UserPromotionsViewModel.UiIntent.CheckAlertIfNeeded)
			},
		)
	}

	@Composable
	private fun EmployeeDiscount(uiState: UserPromotionsViewModel.UiState) {
		//Employee Discount
		if (uiState.showEmployeeDiscount) {
			// The value is taken from uiState on each recomposition and passed to the switch only
			// as its initial value. Each toggle sends ApplyEmployeeDiscount with the new Boolean,
			// and the view model decides the state that comes back.
			val isEmployeeDiscountChecked = mutableStateOf(uiState.isEmployeeDiscountChecked)
			Row(
				modifier = Modifier
					.padding(
						start = spacing16,
						top = spacing16,
						end = spacing16,
						bottom = 0.dp,
					)
					.fillMaxWidth(),
				horizontalArrangement = Arrangement.Start,
				verticalAlignment = Alignment.CenterVertically,
			) {
				// weight(1f) gives the label all the width the switch does not use, which pushes
				// the switch to the end of the row.
				Text(
					text = stringResource(id = R.string.ecommerce_payment_employed_discount),
					modifier = Modifier
						.weight(1f)
						.padding(
							horizontal = 0.dp,
							vertical = spacing28,
						),
					style = typoBody,
				)
				GestureSwitch(
					modifier = Modifier.setTag(DiscountsTags.APPLY_EMPLOYEE_DISCOUNT),
					configuration = GestureSwitchConfiguration(
						initialSwitchValue = isEmployeeDiscountChecked.value,
					),
					onCheckedChange = {
						viewModel.sendIntent(UserPromotionsViewModel.UiIntent.ApplyEmployeeDiscount(it))
					},
				)
			}
		}
	}

	@Composable
	private fun InputCouponDiscount(uiState: UserPromotionsViewModel.UiState) {
		//Input with coupon discount
		val couponCodeText = remember(uiState.couponCodeText) { mutableStateOf(uiState.couponCodeText) }

		Column(
			modifier = Modifier
				.padding(
					start = spacing16,
					top = spacing40,
					end = spacing16,
				),
			verticalArrangement = Arrangement.Top,
			horizontalAlignment = Alignment.Start,
		) {
			// The heading appears only when there are promotions to choose from. The input field
			// below is always shown.
			if (uiState.promotions.isNotNullAndNotEmpty()) {
				Text(
					text = stringResource(id = R.string.ecommerce_add_discount_code),
					modifier = Modifier.padding(
						bottom = spacing8,
					),
					style = typoBody,
				)
			}
			SimpleEditText(
				value = couponCodeText.value,
				labelText = stringResource(id = R.string.ecommerce_add_promotional_code),
				hintText = getString(R.string.ecommerce_add_promotional_code),
				keyboardCapitalization = KeyboardCapitalization.Characters,
				errorIcon = R.drawable.ic_error_field_dlv,
				error = if (uiState.errorEditText) getString(R.string.ecommerce_payment_wrong_coupon_code) else null,
				onValueChange = { newText ->
					couponCodeText.value = newText
					viewModel.sendIntent(UserPromotionsViewModel.UiIntent.OnModifiedDiscountCodeText(newText))
				},
			)
		}
	}

	@Composable
	private fun YunoItemPaymentMethodBinding(uiState: UserPromotionsViewModel.UiState) {
		// Neither the list nor its fixed-height container is composed when promotions is null or
		// empty.
		if (uiState.promotions.isNotNullAndNotEmpty()) {
			Column(
				modifier = Modifier
					.height(calculateViewPortpayMethods(uiState.promotions?.size))
					.padding(
						start = spacing16,
						top = spacing16,
						end = spacing16,
					),
				verticalArrangement = Arrangement.Top,
				horizontalAlignment = Alignment.Start,
			) {
				uiState.promotions?.let { promotions ->
					Column(
						verticalArrangement = Arrangement.Top,
						horizontalAlignment = Alignment.Start
					) {
						promotions.forEach { promotion ->
							val isSelected = (uiState.selectedPromotion?.promotionId ?: "") == promotion.promotionId
							val borderColor = getBorderColorForPromo(isSelected)

							// Every row has the fixed height dimen48 plus a bottom padding of
							// spacing16.
							ConstraintLayout(
								modifier = Modifier
									.padding(bottom = spacing16)
									.height(dimen48),
							) {
								// The row is laid out as logo at the start, then the title, then
								// the checkbox at the end. The container frame spans the whole row
								// behind them.
								val (container, checkbox, logo, title) = createRefs()
								val itemMargin = spacing16
								val checkboxMargin = spacing24

								// Frame whose border colour marks the selected promotion
								Box(
									modifier = Modifier
										.border(
											border = BorderStroke(1.dp, borderColor),
											shape = RoundedCornerShape(size = 8.dp),
										)
										.constrainAs(container) {
											start.linkTo(parent.start)
											end.linkTo(parent.end)
											top.linkTo(parent.top)
											bottom.linkTo(parent.bottom)
											// Both dimensions fill the constraints, so the border
											// frame covers the full row.
											width = Dimension.fillToConstraints
											height = Dimension.fillToConstraints
										},
								)
								// Only this icon is clickable; tapping the logo or the title does
								// not select the row. The tap sends YunoPromotionSelected, and the
								// new selection reaches the row only through the next uiState.
								Image(
									painter = painterResource(
										id = if (isSelected) {
											R.drawable.ic_selected
										} else {
											R.drawable.ic_unselected
										},
									),
									contentDescription = "",
									modifier = Modifier
										.clickableWithoutFeedback {

											viewModel.sendIntent(
												UserPromotionsViewModel.UiIntent.YunoPromotionSelected(promotion)
											)
										}
										.width(spacing24)
										.height(spacing24)
										.constrainAs(checkbox) {
											end.linkTo(parent.end, margin = checkboxMargin)
											// The checkbox start and the title end are linked to
											// each other. Together with the title's
											// fillToConstraints width, this gives the title
											// whatever space the logo and checkbox leave.
											start.linkTo(title.end, margin = itemMargin)
											top.linkTo(parent.top)
											bottom.linkTo(parent.bottom)
										},
								)
								Image(
									painter = rememberAsyncImagePainter(promotion.brand?.urlImage),
									contentScale = ContentScale.Fit,
									modifier = Modifier
										.padding(end = spacing16)
										.constrainAs(logo) {
											start.linkTo(parent.start)
											top.linkTo(parent.top)
											bottom.linkTo(parent.bottom)
										},
									contentDescription = stringResource(id = R.string.accessibility_payment_method_logo),
								)
								Column(
									modifier = Modifier
										.wrapContentHeight()
										.constrainAs(title) {
											start.linkTo(logo.end, margin = itemMargin)
											top.linkTo(parent.top)
											bottom.linkTo(parent.bottom)
											end.linkTo(checkbox.start, margin = itemMargin)
											width = Dimension.fillToConstraints
										},
									verticalArrangement = Arrangement.spacedBy(0.dp)
								) {
									// Long promotion names stay on one line and end with an
									// ellipsis; a null name shows as empty text.
									Text(
										text = promotion.name ?: emptyString(),
										modifier = Modifier,
										maxLines = 1,
										overflow = TextOverflow.Ellipsis,
										softWrap = false,
										style = typoCaption.copy(fontWeight = FontWeight.Medium)
									)
									// The card-type line is added only when the promotion has
									// exactly one card. getTypeCardText checks the size again
									// itself.
									if (promotion.cards.isNotNullAndNotEmpty() && promotion.cards?.size.orZero() == 1)
										getTypeCardText(promotion.cards)
									if (promotion.banks.isNotNullAndNotEmpty())
										// Only the first bank's name is shown, even when the
										// promotion lists several banks.
										BankText(promotion.banks)
								}
							}
						}
					}
				}
			}
		}
	}

	@Composable
	internal fun getTypeCardText(lstCards: List<String>?) {
		// Text appears only for a single-card list whose card maps to a non-blank name. For
		// example, ["DEBIT"] shows the debit label, while ["CREDIT", "DEBIT"] or ["PREPAID"] show
		// nothing.
		lstCards?.let {
			val promotionsType =
				if (it.size == 1) getCardTypeFriendlyName(it.firstOrNull()) else emptyString()

			if (promotionsType.isNotBlank()) {
				Text(
					text = promotionsType,
					color = gray_600,
					maxLines = 1,
					overflow = TextOverflow.Ellipsis,
					style = typoCaptionSmall
				)
			}
		}
	}

	@Composable
	internal fun BankText(bankList: List<BankItem>?) {
		// Nothing is composed when the list is null or empty, or when the first bank's name is
		// null or empty.
		bankList?.firstOrNull()?.name?.takeIf { it.isNotEmpty() }?.let { bankName ->
			Text(
				text = bankName,
				modifier = Modifier,
				maxLines = 1,
				overflow = TextOverflow.Ellipsis,
				style = typoCaptionSmall
			)
		}

	}

	@Composable
	private fun getCardTypeFriendlyName(type: String?): String {
		// Matching is exact and case-sensitive, so "credit" falls into the else branch and returns
		// an empty string.
		return when (type) {
			"CREDIT" -> getString(R.string.payment_type_credit)
			"DEBIT" -> getString(R.string.payment_type_debit)
			else -> emptyString()
		}
	}

	@Composable
	private fun getBorderColorForPromo(isSelected: Boolean): Color {
		// Selected rows get the primary color border, and unselected rows get the white color
		// resource.
		return if (isSelected) {
			colorResource(id = R.color.colorPrimary)
		} else {
			colorResource(id = R.color.white)
		}
	}

	@Composable
	private fun calculateViewPortpayMethods(size: Int?): Dp {
		return if (size != null) {
			// Each promotion adds 64 dp and the total gets a further 16 dp. For example, 3
			// promotions give 3 * 64 + 16 = 208 dp. A null size gives 0 dp, although the only
			// caller passes a size from a non-empty list.
			val isSmall = (size * 64) + 16
			isSmall.dp
		} else 0.dp
	}

	@Composable
	fun annotatedStringResource(id: Int, vararg formatArgs: Any): AnnotatedString {
		val htmlText = stringResource(id, *formatArgs)

		// Modo preview: sin soporte HTML, mostrar texto plano y salir
		val isInPreviewMode = LocalInspectionMode.current
		// Preview mode returns the formatted resource text as it is, with any HTML tags left in
		// place.
		if (isInPreviewMode) {
			val plainText: String = htmlText
			return AnnotatedString(plainText)
		}

		// Parsing is remembered per htmlText, so the HTML is parsed again only when the formatted
		// text changes.
		val spanned = remember(htmlText) {
			HtmlCompat.fromHtml(htmlText, HtmlCompat.FROM_HTML_MODE_LEGACY)
		}
		return remember(spanned) {
			buildAnnotatedString {
				// The plain text of the Spanned is appended first, so span start and end indices
				// point at the same characters in the AnnotatedString.
				append(spanned.toString())
				// Every span is visited, but only bold, italic and bold-italic StyleSpans,
				// UnderlineSpan and ForegroundColorSpan are mapped. Other spans are dropped while
				// their text stays.
				spanned.getSpans(0, spanned.length, Any::class.java).forEach {
					val start = spanned.getSpanStart(it)
					val end = spanned.getSpanEnd(it)
					when (it) {
						is StyleSpan -> when (it.style) {
							Typeface.BOLD -> addStyle(
								SpanStyle(fontWeight = FontWeight.Bold), start, end
							)

							Typeface.ITALIC -> addStyle(
								SpanStyle(fontStyle = FontStyle.Italic), start, end
							)

							Typeface.BOLD_ITALIC -> addStyle(
								SpanStyle(
									fontWeight = FontWeight.Bold,
									fontStyle = FontStyle.Italic
								), start, end
							)
						}

						is android.text.style.UnderlineSpan -> addStyle(
							SpanStyle(textDecoration = TextDecoration.Underline), start, end
						)

						is android.text.style.ForegroundColorSpan -> addStyle(
							SpanStyle(color = Color(it.foregroundColor)), start, end
						)
					}
				}
			}
		}
	}
	//endregion

	//region ACTIONS
	private fun handleAction(action: UserPromotionsViewModel.UiAction) {
		// Runs for each action emitted while the view lifecycle is at least STARTED.
		when (action) {
			is UserPromotionsViewModel.UiAction.ShowPromotionAlert -> {
				val ecommerceDialogManager: EcommerceDialogManager = this.ecommerceDialogManager
				// The alert's config and both callbacks come from the action, so what confirm and
				// cancel do is decided by the view model.
				ecommerceDialogManager.showInformationAlert(
					config = action.config.alertConfig,
					onConfirm = action.config.onConfirm,
					onCancel = action.config.onCancel,
				)
			}
			is UserPromotionsViewModel.UiAction.CloseDialogWithPromotionSaved -> {
				aopPromotionSaved()
			}
		}
	}
	//endregion

	//region PREVIEW
	@Suppress("unused")
	@Preview(showBackground = true)
	@Composable
	private fun ScreenContentPreview() {
		// The preview state is not loading and shows the employee switch, with every other field
		// at its UiState default. Without the ViewModel's data, only the coupon field, the switch
		// and the reminder text appear.
		val uiState = UserPromotionsViewModel.UiState(
			isLoading = false,
			showEmployeeDiscount = true,
		)
		BaseScaffold {
			CreateContentNew(uiState)
		}
	}
	//endregion
}

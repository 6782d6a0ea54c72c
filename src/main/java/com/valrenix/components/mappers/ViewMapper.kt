/*
 * Converts a screen DTO into a screen model and dispatches each ViewDTO to a per-type mapper.
 * toScreen creates one BehaviorSubject seeded with the screen state. It hands the same subject to
 * header, body, bottom and actions, so all of them read and push one shared state. toView picks
 * the mapper from the render type and passes the subject and style list on, so nested views get
 * the same context.
 */
package com.valrenix.components.mappers

import com.valrenix.components.dtos.RenderType
import com.valrenix.components.dtos.ScreenDTO
import com.valrenix.components.dtos.StyleRefDTO
import com.valrenix.components.dtos.ViewDTO
import com.valrenix.components.models.ScreenModelView
import com.valrenix.components.models.base.ComponentViewModel
import com.valrenix.components.models.base.EmptyViewModel
import com.valrenix.components.models.container.ContainerOrientation

import io.reactivex.subjects.BehaviorSubject

fun ScreenDTO.toScreen(): ScreenModelView {
    // With no screen state there is no subject, so every component gets a null parentState; text
    // views, for example, then stay static.
    val parentState = state?.let { BehaviorSubject.createDefault(it) }

    // All three sections share the screen's style list, and actions are bound to the same subject
    // the views observe.
    return ScreenModelView(
        header = header?.toView(parentState, styles),
        body = body?.toView(parentState, styles),
        bottom = bottom?.toView(parentState, styles),
        actions = actions.toSubscribers(parentState),
        state = parentState
    )
}

/**
 * The null defaults let a view be mapped without any screen context, and any render type not
 * listed yields an EmptyViewModel.
 */
fun ViewDTO.toView(
    parentState: BehaviorSubject<Map<String, Any?>>? = null,
    styles: List<StyleRefDTO>? = null
): ComponentViewModel =
    when (this.type) {
        RenderType.CONTAINER -> toContainerView(parentState, styles)
        // Horizontal and vertical containers pass their orientation explicitly, while plain
        // CONTAINER passes none.
        RenderType.CONTAINER_HORIZONTAL -> toContainerView(parentState, styles, ContainerOrientation.horizontal)
        RenderType.CONTAINER_VERTICAL -> toContainerView(parentState, styles, ContainerOrientation.vertical)
        RenderType.TEXT -> toTextView(parentState, styles)
        RenderType.EDITTEXT -> toEditTextView(parentState, styles)
        // Radio group, webview and waiting mappers get no style list, and the separator gets no
        // state.
        RenderType.RADIOGROUP -> toRadioGroupView(parentState)
        // IMAGEVIEW and IMAGE_RES use the same mapper, and it takes styles before state.
        RenderType.IMAGEVIEW -> toImageView(styles, parentState)
        RenderType.SPANTEXT -> toSpanTextView(parentState, styles)
        RenderType.PAYMENT_METHOD -> toPaymentMethodView(parentState, styles)
        RenderType.BUTTON -> toButtonView(parentState, styles)
        RenderType.WEBVIEW -> toWebView(parentState)
        RenderType.CARD_NUMBER_EDITTEXT -> toCardNumberEditTextView(parentState, styles)
        RenderType.IMAGE_RES -> toImageView(styles, parentState)
        RenderType.GRIDVIEW -> toGridView(parentState, styles)
        RenderType.CHECKBOX -> toCheckBoxView(parentState, styles)
        RenderType.DROPDOWN -> toDropdownView(parentState, styles)
        RenderType.INSTALLMENTS_DROPDOWN -> toInstallmentsView(parentState, styles)
        RenderType.WAITING -> toWaitingView(parentState)
        RenderType.PHONE_INPUT -> toPhoneInputView(parentState, styles)
        RenderType.SEPARATOR -> toSeparatorView(styles)
        RenderType.CARD_EXPIRATION_DATE_EDIT_TEXT -> toCardExpirationDateEditTextView(parentState, styles)
        RenderType.CARD_SECURITY_CODE_EDIT_TEXT -> toCardSecurityCodeTextView(parentState, styles)
        RenderType.CARD_PAYMENT_METHOD_ITEM -> toCardPaymentMethodItemTitleView(parentState, styles)
        else -> EmptyViewModel()
    }

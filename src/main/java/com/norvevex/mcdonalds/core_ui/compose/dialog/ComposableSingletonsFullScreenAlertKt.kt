/*
 * Supplies four fixed composable lambdas that render ScreenContent for a completed payment, using
 * hard-coded FullScreenAlertArgsLite values. They come in two pairs: one variant includes a top
 * tip alert and one leaves it out, and each variant also has a version wrapped in
 * BaseDialogScaffold. Titles and button labels come from string resources, while the subtitle and
 * the tip texts are literal strings. Every callback is an empty lambda, so tapping a button, the
 * banner or back has no effect here. The scaffold versions run the content lambdas as they are
 * passed to them, so any change to a content lambda also shows up in its scaffold version.
 */
package com.norvevex.mcdonalds.core_ui.compose.dialog

import androidx.compose.runtime.Composable
import com.norvevex.mcdonalds.core_ui.R
import com.norvevex.mcdonalds.core_ui.compose.commons.base.BaseDialogScaffold

/**
 * This is the variant with the tip. Setting topModalTipAlert to a TopModalAlertArgs supplies the
 * banner's title, subtitle, button label and image, and onBanner is the callback that goes with
 * it. Because isCancelable is false, both variants describe an alert that is not meant to be
 * dismissed by the user, and the two pickup and details buttons are the intended ways to leave it.
 */
internal val fullScreenAlertWithTipContent: @Composable () -> Unit =
    {
        ScreenContent(
            args = FullScreenAlertArgsLite(
                mainImage = R.drawable.ic_payment_done_yuno,
                titleTextRes = R.string.yuno_payment_successful_title ,
                subTitleText= "When you're at the restaurant, choose a pickup option for your order",
                buttonTextRes = R.string.yuno_payment_succesful_pickup_options_button_text ,
                buttonSecondaryTextRes = R.string.yuno_payment_succesful_view_details_order_button_text ,
                isCancelable = false ,
                topModalTipAlert = TopModalAlertArgs(
                    title = "Podrías haber ganado 200 pt",
                    subTitle = "Con esta compra podrias haber ganado hasta 2000 pts para canjar por productos y premios.\n Unete a MyMacdonalds",
                    buttonText = "Quiero unirme",
                    imageRes = R.drawable.ic_mc_coins
                )
            ),
            onActionButtonClick = {},
            onSecondaryActionButtonClick = {},
            onBanner = {},
            onBackClick = {},
        )
    }

/**
 * Hosts fullScreenAlertWithTipContent inside BaseDialogScaffold. fullScreenAlertWithTipContent is read only when this lambda runs, not when
 * the property is created.
 */
internal val fullScreenAlertWithTipInScaffold: @Composable () -> Unit =
    { BaseDialogScaffold(content = fullScreenAlertWithTipContent) }

/**
 * Same arguments as fullScreenAlertWithTipContent except topModalTipAlert is null, so the top tip banner is absent. Keep
 * the shared fields matching fullScreenAlertWithTipContent.
 */
internal val fullScreenAlertWithoutTipContent: @Composable () -> Unit =
    {
        ScreenContent(
            args = FullScreenAlertArgsLite(
                mainImage = R.drawable.ic_payment_done_yuno,
                titleTextRes = R.string.yuno_payment_successful_title ,
                subTitleText= "When you're at the restaurant, choose a pickup option for your order",
                buttonTextRes = R.string.yuno_payment_succesful_pickup_options_button_text ,
                buttonSecondaryTextRes = R.string.yuno_payment_succesful_view_details_order_button_text ,
                isCancelable = false,
                topModalTipAlert = null
            ),
            onActionButtonClick = {},
            onSecondaryActionButtonClick = {},
            onBanner={},
            onBackClick = {},
        )
    }

/**
 * Hosts fullScreenAlertWithoutTipContent, the variant without the tip alert, in the same scaffold.
 */
internal val fullScreenAlertWithoutTipInScaffold: @Composable () -> Unit =
    { BaseDialogScaffold(content = fullScreenAlertWithoutTipContent)}

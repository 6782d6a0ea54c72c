/*
 * Bundles the resource ids, text and optional nested arguments for a full-screen alert into an
 * immutable parcelable value.
 */
package com.norvevex.mcdonalds.core_ui.compose.dialog

import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Immutable
import com.norvevex.mcdonalds.core_ui.compose.commons.base.alert.TopToastAlertConfig
import com.norvevex.mcdonalds.core_ui.compose.widgets.buttons.CloseIconState
import kotlinx.parcelize.Parcelize

/**
 * Icon, title and yellow button text are required resource ids; topModalAlertArgs has no default,
 * so every caller must pass it, even as null.
 */
@Immutable
@Parcelize
data class FullScreenAlertArgsLite(
    @DrawableRes val icon: Int,
    val iconSize: Int? = null,
    @StringRes val title: Int,
    val description: String,
    @StringRes val yellowButtonText: Int,
    @StringRes val whiteButtonText: Int? = null,
    val toastAlertConfig: TopToastAlertConfig? = null,
    val closeIcon: CloseIconState = CloseIconState.BLACK_CROSS,
    val isCloseIconVisible: Boolean = true,
    val topModalAlertArgs: TopModalAlertArgs?,
) : Parcelable

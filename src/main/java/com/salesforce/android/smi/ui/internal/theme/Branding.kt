/*
 * Colours reach the screens through LocalBranding: SMITheme provides Branding.Dark or
 * Branding.Light, and both MaterialTheme.branding and MaterialTheme.getBranding() read whichever
 * set is in force where they are called. Code composed outside any provider gets Branding.Light,
 * the local's default.
 */
package com.salesforce.android.smi.ui.internal.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/**
 * The brand colours of the chat screens, grouped by where they show. [SMITheme] provides the light
 * or dark set.
 */
internal data class Branding(
    val common: Common,
    val chatFeed: ChatFeed,
    val options: Options,
    val form: Form
) {
    /**
     * Each group holds only the colours of one area of the screens. No field has a default, so a
     * field added to any group needs a value in both Light and Dark below.
     */
    data class Common(val buttonFocusBackground: Color)
    data class ChatFeed(val placeholderBackground: Color)
    data class Options(val participantClientMenuBackground: Color)
    data class Form(
        val formBackground: Color,
        val formConfirmationButtonLeave: Color,
        val formConfirmationButtonLeaveText: Color,
        val formConfirmationButtonCancel: Color,
        val formConfirmationButtonCancelText: Color
    )

    companion object {
        val Light = Branding(
            common = Common(buttonFocusBackground = Color(0xFF0B5CAB)),
            chatFeed = ChatFeed(placeholderBackground = Color(0xFFE5E5E5)),
            options = Options(participantClientMenuBackground = Color(0xFFF3F3F3)),
            form = Form(
                formBackground = Color(0xFFFFFFFF),
                formConfirmationButtonLeave = Color(0xFF0B5CAB),
                formConfirmationButtonLeaveText = Color(0xFFFFFFFF),
                formConfirmationButtonCancel = Color(0xFFFFFFFF),
                formConfirmationButtonCancelText = Color(0xFF0B5CAB)
            )
        )

        val Dark = Branding(
            common = Common(buttonFocusBackground = Color(0xFF78B0FD)),
            chatFeed = ChatFeed(placeholderBackground = Color(0xFF3E3E3C)),
            options = Options(participantClientMenuBackground = Color(0xFF2B2826)),
            form = Form(
                formBackground = Color(0xFF181818),
                formConfirmationButtonLeave = Color(0xFF78B0FD),
                formConfirmationButtonLeaveText = Color(0xFF181818),
                formConfirmationButtonCancel = Color(0xFF2B2826),
                formConfirmationButtonCancelText = Color(0xFF78B0FD)
            )
        )
    }
}

/**
 * A static local: when a different set is provided, all content under the provider recomposes
 * instead of only the places that read it. That suits a value that changes only with the theme.
 * Outside any provider it yields Branding.Light.
 */
internal val LocalBranding = staticCompositionLocalOf { Branding.Light }

/** The branding of the enclosing [SMITheme]. */
internal val MaterialTheme.branding: Branding
    /**
     * JvmName gives this getter the JVM name brandingOf. Without it, the getter would take the
     * default name getBranding and clash with getBranding() below, since both compile to static
     * methods taking a MaterialTheme.
     */
    @Composable
    @ReadOnlyComposable
    @JvmName("brandingOf")
    get() = LocalBranding.current

/** The branding of the enclosing [SMITheme]. */
@Composable
@ReadOnlyComposable
internal fun MaterialTheme.getBranding(): Branding = LocalBranding.current

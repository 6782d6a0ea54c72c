/*
 * Builds McEntregaWhiteButton directly, with and without a layout's attributes. Each test checks
 * which drawable resource the background was created from for the button's enabled state.
 */
package com.torravio.macentrega.components.custom

import com.torravio.macentrega.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The white button as a layout declares it. */
@RunWith(RobolectricTestRunner::class)
class McEntregaWhiteButtonTest {

    @Test
    fun aButtonDeclaredDisabledKeepsTheDisabledBackground() {
        // The attribute set carries android:enabled="false", as a layout would pass it to the
        // constructor.
        val attrs = Robolectric.buildAttributeSet().addAttribute(android.R.attr.enabled, "false").build()
        val button = McEntregaWhiteButton(RuntimeEnvironment.getApplication(), attrs)
        assertEquals(R.drawable.yellow_button_disabled_rounded, shadowOf(button.background).createdFromResId)
    }

    @Test
    fun aButtonEnabledAgainGetsTheWhiteBackgroundBack() {
        val button = McEntregaWhiteButton(RuntimeEnvironment.getApplication())
        // Turning the button off and back on checks that re-enabling restores the white
        // background, not only the initial one.
        button.isEnabled = false
        button.isEnabled = true
        assertEquals(R.drawable.white_button_enabled_rounded, shadowOf(button.background).createdFromResId)
    }
}

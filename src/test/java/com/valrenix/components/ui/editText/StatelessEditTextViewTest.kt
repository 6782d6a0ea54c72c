/*
 * Builds a StatelessEditTextView whose model collects each onChangeText value, sets the text once,
 * and expects exactly one call carrying the whole text.
 */
package com.valrenix.components.ui.editText

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.valrenix.components.models.editText.StatelessEditTextComponentViewModelModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A dynamic screen's text field that keeps no state hands what is typed to its screen. */
@RunWith(RobolectricTestRunner::class)
class StatelessEditTextViewTest {

    /**
     * A bare owner whose LifecycleRegistry is never moved past its initial state, which is enough
     * to give the view a Lifecycle without an activity.
     */
    private val owner = object : LifecycleOwner {
        override val lifecycle: Lifecycle = LifecycleRegistry(this)
    }

    @Test
    fun typedTextReachesTheScreenWithoutAValidator() {
        val typed = mutableListOf<String?>()
        val field = StatelessEditTextView(
            RuntimeEnvironment.getApplication(),
            StatelessEditTextComponentViewModelModel(onChangeText = { typed.add(it) }),
            owner.lifecycle
        )

        field.editText.setText("ANA SILVA")

        assertEquals(listOf("ANA SILVA"), typed)
    }
}

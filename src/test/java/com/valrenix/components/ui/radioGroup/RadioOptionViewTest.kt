/*
 * Builds a RadioOptionView with the bottom selection position, an unselected state and a text
 * model, then checks the order of its children.
 */
package com.valrenix.components.ui.radioGroup

import android.widget.RadioButton
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.valrenix.components.models.radioGroup.RadioButtonComponentViewModel
import com.valrenix.components.models.radioGroup.SelectionPosition
import com.valrenix.components.models.text.StatelessTextComponentViewModelModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A dynamic screen's radio option places its button where the option's position says. */
@RunWith(RobolectricTestRunner::class)
class RadioOptionViewTest {

    /**
     * An owner whose registry stays in its initial state, used only to hand the view a Lifecycle.
     */
    private val owner = object : LifecycleOwner {
        override val lifecycle: Lifecycle = LifecycleRegistry(this)
    }

    @Test
    fun anOptionWithItsButtonAtTheBottomShowsTheButtonBelowItsContent() {
        val option = RadioOptionView(
            RuntimeEnvironment.getApplication(),
            SelectionPosition.bottom,
            false,
            RadioButtonComponentViewModel(view = StatelessTextComponentViewModelModel(text = "PSE")),
            owner.lifecycle
        )

        // Maps each child to whether it is a RadioButton. The list [false, true] means there are
        // exactly two children, the content first and the button last.
        assertEquals(listOf(false, true), (0 until option.childCount).map { option.getChildAt(it) is RadioButton })
    }
}

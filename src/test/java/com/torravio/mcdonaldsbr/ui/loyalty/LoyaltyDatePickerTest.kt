package com.torravio.mcdonaldsbr.ui.loyalty

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.norvevex.mcdonalds.user_ui.awaitUntil
import com.norvevex.mcdonalds.user_ui.signIn
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.StartApp
import com.torravio.mcdonaldsbr.ui.activities.main.MainActivity
import com.torravio.mcdonaldsbr.ui.loyalty.signup.LoyaltySignUpDialog
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import standin.backend.BackendStandIn

/**
 * The loyalty sign-up form's date of birth opens the date picker, whose header's date and OK and Cancel read at 4.5:1 or
 * more on what they are drawn on. In a class of its own: in a JVM that ran other app starts before, Compose's frames may not
 * come, and the form's page would not be drawn after Next.
 */
@RunWith(RobolectricTestRunner::class)
class LoyaltyDatePickerTest {

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun dateOfBirthOpensAReadableDatePicker() = BackendStandIn().start().use {
        val main = StartApp.launch(country = "BR").last() as MainActivity
        signIn(main)
        openLoyaltyHome(main)
        awaitUntil { main.supportFragmentManager.fragments.any { it is LoyaltySignUpDialog && it.isResumed } }
        val window = main.supportFragmentManager.fragments.filterIsInstance<LoyaltySignUpDialog>().single().dialog!!.window!!.decorView
        fun find(node: SemanticsNode, wanted: (SemanticsNode) -> Boolean): SemanticsNode? =
            node.children.firstNotNullOfOrNull { find(it, wanted) } ?: node.takeIf(wanted)
        fun control(wanted: (SemanticsNode) -> Boolean): SemanticsNode? {
            // Compose lays its nodes out as a frame draws the window.
            window.draw(Canvas(Bitmap.createBitmap(window.width, window.height, Bitmap.Config.ARGB_8888)))
            return compose(window)?.semanticsOwner?.unmergedRootSemanticsNode?.let { root ->
                find(root) { it.config.getOrNull(SemanticsActions.OnClick) != null && wanted(it) }
            }
        }
        val next: (SemanticsNode) -> Boolean = { node -> node.children.any { main.getString(R.string.loyalty_onboarding_next) in it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } } }
        val dateOfBirth: (SemanticsNode) -> Boolean = { it.config.getOrNull(SemanticsProperties.TestTag) == "birthdayField" }
        awaitUntil { control(next)?.size?.width ?: 0 > 0 }
        control(next)!!.config[SemanticsActions.OnClick].action!!()
        awaitUntil { control(dateOfBirth)?.size?.width ?: 0 > 0 }
        control(dateOfBirth)!!.config[SemanticsActions.OnClick].action!!()

        awaitUntil { (ShadowDialog.getLatestDialog() as? DatePickerDialog)?.isShowing == true }
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        val drawn = picker.window!!.decorView.let { Bitmap.createBitmap(it.width, it.height, Bitmap.Config.ARGB_8888).also { b -> it.draw(Canvas(b)) } }
        val header = picker.findViewById<TextView>(picker.context.resources.getIdentifier("date_picker_header_date", "id", "android"))
        val texts = listOf(header, picker.getButton(DialogInterface.BUTTON_POSITIVE), picker.getButton(DialogInterface.BUTTON_NEGATIVE))
        val read = texts.associate { it.text.toString() to contrast(it.currentTextColor, background(it, drawn)) }
        assertTrue("$read", texts.all { it.isShown && it.text.isNotEmpty() } && read.size == 3 && read.values.all { it >= 4.5 })
        picker.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        awaitUntil { !picker.isShowing }
    }

    /** The colour drawn most often in a view's box: what its text stands on. */
    private fun background(view: View, drawn: Bitmap): Int {
        val at = IntArray(2).also(view::getLocationInWindow)
        return (at[1] until at[1] + view.height).flatMap { y -> (at[0] until at[0] + view.width).map { x -> drawn.getPixel(x, y) } }
            .groupingBy { it }.eachCount().maxByOrNull { it.value }!!.key
    }

    /** WCAG's contrast ratio of two opaque colours. */
    private fun contrast(a: Int, b: Int): Double {
        fun luminance(c: Int) = listOf(c shr 16, c shr 8, c).map { (it and 255) / 255.0 }
            .map { if (it <= 0.03928) it / 12.92 else Math.pow((it + 0.055) / 1.055, 2.4) }.let { 0.2126 * it[0] + 0.7152 * it[1] + 0.0722 * it[2] }
        return (maxOf(luminance(a), luminance(b)) + 0.05) / (minOf(luminance(a), luminance(b)) + 0.05)
    }
}

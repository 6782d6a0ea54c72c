package com.valrenix.payments.features.enrollment

import android.content.Intent
import android.view.View
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.norvevex.mcdonalds.payments_ui.ui.yuno_integration.YunoPaymentsActivity
import com.norvevex.mcdonalds.user_ui.awaitUntil
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.StartApp
import com.torravio.mcdonaldsbr.ui.activities.main.MainActivity
import com.torravio.mcdonaldsbr.ui.fragments.payment_methods.MyPaymentMethodsFragment
import com.valrenix.payments.core.Yuno
import com.valrenix.payments.features.enrollment.ui.EnrollmentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.backend.BackendStandIn

@RunWith(RobolectricTestRunner::class)
class NewCardEnrollmentStartTest {

    /** The saved cards' "new card" opens the payments activity, which starts the payments SDK's card enrollment. */
    @Test
    fun newCardStartsTheSdksCardEnrollment() = BackendStandIn().start().use {
        val main = StartApp.launch("arcosmobileapp://mypaymentmethods", "BR").last() as MainActivity
        // No class of the app initializes the payments SDK yet (its key and environment): the test does, as the app's start would.
        Yuno.initialize(main.applicationContext, "SANDBOX_test_key")
        val compose = StartApp.visibleFragments(main).filterIsInstance<MyPaymentMethodsFragment>().single().requireView() as ComposeView
        compose.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        compose.layout(0, 0, 1080, 1920)
        var newCard: SemanticsNode? = null
        awaitUntil { newCard = clickableShowing(compose, main.getString(R.string.payment_new_card_option)); newCard != null }
        newCard!!.config[SemanticsActions.OnClick].action!!.invoke()

        var payments: Intent? = null
        awaitUntil { payments = shadowOf(main).nextStartedActivity; payments != null }
        assertEquals(YunoPaymentsActivity::class.java.name, payments!!.component!!.className)
        val yuno = Robolectric.buildActivity(YunoPaymentsActivity::class.java, payments).setup().get()
        var enrollment: Intent? = null
        awaitUntil { enrollment = shadowOf(yuno).nextStartedActivity; enrollment != null }
        assertEquals(EnrollmentActivity::class.java.name, enrollment!!.component!!.className)
    }

    /** The enabled clickable node of the compose view whose subtree shows text. */
    private fun clickableShowing(view: ComposeView, text: String): SemanticsNode? {
        fun texts(node: SemanticsNode): List<String> =
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap(::texts)
        fun find(node: SemanticsNode): SemanticsNode? =
            node.takeIf { it.config.getOrNull(SemanticsActions.OnClick) != null && text in texts(it) &&
                it.config.getOrNull(SemanticsProperties.Disabled) == null }
                ?: node.children.firstNotNullOfOrNull(::find)
        return (view.getChildAt(0) as? RootForTest)?.let { find(it.semanticsOwner.unmergedRootSemanticsNode) }
    }
}

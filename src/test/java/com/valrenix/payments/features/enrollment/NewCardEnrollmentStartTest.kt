package com.valrenix.payments.features.enrollment

import android.content.Intent
import android.widget.Button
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
import com.norvevex.mcdonalds.core_ui.ui.dialogs.dialogs.InformationAlert
import com.torravio.mcdonaldsbr.ui.fragments.payment_methods.MyPaymentMethodsFragment
import com.valrenix.payments.features.base.ui.views.CardEditText
import com.valrenix.payments.features.base.ui.views.CardNumberEditText
import com.valrenix.payments.features.enrollment.ui.EnrollmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.backend.BackendStandIn

@RunWith(RobolectricTestRunner::class)
class NewCardEnrollmentStartTest {

    companion object {
        // Started before the app, whose start initializes the payments SDK against it (and reads its events set-up).
        private lateinit var backend: BackendStandIn

        @BeforeClass
        @JvmStatic
        fun startBackEnd() {
            backend = BackendStandIn().start()
        }

        @AfterClass
        @JvmStatic
        fun stopBackEnd() = backend.close()
    }

    /**
     * The saved cards' "new card" opens the payments activity, which starts the payments SDK's card enrollment; the card
     * filled in its form is enrolled in the customer's session and then shows among the saved cards.
     */
    @Test
    fun newCardIsEnrolledAndShowsAmongTheSavedCards() {
        val main = StartApp.launch("arcosmobileapp://mypaymentmethods", "BR").last() as MainActivity
        val compose = savedCards(main)
        var newCard: SemanticsNode? = null
        awaitUntil { newCard = clickableShowing(compose) { it == main.getString(R.string.payment_new_card_option) }; newCard != null }
        newCard!!.config[SemanticsActions.OnClick].action!!.invoke()

        var payments: Intent? = null
        awaitUntil { payments = shadowOf(main).nextStartedActivity; payments != null }
        assertEquals(YunoPaymentsActivity::class.java.name, payments!!.component!!.className)
        val yuno = Robolectric.buildActivity(YunoPaymentsActivity::class.java, payments).setup().get()
        var enrollment: Intent? = null
        awaitUntil { enrollment = shadowOf(yuno).nextStartedActivity; enrollment != null }
        assertEquals(EnrollmentActivity::class.java.name, enrollment!!.component!!.className)

        val form = Robolectric.buildActivity(EnrollmentActivity::class.java, enrollment).setup().get()
        // The form opens with no error; a number that fails its check shows "Invalid card number" once typed.
        val number = form.findViewById<CardNumberEditText>(R.id.textField_number)
        awaitUntil { number.isShown }
        assertFalse(number.textViewError.isShown)
        number.setText("4111 1111 1111 1112")
        number.onDebounce!!.invoke("4111111111111112")
        awaitUntil { number.textViewError.isShown }
        assertEquals(form.getString(R.string.card_error_number), number.textViewError.text.toString())
        mapOf(
            R.id.textField_number to "4111 1111 1111 1111", R.id.textField_name to "ANA SILVA",
            R.id.textField_user_document to "12345678901"
        ).forEach { (id, text) -> form.findViewById<CardEditText>(id).setText(text) }
        form.findViewById<CardEditText>(R.id.textField_expiration_date).setText("12/35")
        form.findViewById<CardEditText>(R.id.textField_verification_code).setText("123")
        // Robolectric's CountDownTimer never ends by itself: the number field's typing pause ends as its timer would.
        number.onDebounce!!.invoke("4111111111111111")
        val enroll = form.findViewById<Button>(R.id.button_complete_form)
        awaitUntil { enroll.isEnabled }
        assertFalse(number.textViewError.isShown)
        enroll.performClick()
        awaitUntil { form.isFinishing }
        // Events reporting: the form's events (viewed, submitted) reach the provider in a batch once its time has passed.
        awaitUntil { Thread.sleep(20); "\"event\":\"enrollPaymentMethodForm_submitted\"" in backend.document("/sdk/events").orEmpty() }
        shadowOf(yuno).receiveResult(enrollment, shadowOf(form).resultCode, shadowOf(form).resultIntent)
        awaitUntil { yuno.isFinishing }
        shadowOf(main).receiveResult(payments, shadowOf(yuno).resultCode, shadowOf(yuno).resultIntent)
        assertTrue("\"lfd\":\"1111\"" in backend.document("/customers/sessions/5c0e7a91-customer-sandbox/payment-methods").orEmpty())
        // MainActivity hands its fragments no post-resume handler yet, so the result reloads nothing: opened again, the saved cards list the card.
        val saved = savedCards(StartApp.launch("arcosmobileapp://mypaymentmethods", "BR").last() as MainActivity)
        awaitUntil { layOut(saved); texts(saved).any { it.startsWith("**** 1111") } }
    }

    /** A saved card's trash icon, once the alert is confirmed, removes the card from the customer's saved cards. */
    @Test
    fun removedCardLeavesTheSavedCards() {
        val main = StartApp.launch("arcosmobileapp://mypaymentmethods", "BR").last() as MainActivity
        val compose = savedCards(main)
        var trash: SemanticsNode? = null
        awaitUntil {
            trash = clickableShowing(compose) { it.startsWith("**** 4242") }?.let { row -> row.children.firstNotNullOfOrNull(::clickable) }
            trash != null
        }
        trash!!.config[SemanticsActions.OnClick].action!!.invoke()
        var alert: InformationAlert? = null
        awaitUntil { alert = main.supportFragmentManager.fragments.filterIsInstance<InformationAlert>().firstOrNull(); alert?.view != null }
        alert!!.requireView().findViewById<Button>(R.id.btn_accept_delivery).performClick()
        awaitUntil { texts(compose).none { it.startsWith("**** 4242") } }
        assertFalse("vt-visa-4242" in backend.document("/payments/customer-payment-methods")!!)
    }

    /** The saved cards' compose view, laid out as on a phone's screen so that the list composes its rows. */
    private fun savedCards(main: MainActivity): ComposeView {
        awaitUntil { StartApp.visibleFragments(main).any { it is MyPaymentMethodsFragment } }
        val compose = StartApp.visibleFragments(main).filterIsInstance<MyPaymentMethodsFragment>().single().requireView() as ComposeView
        layOut(compose)
        return compose
    }

    private fun layOut(compose: ComposeView) {
        compose.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        compose.layout(0, 0, 1080, 1920)
    }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap(::texts)

    private fun texts(view: ComposeView): List<String> =
        (view.getChildAt(0) as? RootForTest)?.let { texts(it.semanticsOwner.unmergedRootSemanticsNode) }.orEmpty()

    /** The first enabled clickable node of a subtree. */
    private fun clickable(node: SemanticsNode): SemanticsNode? =
        node.takeIf { it.config.getOrNull(SemanticsActions.OnClick) != null && it.config.getOrNull(SemanticsProperties.Disabled) == null }
            ?: node.children.firstNotNullOfOrNull(::clickable)

    /** The enabled clickable node of the compose view whose subtree shows a text that matches shown. */
    private fun clickableShowing(view: ComposeView, shown: (String) -> Boolean): SemanticsNode? {
        fun find(node: SemanticsNode): SemanticsNode? =
            node.takeIf { it.config.getOrNull(SemanticsActions.OnClick) != null && texts(it).any(shown) &&
                it.config.getOrNull(SemanticsProperties.Disabled) == null }
                ?: node.children.firstNotNullOfOrNull(::find)
        return (view.getChildAt(0) as? RootForTest)?.let { find(it.semanticsOwner.unmergedRootSemanticsNode) }
    }
}

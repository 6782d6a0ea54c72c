package com.torravio.mcdonaldsbr.ui.fragments.payment_methods

import android.view.View
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.torravio.mcdonaldsbr.StartApp
import com.torravio.mcdonaldsbr.ui.activities.main.MainActivity
import com.norvevex.mcdonalds.user_ui.awaitUntil
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.backend.BackendStandIn

@RunWith(RobolectricTestRunner::class)
class MyPaymentMethodsLinkTest {

    /** arcosmobileapp://mypaymentmethods opens the saved cards (payment_nav_graph), listing those the back end keeps. */
    @Test
    fun linkListsTheEnrolledCards() = BackendStandIn().start().use {
        val main = StartApp.launch("arcosmobileapp://mypaymentmethods", "BR").last() as MainActivity
        awaitUntil { StartApp.visibleFragments(main).any { it is MyPaymentMethodsFragment } }
        val screen = StartApp.visibleFragments(main).filterIsInstance<MyPaymentMethodsFragment>().single()
        val compose = screen.requireView() as ComposeView
        // Laid out as on a phone's screen, so that the list composes its rows.
        compose.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        compose.layout(0, 0, 1080, 1920)
        awaitUntil { texts(compose).any { it.startsWith("**** 4242") } }
    }

    /**
     * A "download the app" link (path /apps) names its screen in appcontent; ActionDispatcher opens that screen. The manifest
     * takes the app's scheme with any host (no https filter), so the link comes in under that scheme.
     */
    @Test
    fun downloadTheAppLinkOpensThePaymentMethods() = BackendStandIn().start().use {
        val main = StartApp.launch("arcosmobileapp://www.restaurant.example/apps?appcontent=mypaymentmethods", "BR").last() as MainActivity
        awaitUntil { StartApp.visibleFragments(main).any { it is MyPaymentMethodsFragment } }
    }

    /** The texts that the compose view shows. */
    private fun texts(view: ComposeView): List<String> {
        val shown = mutableListOf<String>()
        fun walk(node: SemanticsNode) {
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { shown += it.text }
            node.children.forEach(::walk)
        }
        (view.getChildAt(0) as? RootForTest)?.let { walk(it.semanticsOwner.unmergedRootSemanticsNode) }
        return shown
    }
}

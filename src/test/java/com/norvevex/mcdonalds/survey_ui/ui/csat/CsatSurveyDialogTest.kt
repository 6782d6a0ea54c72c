/*
 * Drives the CSAT survey end to end through Compose semantics nodes rather than a compose test
 * rule. A rating link sent to the home view model opens the dialog, and the test invokes node
 * actions directly. It checks the survey view model's stage and the rating document that the back
 * end stored. nodes flattens the tree, taps and send filter it, texts reads a node's words, and
 * draw renders the window so that layout catches up. Each lookup rebuilds the node list because
 * the tree changes as the survey moves on.
 */
package com.norvevex.mcdonalds.survey_ui.ui.csat

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.norvevex.mcdonalds.user_ui.awaitUntil
import com.norvevex.mcdonalds.user_ui.signIn
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.StartApp
import com.torravio.mcdonaldsbr.ui.activities.main.MainActivity
import com.torravio.mcdonaldsbr.ui.fragments.home.home.HomeFragment
import com.torravio.mcdonaldsbr.ui.fragments.home.home.HomeViewContract
import com.torravio.mcdonaldsbr.ui.fragments.home.home.HomeViewModel
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import standin.backend.BackendStandIn

/**
 * A rating link of a delivered order opens, from the home screen, the order's CSAT survey: the stars, the questions of the
 * ecommerce configuration (ratingOrdersV2) answered by their thumbs and whether the order had a problem, and the comment
 * are sent to the order service, which keeps them; the thanks page that follows closes by its button.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CsatSurveyDialogTest {

    companion object {
        /**
         * One back end serves every test of the class; it starts before the first test and closes
         * after the last.
         */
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

    @Test
    fun ratingLinkOpensTheSurveyThatRatesTheOrder() {
        val main = StartApp.launch(country = "BR").last() as MainActivity
        signIn(main)
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        awaitUntil { host.childFragmentManager.primaryNavigationFragment is HomeFragment }
        // ViewModelProvider on the nav host's primary fragment returns the instance that the home
        // screen already uses, so the intent reaches the live screen.
        val home = ViewModelProvider(host.childFragmentManager.primaryNavigationFragment!!)[HomeViewModel::class.java]

        home.sendIntent(HomeViewContract.UiIntent.ManageScheme("arcosmobileapp://ecommerce_rating_order?id=BR-0995"))
        awaitUntil { main.supportFragmentManager.fragments.any { it is CsatSurveyDialog } }
        val dialog = main.supportFragmentManager.fragments.filterIsInstance<CsatSurveyDialog>().single()
        val survey = ViewModelProvider(dialog)[CsatSurveyViewModel::class.java]
        // Five or more clickable nodes means the stars are drawn. The next line taps the last
        // clickable node without text, which the stored rating shows as orderRating 5.
        awaitUntil { survey.state.value.stage == ScreenType.Main && taps(dialog).size >= 5 }

        // The stars, then the configuration's questions (ratingOrdersV2): a thumb for each, whether the order had a problem
        tap(taps(dialog).filter { texts(it).isEmpty() }.last())
        awaitUntil { survey.state.value.stage == ScreenType.Questions && taps(dialog).any { main.getString(R.string.no) in texts(it) } }
        assertEquals(listOf("Temperatura da comida", "Entrega"), survey.state.value.ratingOrders!!.details.map { it.text })
        // Of the last four text-less clickables, two per question, indexes 1 and 3 are the second
        // thumb of each. The stored rating records both keys with value true.
        repeat(2) { i -> tap(taps(dialog).filter { texts(it).isEmpty() }.takeLast(4)[2 * i + 1]) }
        // "No" is drawn with a width beside "Yes", so it can be answered.
        val no = { taps(dialog).single { main.getString(R.string.no) in texts(it) } }
        // Drawing on each poll lays out the new content; without it the node's size can stay zero.
        // no is a lambda, so each call reads the current tree.
        awaitUntil { draw(dialog); no().size.width > 0 && no().size.height > 0 }
        tap(no())
        awaitUntil { nodes(dialog).any { it.config.getOrNull(SemanticsActions.SetText) != null } }
        // The first node that accepts text is the comment field, and calling its SetText action
        // types the comment.
        nodes(dialog).first { it.config.getOrNull(SemanticsActions.SetText) != null }
            .config[SemanticsActions.SetText].action!!(AnnotatedString("Chegou quente"))
        // Send counts as enabled once it lacks the Disabled property. The ?. calls cover polls
        // where send is not yet in the tree.
        awaitUntil { send(dialog, main)?.config?.getOrNull(SemanticsProperties.Disabled) == null }
        tap(send(dialog, main)!!)
        awaitUntil { survey.state.value.stage == ScreenType.ThankYouPage }
        val rating = backend.document("/orders/BR-0995/v2/rate")
        // The assertion message is the stored body, or null when nothing was stored, so a failure
        // shows what was sent.
        assertTrue(rating.toString(), rating!!.contains("\"orderRating\":5") && rating.contains("Chegou quente") &&
            rating.contains("""{"key":"temperature","value":true}""") && rating.contains("""{"key":"delivery","value":true}"""))
        // The thanks page, once drawn, closes by its button with the word.
        awaitUntil { taps(dialog).any { main.getString(R.string.generic_close_button) in texts(it) } }
        tap(taps(dialog).single { main.getString(R.string.generic_close_button) in texts(it) })
        awaitUntil { main.supportFragmentManager.fragments.none { it is CsatSurveyDialog } }
    }

    private fun nodes(dialog: CsatSurveyDialog): List<SemanticsNode> {
        fun compose(view: View): ComposeView? = view as? ComposeView
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { compose(group.getChildAt(it)) } }
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::all)
        // The first ComposeView found depth first holds the root. Its unmerged tree keeps each
        // child separate, so texts and actions are found on the nodes that carry them.
        return all((compose(dialog.requireView())!!.getChildAt(0) as RootForTest).semanticsOwner.unmergedRootSemanticsNode)
    }

    /** Draws the dialog's window as the screen does, which lays out what its content changed. */
    private fun draw(dialog: CsatSurveyDialog) = dialog.dialog!!.window!!.decorView.let {
        // The bitmap is at least 1 by 1 because Bitmap.createBitmap rejects zero sizes, which a
        // window has before it is laid out.
        it.draw(Canvas(Bitmap.createBitmap(it.width.coerceAtLeast(1), it.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)))
    }

    private fun taps(dialog: CsatSurveyDialog) = nodes(dialog).filter { it.config.getOrNull(SemanticsActions.OnClick) != null }

    private fun tap(node: SemanticsNode) = node.config[SemanticsActions.OnClick].action!!()

    /**
     * The last clickable holding the send word, or null while none is shown.
     */
    private fun send(dialog: CsatSurveyDialog, main: MainActivity) = taps(dialog).lastOrNull { main.getString(R.string.action_send) in texts(it) }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap(::texts)
}

/*
 * Drives the loyalty home and the main screen's loyalty entry points against one BackendStandIn
 * shared by the whole class. Most tests launch with country BR, sign in, and reach the loyalty
 * home through openLoyaltyHome, which sends the loyalty scheme to the home's view model. Checks
 * read view-model state via ViewModelProvider, fragments via the fragment managers, and Compose
 * content through the unmerged semantics tree of the root that compose finds. Some tests call
 * MainActivity's registerInLoyalty and showLoyaltyQr directly and then wait for the backend's
 * stored documents or the dialog's state. compose and openLoyaltyHome are internal, so other test
 * classes in this package use them too.
 */
package com.torravio.mcdonaldsbr.ui.loyalty

import android.Manifest
import android.net.ConnectivityManager
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.ViewModelProvider
import java.time.Duration
import com.norvevex.mcdonalds.loyalty_ui.qr.LoyaltyQRViewModel
import com.norvevex.mcdonalds.loyalty_ui.qr.LoyaltyQrDialog
import com.norvevex.mcdonalds.loyalty_ui.ui.dialogs.lastMovements.LastMovementsDialogFragment
import com.norvevex.mcdonalds.loyalty_ui.ui.dialogs.lastMovements.LastMovementsDialogViewModel
import com.norvevex.mcdonalds.loyalty_domain.config_loyalty.LoyaltyOptIn
import com.norvevex.mcdonalds.loyalty_domain.form_loyalty.LoyaltyFormData
import com.norvevex.mcdonalds.loyalty_domain.form_loyalty.LoyaltyFormDocumentField
import com.norvevex.mcdonalds.user_ui.awaitUntil
import com.norvevex.mcdonalds.user_ui.enrollment.AuthenticationDialog
import com.norvevex.mcdonalds.user_ui.enrollment.SelectCountriesWithGeolocationDialog
import com.norvevex.mcdonalds.user_ui.enrollment.login.LoginContract
import com.norvevex.mcdonalds.user_ui.enrollment.login.LoginFragment
import com.norvevex.mcdonalds.user_ui.enrollment.login.LoginViewModel
import com.norvevex.mcdonalds.user_ui.enrollment.onboarding_location.GeocoderInBrazil
import com.norvevex.mcdonalds.user_ui.enrollment.onboarding_location.OnBoardingGeolocationContract
import com.norvevex.mcdonalds.user_ui.enrollment.onboarding_location.OnBoardingGeolocationFragment
import com.norvevex.mcdonalds.user_ui.enrollment.onboarding_location.OnBoardingGeolocationViewModel
import com.torravio.domain.login_register.LoginIm
import com.norvevex.mcdonalds.user_ui.signIn
import com.norvevex.mcdonalds.user_ui.texts
import com.norvevex.mcdonalds.core_ui.ui.dialogs.dialogs.InformationAlert
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.dialog.ProductDetailDialog
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.product_detail.BaseProductDetailFragment
import com.torravio.mcdonaldsbr.StartApp
import com.torravio.mcdonaldsbr.ui.activities.main.MainActivity
import com.torravio.mcdonaldsbr.ui.commons.header.MainHeaderFragment
import com.torravio.mcdonaldsbr.ui.commons.restaurant.RestaurantSelectionWithHeaderBaseFragment
import com.torravio.mcdonaldsbr.ui.ecommerce.custom_views.dialogs.restaurant_selection.RestaurantAddressSelectionDialog
import com.torravio.mcdonaldsbr.ui.fragments.home.home.HomeFragment
import com.torravio.mcdonaldsbr.ui.fragments.home.home.HomeViewContract.UiIntent
import com.torravio.mcdonaldsbr.ui.fragments.home.home.HomeViewModel
import com.torravio.mcdonaldsbr.ui.loyalty.home.LoyaltyHomeFragment
import com.torravio.mcdonaldsbr.ui.loyalty.home.LoyaltyHomeViewModel
import com.torravio.mcdonaldsbr.ui.loyalty.signup.LoyaltySignUpDialog
import com.torravio.mcdonaldsbr.ui.loyalty.signup.LoyaltySignUpViewContract.UiIntent as SignUpIntent
import com.torravio.mcdonaldsbr.ui.loyalty.signup.LoyaltySignUpViewModel
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.backend.BackendStandIn
import com.torravio.mcdonaldsbr.R
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.node.RootForTest
import android.view.ViewGroup
import android.view.View
import android.graphics.Bitmap
import android.graphics.Canvas
import org.robolectric.annotation.GraphicsMode

/** The loyalty home and the main screen's loyalty dialogs, for the stand-in's loyalty member. */
@RunWith(RobolectricTestRunner::class)
class LoyaltyHomeStartTest {

    /**
     * The backend starts once before the first test and closes after the last, so a document
     * stored by one test, such as an opt-in, can still be there in a later one.
     */
    companion object {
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

    /** The home hands arcosmobileapp://loyalty (a banner's, a section's or a link's scheme) to the loyalty home; a tap on the points opens their movements. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as drawn
    fun loyaltySchemeOpensTheMembersPoints() {
        // The last activity the launch started is taken as the main screen; the cast throws if it
        // is another one.
        val main = StartApp.launch(country = "BR").last() as MainActivity
        signIn(main, "carla@example.com", "Senha789")
        val (loyalty, model) = openLoyaltyHome(main)
        // Waits for loading to end and for a positive points balance, so the exact values below
        // are read only after the member's data has arrived.
        awaitUntil { !model.state.value.isLoading && model.state.value.userPoints.points > 0 }

        // The balance and the expiring points are the values the backend holds for this member.
        assertEquals(1250, model.state.value.userPoints.points)
        assertEquals(300, model.state.value.expirationPoints.points)
        // The FAQ link beside the points reads on one line; the points keep the home's margin from the screen's edge.
        awaitUntil { doubts(loyalty)?.size?.width ?: 0 > 0 }
        // Wider than tall is the one-line check, because a wrapped link would be taller than wide.
        doubts(loyalty)!!.size.let { assertTrue("$it", it.width > it.height) }
        // Formatting the points string with an empty argument leaves only its fixed words, so the
        // node whose text ends with them is the points line, whatever number it shows. Its left
        // edge must sit 16dp in from the root, within 1 px. With a density of 2.75, that is 44 px.
        assertEquals(16 * main.resources.displayMetrics.density, textNode(loyalty) { it.endsWith(main.getString(R.string.loyalty_user_points, "")) }!!.positionInRoot.x, 1f)

        val points = loyalty.requireView()
        // Both events share one timestamp, so the down and up arrive as an instant tap rather than
        // a long press.
        val time = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            // The tap lands a quarter of the way across and 10 px down from the fragment view's
            // top, where the points are expected.
            points.dispatchTouchEvent(MotionEvent.obtain(time, time, it, points.width / 4f, 10f, 0))
        }
        awaitUntil { main.supportFragmentManager.fragments.any { it is LastMovementsDialogFragment } }
        val dialog = main.supportFragmentManager.fragments.filterIsInstance<LastMovementsDialogFragment>().single()
        // The movements model comes from the dialog's own store, which is where the dialog keeps
        // its state.
        val movements = ViewModelProvider(dialog)[LastMovementsDialogViewModel::class.java]
        // Both conditions are needed: the list can fill while loading is still flagged, or loading
        // can end before the list has arrived.
        awaitUntil { movements.state.value.lastMovements.isNotEmpty() && !movements.state.value.isLoading }
        // Three movements and 300 expiring points are what the backend holds for this member.
        assertEquals(3, movements.state.value.lastMovements.size)
        assertEquals(300, movements.state.value.expirationPointsData.points)
    }

    /** "Questions?" beside the points opens the country's FAQ page (the ecommerce configuration's urlFaqs). */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as drawn
    fun questionsOpensTheFaqPage() {
        val main = StartApp.launch(country = "BR").last() as MainActivity
        signIn(main, "carla@example.com", "Senha789")
        val (loyalty, _) = openLoyaltyHome(main)
        awaitUntil { doubts(loyalty)?.size?.width ?: 0 > 0 }
        // The text node has no click action of its own; its parent carries the link's OnClick.
        val link = doubts(loyalty)!!.parent!!
        link.config[SemanticsActions.OnClick].action!!()
        // Waits until Robolectric has recorded a started activity; the next line then takes it off
        // the queue.
        awaitUntil { shadowOf(main).peekNextStartedActivity() != null }
        val page = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, page.action)
        // The page address is the backend's url followed by the FAQ path, which ties the link to
        // the configuration the backend serves.
        assertEquals("${backend.url}pages/faqs", page.dataString)
    }

    /** The loyalty home's "Questions?" text node. */
    private fun doubts(loyalty: LoyaltyHomeFragment): SemanticsNode? = textNode(loyalty) { it == loyalty.getString(R.string.loyalty_popup_doubts) }

    /** The loyalty home's text node whose text [reads]. */
    private fun textNode(loyalty: LoyaltyHomeFragment, reads: (String) -> Boolean): SemanticsNode? {
        // Checks the node before its children and passes its joined text to reads. The comparison
        // with true turns a node with no text, whose result is null, into no match.
        fun find(node: SemanticsNode): SemanticsNode? = node.takeIf { it.config.getOrNull(SemanticsProperties.Text)?.joinToString()?.let(reads) == true }
            ?: node.children.firstNotNullOfOrNull(::find)
        // The double-bang throws if the fragment's view holds no Compose root.
        return find(compose(loyalty.requireView())!!.semanticsOwner.unmergedRootSemanticsNode)
    }

    /**
     * A customer whom the loyalty service does not know is offered the sign-up on the loyalty home, and then sees its own
     * points. Its welcome's "Next" is the app's yellow button, and "Skip" reads in the app's text colour (as the form's
     * "Questions?" does).
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun nonMemberSignsUpOnTheLoyaltyHomeAndSeesItsOwnPoints() {
        val main = StartApp.launch(country = "BR").last() as MainActivity
        // Signing in without a customer's details gives an account that the loyalty service does
        // not know, which is what brings up the sign-up.
        signIn(main)
        val (_, model) = openLoyaltyHome(main)
        // The dialog must be resumed and not merely added, so that its window exists for the
        // drawing below.
        awaitUntil { main.supportFragmentManager.fragments.any { it is LoyaltySignUpDialog && it.isResumed } }
        // Before sign-up, the state shows no points.
        assertEquals(0, model.state.value.userPoints.points)

        val dialog = main.supportFragmentManager.fragments.filterIsInstance<LoyaltySignUpDialog>().single()
        // Compose in a dialog lives in the dialog's own window, so that window's decor view is
        // drawn and searched rather than the activity's.
        val window = dialog.dialog!!.window!!.decorView
        // Returns the first node, outer ones before inner ones, that has a click action and a
        // direct child whose text is the given text. It returns null while the window has no
        // Compose root, so the wait keeps retrying.
        fun control(text: String): SemanticsNode? {
            // Compose lays its nodes out as a frame draws the window.
            window.draw(Canvas(Bitmap.createBitmap(window.width, window.height, Bitmap.Config.ARGB_8888)))
            fun find(node: SemanticsNode): SemanticsNode? = node.takeIf { it.config.getOrNull(SemanticsActions.OnClick) != null &&
                text in it.children.flatMap { child -> child.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } } }
                ?: node.children.firstNotNullOfOrNull(::find)
            return compose(window)?.semanticsOwner?.unmergedRootSemanticsNode?.let(::find)
        }
        // Draws the window onto a fresh bitmap and returns every pixel inside the node's window
        // bounds, row by row. The bounds are cut to whole pixels.
        fun pixels(node: SemanticsNode): List<Int> {
            val drawn = Bitmap.createBitmap(window.width, window.height, Bitmap.Config.ARGB_8888).also { window.draw(Canvas(it)) }
            val box = node.boundsInWindow
            return (box.top.toInt() until box.bottom.toInt()).flatMap { y -> (box.left.toInt() until box.right.toInt()).map { x -> drawn.getPixel(x, y) } }
        }
        val next = main.getString(R.string.loyalty_onboarding_next)
        val skip = main.getString(R.string.loyalty_onboarding_skip)
        // Both buttons must be found and have a width before their pixels are read.
        awaitUntil { listOf(next, skip).all { control(it)?.size?.width ?: 0 > 0 } }
        // The colour covering most of Next's box, which is its fill, must equal the app's primary
        // colour exactly.
        assertEquals(main.getColor(R.color.colorPrimary), pixels(control(next)!!).groupingBy { it }.eachCount().maxByOrNull { it.value }!!.key)
        // Dark text anti-aliased on white: greys only, some dark.
        val words = pixels(control(skip)!!).toSet()
        // Every pixel's red, green and blue may differ by less than 12, which keeps to greys. For
        // example, 0x303030 has a spread of 0 and passes, while a tinted 0x3050A0 fails.
        assertTrue(words.all { c -> maxOf(c shr 16 and 255, c shr 8 and 255, c and 255) - minOf(c shr 16 and 255, c shr 8 and 255, c and 255) < 12 })
        // At least one pixel must have a blue value below 128, so some dark text is drawn, not
        // just a blank white box.
        assertTrue(words.any { c -> (c and 255) < 128 })

        val signUp = ViewModelProvider(dialog)[LoyaltySignUpViewModel::class.java]
        // The fields come from the service, so the form is filled only once they have arrived.
        awaitUntil { signUp.state.value.formFields.isNotEmpty() }
        val filled = signUp.state.value.formFields.map {
            // Only the document field gets a value; every other field is passed on as it came.
            if (it.loyaltyOptInField.name == LoyaltyOptIn.Document) (it as LoyaltyFormDocumentField).copy(value = "529.982.247-25") else it
        }
        // The whole form is sent at once, and the view model decides from it whether the button is
        // enabled.
        signUp.sendIntent(SignUpIntent.FormDataChanged(LoyaltyFormData(filled)))
        awaitUntil { signUp.state.value.buttonEnabled }
        // Continue is sent only once the button is enabled; sending it earlier could be ignored.
        signUp.sendIntent(SignUpIntent.ClickedContinue)

        // A maximum of 5000 is what the state shows once the member's own points have loaded after
        // sign-up.
        awaitUntil { model.state.value.userPoints.maxPoints == 5000 && !model.state.value.isLoading }
        // The new member starts at zero points.
        assertEquals(0, model.state.value.userPoints.points)
    }

    /** An outside link that starts the app waits for the entry screen's check, which hands it to the home. */
    @Test
    fun coldStartLinkOpensTheLoyaltyHome() {
        // Here the link is passed to launch itself, as an outside link would start the app.
        val main = StartApp.launch("arcosmobileapp://loyalty?c=BR", "BR").last()
        awaitUntil { StartApp.visibleFragments(main).any { it is LoyaltyHomeFragment } }
    }

    /** On a first start the link waits for the entry screen: the country, then the sign-in, then the loyalty home. */
    @Test
    @Config(shadows = [GeocoderInBrazil::class])
    fun firstStartLinkOpensTheLoyaltyHomeAfterTheCountryAndTheSignIn() {
        // Launching without a country is the first start, so the entry screen asks for the country
        // first.
        val main = StartApp.launch("arcosmobileapp://loyalty?c=BR").last() as MainActivity
        // The location permissions are granted after launch, before the geolocation onboarding is
        // used. The Geocoder shadow set on this test places the device in Brazil.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        awaitUntil { main.supportFragmentManager.fragments.any { it is SelectCountriesWithGeolocationDialog } }
        val countries = main.supportFragmentManager.fragments.filterIsInstance<SelectCountriesWithGeolocationDialog>().single()
        awaitUntil { countries.childFragmentManager.fragments.any { it is OnBoardingGeolocationFragment } }
        val onboarding = countries.childFragmentManager.fragments.filterIsInstance<OnBoardingGeolocationFragment>().single()
        // Sends the onboarding's click intent straight to its view model instead of tapping the
        // view.
        ViewModelProvider(onboarding)[OnBoardingGeolocationViewModel::class.java].sendIntent(OnBoardingGeolocationContract.UiIntent.OnClick)
        awaitUntil { main.supportFragmentManager.fragments.any { it is AuthenticationDialog } }
        // While the sign-in is pending, the link must not have opened the loyalty home yet.
        assertTrue(StartApp.visibleFragments(main).none { it is LoyaltyHomeFragment })

        val authentication = main.supportFragmentManager.fragments.filterIsInstance<AuthenticationDialog>().single()
        // Moves the authentication dialog to its login page, which arrives as a child fragment.
        authentication.goToLogin()
        awaitUntil { authentication.childFragmentManager.fragments.any { it is LoginFragment } }
        val login = authentication.childFragmentManager.fragments.filterIsInstance<LoginFragment>().single()
        // Signs in by sending the email login intent to the login view model; the link is expected
        // to go on to the loyalty home after that.
        ViewModelProvider(login)[LoginViewModel::class.java].sendIntent(LoginContract.UiIntent.LoginByEmail(LoginIm("carla@example.com", "Senha789")))
        awaitUntil { StartApp.visibleFragments(main).any { it is LoyaltyHomeFragment } }
    }

    /** The enrollment's automatic opt-in (LoyaltyOwner.registerInLoyalty) reaches the loyalty service, which keeps it. */
    @Test
    fun registerInLoyaltyOptsTheCustomerIn() {
        val main = StartApp.launch(country = "BR").last() as MainActivity
        signIn(main, "carla@example.com", "Senha789")
        // With retry off, the single attempt must reach the backend on its own.
        main.registerInLoyalty(retry = false)
        // Waits for the backend to store a document at the member's opt-in path.
        awaitUntil { backend.document("/loyalty/members/carla@example.com/opt-in") != null }
    }

    /** An opt-in that finds no connection is tried once more after the back-off delay, and then reaches the service. */
    @Test
    fun registerInLoyaltyTriesAgainAfterTheBackOff() {
        val main = StartApp.launch(country = "BR").last() as MainActivity
        signIn(main, "carla@example.com", "Senha789")
        // Clearing the active network's capabilities makes the device look offline; they are kept
        // so they can be put back.
        val connectivity = main.getSystemService(ConnectivityManager::class.java)
        val network = connectivity.activeNetwork
        val online = connectivity.getNetworkCapabilities(network)
        shadowOf(connectivity).setNetworkCapabilities(network, null)
        // Retry is on, so the failed attempt should be tried again later.
        main.registerInLoyalty(retry = true)
        // Runs main-looper tasks that fall due within one second of Robolectric's clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // A half-second real pause lets work off the main thread run while still offline, before
        // checking that nothing arrived.
        Thread.sleep(500)
        // While offline, no opt-in may have reached the backend.
        assertNull(backend.document("/loyalty/members/carla@example.com/opt-in"))
        // Putting the capabilities back lets the next attempt go through, which the wait below
        // watches for.
        shadowOf(connectivity).setNetworkCapabilities(network, online)
        awaitUntil { backend.document("/loyalty/members/carla@example.com/opt-in") != null }
    }

    /**
     * showLoyaltyQr opens the QR dialog, whose view model draws the member's QR and holds the
     * member's id.
     */
    @Test
    fun showLoyaltyQrOpensTheQrDialog() {
        val main = StartApp.launch(country = "BR").last() as MainActivity
        signIn(main, "carla@example.com", "Senha789")
        main.showLoyaltyQr()
        awaitUntil { main.supportFragmentManager.fragments.any { it is LoyaltyQrDialog } }
        val dialog = main.supportFragmentManager.fragments.filterIsInstance<LoyaltyQrDialog>().single()
        val model = ViewModelProvider(dialog)[LoyaltyQRViewModel::class.java]
        // The bitmap is made after the dialog opens, so the test waits for it before reading the
        // id.
        awaitUntil { model.state.value.qrBitmap != null }
        assertEquals("mc-0003", model.state.value.userLoyaltyQrData.mcId)
    }
}

/** The drawn compose root in a view's tree. */
internal fun compose(view: View): RootForTest? = view as? RootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { compose(group.getChildAt(it)) } }

/** The home hands the loyalty link to the loyalty home: the screen and its view model. */
internal fun openLoyaltyHome(main: MainActivity): Pair<LoyaltyHomeFragment, LoyaltyHomeViewModel> {
    // The home must be visible first, because the scheme goes through the home's view model.
    awaitUntil { StartApp.visibleFragments(main).any { it is HomeFragment } }
    val home = StartApp.visibleFragments(main).filterIsInstance<HomeFragment>().single()
    // Sends the scheme as the home's ManageScheme intent, the way the home is handed the loyalty
    // link.
    ViewModelProvider(home)[HomeViewModel::class.java].sendIntent(UiIntent.ManageScheme("arcosmobileapp://loyalty"))
    awaitUntil { StartApp.visibleFragments(main).any { it is LoyaltyHomeFragment } }
    // single throws if more than one loyalty home is visible.
    val loyalty = StartApp.visibleFragments(main).filterIsInstance<LoyaltyHomeFragment>().single()
    // The view model is taken from the loyalty fragment's own store.
    return loyalty to ViewModelProvider(loyalty)[LoyaltyHomeViewModel::class.java]
}

package com.norvevex.mcdonalds.user_ui

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.norvevex.mcdonalds.user_ui.enrollment.AuthenticationDialog
import com.norvevex.mcdonalds.user_ui.enrollment.login.LoginContract.UiIntent
import com.norvevex.mcdonalds.user_ui.enrollment.login.LoginFragment
import com.norvevex.mcdonalds.user_ui.enrollment.login.LoginViewModel
import com.torravio.domain.login_register.LoginIm
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.ui.activities.main.MainActivity
import com.torravio.mcdonaldsbr.ui.commons.restaurant.control
import com.torravio.mcdonaldsbr.ui.commons.restaurant.nodes
import java.time.Duration
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import standin.backend.BackendStandIn
import org.robolectric.Shadows.shadowOf

/** Opens the login dialog as the home screen's login banner does, then its e-mail login. */
fun openLogin(main: MainActivity): LoginViewModel {
    main.supportFragmentManager.fragments.filterIsInstance<AuthenticationDialog>().forEach { it.dismissNow() }
    main.showAuthentication()
    awaitUntil { main.supportFragmentManager.fragments.any { it is AuthenticationDialog } }
    val dialog = main.supportFragmentManager.fragments.filterIsInstance<AuthenticationDialog>().single()
    dialog.goToLogin()
    awaitUntil { dialog.childFragmentManager.fragments.any { it is LoginFragment } }
    val login = dialog.childFragmentManager.fragments.filterIsInstance<LoginFragment>().single()
    return ViewModelProvider(login)[LoginViewModel::class.java]
}

/** The login dialog's child screen of the kind, once shown. */
inline fun <reified T : Fragment> loginDialogChild(main: MainActivity): T {
    var shown: T? = null
    awaitUntil {
        shown = main.supportFragmentManager.fragments.filterIsInstance<AuthenticationDialog>().singleOrNull()
            ?.childFragmentManager?.fragments?.filterIsInstance<T>()?.singleOrNull()?.takeIf { it.isResumed }
        shown != null
    }
    return shown!!
}

/** Types the e-mail and password into the login screen's fields and taps its Continue, once it can be tapped. */
fun typeLogIn(main: MainActivity, login: LoginFragment, email: String, password: String) {
    awaitUntil { nodes(login).count { it.config.getOrNull(SemanticsActions.SetText) != null } == 2 }
    val (emailField, passwordField) = nodes(login).filter { it.config.getOrNull(SemanticsActions.SetText) != null }
    emailField.config[SemanticsActions.SetText].action!!(AnnotatedString(email))
    passwordField.config[SemanticsActions.SetText].action!!(AnnotatedString(password))
    val button = main.getString(R.string.action_continue)
    awaitUntil { control(login, button)?.let { SemanticsProperties.Disabled !in it.config && it.size.width > 0 } == true }
    control(login, button)!!.config[SemanticsActions.OnClick].action!!()
}

/** Signs in with the account that the identity service keeps (stubs/backend/data/im/accounts). */
fun signIn(main: MainActivity, email: String = "ana@example.com", password: String = "Senha123") {
    openLogin(main).sendIntent(UiIntent.LoginByEmail(LoginIm(email, password)))
    awaitUntil { main.preferencesHandler.isIdentifiedUser() }
    // The dialog closes once the restaurant of the user's latest order is kept, which the ordering screens read.
    awaitUntil { main.supportFragmentManager.fragments.none { it is AuthenticationDialog } }
}

/** Empties the order history that the back end keeps for ana@example.com: a customer who has not ordered yet gets no restaurant on signing in. */
fun BackendStandIn.forgetOrders() {
    val json = "application/json".toMediaType()
    mapOf("orders/pending/ana@example.com" to "[]", "orders/finished/ana@example.com" to """{"orders":[]}""").forEach { (path, body) ->
        OkHttpClient().newCall(Request.Builder().url(url + path).put(body.toRequestBody(json)).build()).execute().close()
    }
}

/**
 * Runs the main looper and its clock (which runs the frames) until condition holds, for a minute at most: a JVM's first
 * test loads and instruments the classes as it goes, which has taken a busy two-core machine more than 30 s.
 */
fun awaitUntil(condition: () -> Boolean) {
    repeat(1200) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        if (condition()) return
        Thread.sleep(50)
    }
    throw AssertionError("not reached in 60 s")
}

/** The texts that a view and its children show. */
fun View.texts(): List<String> =
    listOfNotNull((this as? TextView)?.text?.toString()) +
        ((this as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { group.getChildAt(it).texts() } } ?: emptyList())

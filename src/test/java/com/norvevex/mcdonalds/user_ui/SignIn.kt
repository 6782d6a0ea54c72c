package com.norvevex.mcdonalds.user_ui

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.norvevex.mcdonalds.user_ui.enrollment.AuthenticationDialog
import com.norvevex.mcdonalds.user_ui.enrollment.login.LoginContract.UiIntent
import com.norvevex.mcdonalds.user_ui.enrollment.login.LoginFragment
import com.norvevex.mcdonalds.user_ui.enrollment.login.LoginViewModel
import com.torravio.domain.login_register.LoginIm
import com.torravio.mcdonaldsbr.ui.activities.main.MainActivity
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

/** Runs the main looper and its clock (which runs the frames) until condition holds. */
fun awaitUntil(condition: () -> Boolean) {
    repeat(600) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        if (condition()) return
        Thread.sleep(50)
    }
    throw AssertionError("not reached in 30 s")
}

/** The texts that a view and its children show. */
fun View.texts(): List<String> =
    listOfNotNull((this as? TextView)?.text?.toString()) +
        ((this as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { group.getChildAt(it).texts() } } ?: emptyList())

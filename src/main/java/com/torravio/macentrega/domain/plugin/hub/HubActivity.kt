/*
 * Hosts the hub screen. On creation it inflates the layout, configures VtexUtils with the stored
 * session country and an API host, wires the toolbar, and places a HubFragment in the fragment
 * container. Both the toolbar back icon and the system back press route to
 * ActionExecutor.openNewHome. Loading is toggled through a Lottie animation and its container.
 */
package com.torravio.macentrega.domain.plugin.hub

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.airbnb.lottie.LottieAnimationView
import com.torravio.macentrega.R
import com.torravio.macentrega.utils.PreferencesUtil
import com.torravio.macentrega.utils.VtexUtils
import com.torravio.mcdonalds.core.domain.actions.ActionExecutor
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.koin.android.ext.android.inject

@AndroidEntryPoint
class HubActivity : AppCompatActivity() {
    /**
     * Hilt fills this during super.onCreate, so it must not be read before that call.
     */
    @Inject
    lateinit var actionExecutor: ActionExecutor

    /**
     * Resolved lazily from Koin on first access, which here happens in initVtexUtils during
     * onCreate.
     */
    private val vtexUtils: VtexUtils by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_hub_layout)
        initVtexUtils()
        initView()
    }

    private fun initVtexUtils() {
        vtexUtils.setSessionCountry(PreferencesUtil.getSessionCountry(applicationContext))
        vtexUtils.setMcDeliveryApiHost("https://api-host.example")
    }

    private fun initView() {
        initToolbar()
        checkIsUnauthorizedUser()
        val fragment: Fragment = HubFragment.create()
        supportFragmentManager.beginTransaction().replace(R.id.fragment_container, fragment)
            .commit()
    }

    private fun checkIsUnauthorizedUser() {
    }

    private fun initToolbar() {
        requireViewById<ImageView>(R.id.ic_back).setOnClickListener {
            actionExecutor.openNewHome()
        }
    }

    /**
     * Does not call super, so back never finishes this activity and always routes to the new home
     * instead.
     */
    override fun onBackPressed() {
        actionExecutor.openNewHome()
    }

    fun showLoading() {
        // The isAnimating check makes repeated calls harmless: showing while already animating
        // does nothing, and so does hiding while paused.
        if (!requireViewById<LottieAnimationView>(R.id.loading_animation).isAnimating) {
            requireViewById<LottieAnimationView>(R.id.loading_animation).resumeAnimation()
            requireViewById<LinearLayout>(R.id.loading_container).visibility = View.VISIBLE
        }
    }

    fun hideLoading() {
        if (requireViewById<LottieAnimationView>(R.id.loading_animation).isAnimating) {
            requireViewById<LottieAnimationView>(R.id.loading_animation).pauseAnimation()
            requireViewById<LinearLayout>(R.id.loading_container).visibility = View.GONE
        }
    }

    companion object {
        fun launch(context: Context, unauthorizedUser: Boolean) {
            val hubIntent = Intent(context, HubActivity::class.java)
            hubIntent.putExtra("EXTRA_UNAUTHORIZED_USER", unauthorizedUser)
            // CLEAR_TASK combined with NEW_TASK clears the target task so the hub becomes its only
            // screen, and NEW_TASK also lets a non-activity context start it.
            hubIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_ACTIVITY_CLEAR_TASK
            context.startActivity(hubIntent)
        }
    }
}

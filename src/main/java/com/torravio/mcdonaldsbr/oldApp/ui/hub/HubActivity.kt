/*
 * Hosts the hub screen: on creation it inflates its layout, wires the toolbar back icon, then
 * places a new HubFragment into the fragment container. Both the back icon and the system back
 * press call the injected ActionExecutor's openHome instead of finishing this activity.
 * showLoading and hideLoading show or hide a Lottie loading overlay, and each checks the
 * animation's current state so a repeated call does nothing.
 */
package com.torravio.mcdonaldsbr.oldApp.ui.hub

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.airbnb.lottie.LottieAnimationView
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.handlers.scheme_deeplinks.ActionExecutor
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class HubActivity : Hilt_HubActivity() {

    @Inject
    lateinit var actionExecutor: ActionExecutor

    companion object {
        fun launch(context: Context) {
            val intent = Intent(context, HubActivity::class.java)
            // Clearing the existing task and starting a new one leaves this activity as the only
            // entry in its task.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_hub_layout)
        initView()
    }

    private fun initView() {
        initToolbar()
        val hubFragment = HubFragment.create()
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.fragment_container, hubFragment)
            .commit()
    }

    private fun initToolbar() {
        findViewById<ImageView>(R.id.ic_back).setOnClickListener {
            actionExecutor.openHome()
        }
    }

    /**
     * super is not called, so the default finish never runs and back always goes home.
     */
    override fun onBackPressed() {
        actionExecutor.openHome()
    }

    fun showLoading() {
        // resumeAnimation continues from the paused frame instead of restarting the animation.
        if (!findViewById<LottieAnimationView>(R.id.loading_animation).isAnimating) {
            findViewById<LottieAnimationView>(R.id.loading_animation)!!.run {
                this.resumeAnimation()
                this@HubActivity.findViewById<LinearLayout>(R.id.loading_container).visibility = View.VISIBLE
            }
        }
    }

    fun hideLoading() {
        if (findViewById<LottieAnimationView>(R.id.loading_animation).isAnimating) {
            findViewById<LottieAnimationView>(R.id.loading_animation)!!.run {
                this.pauseAnimation()
                this@HubActivity.findViewById<LinearLayout>(R.id.loading_container).visibility = View.GONE
            }
        }
    }
}

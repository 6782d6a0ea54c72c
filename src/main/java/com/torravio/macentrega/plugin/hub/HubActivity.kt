/*
 * Hosts the hub screen. On creation it sets the layout and gives the Koin-injected VtexUtils the
 * saved session country and a fixed API host. It then wires the toolbar and places a HubFragment
 * in the container. Both the toolbar back icon and the system back key go to the new home through
 * the Hilt-injected ActionExecutor. A loading overlay is shown and hidden by two public methods,
 * keyed on whether its animation is running. launch starts the activity at the root of a fresh
 * task, carrying an unauthorized-user flag.
 */
package com.torravio.macentrega.plugin.hub

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.airbnb.lottie.LottieAnimationView
import com.torravio.macentrega.R
import com.torravio.macentrega.utils.PreferencesUtil
import com.torravio.macentrega.utils.VtexUtils
import com.torravio.mcdonalds.core.domain.actions.ActionExecutor
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.koin.android.ext.android.inject as koinInject

@AndroidEntryPoint
class HubActivity : Hilt_HubActivity() {

    @Inject lateinit var actionExecutor: ActionExecutor
    private val vtexUtils: VtexUtils by koinInject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_hub_layout)

        initVtexUtils()
        initView()
    }

    private fun initVtexUtils() {
        val sessionCountry = PreferencesUtil.getSessionCountry(applicationContext)
        vtexUtils.sessionCountry = sessionCountry
        vtexUtils.mcDeliveryApiHost = "https://cache-middleware.example"
    }

    private fun initView() {
        initToolbar()
        checkIsUnauthorizedUser()
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, HubFragment.create()).commit()
    }

    private fun initToolbar() {
        requireViewById<ImageView>(R.id.ic_back).setOnClickListener { actionExecutor.openNewHome() }
    }

    /**
     * super.onBackPressed is not called, so back never finishes this activity by itself; it always
     * goes through openNewHome.
     */
    override fun onBackPressed() {
        actionExecutor.openNewHome()
    }

    fun showLoading(){
        // Checking isAnimating makes repeated calls do nothing. hideLoading uses the same flag to
        // decide whether there is anything to hide.
        if(!requireViewById<LottieAnimationView>(R.id.loading_animation).isAnimating){
            requireViewById<LottieAnimationView>(R.id.loading_animation).resumeAnimation()
            requireViewById<LinearLayout>(R.id.loading_container).visibility = View.VISIBLE

        }
    }

    fun hideLoading(){
        if(requireViewById<LottieAnimationView>(R.id.loading_animation).isAnimating){
            requireViewById<LottieAnimationView>(R.id.loading_animation).pauseAnimation()
            requireViewById<LinearLayout>(R.id.loading_container).visibility = View.GONE
        }
    }

    private fun checkIsUnauthorizedUser() {
    }

    companion object {
        private const val EXTRA_UNAUTHORIZED_USER = "EXTRA_UNAUTHORIZED_USER"

        fun launch(context: Context, unauthorizedUser: Boolean) {
            val intent = Intent(context, HubActivity::class.java)
            intent.putExtra(EXTRA_UNAUTHORIZED_USER, unauthorizedUser)
            // CLEAR_TASK together with NEW_TASK clears the activities of the target task, so the
            // hub becomes its only, root activity.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }
}

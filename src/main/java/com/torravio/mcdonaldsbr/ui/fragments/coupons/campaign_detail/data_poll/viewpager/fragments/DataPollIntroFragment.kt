/*
 * Shows the intro page of a data poll inside a view pager, filling a title, message, button label
 * and optional image from poll info in the arguments or from string resources. On each view
 * creation it also sends a welcome analytics intent to the activity-scoped view model. The accept
 * button advances the pager through the action handed to newInstance, or through pagerOwner() when
 * that field was never set.
 */
package com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_detail.data_poll.viewpager.fragments

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.fragment.app.activityViewModels
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.databinding.FragmentDataPollIntroBinding
import com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_detail.data_poll.DataPollViewModel
import com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_detail.data_poll.model.ParcelDataPollInfo
import com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_detail.data_poll.viewpager.DataPollViewPagerAction
import com.norvevex.mcdonalds.analytics_domain.tags.google.PollGoogleAnalytics
import com.norvevex.mcdonalds.core_ui.extensions.load
import com.norvevex.mcdonalds.core_ui.utils.hasTiramisu33

class DataPollIntroFragment :
    DataPollViewPagerBaseFragment<FragmentDataPollIntroBinding>() {

    /**
     * Set only by newInstance; a fragment the system recreates through its no-argument constructor
     * leaves this uninitialized.
     */
    private lateinit var viewPagerAction: DataPollViewPagerAction
    private val viewModel by activityViewModels<DataPollViewModel>()

    override val getBinding: (LayoutInflater, ViewGroup?, Boolean) -> FragmentDataPollIntroBinding =
        FragmentDataPollIntroBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The isInitialized check avoids the exception that reading an unset lateinit field would
        // throw.
        binding.btnAccept.setOnClickListener {
            (if (::viewPagerAction.isInitialized) viewPagerAction else pagerOwner())?.nextPage()
        }
        // The let block yields null when the parcelable is absent, so the fallback runs both with
        // no arguments and with the null dataPoll that newInstance may store.
        arguments?.let { args ->
            (if (hasTiramisu33()) {
                BundleCompat.getParcelable(args, ARGS, ParcelDataPollInfo::class.java)
            } else {
                // The as? cast turns a parcelable of another type into null, which also selects
                // the fallback.
                @Suppress("DEPRECATION")
                args.getParcelable<Parcelable>(ARGS) as? ParcelDataPollInfo
            })?.run {
                setupView(title, description, buttonText, image = image)
            }
        } ?: run {
            // Fallback texts when no poll info was passed in the arguments
            val title = getString(R.string.poll_intro_title)
            val description = getString(R.string.poll_intro_message)
            val buttonText = getString(R.string.poll_intro_continue_button)
            setupView(title, description, buttonText)
        }

        viewModel.sendIntent(DataPollViewModel.UiIntent.SendAnalytic(PollGoogleAnalytics.NAV_CUPON_FORM_WELCOME))
    }

    /**
     * Only a non-null image is loaded, so the fallback path leaves the layout's own animation view
     * untouched.
     */
    private fun setupView(title: String, description: String, buttonText: String, image: String? = null){
        binding.run {
            this.title.text = title
            this.message.text = description
            this.btnAccept.text = buttonText
            image?.let { introAnimation.load(it) }
        }
    }

    companion object {
        private const val ARGS = "args"
        fun newInstance(viewPagerAction: DataPollViewPagerAction, dataPoll: ParcelDataPollInfo?): DataPollIntroFragment {
            return DataPollIntroFragment().also {
                it.viewPagerAction = viewPagerAction
                it.arguments = Bundle().apply {
                    putParcelable(ARGS, dataPoll)
                }
            }
        }
    }
}

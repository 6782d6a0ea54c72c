/*
 * Collects a user's document number on one page of the data poll pager and moves the pager forward
 * once the shared view model accepts it. Text edits send CheckDocumentContinue intents, and the
 * view model replies through its state with whether the accept button is enabled. Pressing the
 * button sends ValidateCpf, and the view model answers on pageActions with either Continue or
 * ShowCpfError. Title, hint and button text come from a parcel in the arguments, while the pager
 * callback and user data params are set only by newInstance.
 */
package com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_detail.data_poll.viewpager.fragments

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import com.torravio.mcdonaldsbr.databinding.FragmentDataPollUserDataBinding
import com.torravio.mcdonaldsbr.extensions.addMask
import com.torravio.mcdonaldsbr.extensions.onAfterTextChanged
import com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_detail.data_poll.DataPollViewModel
import com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_detail.data_poll.DataPollViewModel.UiAction
import com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_detail.data_poll.DataPollViewModel.UiIntent
import com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_detail.data_poll.DataPollViewModel.UiState
import com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_detail.data_poll.model.DataPollScreen
import com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_detail.data_poll.model.ParcelDataPollInfo
import com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_detail.data_poll.model.UserDataParams
import com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_detail.data_poll.viewpager.DataPollViewPagerAction
import com.norvevex.mcdonalds.analytics_domain.tags.google.PollGoogleAnalytics
import com.norvevex.mcdonalds.core_domain.country.isBrazil
import com.norvevex.mcdonalds.core_domain.domain.extensions.orFalse
import com.norvevex.mcdonalds.core_ui.extensions.addRepeatingJob
import com.norvevex.mcdonalds.core_ui.extensions.setInputError
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.findInHierarchy
import com.norvevex.mcdonalds.core_ui.utils.hasTiramisu33
import com.norvevex.mcdonalds.user_ui.composables.watchers.document.BRMaskWatcher

class DataPollUserDocumentFragment :
    DataPollViewPagerBaseFragment<FragmentDataPollUserDataBinding>() {

    override val getBinding: (
        LayoutInflater,
        ViewGroup?,
        Boolean
    ) -> FragmentDataPollUserDataBinding = FragmentDataPollUserDataBinding::inflate

    /**
     * Set only by newInstance; continueNextPage checks isInitialized and otherwise falls back to
     * pagerOwner().
     */
    private lateinit var viewPagerAction: DataPollViewPagerAction
    /**
     * Not stored in the arguments bundle, so it is null unless newInstance set it; a null value
     * makes the Brazil check false through orFalse.
     */
    private var userDataParams: UserDataParams? = null

    /**
     * Scoped to the activity, so state and page actions are shared with the other pages of the
     * pager.
     */
    private val viewModel by activityViewModels<DataPollViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both collectors run only while the fragment is at least STARTED.
        addRepeatingJob(Lifecycle.State.STARTED) {
            viewModel.state.collect(::updateUi)
        }
        addRepeatingJob(Lifecycle.State.STARTED) {
            viewModel.pageActions.collect(::handleAction)
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(
            view,
            savedInstanceState
        )

        binding.documentText.apply {
            // The Brazil path formats input through BRMaskWatcher and reports the changed document
            // text to the view model. Every other country, or missing params, uses a plain text
            // listener.
            if (userDataParams?.country?.isBrazil().orFalse()) {
                addMask(
                    BRMaskWatcher(
                        afterDocumentChanged = { text ->
                            viewModel.sendIntent(
                                UiIntent.CheckDocumentContinue(text.toString())
                            )
                        }
                    )
                )
            } else {
                onAfterTextChanged {
                    viewModel.sendIntent(
                        UiIntent.CheckDocumentContinue(it)
                    )
                }
            }
        }

        // Sends the raw field text; the result arrives asynchronously through handleAction rather
        // than as a return value.
        binding.btnAccept.setOnClickListener {
            viewModel.sendIntent(
                UiIntent.ValidateCpf(
                    binding.documentText.text.toString()
                )
            )
        }

        viewModel.sendIntent(UiIntent.SendAnalytic(PollGoogleAnalytics.NAV_CUPON_FORM_DOC))

        // setup views with data poll info
        arguments?.let { bundle ->
            val info = if (hasTiramisu33()) {
                BundleCompat.getParcelable(bundle, ARGS, ParcelDataPollInfo::class.java)
            } else {
                bundle.getParcelable<Parcelable>(ARGS) as? ParcelDataPollInfo
            }
            // When newInstance received a null dataPoll, info is null and the views keep their
            // layout defaults.
            info?.let {
                binding.apply {
                    title.text = it.title
                    documentInput.hint = it.description
                    btnAccept.text = it.buttonText
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-checks the current text on every resume, so the button state matches what the field
        // already holds when the page becomes visible again.
        viewModel.sendIntent(
            UiIntent.CheckDocumentContinue(
                binding.documentText.text.toString()
            )
        )
    }

    private fun updateUi(uiState: UiState) {
        binding.btnAccept.isEnabled = uiState.enableContinueButton
    }

    private fun handleAction(action: UiAction) {
        // Any other action type is ignored by this page.
        when (action) {
            is UiAction.Continue -> continueNextPage(action.screen)
            is UiAction.ShowCpfError -> showError(action.message)
            else -> Unit
        }
    }

    private fun continueNextPage(screen: DataPollScreen) {
        // Only a Continue for DocumentData moves this page forward; other screens are ignored.
        when (screen) {
            is DataPollScreen.DocumentData -> {
                binding.documentInput.error = null
                // Clears the error and closes the keyboard before moving to the next page.
                findInHierarchy<DataPollKeyboardDispatcherOwner>()
                    ?.closeSoftKeyboard(binding.documentInput)
                (if (::viewPagerAction.isInitialized) viewPagerAction else pagerOwner())?.nextPage()
            }
            else -> Unit
        }
    }

    private fun showError(message: String) {
        binding.documentInput.apply {
            // Removes the error icon so only the message text is shown.
            errorIconDrawable = null
            setInputError(message)
        }
    }

    companion object {

        private const val ARGS = "args"

        fun newInstance(
            viewPagerAction: DataPollViewPagerAction,
            userDataParams: UserDataParams,
            dataPoll: ParcelDataPollInfo?
        ): DataPollUserDocumentFragment =
            DataPollUserDocumentFragment().also {
                it.viewPagerAction = viewPagerAction
                it.userDataParams = userDataParams
                // Only the poll info parcel goes into the arguments; dataPoll may be null.
                it.arguments = Bundle().apply {
                    putParcelable(ARGS, dataPoll)
                }
            }
    }
}

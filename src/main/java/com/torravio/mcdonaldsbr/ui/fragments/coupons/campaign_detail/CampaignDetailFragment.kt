/*
 * Shows the detail of one coupon campaign and turns the user's taps into view-model intents. The
 * fragment collects two flows from CampaignDetailViewModel. State is rendered by updateUi into the
 * image, texts, validity dates, restaurant row and get-coupon buttons. One-off actions are
 * dispatched by manageAction to dialogs, navigation, sharing, links and notification scheduling.
 * Coupon and restaurant clicks send UiIntent values, and only the detail section toggles locally.
 * Dialog and selection callbacks report back the same way, for example retrying
 * GenerateCouponClicked after login or loyalty sign-up. Both collectors are registered in
 * onCreate, and the first GetCampaignData request goes out from onViewCreated.
 */
package com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_detail

import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.databinding.FragmentDetailCouponBinding
import com.torravio.mcdonaldsbr.extensions.calculateConstraintLayoutParams
import com.torravio.mcdonaldsbr.model.parcelize.CampaignDetailParcel
import com.torravio.mcdonaldsbr.services.utils.WindowBrightness
import com.torravio.mcdonaldsbr.services.utils.setWindowBrightness
import com.torravio.mcdonaldsbr.ui.dialogs.LoyaltyDialogManager
import com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_detail.data_poll.DataPollMainFragment
import com.torravio.mcdonaldsbr.ui.fragments.coupons.restaurant_selection.CampaignRestaurantSelectionActions
import com.torravio.mcdonaldsbr.ui.fragments.coupons.restaurant_selection.CampaignRestaurantSelectionFragment
import com.torravio.mcdonaldsbr.ui.fragments.restaurants.restaurant_detail.RestaurantHomeDetailArgs
import com.torravio.mcdonaldsbr.ui.notifications.scheduleCouponJob
import com.norvevex.mcdonalds.core_domain.domain.extensions.case_
import com.norvevex.mcdonalds.core_domain.domain.extensions.doIfTrue
import com.norvevex.mcdonalds.core_domain.domain.extensions.orElseDo
import com.torravio.mcdonalds.core.utils.isNotNullAndNotEmpty
import com.norvevex.mcdonalds.core_domain.domain.extensions.convertDateFromLongToString
import com.norvevex.mcdonalds.core_domain.domain.extensions.convertDateFromLongToStringByLanguage
import com.norvevex.mcdonalds.core_domain.domain.extensions.orZero
import com.norvevex.mcdonalds.core_domain.domain.extensions.simpleHourFormatToLong
import com.norvevex.mcdonalds.core_domain.domain.extensions.toDate
import com.norvevex.mcdonalds.core_domain.domain.extensions.ifNullOrEmpty
import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString
import com.norvevex.mcdonalds.core_ui.extensions.color
import com.norvevex.mcdonalds.core_ui.extensions.addRepeatingJob
import com.torravio.mcdonaldsbr.extensions.showDialog
import com.torravio.mcdonaldsbr.extensions.safeNavigateTo
import com.norvevex.mcdonalds.core_ui.extensions.load
import com.norvevex.mcdonalds.core_ui.extensions.setHtmlText
import com.norvevex.mcdonalds.core_ui.extensions.onSingleClick
import com.norvevex.mcdonalds.core_ui.extensions.visible
import com.norvevex.mcdonalds.core_ui.extensions.gone
import com.norvevex.mcdonalds.core_ui.extensions.isVisible
import com.norvevex.mcdonalds.core_ui.handlers.spannable.ColorSpan
import com.norvevex.mcdonalds.core_ui.handlers.spannable.SpaceSpan
import com.norvevex.mcdonalds.core_ui.handlers.spannable.Underline
import com.norvevex.mcdonalds.core_ui.handlers.spannable.buildSpannedString
import com.norvevex.mcdonalds.core_ui.handlers.spannable.mergeSpans
import com.norvevex.mcdonalds.core_ui.ui.dialogs.BaseDialogManager
import com.norvevex.mcdonalds.core_ui.ui.dialogs.commons.interfaces.DialogVisibilityInterface
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.findInHierarchy
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.interfaces.ActionExecutorOwner
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.interfaces.AuthenticationDialogActions
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.interfaces.LoadingOverlay
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.interfaces.NavigatorOwner
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.interfaces.ShowMessageDispatcherOwner
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.interfaces.WindowBarsConfig
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.mediators.NavigatorFragmentMediator
import com.norvevex.mcdonalds.promotions_domain.campaign.Campaign
import com.norvevex.mcdonalds.promotions_domain.campaign.CampaignDays
import com.norvevex.mcdonalds.promotions_domain.campaign.CouponGenerated
import com.norvevex.mcdonalds.promotions_domain.campaign.DataPollInfo
import com.norvevex.mcdonalds.promotions_domain.campaign.InformativeData
import com.norvevex.mcdonalds.promotions_domain.campaign.IntervalText
import com.norvevex.mcdonalds.promotions_domain.campaign.isInformativeGeneric
import com.norvevex.mcdonalds.promotions_domain.campaign.isInformativePartner
import com.norvevex.mcdonalds.restaurants_domain.models.Restaurant
import com.norvevex.mcdonalds.restaurants_ui.api.parcelize.toRestaurant
import com.norvevex.mcdonalds.restaurants_ui.api.ui.models.ParcelizeRestaurant
import com.norvevex.mcdonalds.user_ui.managers.UserDialogManager
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject

/**
 * Hosts the campaign detail screen and also acts as the listener for the restaurant selection
 * dialog it opens. The picked restaurant, a list error or a cancel come back through the three
 * overrides at the end of the class. Hilt injects the two dialog managers.
 */
@AndroidEntryPoint
class CampaignDetailFragment : Hilt_CampaignDetailFragment(),
    CampaignRestaurantSelectionActions {

    //region VAR
    private var isGoingToPartnerWeb = false
    private var isSharingCoupon = false

    @Inject
    lateinit var loyaltyDialogManager: LoyaltyDialogManager

    @Inject
    lateinit var userDialogManager: UserDialogManager

    override val windowBarsConfig = WindowBarsConfig.onlyBottomBar

    override val getBinding: (LayoutInflater, ViewGroup?, Boolean) -> FragmentDetailCouponBinding =
        FragmentDetailCouponBinding::inflate

    /**
     * viewModels() scopes the view model to this fragment, so it survives configuration changes
     * and is shared by the collectors and every intent sent below.
     */
    private val viewModel: CampaignDetailViewModel by viewModels()

    /**
     * The launcher is registered as a property initializer because AndroidX requires launchers to
     * be registered before the fragment is started. StartActivityForResult, unlike plain
     * startActivity, gives a callback when the share sheet closes, and that callback clears
     * isSharingCoupon.
     */
    private val shareLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (isSharingCoupon) {
                isSharingCoupon = false
            }
        }

    /**
     * Partner links opened by openBrowser follow the same pattern: the callback runs when the
     * browser activity returns and clears isGoingToPartnerWeb.
     */
    private val openBrowserLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (isGoingToPartnerWeb) {
                isGoingToPartnerWeb = false
            }
        }
    //endregion


    // region LIFECYCLE
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both collectors run under addRepeatingJob with Lifecycle.State.STARTED. State goes to
        // updateUi and one-off actions go to manageAction.
        addRepeatingJob(Lifecycle.State.STARTED) {
            viewModel.state.collect(::updateUi)
        }
        addRepeatingJob(Lifecycle.State.STARTED) {
            viewModel.actions.collect(::manageAction)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This requests the campaign before the listeners are wired, and the answer comes back
        // through the state collector. Because the request is made in onViewCreated, every
        // recreated view asks for the data again.
        viewModel.sendIntent(CampaignDetailViewContract.UiIntent.GetCampaignData)
        initViews()
    }
    //endregion

    //region UI
    private fun updateUi(uiState: CampaignDetailViewContract.UiState) {
        // The overlay is looked up in the parent hierarchy on each emission. If nothing there
        // implements LoadingOverlay, the loading flag is ignored.
        findInHierarchy<LoadingOverlay>()?.loading(uiState.isLoading)

        // Nothing is rendered until couponData exists. After that, each emission re-renders the
        // whole campaign with the current restaurant and the already-generated flag.
        uiState.couponData?.let {
            showCampaignView(
                it,
                uiState.restaurantSelected,
                uiState.couponAlreadyGenerated
            )
        }
        // The country banner is refreshed on every state emission, whether or not coupon data is
        // present.
        setCountry(uiState.countryCoupon)
    }
    //endregion

    //region NAV
    override fun onBackPressed() {
        findInHierarchy<NavigatorFragmentMediator>()
            ?.navigateToDestination(NavigatorFragmentMediator.NavigatorDestination.CampaignListDestination)
    }
    //endregion

    //region NAV HIERARCHY
    private fun manageAction(uiAction: CampaignDetailViewContract.UiAction) {
        // Routes each one-off action from the view model to a dialog, a navigation step or a view
        // change. The results of those dialogs mostly travel back as new UiIntents.
        when (uiAction) {
            is CampaignDetailViewContract.UiAction.SetEmptyView -> binding.emptyView.emptyView.visible(
                isVisible = uiAction.show
            )

            is CampaignDetailViewContract.UiAction.ShowShare -> {
                showShare(uiAction.deeplink)
            }

            is CampaignDetailViewContract.UiAction.NavigateToRestaurantDetail -> {
                navigateToRestaurantDetail(uiAction.restaurantArgs)
            }

            is CampaignDetailViewContract.UiAction.OpenLink -> {
                openInformativeLink(uiAction.informativeData)
            }

            is CampaignDetailViewContract.UiAction.ShowQrDialog -> {
                showQrDialog(uiAction.couponGenerated)
            }

            is CampaignDetailViewContract.UiAction.ShowParticipantRestaurantAlert -> {
                showParticipantRestaurant(uiAction.negativeCallback)
            }

            is CampaignDetailViewContract.UiAction.NavigateToLoginView -> {
                goToLogin(uiAction.deeplink, uiAction.couponButtonType)
            }

            is CampaignDetailViewContract.UiAction.ChangeViewWhenCodeIsObtained -> {
                // Only reveals the code layout. showCampaignView also makes it visible whenever it
                // renders a campaign.
                binding.mcCodeLayout.visible(
                    isVisible = true
                )
            }

            is CampaignDetailViewContract.UiAction.ScheduleNotification -> {
                scheduleNotification(uiAction.couponCode, uiAction.hoursFromNow)
            }

            is CampaignDetailViewContract.UiAction.ShowErrorDialog -> {
                showErrorDialog(uiAction)
            }

            is CampaignDetailViewContract.UiAction.ShowSessionError -> {
                showSessionError(uiAction.onConfirm, uiAction.onCancel)
            }

            CampaignDetailViewContract.UiAction.NavigatePopToCampaignList -> {
                findInHierarchy<NavigatorFragmentMediator>()
                    ?.navigateToDestination(NavigatorFragmentMediator.NavigatorDestination.CampaignListDestination)
            }

            is CampaignDetailViewContract.UiAction.ShowAnonymousUserError -> {
                showAlertAnonymousUser(uiAction.title, uiAction.onConfirm)
            }

            is CampaignDetailViewContract.UiAction.NavigateToRestaurantSelection -> {
                // The restaurant row is hidden before the selection dialog opens. showCampaignView
                // shows it again once the state carries a selected restaurant.
                hideRestaurantView()
                navigateToRestaurantSelection(uiAction.campaignDetail)
            }

            is CampaignDetailViewContract.UiAction.ShowPollProcess -> {
                showDataPollDialog(uiAction.dataPoll, uiAction.callback)
            }

            CampaignDetailViewContract.UiAction.GoToHome -> {
                findInHierarchy<NavigatorFragmentMediator>()
                    ?.navigateToDestination(NavigatorFragmentMediator.NavigatorDestination.HomeFragmentDestination)
            }

            is CampaignDetailViewContract.UiAction.VerifyPhoneNumber -> {
                showVerifyPhoneNumber(uiAction)
            }

            is CampaignDetailViewContract.UiAction.ShowLoyaltyRegister -> showLoyaltySignUp(uiAction.buttonType)

            is CampaignDetailViewContract.UiAction.ShowEnrollment -> {
                // When the enrollment form reports back through its callback, the view model is
                // asked to update the user and check whether to show the QR. The button type from
                // the original tap is kept.
                findInHierarchy<ShowMessageDispatcherOwner>()?.apply {
                    showEnrollmentDynamicFormDialog {
                        viewModel.sendIntent(
                            CampaignDetailViewContract.UiIntent.UpdateUserAfterEnrollAndCheckIfShowQR(
                                uiAction.buttonType
                            )
                        )
                    }
                }
            }
        }

    }
    //endregion

    //region NAV
    private fun scheduleNotification(couponCode: String, hoursFromNow: Int) {
        // Delegates to scheduleCouponJob with the coupon code and a delay counted in hours from
        // now.
        requireContext().scheduleCouponJob(couponCode, hoursFromNow)
    }

    /**
     * Opens the authentication dialog with the deeplink meant for anonymous users. The callback
     * given to AuthenticationDialogActions resends GenerateCouponClicked with the button the user
     * originally tapped, so the coupon request is retried after login. When the button type is
     * null, that callback does nothing.
     */
    private fun goToLogin(deeplink: String, couponButtonType: CouponButtonType?) {
        findInHierarchy<ShowMessageDispatcherOwner>()?.run {
            showAuthentication(
                actions = AuthenticationDialogActions({
                    couponButtonType?.let {
                        viewModel.sendIntent(CampaignDetailViewContract.UiIntent.GenerateCouponClicked(it))
                    }
                }),
                deepLinkAnonymousUser = deeplink
            )
        }
    }

    /**
     * Shows a two-option dialog about consulting participating restaurants. The negativeCallback
     * supplied by the view model is handed to the dialog together with the dontshowagain label.
     */
    private fun showParticipantRestaurant(negativeCallback: () -> Unit) {
        dialogManager
            .showTwoOptionSimpleDialog(
                getString(R.string.consultadheredrestaurants),
                getString(R.string.ok),
                getString(R.string.dontshowagain),
                negativeCallback
            )
    }
    //endregion

    // region UI
    private fun initViews() {
        // Every click is wired to a UiIntent except the detail-section toggles, which animate
        // locally. llOfferDetails and the arrow icon run the same toggle and pass the clicked
        // view, so the scroll targets whichever one was tapped.
        binding.apply {
            llSelectedRestaurant.setOnClickListener {
                viewModel.sendIntent(CampaignDetailViewContract.UiIntent.SelectedRestaurantClick)
            }

            llOfferDetails.setOnClickListener {
                animateRestaurantAndDetailSection(it)
            }
            ivShowHideDetails.setOnClickListener {
                animateRestaurantAndDetailSection(it)
            }

            toolbar.setNavigationOnClickListener {
                onBackPressed()
            }

            // The QR button and both informative entry points send GenerateCouponClicked; they
            // differ only in the CouponButtonType they pass.
            qrButton.onSingleClick {
                viewModel.sendIntent(
                    CampaignDetailViewContract.UiIntent.GenerateCouponClicked(
                        CouponButtonType.QR
                    )
                )
            }

            partnerImage.onSingleClick {
                viewModel.sendIntent(
                    CampaignDetailViewContract.UiIntent.GenerateCouponClicked(
                        CouponButtonType.INFORMATIVE
                    )
                )
            }

            partnerGenericButton.onSingleClick {
                viewModel.sendIntent(
                    CampaignDetailViewContract.UiIntent.GenerateCouponClicked(
                        CouponButtonType.INFORMATIVE
                    )
                )
            }
        }
    }

    private fun showCampaignView(
        couponGenerated: CouponGenerated,
        selectedRestaurant: Restaurant?,
        couponAlreadyGenerated: Boolean
    ) {
        // Rendering needs a campaign. When the campaign lists participating restaurants but none
        // is selected, only the restaurant row is hidden and the rest of the detail stays
        // untouched until a selection arrives. Example: restaurants = [r1] and selectedRestaurant
        // = null, so the else branch is skipped.
        couponGenerated.campaign?.let { campaign ->
            if (campaign.restaurants.isNotEmpty() && selectedRestaurant == null) {
                hideRestaurantView()
            } else {
                // A campaign without restaurants can render with no selection, in which case the
                // restaurant row is left as it is.
                selectedRestaurant?.let {
                    showRestaurantView(it)
                }

                binding.apply {

                    // Recomputes the image constraints before the image is loaded into it.
                    mcImage.calculateConstraintLayoutParams()

                    // Hands a custom deeplink to the view model for sharing. Without one, no
                    // SetShare intent is sent.
                    campaign.actions.deeplink.custom?.let {
                        viewModel.sendIntent(CampaignDetailViewContract.UiIntent.SetShare(it))
                    }

                    // Which buttons appear depends on whether the coupon is informative and
                    // whether it was already generated.
                    setupCampaignGetCouponButton(
                        campaign, couponGenerated.informative,
                        couponAlreadyGenerated
                    )
                    mcImage.load(
                        url = campaign.image,
                        error = R.drawable.placeholder_mcd2
                    )
                    // The participating-restaurants header is shown only when the restaurants link
                    // is enabled; otherwise it is removed from the layout.
                    campaign.restaurantsLink.isEnabled.doIfTrue {
                        configureMcAdheredRestaurantsHeaderOnTop(campaign)
                    }.orElseDo {
                        mcAdheredRestaurants.gone()
                    }
                    mcCodeLayout.visible()
                    // descriptionDetail is preferred. When it is null or empty, the plain
                    // description is used, and a null result becomes an empty string.
                    mcDescription.setHtmlText(
                        textToHtml = campaign.descriptionDetail.ifNullOrEmpty(campaign.description).orEmpty()
                    )
                    // LinkMovementMethod makes links in the HTML legal text tappable, and the
                    // SPANNABLE buffer keeps their spans.
                    legalsCouponTextView.movementMethod = LinkMovementMethod.getInstance()
                    legalsCouponTextView.setText(
                        HtmlCompat.fromHtml(
                            campaign.legals,
                            HtmlCompat.FROM_HTML_MODE_LEGACY
                        ), TextView.BufferType.SPANNABLE
                    )
                    mcTitleCoupon.visible()
                    // A titleDetail that is blank, including one of only whitespace, falls back to
                    // title.
                    mcTitleCoupon.text = campaign.titleDetail.ifBlank { campaign.title }
                    mcValidity.text = getCampaignDates(couponGenerated)
                    // The franchisees text is shown only when franchiseesType is non-empty; the
                    // value shown is read again from the same campaign through couponGenerated.
                    campaign.franchiseesType.isNotEmpty().doIfTrue {
                        tvFranchisees.visible()
                        tvFranchisees.text = couponGenerated.campaign?.franchiseesType
                    }
                    // Expands the detail section automatically, once: the flag is cleared so later
                    // state emissions neither collapse it again nor reopen it after the user closes it.
                    couponGenerated.mustOpenDetailSection.doIfTrue {
                        couponGenerated.mustOpenDetailSection = false
                        animateRestaurantAndDetailSection(this@CampaignDetailFragment.binding.llOfferDetails)
                    }
                }
            }
        }

    }


    /**
     * Removes the selected-restaurant row. The footer above it is removed too, but only while the
     * share area is visible.
     */
    private fun hideRestaurantView() {
        binding.apply {
            llSelectedRestaurant.gone()

            if (binding.clShareAction.isVisible()) {
                fieldSelectedRestaurantFooterTop.gone()
            }

        }
    }

    /**
     * Shows the selected restaurant's name and address as spanned text built from the plain
     * strings. When the share area is visible, the footer is passed isVisible = false.
     */
    private fun showRestaurantView(selectedRestaurant: Restaurant) {
        binding.apply {
            llSelectedRestaurant.visible()
            tvRestaurantSelectionAddress.text =
                buildSpannedString { +selectedRestaurant.address }
            tvRestaurantSelectionName.text =
                buildSpannedString { +selectedRestaurant.name }
            if (binding.clShareAction.isVisible()) {
                fieldSelectedRestaurantFooterTop.visible(isVisible = false)
            }
        }

    }

    /**
     * The informative button is set up first and the QR button second. Each decides on its own, so
     * both can be visible at once, for example for a QR campaign with a partner button and no
     * generated coupon yet.
     */
    private fun setupCampaignGetCouponButton(
        campaign: Campaign, isInformative: Boolean,
        couponAlreadyGenerated: Boolean
    ) {
        setupInformativeButton(campaign, isInformative, couponAlreadyGenerated)
        setupQrButton(campaign, isInformative, couponAlreadyGenerated)
    }

    private fun setupQrButton(
        campaign: Campaign, isInformative: Boolean,
        couponAlreadyGenerated: Boolean
    ) {
        // Non-QR campaigns remove the QR button. For QR campaigns, case_ chooses between the
        // my-coupons setup and the coupons setup based on couponAlreadyGenerated.
        if (campaign.isQr) {
            val couponButtonText = campaign.informative.restaurantQRButtonText
            couponAlreadyGenerated.case_(
                {
                    setUpQrButtonInMyCoupons(couponButtonText, isInformative)
                },
                {
                    setUpQrButtonInCoupons(couponButtonText)
                }
            )
        } else {
            binding.qrButton.gone()
        }
    }

    /**
     * A blank campaign text keeps the layout's default label, and the button is shown either way.
     */
    private fun setUpQrButtonInCoupons(couponButtonText: String) {
        if (couponButtonText.isNotBlank()) {
            binding.qrButtonText.text = couponButtonText
        }
        binding.qrButton.visible()
    }

    /**
     * For a coupon already generated, the QR button appears only for non-informative coupons. Its
     * label is the campaign text, or coupon_use_qr_button when that text is blank. Example: with
     * isInformative = true, nothing changes here.
     */
    private fun setUpQrButtonInMyCoupons(couponButtonText: String, isInformative: Boolean) {
        if (!isInformative) {
            binding.qrButtonText.text =
                couponButtonText.ifBlank { getString(R.string.coupon_use_qr_button) }

            binding.qrButton.visible()
        }
    }

    /**
     * The informative button is configured when no coupon has been generated yet or when the
     * coupon is informative; an already generated, non-informative coupon leaves it untouched.
     * when(true) runs the first branch whose predicate holds, so a campaign matching both shows
     * only the partner image.
     */
    private fun setupInformativeButton(
        campaign: Campaign, isInformative: Boolean,
        couponAlreadyGenerated: Boolean
    ) {
        when (couponAlreadyGenerated.not() || isInformative) {
            true -> {
                when (true) {
                    campaign.isInformativePartner() -> setupInformativePartnerButton(campaign)
                    campaign.isInformativeGeneric() -> setupInformativeGenericButton(campaign)
                    else -> Unit
                }
            }

            false -> {

            }
        }
    }

    /**
     * The generic variant is a text button labelled with partnerButtonText.
     */
    private fun setupInformativeGenericButton(campaign: Campaign) {
        binding.partnerGenericButton.visible()
        binding.partnerGenericButtonText.text = campaign.informative.partnerButtonText
    }

    /**
     * The partner variant is a tappable image loaded from partnerButtonImage.
     */
    private fun setupInformativePartnerButton(campaign: Campaign) {
        binding.partnerImage.visible()
        binding.partnerImage.load(url = campaign.informative.partnerButtonImage)
    }

    private fun configureMcAdheredRestaurantsHeaderOnTop(campaign: Campaign) {
        binding.mcAdheredRestaurants.apply {
            visible()
            configureRestaurantText(campaign)
        }
    }

    /**
     * Builds one line from three strings separated by SpaceSpan, with the middle one blue and
     * underlined: part1, space, coloured part2, space, part3. Tapping anywhere on the view opens
     * the campaign's restaurants link.
     */
    private fun configureRestaurantText(campaign: Campaign) {
        binding.mcAdheredRestaurants.apply {
            text = buildSpannedString {
                +getString(R.string.consultadheredrestaurants_1)
                +SpaceSpan()
                +mergeSpans(
                    getString(R.string.consultadheredrestaurants_2),
                    ColorSpan(requireContext().color(R.color.blue)),
                    Underline()
                )
                +SpaceSpan()
                +getString(R.string.consultadheredrestaurants_3)
            }

            setOnClickListener {
                goToRestaurantLink(campaign)
            }

        }
    }

    private fun goToRestaurantLink(campaign: Campaign) {
        // The link is stored in restaurantsLink.description and is used only when URLUtil accepts
        // it as a URL; otherwise the tap does nothing.
        if (URLUtil.isValidUrl(campaign.restaurantsLink.description)) {
            try {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(campaign.restaurantsLink.description)
                startActivity(intent)
            } catch (e: Exception) {
                // No app available to open the link
            }
        }
    }


    private fun navigateToRestaurantDetail(selectedRestaurant: RestaurantHomeDetailArgs) {
        // Navigates with the generated direction, carrying the restaurant args to the restaurant
        // detail screen.
        safeNavigateTo(
            CampaignDetailFragmentDirections.actionCampaignDetailFragmentToRestaurantHomeDetailFragment(
                selectedRestaurant
            )
        )
    }

    private fun navigateToRestaurantSelection(campaignDetail: CampaignDetailParcel) {
        // Opens the selection as a dialog on the activity and passes this fragment as the
        // CampaignRestaurantSelectionActions listener that receives the result.
        requireActivity().showDialog(
            CampaignRestaurantSelectionFragment.newInstance(campaignDetail, this)
        )
    }

    private fun showShare(deeplink: String) {
        // The share area becomes visible while the restaurant footer turns INVISIBLE, which keeps
        // its space in the layout instead of removing it. The shared text is the deeplink alone,
        // sent as text/plain through ACTION_SEND.
        binding.clShareAction.visible(isVisible = true)
        binding.fieldSelectedRestaurantFooterTop.setVisibility(View.INVISIBLE)
        binding.ivCouponShare.setOnClickListener {
            isSharingCoupon = true
            shareLauncher.launch(Intent().apply {
                action = Intent.ACTION_SEND
                type = "text/plain"
                putExtra(Intent.EXTRA_TEXT, deeplink)
            })
        }
    }

    /**
     * The country name is formatted into coupons_detail_flag_message. The flag image is loaded
     * only for a non-blank URL, so a blank flag leaves imageCountry showing whatever it had
     * before.
     */
    private fun setCountry(countryCoupon: CountryCoupon) {
        binding.textCountry.text = resources.getString(
            R.string.coupons_detail_flag_message,
            countryCoupon.countryName
        )

        if (countryCoupon.countryFlag.isNotBlank()) {
            binding.imageCountry.load(
                url = countryCoupon.countryFlag
            )
        }
    }
    //endregion

    //region NAV UI
    private fun animateRestaurantAndDetailSection(v: View) {
        // Toggles the offer details. Collapsing removes the content and shows the down arrow.
        // Expanding shows the content, swaps to the up arrow and scrolls so the clicked view sits
        // near the top.
        if (binding.llOfferDetailsContent.isVisible()) {
            binding.llOfferDetailsContent.gone()
            binding.ivShowHideDetails.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    com.torravio.mcdonaldsbr.R.drawable.ic_arrow_down_grey
                )
            )
        } else {
            binding.llOfferDetailsContent.visible()

            var y: Int = 0
            // Posting waits until the newly visible content has been laid out before the clicked
            // view's screen position is read.
            v.post {
                val location = IntArray(2)
                v.getLocationOnScreen(location)
                y = location[1]

                // This second post runs on the scroll view. Adding its current scrollY turns the
                // screen position into a scroll offset, and 82 dp is subtracted after conversion
                // to pixels with the system density. Example: screen y 900, scrollY 300 and
                // density 2.0 give 900 + 300 - 164 = 1036.
                binding.scrollViewCupon.post {
                    y += binding.scrollViewCupon.scrollY - (82 * Resources.getSystem().displayMetrics.density).toInt()
                    binding.scrollViewCupon.scrollTo(0, y)

                }
            }

            binding.ivShowHideDetails.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    com.torravio.mcdonaldsbr.R.drawable.ic_arrow_up_grey
                )
            )

        }
    }


    private fun openInformativeLink(informativeData: InformativeData) {
        if (informativeData.partnerLink.contains("arcosmobileapp://")) {
            findInHierarchy<ActionExecutorOwner>()?.executeAction(scheme = informativeData.partnerLink)
        } else {
            openBrowser(informativeData)
        }
    }

    /**
     * Launches ACTION_VIEW on the parsed partner link through openBrowserLauncher, so the return
     * is reported to that launcher's callback.
     */
    private fun openBrowser(informativeData: InformativeData) {
        try {
            openBrowserLauncher.launch(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(informativeData.partnerLink)
                )
            )
        } catch (e: Exception) {
            // No app available to open the link
        }
    }

    /**
     * Nothing is shown without a code. The dialog receives the coupon validity, the time-window
     * text from getCampaignDatesFQC (empty when null) and the code as accept text. It also gets
     * the campaign title and POS help text, each empty when the campaign is null.
     */
    private fun showQrDialog(couponGenerated: CouponGenerated) {
        couponGenerated.code?.let {
            dialogManager.showQrDialogValidity(
                couponValidityDate = getCouponDates(couponGenerated),
                couponValidityDateFQC = getCampaignDatesFQC(couponGenerated).orEmpty(),
                acceptText = it,
                couponTitle = couponGenerated.campaign?.title.orEmpty(),
                posHelpText = couponGenerated.campaign?.posHelpText.orEmpty(),
                dialogVisibilityInterface = object : DialogVisibilityInterface {
                    // Called when the dialog shows and when it hides; the isAdded check skips the
                    // work once the fragment is detached. On show, the campaign goes to the view
                    // model and brightness is set to Full. On hide, null is sent and brightness
                    // returns to Auto.
                    override fun onShowing(onShow: Boolean) {
                        if (isAdded) {
                            viewModel.sendIntent(
                                CampaignDetailViewContract.UiIntent.CheckShowParticipantRestaurantAlert(
                                    if (onShow) couponGenerated.campaign else null
                                )
                            )
                            setWindowBrightness(
                                if (onShow) WindowBrightness.Full else WindowBrightness.Auto
                            )
                        }
                    }
                }
            )
        }

    }

    /**
     * Builds the validity line for the QR dialog. With intervals, the first interval's endDate,
     * parsed as dd/MM/yyyy, fills campaing_fqc_valid_until. Without them, the coupon's
     * expirationDateToZero fills coupon_fqc_day_expiration, and a null date becomes 0 through
     * orZero.
     */
    private fun getCouponDates(couponGenerated: CouponGenerated) =
        couponGenerated.campaign?.intervalText.isNotNullAndNotEmpty(
            onRightCallback = {
                getString(
                    R.string.campaing_fqc_valid_until,
                    it.first().endDate.toDate("dd/MM/yyyy").time.convertDateFromLongToStringByLanguage()
                )
            },
            onEmptyCallback = {
                getString(
                    R.string.coupon_fqc_day_expiration,
                    couponGenerated.expirationDateToZero?.time.orZero()
                        .convertDateFromLongToStringByLanguage()
                )
            },
        )

    /**
     * Builds the validity line for the detail screen, always using campaing_fqc_valid_until. It
     * takes the first interval's endDate when intervals exist, otherwise the campaign's
     * expirationDateToZero. A null campaign yields an empty string through orEmpty.
     */
    private fun getCampaignDates(couponGenerated: CouponGenerated) = couponGenerated.campaign?.let {
        val time = it.expirationDateToZero.time
        val expirationDateCampaign = it.intervalText.isNotNullAndNotEmpty(
            onRightCallback = { intervalText ->
                intervalText.first().endDate.toDate("dd/MM/yyyy").time
                    .convertDateFromLongToStringByLanguage()
            },
            onEmptyCallback = { time.convertDateFromLongToStringByLanguage() }
        )
        getString(
            R.string.campaing_fqc_valid_until,
            expirationDateCampaign
        )
    }.orEmpty()

    /**
     * The message is a string resource id resolved with getString. The single button returns to
     * the campaign list, and action.isCancellable controls whether the dialog can be dismissed in
     * other ways.
     */
    private fun showErrorDialog(action: CampaignDetailViewContract.UiAction.ShowErrorDialog) {
        if (isAdded)
            dialogManager.showOneOptionDialog(
                message = getString(action.message),
                positiveText = getString(R.string.action_come_back),
                cancellable = action.isCancellable
            ) {
                findInHierarchy<NavigatorFragmentMediator>()
                    ?.navigateToDestination(NavigatorFragmentMediator.NavigatorDestination.CampaignListDestination)
            }
    }


    /**
     * The isAdded check avoids calling requireActivity, which throws when the fragment is not
     * attached. The callback is passed straight through to the poll fragment.
     */
    private fun showDataPollDialog(
        dataPoll: List<DataPollInfo>,
        callback: () -> Unit
    ) {
        if (isAdded)
            requireActivity().showDialog(DataPollMainFragment.newInstance(dataPoll, callback))
    }

    /**
     * Two-option dialog for an expired session. By position, onConfirm goes with the login label
     * and onCancel with the cancel label.
     */
    private fun showSessionError(onConfirm: () -> Unit, onCancel: () -> Unit) {
        if (isAdded)
            (dialogManager as BaseDialogManager).showTwoOptionDialog(
                getString(R.string.error_session_expired),
                getString(R.string.alert_dialog_button_login),
                getString(R.string.alert_dialog_button_cancel),
                onConfirm,
                onCancel
            )
    }

    /**
     * Builds the time-window text for the QR dialog from the first interval only. Its start and
     * end times are first formatted for the device language, and then type chooses the string: 4
     * is all days, 5 the current day, 3 one named day, 2 a list of days and 1 the
     * five-and-six-days string. Any other type gives an empty string. A null campaign or
     * intervalText returns null through the safe calls.
     */
    private fun getCampaignDatesFQC(couponGenerated: CouponGenerated): String? {
        return couponGenerated.campaign?.intervalText?.isNotNullAndNotEmpty(
            onRightCallback = { intervalText ->
                val thisText = intervalText.first()
                val endTime = thisText.endTime.toHourAndMinutesFormatByLanguage()
                val startTime = thisText.startTime.toHourAndMinutesFormatByLanguage()
                when (thisText.type) {
                    4 -> {
                        getString(
                            R.string.coupon_fqc_all_days_validity_and,
                            startTime,
                            endTime
                        )
                    }

                    5 -> {
                        getString(
                            R.string.coupon_fqc_current_day_validity_and,
                            startTime,
                            endTime
                        )
                    }

                    // Only the first day in the list is used.
                    3 -> getString(
                        R.string.coupon_fqc_one_day_validity_and,
                        thisText.days.first().toDaysOfWeek(),
                        startTime,
                        endTime
                    )

                    // limit = size - 1 writes every day except the last, each followed by a
                    // separator, and removeSuffix drops the trailing one. The last day is passed
                    // separately with its commas stripped. Example: days [a, b, c] give "a, b" and
                    // "c"; a single day [a] gives "" and "a".
                    2 -> getString(
                        R.string.coupon_fqc_two_to_four_days_validity_and,
                        thisText.days.joinToString(
                            ", ",
                            limit = thisText.days.size - 1, truncated = "",
                            transform = { it.toDaysOfWeek() }
                        )
                            .removeSuffix(", "),
                        thisText.days.last().toDaysOfWeek()
                            .replace(",", ""),
                        startTime,
                        endTime
                    )

                    1 -> {
                        checkIfIsFiveOrSixDays(
                            thisText = thisText,
                            endTime = endTime,
                            startTime = startTime
                        )
                    }

                    else -> {
                        emptyString()

                    }
                }
            },
            onEmptyCallback = { emptyString() }
        )

    }

    /**
     * Exactly two days are joined with the localized logic_operator_and word, so [a, b] gives "a
     * and b" in English. Any other count shows only the first day. Both cases use the same string
     * resource, with start and end time placed before the days.
     */
    private fun checkIfIsFiveOrSixDays(
        thisText: IntervalText,
        endTime: String,
        startTime: String
    ) = if (thisText.days.size == 2) {
        getString(
            R.string.coupon_fqc_five_and_six_days_validity_and,
            startTime,
            endTime,
            thisText.days.joinToString(
                " ${getString(R.string.logic_operator_and)} ",
                transform = { it.toDaysOfWeek() })
        )
    } else {
        getString(
            R.string.coupon_fqc_five_and_six_days_validity_and,
            startTime,
            endTime,
            thisText.days.first().toDaysOfWeek()
        )
    }

    /**
     * Each constant picks a fixed slot of the days_of_week array, so the array's order must match
     * these indexes. The array is read from resources again on every call.
     */
    private fun CampaignDays.toDaysOfWeek(): String = when (this) {
        CampaignDays.M -> resources.getStringArray(R.array.days_of_week)[1].toString()
        CampaignDays.D -> resources.getStringArray(R.array.days_of_week)[6].toString()
        CampaignDays.V -> resources.getStringArray(R.array.days_of_week)[4].toString()
        CampaignDays.J -> resources.getStringArray(R.array.days_of_week)[3].toString()
        CampaignDays.L -> resources.getStringArray(R.array.days_of_week)[0].toString()
        CampaignDays.X -> resources.getStringArray(R.array.days_of_week)[2].toString()
        CampaignDays.S -> resources.getStringArray(R.array.days_of_week)[5].toString()
    }

    /**
     * English parses the time and reformats it with the hh:mm a pattern. Portuguese and French
     * replace the colon with h, so "14:30" becomes "14h30". Other languages keep the text
     * unchanged.
     */
    private fun String.toHourAndMinutesFormatByLanguage(): String =
        when (Locale.getDefault().language) {
            "en" -> simpleHourFormatToLong("hh:mm a")
                .convertDateFromLongToString("hh:mm a")
            "pt", "fr" -> this.replace(":", "h")
            else -> this
        }

    /**
     * The two positional lambdas forward the view model's callbacks for a validated phone and for
     * going back home. The trailing lambda sends SendScreenView.
     */
    private fun showVerifyPhoneNumber(uiAction: CampaignDetailViewContract.UiAction.VerifyPhoneNumber) {
        userDialogManager.showVerifyPhoneNumberDialog(
            uiAction.args,
            { uiAction.onPhoneValidated() },
            { uiAction.onBackHome() }
        ) {
            viewModel.sendIntent(CampaignDetailViewContract.UiIntent.SendScreenView)
        }
    }

    /**
     * The alert is shown with showModal = false. Its callback retries GenerateCouponClicked with
     * the same button type and false as the second argument.
     */
    private fun showLoyaltySignUp(buttonType: CouponButtonType) {
        loyaltyDialogManager.showLoyaltySignUpAlert(
            showModal = false
        ) {
            viewModel.sendIntent(
                CampaignDetailViewContract.UiIntent.GenerateCouponClicked(
                    buttonType,
                    false
                )
            )
        }
    }

    //endregion

    //region ACTION INTERFACE
    override fun errorRestaurantList() {
        // If the restaurant list fails, the user is sent to homeFragment through the hierarchy's
        // NavigatorOwner.
        findInHierarchy<NavigatorOwner>()?.navigateToFragment(
            fragmentId = R.id.homeFragment
        )
    }

    /**
     * The picked restaurant is converted from its parcel form and sent to the view model with
     * LoadCampaign. The restaurant row reappears once the state carries the restaurant.
     */
    override fun onRestaurantClicked(parcelizeRestaurant: ParcelizeRestaurant) {
        viewModel.sendIntent(
            CampaignDetailViewContract.UiIntent.LoadCampaign(
                selectedRestaurant = parcelizeRestaurant.toRestaurant()
            )
        )
    }

    /**
     * Cancelling the selection sends NavigateToCampaignListFragment to the view model rather than
     * navigating directly.
     */
    override fun cancel() {
        viewModel.sendIntent(CampaignDetailViewContract.UiIntent.NavigateToCampaignListFragment)
    }
    //endregion

    companion object {
        const val INFO_EXTRA = "args"
    }
}

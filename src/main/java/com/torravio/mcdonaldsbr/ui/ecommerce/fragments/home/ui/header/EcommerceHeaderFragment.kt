/*
 * Renders the e-commerce home header: the delivery-type toggle, the chosen restaurant or address,
 * service-area icons, a status bubble and a schedule list (rvInfoHeader) that the user drags open
 * and shut by the separator. UI state and one-off actions come from EcommerceHeaderViewModel
 * through two collectors started in onCreate, and user input goes back to it as UiIntents. Some
 * actions are passed on to a DeliveryActionsHandler found in the hierarchy. The list height is
 * driven by the `state` setter and the touch listener, bounded by maxHeightRV, which is set only
 * when a CalculateHeightScheduleInfo action arrives. A view given through setTopMarginView gets a
 * top margin equal to the header height minus the list height, and margins requested before that
 * view exists wait for it on relatedView.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.ui.header

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.IntDef
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.GridLayoutManager
import com.torravio.domain.delivery.DeliveryState
import com.torravio.domain.delivery.DeliveryType
import com.torravio.domain.delivery.orDefault
import com.torravio.domain.restaurants.RestaurantServiceArea
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.databinding.FragmentHeaderEcommerceBinding
import com.torravio.mcdonaldsbr.extensions.addRepeatingJob
import com.torravio.mcdonaldsbr.extensions.findInHierarchy
import com.torravio.mcdonaldsbr.extensions.gone
import com.torravio.mcdonaldsbr.extensions.onSingleClick
import com.torravio.mcdonaldsbr.extensions.setImageTint
import com.torravio.mcdonaldsbr.extensions.visible
import com.torravio.mcdonaldsbr.ui.ecommerce.DeliveryActionsHandler
import com.torravio.mcdonaldsbr.ui.ecommerce.commons.addressHeaderDisplay
import com.torravio.mcdonaldsbr.ui.ecommerce.custom_views.DeliveryTypeToggleUi
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.ui.header.epoxy.EcommerceHeaderController
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.firstOrNull

@AndroidEntryPoint
class EcommerceHeaderFragment : Hilt_EcommerceHeaderFragment() {

    /**
     * Supplies the generated binding's inflate function, from which the `binding` used throughout
     * is created.
     */
    override val getBinding: (LayoutInflater, ViewGroup, Boolean) -> FragmentHeaderEcommerceBinding
        get() = FragmentHeaderEcommerceBinding::inflate

    /**
     * Marks Ints that must be one of the three companion constants: EXPANDED = 0, COLLAPSED = 1,
     * MID_COLLAPSED = 2.
     */
    @IntDef(EXPANDED, MID_COLLAPSED, COLLAPSED)
    @Retention(AnnotationRetention.RUNTIME)
    annotation class State

    private val viewModel by viewModels<EcommerceHeaderViewModel>()
    /**
     * The span count here must match the GridLayoutManager built in onStart, because that manager
     * takes its spanSizeLookup from this controller.
     */
    private val controller = EcommerceHeaderController().apply { setSpanCount(GridSpanCount) }
    /**
     * Stays 0 until the first CalculateHeightScheduleInfo action, then only grows, capped at
     * screen height minus limit_height.
     */
    private var maxHeightRV = 0
    /**
     * Starts as null, and setTopMarginView replaces the value; setRelatedViewTopMargin reads it or
     * suspends until it holds a view.
     */
    internal var relatedView = MutableStateFlow<View?>(null)

    @State
    var state: Int = COLLAPSED
        set(value) {
            // EXPANDED gives (maxHeightRV, 1f) and COLLAPSED gives (zero dimen, 0f). MID_COLLAPSED
            // gives (null, null), so neither animation runs and the drag in onTouchListener sets
            // the height directly.
            val spansInfo: Pair<Int?, Float?> = when (value) {
                EXPANDED -> Pair(maxHeightRV, 1f)
                COLLAPSED -> Pair(
                    resources.getDimension(R.dimen.zero_in_constraint_layout).toInt(),
                    0f
                )

                else -> Pair(null, null)
            }

            spansInfo.first?.let { rvHeight ->
                moveViewEndHeightPosition(
                    binding.rvInfoHeader,
                    rvHeight
                )
            }
            spansInfo.second?.let { alpha ->
                animateAlpha(
                    binding.darkBackground,
                    alpha,
                    ANIMATION_DURATION
                )
            }

            // Assigned after the animations start, so while the setter runs, reading `state` still
            // returns the old value.
            field = value
        }

    private val onTouchListener = object : View.OnTouchListener {

        // Last height applied by ACTION_MOVE, read by ACTION_UP; a tap with no move reuses the
        // previous drag's value, starting at 0, which collapses.
        var height = 0

        override fun onTouch(view: View?, motionEvent: MotionEvent): Boolean {

            // DOWN enters MID_COLLAPSED, MOVE resizes, UP snaps open or shut; any other action
            // returns false, so the event is not consumed.
            when (motionEvent.action) {
                MotionEvent.ACTION_DOWN -> state = MID_COLLAPSED
                MotionEvent.ACTION_MOVE -> {

                    val params = binding.rvInfoHeader.layoutParams
                    // motionEvent.y is relative to the separator, so the height grows by how far
                    // the finger is below it. Example: height 100 and y 30 give 130, while y -150
                    // gives -50, which the clamp below replaces with the zero dimension.
                    var newHeight = (params.height + motionEvent.y).toInt()

                    newHeight = when {
                        // With maxHeightRV 400, a computed 450 becomes 400.
                        newHeight > maxHeightRV -> maxHeightRV
                        newHeight < 1 -> resources.getDimension(R.dimen.zero_in_constraint_layout)
                            .toInt()

                        else -> newHeight
                    }

                    params.height = newHeight
                    binding.rvInfoHeader.layoutParams = params
                    height = newHeight

                    // Dims the background in proportion with no animation. Example: 200 / 400
                    // gives alpha 0.5.
                    animateAlpha(binding.darkBackground, newHeight.toFloat() / maxHeightRV)
                }

                MotionEvent.ACTION_UP -> {
                    // Snaps at half the maximum. With maxHeightRV 400, a release at 199 collapses
                    // and one at 200 expands.
                    state = if (height < maxHeightRV / 2) COLLAPSED else EXPANDED
                }
                else -> return false
            }

            return true
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Each emitted UiState is rendered in full by updateUi, and each UiAction goes to
        // handleAction.
        addRepeatingJob(Lifecycle.State.STARTED) {
            viewModel.state.collect(::updateUi)
        }

        addRepeatingJob(Lifecycle.State.STARTED) {
            viewModel.actions.collect(::handleAction)
        }
    }

    override fun onStart() {
        super.onStart()

        // Listeners, layout manager and adapter are attached on every onStart, replacing any set
        // on an earlier start.
        with(binding) {
            pickupToggle.setOnTypeSelected { type ->
                viewModel.sendIntent(EcommerceHeaderViewModel.UiIntent.ChangeDeliveryType(type))
            }

            btChangeDirection.onSingleClick {
                viewModel.sendIntent(EcommerceHeaderViewModel.UiIntent.ChangeRestaurantOrAddress)
            }

            ivQrScanner.onSingleClick {
                viewModel.sendIntent(EcommerceHeaderViewModel.UiIntent.OnQrScanner)
            }

            val layoutManager = GridLayoutManager(requireContext(), GridSpanCount)
            layoutManager.spanSizeLookup = controller.spanSizeLookup
            rvInfoHeader.layoutManager = layoutManager
            rvInfoHeader.adapter = controller.adapter

            separatorList.setOnTouchListener(onTouchListener)
            darkBackground.setOnClickListener {
                state = COLLAPSED
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Load is sent on every resume, not only the first.
        viewModel.sendIntent(EcommerceHeaderViewModel.UiIntent.Load)
    }

    private fun updateUi(state: EcommerceHeaderViewModel.UiState) = with(binding) {
        bindDeliveryState(state.deliveryState)
        setupToggleTexts(state.deliveryState, state.deliveryTypeToggleSetup)
        setupAreaIndicator(state.areaIndicator)
        stateBubble.text = state.infoStatus.orEmpty()
        // The bubble shows only when infoStatus is non-null; for null its text is set to empty.
        stateBubble.visible(state.infoStatus != null)
        controller.setItems(state.scheduleInfo)
    }

    private fun handleAction(action: EcommerceHeaderViewModel.UiAction): Unit = with(binding) {
        when (action) {
            is EcommerceHeaderViewModel.UiAction.GoToSelection -> navigateToTypeSelection(action.type)
            is EcommerceHeaderViewModel.UiAction.CalculateHeightScheduleInfo -> {
                val rvHeight = rvInfoHeader.height

                // A height of 0 means the list was not measured or is collapsed, so without force
                // nothing is measured or saved.
                if (rvHeight == 0 && !action.force) return

                if (action.force) {
                    separatorList.gone()
                }

                // Example: rvHeight 600, previous max 0, screen 2000 and limit 500 give min(600,
                // 1500) = 600, while rvHeight 1800 gives 1500.
                maxHeightRV = min(
                    maxOf(rvHeight, maxHeightRV),
                    resources.displayMetrics.heightPixels - resources.getDimension(R.dimen.limit_height)
                        .toInt()
                )

                // Example: container 900 and list 600 give a margin of 300, which places the
                // related view under the header without the list.
                val topMargin = newHeaderContainer.height - rvHeight

                // initial state is collapsed
                setRelatedViewTopMargin(topMargin)
                // The list was measured at full height, so it is set back to the zero height at
                // once when collapsed.
                if (state == COLLAPSED) setRVHeight(resources.getDimension(R.dimen.zero_in_constraint_layout).toInt())

                newHeaderContainer.visible()
                // The margin is sent to the view model, which can send it back later as
                // SetRelatedViewMarginTop.
                viewModel.sendIntent(EcommerceHeaderViewModel.UiIntent.SaveRelatedViewTopMargin(topMargin))
            }

            is EcommerceHeaderViewModel.UiAction.ChangePlace -> {
                // If no DeliveryActionsHandler is found in the hierarchy, the action is dropped.
                findInHierarchy(DeliveryActionsHandler::class)
                    ?.onChangePlace(action.type)
            }

            is EcommerceHeaderViewModel.UiAction.ChangeDeliveryType -> {
                findInHierarchy(DeliveryActionsHandler::class)
                    ?.onChangeDeliveryType(action.type)
            }

            is EcommerceHeaderViewModel.UiAction.SetRelatedViewMarginTop -> {
                // A settled layout gets the margin at once. Otherwise the listener waits for the
                // next layout pass and removes itself, so it applies the margin once.
                if (ViewCompat.isLaidOut(newHeaderContainer) && !newHeaderContainer.isLayoutRequested) {
                    setRelatedViewTopMargin(action.marginTop)
                } else {
                    newHeaderContainer.addOnLayoutChangeListener(object :
                        View.OnLayoutChangeListener {
                        override fun onLayoutChange(
                            v: View,
                            left: Int,
                            top: Int,
                            right: Int,
                            bottom: Int,
                            oldLeft: Int,
                            oldTop: Int,
                            oldRight: Int,
                            oldBottom: Int
                        ) {
                            v.removeOnLayoutChangeListener(this)
                            setRelatedViewTopMargin(action.marginTop)
                        }
                    })
                }
            }

            EcommerceHeaderViewModel.UiAction.HideToogle -> binding.pickupToggle.gone()
            else -> Unit
        }
    }

    /**
     * Each call launches in a new Main-dispatcher scope. firstOrNull on the StateFlow returns its
     * current value at once; the elvis branch runs only when that value is null, because the run
     * block otherwise yields Unit.
     */
    private fun setRelatedViewTopMargin(topMargin: Int) {
        CoroutineScope(Dispatchers.Main).launch {
            relatedView.firstOrNull()?.run {
                // The related view's parent must use MarginLayoutParams, or this cast throws
                // ClassCastException.
                val params = layoutParams as ViewGroup.MarginLayoutParams
                params.topMargin = topMargin
                layoutParams = params
            } ?: suspendCancellableCoroutine<Unit> { cancellable ->
                // wait until a related view is set before applying the margin
                CoroutineScope(Dispatchers.Main).launch {
                    // This inner coroutine waits for the first non-null view, applies the same
                    // margin, then cancels the outer suspension, which ends the outer coroutine.
                    relatedView.firstOrNull { it != null }.let { related ->
                        related?.run {
                            val params = layoutParams as ViewGroup.MarginLayoutParams
                            params.topMargin = topMargin
                            layoutParams = params
                            cancellable.cancel()
                        }
                    }
                }
            }
        }
    }

    private fun bindDeliveryState(deliveryState: DeliveryState) = with(binding) {
        // Any type other than PickUp or Delivery passes resource 0 to setImageResource.
        val iconRes = when (deliveryState.type) {
            DeliveryType.PickUp -> R.drawable.ic_pickup_header
            DeliveryType.Delivery -> R.drawable.ic_delivery_header
            else -> 0
        }
        val (title, subtitle) = deliveryState.addressHeaderDisplay

        ivOrderType.setImageResource(iconRes)
        tvRestaurantName.text = title
        tvRestaurantAddress.text = subtitle

        // The toggle and its texts both use orDefault, so they show the same type when
        // deliveryState.type has none set.
        pickupToggle.setType(deliveryState.type.orDefault())
    }

    private fun setupToggleTexts(
        deliveryState: DeliveryState,
        deliveryTypeToggleSetup: DeliveryTypeToggleUi
    ) = with(binding) {
        pickupToggle.setTexts(deliveryState.type.orDefault(), deliveryTypeToggleSetup)
    }

    /**
     * Types other than PickUp and Delivery do nothing, and nothing happens when no handler is
     * found.
     */
    private fun navigateToTypeSelection(type: DeliveryType) {
        when (type) {
            DeliveryType.PickUp -> findInHierarchy(DeliveryActionsHandler::class)
                ?.changeToPickup()
            DeliveryType.Delivery -> findInHierarchy(DeliveryActionsHandler::class)
                ?.changeToDeliveryAddress()

            else -> Unit
        }
    }

    /**
     * Icons are only shown and tinted here, never hidden. Delivery has no icon, and closed areas
     * are tinted brown_grey.
     */
    private fun setupAreaIndicator(areaIndicator: List<AreaIndicator>) {
        with(binding) {
            areaIndicator.forEach { indicator ->
                val view = when (indicator.type) {
                    RestaurantServiceArea.Table -> ivTable
                    RestaurantServiceArea.Restaurant -> ivRestaurant
                    RestaurantServiceArea.Delivery -> null
                    RestaurantServiceArea.McAuto -> ivMcAuto
                    RestaurantServiceArea.Parking -> ivParking
                }
                view?.visible()
                view?.setImageTint {
                    if (indicator.isOpened) {
                        R.color.textPrimary
                    } else {
                        R.color.brown_grey
                    }
                }
            }
        }
    }

    /**
     * Sets the height at once, with no animation.
     */
    private fun setRVHeight(height: Int) {
        val params = binding.rvInfoHeader.layoutParams
        params.height = height
        binding.rvInfoHeader.layoutParams = params
    }

    fun setTopMarginView(relatedView: View) {
        // A MutableStateFlow takes the value at once, and a view equal to the current one does not
        // notify collectors again.
        this.relatedView.tryEmit(relatedView)
    }

    private fun moveViewEndHeightPosition(
        view: View,
        endPosition: Int
    ) {
        // The animation starts from the measured height, not from layoutParams.height, and runs
        // for ANIMATION_DURATION.
        val originalHeight = view.measuredHeight

        val valueAnimator = ValueAnimator
            .ofInt(originalHeight, endPosition)

        valueAnimator.addUpdateListener { animation ->
            val layoutParams = view.layoutParams
            layoutParams.height = animation.animatedValue as Int
            view.layoutParams = layoutParams
        }

        valueAnimator.duration = ANIMATION_DURATION
        valueAnimator.start()
    }

    /**
     * The view is made visible when the animation starts and set to gone when it ends at alpha 0.
     * The default duration of 0 applies the alpha at once.
     */
    fun animateAlpha(view: View, endAlpha: Float, duration: Long = 0L) {
        view.animate()
            .alpha(endAlpha)
            .setDuration(duration)
            .withStartAction { view.visible() }
            .withEndAction {
                if (endAlpha == 0f) view.gone()
            }
            .start()
    }

    /**
     * Returns null when reading binding throws IllegalStateException.
     */
    fun getRestaurantAddressView(): TextView? = try {
        binding.tvRestaurantAddress
    } catch (e: IllegalStateException) {
        null
    }

    companion object {
        const val FRAGMENT_TAG = "EcommerceHeaderFragment"
        const val GridSpanCount = 2
        @State
        const val EXPANDED = 0
        @State
        const val MID_COLLAPSED = 2
        @State
        const val COLLAPSED = 1
        /**
         * Duration in milliseconds for the height and background animations started by the state
         * setter.
         */
        private const val ANIMATION_DURATION = 500L

        fun newInstance() = EcommerceHeaderFragment()
    }
}

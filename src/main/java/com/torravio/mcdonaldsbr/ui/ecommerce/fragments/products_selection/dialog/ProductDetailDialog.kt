/*
 * Hosts a product detail flow inside a dialog. It picks one of three detail screens and swaps a
 * customization screen in and out of the same container. Child screens report user actions through
 * the ProductDetailActions and ProductCustomizeAction callbacks. Most of these are forwarded as
 * intents to ProductDetailDialogViewModel, whose actions flow is collected in onCreate and turned
 * back into fragment operations by handleAction, while several callbacks close the dialog directly
 * through doDismiss. The "args" entry of the arguments Bundle is the shared input: every detail
 * screen is built from it, and refreshProductWithNewCategory rewrites it before reloading.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.dialog

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.databinding.FragmentProductDetailBinding
import com.torravio.mcdonaldsbr.ui.activities.main.interfaces.EcommerceOwner
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.dialog.ProductDetailDialogViewModel.UiActions
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.ProductDetailCustomizationFragment
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.customize_product.BaseProductCustomizeFragment
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.customize_product.ProductCustomizeAction
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.customize_product.ProductCustomizeArgs
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.product_detail.BaseProductDetailFragment
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.product_detail.ProductDetailActions
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.product_detail.ProductDetailArgs
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.product_detail_lite.ProductDetailLiteFragment
import com.norvevex.mcdonalds.catalog_ui.parcelize.ParcelProduct
import com.norvevex.mcdonalds.core_domain.domain.extensions.doIfTrue
import com.norvevex.mcdonalds.core_domain.domain.extensions.orElse
import com.norvevex.mcdonalds.core_domain.domain.extensions.orFalse
import com.torravio.mcdonaldsbr.extensions.addOrReplaceFragment
import com.norvevex.mcdonalds.core_ui.extensions.addRepeatingJob
import com.torravio.mcdonaldsbr.extensions.removeFragment
import com.norvevex.mcdonalds.core_ui.extensions.visible
import com.norvevex.mcdonalds.core_ui.ui.dialogs.commons.interfaces.CustomToastInfo
import com.norvevex.mcdonalds.core_ui.ui.dialogs.commons.interfaces.showCustomToast
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.findInHierarchy
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.interfaces.LoadingOverlay
import com.norvevex.mcdonalds.core_ui.utils.hasTiramisu33
import dagger.hilt.android.AndroidEntryPoint

/**
 * Acts both as the callback target handed to every child screen it creates and as a LoadingOverlay
 * whose loading view it toggles itself.
 */
@AndroidEntryPoint
class ProductDetailDialog :
    Hilt_ProductDetailDialog(),
    ProductDetailActions,
    ProductCustomizeAction,
    LoadingOverlay {

    /**
     * Each read returns a new lambda that inflates FragmentProductDetailBinding with the given
     * parent and attach flag.
     */
    override val getBinding: (LayoutInflater, ViewGroup?, Boolean) -> FragmentProductDetailBinding
        get() = { inflater, container, attach ->
            FragmentProductDetailBinding.inflate(inflater, container, attach)
        }

    override fun setupView() {
        with(binding) {
            loading.apply {
                // The composition is released when the view tree's lifecycle is destroyed, so it
                // follows the dialog's view.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                setContent { McDiaToast(modifier = Modifier) }
            }
        }
    }

    /**
     * Each of these three holds the detail screen last created by its branch of
     * setProductDetailView; none is cleared when another branch runs, so onBackKeyPressed reacts
     * to every one that was ever set.
     */
    private var oldBaseProductDetailFragment: BaseProductDetailFragment? = null
    private var baseProductDetailFragment: ProductDetailCustomizationFragment? = null
    private var baseProductLiteDetailFragment: com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.product_detail_lite.ProductDetailLiteFragment? =
        null
    /**
     * Set by goToCustomizeProduct and read by removeCustomizeProductFragment; it keeps pointing at
     * the last instance even after that instance is removed.
     */
    private var baseProductCustomizeFragment: BaseProductCustomizeFragment? = null
    /**
     * Becomes true when a RefreshProductWithNewCategory action is handled and is never set back to
     * false in this class; while true, doDismiss calls onRestaurantSelected before closing.
     */
    private var justSelectRestaurant = false

    private val viewModel: ProductDetailDialogViewModel by viewModels()

    /**
     * Both are assigned only in newInstance and kept in fields rather than in the arguments
     * Bundle.
     */
    private var productDetailDialogActions: ProductDetailDialogActions? = null
    private var onRestaurantSelected: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addRepeatingJob(Lifecycle.State.STARTED) {
            viewModel.actions.collect {
                handleAction(it)
            }
        }
        // The same intent that refreshProductWithNewCategory sends after rewriting the arguments.
        viewModel.sendIntent(ProductDetailDialogViewModel.UiIntent.Load)
    }

    /**
     * The customization-aware screen handles back itself and is not closed from here; if the older
     * or the lite screen was ever created, the dialog closes through doDismiss.
     */
    override fun onBackKeyPressed() {
        baseProductDetailFragment?.onBackKeyPressed()
        oldBaseProductDetailFragment?.let {
            doDismiss()
        }
        baseProductLiteDetailFragment?.let {
            doDismiss()
        }
    }

    private fun handleAction(action: UiActions) {
        // Maps each view model action to one fragment operation; the two navigation actions call
        // the host's callback first and then close the dialog, and any other action is ignored.
        when (action) {
            is UiActions.GoToCustomizeProduct -> {
                goToCustomizeProduct(action.productCustomizedArgs)
            }

            UiActions.ShowProductDetail -> {
                removeCustomizeProductFragment()
            }

            is UiActions.SaveProduct -> {
                saveProductInFragment(action.parcelProduct)
            }

            UiActions.NavigateToMyOrders -> {
                productDetailDialogActions?.navigateToMyOrders()
                doDismiss()
            }

            UiActions.NavigateToCart -> {
                productDetailDialogActions?.navigateToCart()
                doDismiss()
            }

            is UiActions.SetProductDetailView -> {
                // A null isProductDetailV2 counts as false, which selects the older detail screen
                // when a restaurant is selected.
                setProductDetailView(action.isProductDetailV2.orFalse(), action.hasSelectedRestaurant)
            }

            is UiActions.RefreshProductWithNewCategory -> {
                // Flagged before reloading so that the next close of the dialog also notifies
                // onRestaurantSelected.
                justSelectRestaurant = true
                refreshProductWithNewCategory(action.category)
            }

            else -> {}
        }
    }

    /**
     * Without a selected restaurant the lite screen is used regardless of the first flag, so
     * (true, false) still gives the lite screen; with one, true gives
     * ProductDetailCustomizationFragment and false gives BaseProductDetailFragment. All three go
     * into the same container under MAIN_FRAGMENT_TAG, each built from the current "args" with
     * this dialog as its callback target.
     */
    private fun setProductDetailView(hasUpdatedDetailCustomization: Boolean, hasSelectedRestaurant: Boolean) {
        if (!hasSelectedRestaurant) {
            val productDetailLiteFragment = ProductDetailLiteFragment
                .newInstance(requireArguments().getParcelableArg<ProductDetailArgs>("args"), this@ProductDetailDialog)
            baseProductLiteDetailFragment = productDetailLiteFragment
            baseProductLiteDetailFragment?.let { productDetailLite ->
                addOrReplaceFragment(
                    fragment = productDetailLite,
                    fragmentContainerId = binding.productDetailFragment.id,
                    tag = MAIN_FRAGMENT_TAG
                )
            }
        } else {
            if (!hasUpdatedDetailCustomization) {
                val baseFragment = BaseProductDetailFragment
                    .newInstance(requireArguments().getParcelableArg<ProductDetailArgs>("args"), this@ProductDetailDialog)
                oldBaseProductDetailFragment = baseFragment

                oldBaseProductDetailFragment?.let { detailFragment ->
                    addOrReplaceFragment(
                        fragment = detailFragment,
                        fragmentContainerId = binding.productDetailFragment.id,
                        tag = MAIN_FRAGMENT_TAG
                    )
                }
            } else {
                val baseFragment = ProductDetailCustomizationFragment
                    .newInstance(requireArguments().getParcelableArg<ProductDetailArgs>("args"), this@ProductDetailDialog)
                baseProductDetailFragment = baseFragment

                baseProductDetailFragment?.let {
                    addOrReplaceFragment(
                        fragment = it,
                        fragmentContainerId = binding.productDetailFragment.id,
                        tag = MAIN_FRAGMENT_TAG
                    )
                }
            }
        }
    }

    /**
     * Does nothing if goToCustomizeProduct has not run yet.
     */
    private fun removeCustomizeProductFragment() {
        baseProductCustomizeFragment?.let { customizeFragment ->
            removeFragment(customizeFragment)
        }
    }

    /**
     * Only the older detail screen receives the customized product; the customization screen is
     * then taken out of the container.
     */
    private fun saveProductInFragment(parcelProduct: ParcelProduct) {
        oldBaseProductDetailFragment?.saveProduct(parcelProduct)
        removeCustomizeProductFragment()
    }

    private fun goToCustomizeProduct(
        productCustomizedArgs: ProductCustomizeArgs
    ) {
        // Shares the detail screen's container but uses CUSTOMIZE_FRAGMENT_TAG, so it is tagged
        // apart from the detail screen held under MAIN_FRAGMENT_TAG.
        baseProductCustomizeFragment = BaseProductCustomizeFragment.newInstance(productCustomizedArgs, this@ProductDetailDialog)
        baseProductCustomizeFragment?.let { customizeFragment ->
            addOrReplaceFragment(
                fragment = customizeFragment,
                fragmentContainerId = binding.productDetailFragment.id,
                tag = CUSTOMIZE_FRAGMENT_TAG
            )
        }
    }

    /**
     * These callbacks do not touch fragments directly; they go to the view model, and any
     * resulting actions come back through handleAction.
     */
    override fun comeBackToDetailProduct() {
        viewModel.sendIntent(ProductDetailDialogViewModel.UiIntent.ComeBackToProductDetail)
    }

    override fun returnProduct(parcelProduct: ParcelProduct) {
        viewModel.sendIntent(ProductDetailDialogViewModel.UiIntent.CustomizedProductReturned(parcelProduct))
    }

    override fun goToProductCustomization(productCustomizedArgs: ProductCustomizeArgs) {
        viewModel.sendIntent(ProductDetailDialogViewModel.UiIntent.CustomizeProduct(productCustomizedArgs))
    }

    override fun productAddedToCart() {
        doDismiss()
    }

    override fun goToMyOrders() {
        viewModel.sendIntent(ProductDetailDialogViewModel.UiIntent.GoToMyOrders)
    }

    override fun goToCart() {
        viewModel.sendIntent(ProductDetailDialogViewModel.UiIntent.GoToCart)
    }

    override fun navigateFromProductUnavailable() {
        doDismiss()
    }

    override fun onBackArrowClicked() {
        doDismiss()
    }

    /**
     * Shared close path: when justSelectRestaurant is set, onRestaurantSelected runs first, then
     * the dialog is dismissed.
     */
    private fun doDismiss() {
        if (justSelectRestaurant) onRestaurantSelected?.invoke()
        dismiss()
    }

    override fun showMcDiaToast(data: CustomToastInfo, modifier: Modifier) {
        binding.toast.showCustomToast(customToastInfo = data, modifier = modifier)
    }

    override fun clickOnStartToBuy() {
        // Asks the nearest EcommerceOwner to open restaurant selection; if none is found, the
        // click does nothing.
        findInHierarchy(EcommerceOwner::class)
            ?.openRestaurantAddressSelection(
                isSwitchingRestaurant = false
            ) { hasSelectedRestaurant ->
                hasSelectedRestaurant.doIfTrue {
                    // A chosen restaurant is reported to the view model, which decides what
                    // happens next.
                    viewModel.sendIntent(ProductDetailDialogViewModel.UiIntent.OnRestaurantSelected)
                }.orElse {
                    // With no selection made, the loading shown by the nearest LoadingOverlay
                    // found from here is hidden.
                    val loadingDialog = findInHierarchy(LoadingOverlay::class)
                    loadingDialog?.loading(false)
                }
            }
    }

    /**
     * A non-null category replaces the arguments with a copy of the current "args" whose
     * categoryIdentifier is the new value, while a null category leaves them as they are; Load is
     * sent in both cases. If "args" is absent, the new Bundle stores null under "args".
     */
    private fun refreshProductWithNewCategory(category: String?) {
        val argsFromBundle: ProductDetailArgs? = requireArguments().getParcelableArg("args")
        category?.let {
            val arguments: Bundle = bundleOf("args" to argsFromBundle?.copy(categoryIdentifier = category))
            this.arguments = arguments
        }
        viewModel.sendIntent(ProductDetailDialogViewModel.UiIntent.Load)
    }

    override fun loading(enable: Boolean) {
        // Toggles the Compose view that setupView prepared.
        binding.loading.visible(enable)
    }

    override fun paymentLoading(enable: Boolean) {
        // Runs the interface's default body; nothing specific to this dialog happens here.
        super<LoadingOverlay>.paymentLoading(enable)
    }

    companion object {
        const val CUSTOMIZE_FRAGMENT_TAG = "BaseProductCustomizeFragment"
        const val MAIN_FRAGMENT_TAG = "ProductDetailDialog"
        fun newInstance(
            args: ProductDetailArgs?,
            productDetailDialogActions: ProductDetailDialogActions?,
            onRestaurantSelected: () -> Unit = {},
            onDismiss: () -> Unit = {}
        ) = ProductDetailDialog().apply {
            // Only args goes into the arguments Bundle, under the "args" key that every reader in
            // this class uses.
            this.arguments = bundleOf("args" to args)
            this.productDetailDialogActions = productDetailDialogActions
            this.onRestaurantSelected = onRestaurantSelected
            this.setOnDismiss(onDismiss)
        }
    }

    override fun getTheme(): Int {
        return R.style.CustomDialogFragment_SolidBackground
    }
}

// Reads a Parcelable argument with the API that matches the running SDK level
@Suppress("DEPRECATION")
private inline fun <reified T : Parcelable> Bundle.getParcelableArg(key: String): T? =
    if (hasTiramisu33()) {
        // On API 33 and above the typed lookup is used, which returns null when the key is absent
        // or the value is not a T.
        BundleCompat.getParcelable(this, key, T::class.java)
    } else {
        // Older releases read an untyped Parcelable, and the safe cast turns a value of another
        // type into null instead of throwing.
        getParcelable<Parcelable>(key) as? T
    }

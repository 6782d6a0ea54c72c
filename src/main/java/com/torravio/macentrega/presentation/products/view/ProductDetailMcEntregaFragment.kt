/*
 * Shows one product's detail screen: name, description and image, then up to six option sections
 * (ingredients, toys, drinks, desserts, accompaniments, extras), each filled by its own adapter.
 * The product arrives through setFilter, and the listener, address flag and total bar arrive
 * through setters. All of these must be set before initUI runs, because initUI reads them once to
 * build the sections. Views are looked up through private Fragment extension properties at the
 * bottom of the file, so they can be used only while the fragment has a view. Scrolling the
 * product view slides the supplied total bar out of sight and back.
 */
package com.torravio.macentrega.presentation.products.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.LinearLayout

import androidx.core.content.res.ResourcesCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.torravio.macentrega.R
import com.torravio.macentrega.adapters.ProductDetailExtrasAdapter
import com.torravio.macentrega.adapters.ProductDetailIngredientsAdapter
import com.torravio.macentrega.adapters.ProductDetailToysAdapter
import com.torravio.macentrega.domain.plugin.McEntregaAbstractFragment
import com.torravio.macentrega.domain.plugin.view.McEntregaMainThreadSpec
import com.torravio.macentrega.domain.plugin.view.McEntregaViewInjector
import com.torravio.macentrega.dto.Filter
import com.torravio.macentrega.dto.IngredientesItem
import com.torravio.macentrega.dto.McDeliveryError
import com.torravio.macentrega.dto.Product
import com.torravio.macentrega.dto.ReturnDTO
import com.torravio.macentrega.listeners.HidingScrollListener
import com.torravio.macentrega.listeners.ProductDetailListener
import com.torravio.macentrega.presentation.extension.addGridDividerItem
import com.torravio.macentrega.presentation.extension.inflate
import com.torravio.macentrega.presentation.products.adapter.ProductDetailSingleCheckAdapter
import com.torravio.macentrega.presentation.products.presenter.ProductPresenter


import timber.log.Timber

class ProductDetailMcEntregaFragment : McEntregaAbstractFragment() {
    /**
     * Created in onViewCreated with the fragment attached as its view; it stays null until then.
     */
    private var productPresenter: ProductPresenter? = null
    /**
     * Set only by setFilter; it stays null when the filter's payload is not a Product, and initUI
     * then builds nothing beyond fonts and the scroll listener.
     */
    private var product: Product? = null
    /**
     * Lateinit: every configure method that builds an adapter reads it, so reading it before
     * setProductDetailListener throws UninitializedPropertyAccessException.
     */
    private lateinit var productDetailListener: ProductDetailListener
    /**
     * Only the extras adapter reads it, and only at initUI time, so a later setValidAddress does
     * not reach an adapter that is already built.
     */
    private var validAddress: Boolean = false
    /**
     * A bar owned by the host rather than by this layout; hideViews and showViews throw if the
     * user scrolls before setLlTotal has been called.
     */
    private lateinit var llTotal: LinearLayout

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // With a null container this returns null, so the fragment gets no view and Android skips
        // onViewCreated.
        return container?.inflate(R.layout.fragment_product_detail_mcentrega)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        productPresenter = ProductPresenter(McEntregaViewInjector(McEntregaMainThreadSpec())).apply { attachView(this@ProductDetailMcEntregaFragment) }
    }

    override fun initUI() {
        // The listener calls onHide and onShow as the scroll position changes; these only move
        // llTotal and do not change this view.
        svProduct.setOnScrollChangeListener(object : HidingScrollListener() {
            override fun onHide() {
                hideViews()
            }

            override fun onShow() {
                showViews()
            }
        })

        // Fonts are applied only while a context exists; without one the rest of initUI still runs
        // with the layout's default typefaces.
        context?.apply {
            tvProductName.typeface = ResourcesCompat.getFont(this, R.font.arch_sans_thin)
            tvProductDescription.typeface = ResourcesCompat.getFont(this, R.font.arch_sans_light)
            tvDrinksTitle.typeface = ResourcesCompat.getFont(this, R.font.arch_sans_regular)
            tvAttachmentsTitle.typeface = ResourcesCompat.getFont(this, R.font.arch_sans_regular)
            tvIngredientsTitle.typeface = ResourcesCompat.getFont(this, R.font.arch_sans_regular)
            tvExtrasTitle.typeface = ResourcesCompat.getFont(this, R.font.arch_sans_regular)
            tvToysTitle.typeface = ResourcesCompat.getFont(this, R.font.arch_sans_regular)
            tvPostresTitle.typeface = ResourcesCompat.getFont(this, R.font.arch_sans_regular)
        }

        // The early return logs the problem and leaves every section at its layout default
        // visibility.
        if (product == null) {
            Timber.e("${javaClass.simpleName} product is null, can't init UI")
            return
        }

        product?.let {
            configureProduct(it)

            val ingredientes = it.listIngredientes
            // Only the first group is shown: its nameGrup becomes the section title and its items
            // fill the list. If the outer list is empty, the configure call is skipped and
            // llIngredients keeps the visibility set in the layout.
            if (!ingredientes.isNullOrEmpty()) {
                tvIngredientsTitle.text = ingredientes[0].nameGrup
                configureIngredientsList(ingredientes[0].items)
            }
            val juguetes = it.listJugetes
            if (!juguetes.isNullOrEmpty()) {
                tvToysTitle.text = juguetes[0].nameGrup
                configureToysList(juguetes[0].items)
            }
            val bebidas = it.listBebidas
            if (!bebidas.isNullOrEmpty()) {
                tvDrinksTitle.text = getString(R.string.mcentrega_product_detail_drink)
                configureDrinksList(bebidas)
            }
            val postre = it.listPostre
            if (!postre.isNullOrEmpty()) {
                tvPostresTitle.setText(R.string.mcentrega_product_detail_dessert)
                configurePostresList(postre)
            }
            val acompanhamentos = it.listAcompanhamentos
            if (!acompanhamentos.isNullOrEmpty()) {
                tvAttachmentsTitle.text = getString(R.string.mcentrega_product_detail_accompaniments)
                configureAttachmentsList(acompanhamentos)
            }
            val extras = it.listExtras
            if (!extras.isNullOrEmpty()) {
                tvExtrasTitle.text = getString(R.string.mcentrega_product_detail_additional)
                configureExtrasList(extras)
            }
        }

        // Returns the scroll view to the top after all sections are filled, so a reused view does
        // not keep an old offset.
        svProduct.scrollTo(0, 0)
    }

    fun setFilter(filter: Filter) {
        // The safe cast turns any other payload type into null instead of throwing.
        product = filter.returnDTO as? Product
    }

    private fun configureProduct(product: Product) {
        tvProductName.text = product.name
        tvProductDescription.text = product.description
        tvProductDescription.visibility = View.VISIBLE

        // Glide.with(this) ties the request to this fragment's lifecycle. The placeholder shows
        // until the image loads, and DiskCacheStrategy.ALL caches both the original and the
        // transformed result.
        Glide.with(this).setDefaultRequestOptions(RequestOptions()
                .placeholder(R.drawable.placeholder_product)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
                .fitCenter()).load(product.imageDTO.imageUrl).into(ivProduct)
    }

    /**
     * Shows the section and binds the adapter only for a non-empty list; an empty or null list
     * hides the whole section. Nothing happens when the fragment has no context.
     */
    private fun configureIngredientsList(ingredients: List<IngredientesItem>?) {
        context?.let {
            if (!ingredients.isNullOrEmpty()) {
                llIngredients.visibility = View.VISIBLE
                val ingredientsAdapter = ProductDetailIngredientsAdapter(it, ingredients, productDetailListener)
                rvIngredients.adapter = ingredientsAdapter
            } else {
                llIngredients.visibility = View.GONE
            }
        }
    }

    private fun configureDrinksList(drinks: List<Product>?) {
        context?.let {
            if (!drinks.isNullOrEmpty()) {
                llDrinks.visibility = View.VISIBLE
                // partition puts items whose visible is true in first and everything else in
                // second; a null visible counts as false. For example, drinks A(true), B(null),
                // C(false) give first = [A] and second = [B, C].
                val drinksPair = drinks.partition { product -> product.visible ?: false }
                val drinksAdapter = ProductDetailSingleCheckAdapter(it, drinksPair, productDetailListener)
                rvDrinks.adapter = drinksAdapter
                // Called on each configure pass, so a second initUI on the same view adds the
                // divider decoration again.
                rvDrinks.addGridDividerItem()
            } else {
                llDrinks.visibility = View.GONE
            }
        }
    }

    private fun configurePostresList(postres: List<Product>?) {
        context?.let {
            if (!postres.isNullOrEmpty()) {
                llPostres.visibility = View.VISIBLE
                // Same split as drinks: only visible == true goes to the first list of the pair.
                val postrePair = postres.partition { product -> product.visible ?: false }
                val postreAdapter = ProductDetailSingleCheckAdapter(it, postrePair, productDetailListener)
                rvPostres.adapter = postreAdapter
                rvPostres.addGridDividerItem()
            } else {
                llPostres.visibility = View.GONE
            }
        }
    }

    private fun configureAttachmentsList(attachments: List<Product>?) {
        context?.let {
            if (!attachments.isNullOrEmpty()) {
                llAttachments.visibility = View.VISIBLE
                // Same split again; the adapter receives both halves, not only the visible items.
                val acompsPair = attachments.partition { product -> product.visible ?: false }
                val acompsAdapter = ProductDetailSingleCheckAdapter(it, acompsPair, productDetailListener)
                rvAttachments.adapter = acompsAdapter
                rvAttachments.addGridDividerItem()
            } else {
                llAttachments.visibility = View.GONE
            }
        }
    }

    /**
     * Unlike the drink, dessert and accompaniment lists, this does not check context first, so the
     * adapter may receive a null context. validAddress is read as of this call.
     */
    private fun configureExtrasList(extras: List<Product>?) {
        if (!extras.isNullOrEmpty()) {
            llExtras.visibility = View.VISIBLE
            val extrasAdapter = ProductDetailExtrasAdapter(context, extras, productDetailListener, validAddress)
            rvExtras.adapter = extrasAdapter
        } else {
            llExtras.visibility = View.GONE
        }
    }

    /**
     * Takes the items of the first toy group only. Like extras, it runs without a context check
     * and passes the possibly null context to the adapter.
     */
    private fun configureToysList(juguetes: List<IngredientesItem>?) {
        if (!juguetes.isNullOrEmpty()) {
            llToys.visibility = View.VISIBLE
            val toysAdapter = ProductDetailToysAdapter(context, juguetes, productDetailListener)
            rvToys.adapter = toysAdapter
        } else {
            llToys.visibility = View.GONE
        }
    }

    /**
     * Must be called before initUI if any section has items, because each adapter holds this
     * listener from construction.
     */
    fun setProductDetailListener(productDetailListener: ProductDetailListener) {
        this.productDetailListener = productDetailListener
    }

    fun setValidAddress(validAddress: Boolean) {
        this.validAddress = validAddress
    }

    /**
     * The bar passed here is the one the scroll listener animates; calling it again swaps the
     * target for later scroll events.
     */
    fun setLlTotal(llTotal: LinearLayout) {
        this.llTotal = llTotal
    }

    private fun hideViews() {
        // Moves the bar down by its own height, so a bar 180 px tall ends 180 px below its
        // laid-out place. AccelerateInterpolator(2f) starts slowly and speeds up.
        llTotal.animate().translationY(llTotal.height.toFloat()).setInterpolator(AccelerateInterpolator(2f)).start()
    }

    private fun showViews() {
        // Animating back to translationY 0 restores the laid-out position;
        // DecelerateInterpolator(2f) slows the bar as it arrives.
        llTotal.animate().translationY(0f).setInterpolator(DecelerateInterpolator(2f)).start()
    }

    override fun error(mcDeliveryError: McDeliveryError) {
    }

    override fun showProgress() {
    }

    override fun success(response: ReturnDTO<*>) {
    }
}

/**
 * Each access runs findViewById on requireView(), so every use repeats the lookup. Any access
 * before onCreateView or after the view is destroyed throws IllegalStateException. These
 * properties are private to this file but extend any Fragment.
 */
private val androidx.fragment.app.Fragment.tvIngredientsTitle: android.widget.TextView get() = requireView().findViewById(R.id.tvIngredientsTitle)
private val androidx.fragment.app.Fragment.tvToysTitle: android.widget.TextView get() = requireView().findViewById(R.id.tvToysTitle)
private val androidx.fragment.app.Fragment.tvDrinksTitle: android.widget.TextView get() = requireView().findViewById(R.id.tvDrinksTitle)
private val androidx.fragment.app.Fragment.tvPostresTitle: android.widget.TextView get() = requireView().findViewById(R.id.tvPostresTitle)
private val androidx.fragment.app.Fragment.tvAttachmentsTitle: android.widget.TextView get() = requireView().findViewById(R.id.tvAttachmentsTitle)
private val androidx.fragment.app.Fragment.tvExtrasTitle: android.widget.TextView get() = requireView().findViewById(R.id.tvExtrasTitle)
private val androidx.fragment.app.Fragment.tvProductDescription: android.widget.TextView get() = requireView().findViewById(R.id.tvProductDescription)
private val androidx.fragment.app.Fragment.llIngredients: android.view.View get() = requireView().findViewById(R.id.llIngredients)
private val androidx.fragment.app.Fragment.rvIngredients: androidx.recyclerview.widget.RecyclerView get() = requireView().findViewById(R.id.rvIngredients)
private val androidx.fragment.app.Fragment.llDrinks: android.view.View get() = requireView().findViewById(R.id.llDrinks)
private val androidx.fragment.app.Fragment.rvDrinks: androidx.recyclerview.widget.RecyclerView get() = requireView().findViewById(R.id.rvDrinks)
private val androidx.fragment.app.Fragment.llPostres: android.view.View get() = requireView().findViewById(R.id.llPostres)
private val androidx.fragment.app.Fragment.rvPostres: androidx.recyclerview.widget.RecyclerView get() = requireView().findViewById(R.id.rvPostres)
private val androidx.fragment.app.Fragment.llAttachments: android.view.View get() = requireView().findViewById(R.id.llAttachments)
private val androidx.fragment.app.Fragment.rvAttachments: androidx.recyclerview.widget.RecyclerView get() = requireView().findViewById(R.id.rvAttachments)
private val androidx.fragment.app.Fragment.llExtras: android.view.View get() = requireView().findViewById(R.id.llExtras)
private val androidx.fragment.app.Fragment.rvExtras: androidx.recyclerview.widget.RecyclerView get() = requireView().findViewById(R.id.rvExtras)
private val androidx.fragment.app.Fragment.llToys: android.view.View get() = requireView().findViewById(R.id.llToys)
private val androidx.fragment.app.Fragment.rvToys: androidx.recyclerview.widget.RecyclerView get() = requireView().findViewById(R.id.rvToys)
/**
 * This must be a NestedScrollView in the layout, because findViewById casts to the declared type
 * and a different view class throws ClassCastException.
 */
private val androidx.fragment.app.Fragment.svProduct: androidx.core.widget.NestedScrollView get() = requireView().findViewById(R.id.svProduct)
private val androidx.fragment.app.Fragment.tvProductName: android.widget.TextView get() = requireView().findViewById(R.id.tvProductName)
private val androidx.fragment.app.Fragment.ivProduct: android.widget.ImageView get() = requireView().findViewById(R.id.ivProduct)

/*
 * Hosts the favourite products grid and passes the header texts and the click callback to
 * FavouriteAdapter. newInstance puts the title and message in the arguments bundle and the
 * callback in a property. The adapter is built lazily and reads those arguments when first used.
 * Products arrive from outside through updateList.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.favourite_on_boarding.favourite_fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import com.torravio.mcdonaldsbr.databinding.FragmentFavouriteBinding
import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString
import com.norvevex.mcdonalds.core_ui.base.fragment.BaseBindingFragment
import com.norvevex.mcdonalds.user_domain.FavoriteProduct

class FavouriteFragment : BaseBindingFragment<FragmentFavouriteBinding>() {

    /**
     * Only newInstance sets this, and it is not kept in the arguments. The adapter reads it at
     * click time, so when it is null a tap still toggles selection but reports nothing.
     */
    private var productClicked: ((FavoriteProduct) -> Unit)? = null
    override val getBinding: (LayoutInflater, ViewGroup?, Boolean) -> FragmentFavouriteBinding
        get() = FragmentFavouriteBinding::inflate
    /**
     * Created on first access, either in setupViews or an earlier updateList call, so the header
     * configuration reflects the arguments at that moment.
     */
    private val adapter by lazy {
        FavouriteAdapter(buildHeaderConfiguration(), {
            productClicked?.invoke(it)
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    private fun setupViews() {
        val gridLayoutManager = GridLayoutManager(requireContext(), 3)
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // The header fills all 3 columns and each product takes one, giving three products
                // per row.
                return if (adapter.getItemViewType(position) ==
                    FavouriteAdapter.ViewType.HEADER.viewType
                ) 3 else 1
            }
        }
        binding.favouriteList.layoutManager = gridLayoutManager
        binding.favouriteList.adapter = adapter
    }

    /**
     * A missing or null title becomes emptyString(), and the header swaps in its default for an
     * empty title. A missing message stays null, which hides the subtitle.
     */
    private fun buildHeaderConfiguration() = HeaderFavoriteProductsConfiguration(
        title = arguments?.getString(ARG_TITLE, emptyString()).orEmpty(),
        message = arguments?.getString(ARG_MESSAGE, null)
    )

    fun updateList(favourites: List<FavoriteProduct>) {
        adapter.updateList(favourites)
    }

    companion object {
        private const val ARG_TITLE = "title"
        private const val ARG_MESSAGE = "message"
        /**
         * The message defaults to emptyString() rather than null, so by default the header treats
         * it as present; pass null explicitly to hide the subtitle.
         */
        fun newInstance(
            titleText: String? = null,
            messageText: String? = emptyString(),
            onProductClicked: (FavoriteProduct) -> Unit
        ) = FavouriteFragment().apply {
            this.productClicked = onProductClicked
            arguments = bundleOf(
                ARG_TITLE to titleText,
                ARG_MESSAGE to messageText
            )
        }
    }

}

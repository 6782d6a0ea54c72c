package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.list.orders_tab_fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.torravio.mcdonaldsbr.databinding.FragmentMyOrdersTabBinding
import com.torravio.mcdonaldsbr.ui.commons.PagingScrollListener
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.list.MyOrdersAdapter
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.list.MyOrdersItem
import com.norvevex.mcdonalds.core_ui.extensions.viewBinding
import com.norvevex.mcdonalds.core_ui.extensions.visible

/**
 * Shows one tab's list of orders in a RecyclerView and forwards each row action and page request
 * to callbacks supplied through newInstance.
 */
class MyOrdersTabFragment : Fragment() {
    private val binding by viewBinding(FragmentMyOrdersTabBinding::inflate)

    /**
     * These callbacks are read only once, when the adapter is first built, so any one still null
     * at that moment becomes a no-op lambda for the life of this fragment.
     */
    private var onItemClicked: ((MyOrdersItem) -> Unit)? = null
    private var onClickTrackingUrl: ((MyOrdersItem) -> Unit)? = null
    private var onCancelOrder: ((MyOrdersItem) -> Unit)? = null
    private var onPayOrder: ((MyOrdersItem) -> Unit)? = null
    private var onHereInRestaurant: ((MyOrdersItem) -> Unit)? = null
    private var onRatingOrder: ((MyOrdersItem) -> Unit)? = null
    private var onRepeatOrder: ((String) -> Unit)? = null
    private var onReceiveOrder: ((String) -> Unit)? = null

    /**
     * Receives the page number reported by the scroll listener; when this is null, page requests
     * are dropped.
     */
    internal var pagingListener: ((Int) -> Unit)? = null
    /**
     * Lazy, so the adapter takes whatever callbacks are set at first access, normally in
     * onViewCreated or an earlier submitList call.
     */
    private val adapter: MyOrdersAdapter by lazy {
        MyOrdersAdapter(
            onItemClicked ?: {},
            onClickTrackingUrl ?: {},

            onCancelOrder ?: {},
            onPayOrder ?: {},
            onHereInRestaurant ?: {},
            onRatingOrder ?: {},
            onRepeatOrder ?: {},
            onReceiveOrder ?: {}
        )
    }

    private val layoutManager: LinearLayoutManager by lazy {
        LinearLayoutManager(requireContext())
    }

    /**
     * Shares the same layout manager as the RecyclerView, and the paging listener reads its
     * positions.
     */
    private val scrollPageListener: PagingScrollListener by lazy {
        PagingScrollListener(layoutManager) { page ->
            pagingListener?.invoke(page)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.rvItems.also {
            it.layoutManager = layoutManager
            it.adapter = adapter
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this tab always shows the list from its first
        // item.
        lifecycleScope.launchWhenResumed {
            layoutManager.scrollToPositionWithOffset(0, 0)
        }
    }

    override fun onDestroy() {
        // Clearing the adapter detaches the RecyclerView from the adapter before the fragment is
        // destroyed.
        binding.rvItems.adapter = null
        super.onDestroy()
    }

    /**
     * Touches binding, so it must be called only while the view exists.
     */
    fun submitList(items: List<MyOrdersItem>, tabPosition: Int) {
        adapter.submitList(items)
        // Only the first tab pages its content
        (if (tabPosition == 0) scrollPageListener else null)?.let {
            // Removing before adding keeps exactly one registration: three calls with tab 0 still
            // leave the listener attached once.
            binding.rvItems.removeOnScrollListener(it)
            binding.rvItems.addOnScrollListener(it)
        }

    }

    fun showEmpty(visible: Boolean) {
        // Hides or shows the empty-state group through the visible extension; showList does the
        // same for the list.
        binding.emptyGroup.visible(visible)
    }

    fun showList(visible: Boolean) {
        binding.rvItems.visible(visible)
    }

    companion object {
        @JvmStatic
        fun newInstance(
            pagingListener: (Int) -> Unit,
            itemClicked: ((MyOrdersItem) -> Unit),
            clickTrackingUrl: ((MyOrdersItem) -> Unit),
            cancelOrder: ((MyOrdersItem) -> Unit),
            payOrder: ((MyOrdersItem) -> Unit),
            hereInRestaurant: ((MyOrdersItem) -> Unit),
            ratingOrder: ((MyOrdersItem) -> Unit),
            repeatOrder: ((String) -> Unit),
            receiveOrder: ((String) -> Unit)
        ) = MyOrdersTabFragment().also {
            // Set right after construction, before the fragment is attached, so the lazy adapter
            // sees them when it is first built.
            it.pagingListener = pagingListener
            it.onItemClicked = itemClicked
            it.onClickTrackingUrl = clickTrackingUrl
            it.onCancelOrder = cancelOrder
            it.onPayOrder = payOrder
            it.onHereInRestaurant = hereInRestaurant
            it.onRatingOrder = ratingOrder
            it.onRepeatOrder = repeatOrder
            it.onReceiveOrder = receiveOrder
        }
    }
}

package com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_detail.data_poll.viewpager.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_detail.data_poll.viewpager.DataPollViewPagerAction

/**
 * A page of the data poll's view pager: inflates its binding and holds it while the view lives.
 */
abstract class DataPollViewPagerBaseFragment<V : ViewBinding> : Fragment() {

    abstract val getBinding: (LayoutInflater, ViewGroup?, Boolean) -> V

    private var _binding: V? = null

    /** Only valid between onCreateView and onDestroyView. */
    protected val binding: V
        get() = checkNotNull(_binding) { "The view of ${javaClass.simpleName} does not exist" }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        getBinding(inflater, container, false).also { _binding = it }.root

    /**
     * The pager's owner, shown beside the page in the same fragment manager: what a page that the system made again,
     * without the action that its newInstance set, moves the pager with.
     */
    protected fun pagerOwner(): DataPollViewPagerAction? =
        parentFragmentManager.fragments.filterIsInstance<DataPollViewPagerAction>().lastOrNull()

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}

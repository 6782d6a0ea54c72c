/*
 * Shows the categories in a two-column grid and serves as the CategoriesView for
 * CategoriesPresenter. The host supplies the filter and the activity listener through setters
 * before the view is created. configureView then passes the filter's SLA to the presenter and asks
 * for a load only while the adapter holds no items. The presenter calls back into showCategories
 * or showError, and loading state goes to the activity listener. A closed-restaurant result or an
 * error opens a dialog whose buttons can reload, go back, or detach and reattach the fragment,
 * which rebuilds the view and runs configureView again.
 */
package com.torravio.macentrega.presentation.categories.view

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torravio.macentrega.R
import com.torravio.macentrega.components.dialog.cancelable
import com.torravio.macentrega.components.dialog.createMcDeliveryDialog
import com.torravio.macentrega.domain.plugin.McEntregaAbstractFragment
import com.torravio.macentrega.dto.Filter
import com.torravio.macentrega.dto.McDeliveryError
import com.torravio.macentrega.dto.ReturnDTO
import com.torravio.macentrega.enums.ErrorViewEnum
import com.torravio.macentrega.listeners.MainActivityListener
import com.torravio.macentrega.presentation.categories.adapter.CategoriesAdapter
import com.torravio.macentrega.presentation.categories.model.PresentationCategory
import com.torravio.macentrega.presentation.categories.presenter.CategoriesPresenter
import com.torravio.macentrega.presentation.extension.inflate
import com.torravio.macentrega.presentation.extension.runAnimation
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class CategoriesFragment: McEntregaAbstractFragment(), CategoriesView {
    private var mainActivityListener: MainActivityListener? = null
    /**
     * Koin passes this fragment as the injection parameter, and the presenter is created lazily on
     * first use.
     */
    val presenter by inject<CategoriesPresenter> { parametersOf(this) }
    val adapter by inject<CategoriesAdapter>()
    private var filter : Filter? = null
    override fun initUI() {

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Returns null when there is no container.
        return container?.inflate(R.layout.fragment_categories)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureView()
    }

    private fun configureView() {
        // The adapter gets the listener only if setMainActivityListener was called before the view
        // was created.
        mainActivityListener?.let { adapter.setListener(it)  }
        val divider = DividerItemDecoration(context,
            DividerItemDecoration.VERTICAL)
        val dividerHorizontal = DividerItemDecoration(context,
            DividerItemDecoration.HORIZONTAL)

        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = GridLayoutManager(context, 2)

        recyclerView.addItemDecoration(dividerHorizontal)

        recyclerView.addItemDecoration(divider)

        recyclerView.adapter = adapter


        // After a detach and reattach, a populated adapter keeps its items and nothing is
        // reloaded. An empty one, as after an error or a closed-restaurant result, triggers a new
        // request.
        if (adapter.list.isNullOrEmpty()){
            // Without a filter or SLA, the presenter keeps whatever SLA it already had.
            filter?.slasDTO?.let { presenter.setSlas(it) }
            presenter.loadCategories()
        }
    }

    override fun success(response: ReturnDTO<*>) {}

    override fun error(mcDeliveryError: McDeliveryError) {}

    override fun showProgress() {
        mainActivityListener?.showLoading()
    }

    fun setFilter(filter: Filter) {
        this.filter = filter
    }

    fun setMainActivityListener(mainActivityListener: MainActivityListener){
        this.mainActivityListener = mainActivityListener
    }

    override fun showLoading() {
        mainActivityListener?.showLoading()
    }

    override fun hideLoading() {
        mainActivityListener?.hideLoading()
    }

    override fun showCategories(list: List<PresentationCategory>) {
        // A single category with id 0 means the restaurant is closed
        if(list.size == 1 && list[0].id == 0) {
            // getString needs an attached fragment, so the dialog is skipped when detached.
            if (!isAdded || context == null) return

            // The activity may be null; it is passed to createMcDeliveryDialog as is.
            val activity = lifecycleActivity as Activity?

            val message =
                "${getString(R.string.mcentrega_message_closed_restaurant)} ${list[0].name}${getString(
                    R.string.mcentrega_message_closed_restaurant_hub_option)}"
            val dialog = createMcDeliveryDialog(
                activity,
                message,
                getString(R.string.mcentrega_alert_no_delivery_button),
                View.OnClickListener {
                    // Clears the filter description and marks the address invalid, then reloads
                    // with the SLA the presenter already holds.
                    filter?.description =""
                    mainActivityListener?.setValidAddress(false)
                    presenter.loadCategories()
                },

                getString(R.string.mcentrega_alert_no_delivery_button),
                View.OnClickListener {
                    lifecycleActivity?.onBackPressed()
                },

                getString(R.string.mcentrega_hub_back_hub_options),
                View.OnClickListener {

                    // Detaching and reattaching rebuilds the view, so configureView runs again and
                    // reloads because the adapter list is still empty.
                    fragmentManager?.beginTransaction()?.detach(this)?.attach(this)?.commit()

                })

            dialog?.cancelable(false)?.show()
        }
        else{

            // Only this branch fills the adapter, and that is what stops configureView from
            // reloading later.
            adapter.list = list

            // The animation runs only while the fragment still has a view.
            view?.findViewById<RecyclerView>(R.id.recyclerView)?.let { it.runAnimation() }
        }
    }

    override fun showError() {
        // Nothing is shown when the fragment is not attached.
        if(isAdded && context != null) {
            val errorViewEnum = ErrorViewEnum.CATEGORY_ERROR
            val activity = lifecycleActivity as Activity?
            val dialog = createMcDeliveryDialog(
                activity,
                getString(errorViewEnum.resourceId),
                null,null, null, null,

                getString(R.string.mcentrega_alert_button_try_again),
                View.OnClickListener {

                    // Retrying rebuilds the view, and since the adapter is still empty,
                    // configureView requests the categories again.
                    fragmentManager?.beginTransaction()?.detach(this)?.attach(this)?.commit()

                })
            dialog?.cancelable(false)?.show()
        }
    }
}



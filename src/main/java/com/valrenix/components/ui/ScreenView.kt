/*
 * Builds a dynamic screen by inflating one layout and filling its header, body and bottom
 * containers with component views made from the screen model. Every child view and action shares
 * one DynamicRequestViewModel. Subscriptions start when the view attaches to a window. Request
 * responses are merged into the model's state map, loading changes drive the activity's loading
 * indicator, and model actions are run or routed to a close callback. Detaching clears the
 * attach-time subscriptions and calls onCleared on the view model.
 */
package com.valrenix.components.ui

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.Lifecycle
import com.valrenix.components.extensions.updateStateMap
import com.valrenix.components.models.ScreenModelView
import com.valrenix.components.models.base.ActionModel
import com.valrenix.components.models.base.ActionType
import com.valrenix.components.models.base.ComponentViewModel
import com.valrenix.components.models.base.execute
import com.valrenix.components.ui.adapters.StateViewLifecycleObserver
import com.valrenix.components.ui.factories.createViewWithModel
import com.valrenix.payments.R
import com.valrenix.payments.base.viewModels.DynamicRequestViewModel
import com.valrenix.payments.di.getInjector
import com.valrenix.payments.features.base.ui.activities.BaseActivity
import android.util.Log
import io.reactivex.disposables.CompositeDisposable

/**
 * When no view model is passed, one is fetched from the injector of the given context.
 */
internal class ScreenView(
    private val context: Context,
    private val lifecycle: Lifecycle,
    private val model: ScreenModelView,
    viewModel: DynamicRequestViewModel =
        context.getInjector().getObject(DynamicRequestViewModel::class.java)
) : StateViewLifecycleObserver {

    /**
     * The view is inflated without a parent; the three containers below are looked up from it
     * lazily.
     */
    val view: View = View.inflate(context, R.layout.screen_dinamic_view, null)

    private val headerContainer by lazy {
        view.findViewById<LinearLayout>(R.id.layout_header)
    }

    private val bodyContainer by lazy {
        view.findViewById<LinearLayout>(R.id.layout_body)
    }

    private val bottomContainer by lazy {
        view.findViewById<LinearLayout>(R.id.layout_bottom)
    }

    /**
     * The action subscription is stored here, and the interface's onPause clears this container.
     */
    override val disposables: CompositeDisposable by lazy {
        CompositeDisposable()
    }

    private val viewModel = viewModel

    /**
     * Holds the subscriptions made on attach; it is cleared on detach, not on pause.
     */
    private val attachDisposables = CompositeDisposable()

    private var onClose: (() -> Unit)? = null

    /**
     * The view is registered as a lifecycle observer and attach listener before the child views
     * are added.
     */
    init {
        lifecycle.addObserver(this)

        view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(p0: View) {
                subscribeViewModel()
            }

            override fun onViewDetachedFromWindow(p0: View) {
                attachDisposables.clear()
                viewModel.onCleared()
            }
        })

        setUpView()
    }

    private fun subscribeViewModel() {
        // This subscription and the loading one are not added to disposables, so pause does not
        // cancel them; they are cleared on detach.
        attachDisposables.add(viewModel.onRequestResponse.subscribe {
            // A response is merged only when it carries keys and the model has a state subject; a
            // missing current map starts as an empty one.
            if (it.keys != null && model.state != null) {
                model.state.onNext(
                    (model.state.value ?: mutableMapOf()).updateStateMap(keys = it.keys, value = it.response)
                )
            }
        })
        attachDisposables.add(viewModel.loadingChange.subscribe(::isLoading))
        subscribeActions()
    }

    private fun subscribeActions() {
        model.actions?.let { actions ->
            disposables.add(
                actions.subscribe({ action ->
                        action as ActionModel
                        // CLOSE_VIEW goes to the close callback only when one has been set;
                        // otherwise it is executed like any other action.
                        if (action.actionType == ActionType.CLOSE_VIEW && onClose != null) {
                            onClose?.invoke()
                            return@subscribe
                        }
                        action.actionType
                            .execute(context, action.settings, viewModel = viewModel, model.state)
                    },{
                        // errors on the action stream are logged
                        Log.e("ScreenView", "Action stream failed", it)
                    })
            )
        }
    }

    /**
     * The loading indicator is only shown when the context is a BaseActivity; any other context
     * ignores the flag.
     */
    private fun isLoading(isLoading: Boolean) {
        (context as? BaseActivity)?.showLoading(isLoading)
    }

    private fun setUpView() {
        // A section whose model yields no view is left empty.
        getView(model.header)?.let {
            this.headerContainer?.addView(it)
        }
        getView(model.body)?.let {
            this.bodyContainer?.addView(it)
        }
        getView(model.bottom)?.let {
            this.bottomContainer?.addView(it)
        }
    }

    private fun getView(model: ComponentViewModel?): View? {
        return createViewWithModel(
            this@ScreenView.context, this@ScreenView.lifecycle, model, viewModel = viewModel
        )
    }

    fun setOnClose(close: () -> Unit) {
        onClose = close
    }
}

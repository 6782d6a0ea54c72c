/*
 * Holds a presenter's view; every assignment, null included, calls onViewAttached.
 */
package com.torravio.mcdonalds.core.presentation

abstract class BasePresenter<ViewType : BaseView> {
  var view: ViewType? = null
    set(value) {
      field = value
      onViewAttached()
    }

  abstract fun onViewAttached()

  fun onDetachView() {
    view = null
  }
}

package com.valrenix.payments.base.viewModels

/** The state a screen renders: whether it is loading, and the error it shows, if any. */
interface ViewState {
    val isLoading: Boolean
    val errorModel: ErrorModelView?
}

/*
 * On attach it asks the view to build its UI, and doAction passes its string straight to the
 * view's openWebView.
 */
package com.torravio.mcdonalds.presentation.modules.main.qr

import com.torravio.mcdonalds.core.presentation.BasePresenter

import javax.inject.Inject

class QrSectionPresenter @Inject constructor() : BasePresenter<QrSectionView>() {

    override fun onViewAttached() {
        view?.initUi()
    }

    /*
    * Launcher methods
    */

    fun doAction(action : String){
        view?.openWebView(action)
    }
}

/*
 * Declares the one UI callback the presenter calls when the view attaches.
 */
package com.torravio.macentrega.presenter.purchasemade

import com.torravio.threaddecoratedview.views.qualifiers.ThreadDecoratedView

@ThreadDecoratedView
interface PurchaseMadeView {

    fun initUi()

}

/*
 * Lists what the order detail presenter asks its screen to do: show help and timeline texts, show
 * the order detail, and show or hide progress.
 */
package com.torravio.macentrega.presenter.myorders.detail

import com.torravio.macentrega.dto.DetailPedido
import com.torravio.mcdonalds.core.presentation.BaseView

interface OrderDetailView : BaseView {
    fun showHelpText(helpDeliveryText: String)

    fun showProgress()

    fun hideProgress()

    fun showOrderDetailView(detailPedido: DetailPedido)

    fun showTimelineOrder(textTimelineList: List<String>)

}

/*
 * Contract a presenter uses to have the view open a link.
 */
package com.torravio.mcdonalds.presentation.modules.main.qr

import com.torravio.mcdonalds.core.presentation.BaseView

interface QrSectionView : BaseView {

    fun openWebView(link: String)
}

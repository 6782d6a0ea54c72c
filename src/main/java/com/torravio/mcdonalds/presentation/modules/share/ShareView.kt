/*
 * View contract that receives the store URL the share presenter obtains.
 */
package com.torravio.mcdonalds.presentation.modules.share

import com.torravio.mcdonalds.core.presentation.BaseView

interface ShareView : BaseView{
    fun shareStoreUrl(url: String)
}

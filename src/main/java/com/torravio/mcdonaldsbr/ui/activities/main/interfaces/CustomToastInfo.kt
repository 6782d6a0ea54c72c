/*
 * Describes one in-app toast, with a default for every field. The private id defaults to a random
 * UUID, so two toasts with identical content still differ under data-class equality.
 */
package com.torravio.mcdonaldsbr.ui.activities.main.interfaces

import com.torravio.mcdonaldsbr.R
import com.norvevex.mcdonalds.core_ui.ui.dialogs.commons.interfaces.ToastType
import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString
import java.util.UUID

data class CustomToastInfo (
    private val id : String = UUID.randomUUID().toString(),
    val message : String = emptyString(),
    val icon : Int = R.drawable.ic_payment_done_yuno_black,
    val type : ToastType = ToastType.Success,
    val delay : DelayTime = DelayTime.DelayShort
)

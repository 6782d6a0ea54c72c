/*
 * Describes one in-app toast; by default it is a success toast with an empty message, a fixed icon
 * and the short delay.
 */
package com.norvevex.mcdonalds.core_ui.ui.dialogs.commons.interfaces

import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString
import com.norvevex.mcdonalds.core_ui.R
import java.util.UUID

/**
 * The private id gets a fresh random UUID, so two toasts with the same settings still compare
 * unequal.
 */
data class CustomToastInfo(
    private val id: String = UUID.randomUUID().toString(),
    val message: String = emptyString(),
    val icon : Int = R.drawable.ic_payment_done_yuno_black,
    val type : ToastType = ToastType.Success,
    val delay : DelayTime = DelayTime.DelayShort
)

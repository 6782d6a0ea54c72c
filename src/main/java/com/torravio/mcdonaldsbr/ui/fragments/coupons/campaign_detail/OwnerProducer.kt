/*
 * Turns a supplier of any object into a ViewModelStoreOwner supplier by casting the result on each
 * call.
 */
package com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_detail

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class OwnerProducer(
    private val ownerProducer: () -> Any
) : Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner> {
    /**
     * The cast throws ClassCastException when the supplied object is not a ViewModelStoreOwner.
     */
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}

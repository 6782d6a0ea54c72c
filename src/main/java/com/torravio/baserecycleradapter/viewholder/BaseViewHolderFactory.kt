/*
 * Creates view holders by reflection: create looks up the view holder class mapped to a data class
 * in boundViewHolders, then calls that class's (Context, ViewGroup) constructor with the factory's
 * context and the given parent. A private reified bind helper adds mappings keyed by the data
 * type.
 */
package com.torravio.baserecycleradapter.viewholder

import android.content.Context
import android.view.ViewGroup

@Suppress("UnusedPrivateMember")
open class BaseViewHolderFactory(
    protected var context: Context
) {

    val boundViewHolders =
        HashMap<Class<*>, Class<out BaseViewHolder<*>>>()

    open fun create(
        valueClass: Class<*>,
        parent: ViewGroup
    ): BaseViewHolder<*> {
        try {
            // A data class with no mapping makes !! throw; the catch below turns that into the
            // RuntimeException naming valueClass.
            val viewHolderClass = boundViewHolders[valueClass]!!
            val declaredConstructor = viewHolderClass.getDeclaredConstructor(
                Context::class.java,
                ViewGroup::class.java
            )
            val instance: Any = declaredConstructor.newInstance(context, parent)
            val viewHolder: BaseViewHolder<*> = instance as BaseViewHolder<*>
            return viewHolder
        } catch (ex: Throwable) {
            // When the reflected constructor itself throws, Java reflection wraps that exception,
            // so the cause's message here is the constructor's own error.
            throw RuntimeException("Unable to create ViewHolder for $valueClass. ${ex.cause?.message}",
                ex)
        }
    }

    private inline fun <reified Data : Any, reified ViewHolder : BaseViewHolder<Data>>
            bind() {
        boundViewHolders.put(Data::class.java, ViewHolder::class.java)
    }
}

package com.torravio.baserecycleradapter.adapter

import android.content.Context
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torravio.baserecycleradapter.viewholder.BaseViewHolder
import com.torravio.baserecycleradapter.viewholder.BaseViewHolderFactory

/**
 * Adapter whose view type is the item's class: each class in [valueClassTypes] is drawn by the
 * holder that [viewHolderFactory] builds for it.
 */
open class BaseRecyclerAdapter<T : Any>(val viewHolderFactory: BaseViewHolderFactory) :
    RecyclerView.Adapter<BaseViewHolder<*>>() {

    constructor(context: Context) : this(BaseViewHolderFactory(context))

    val valueClassTypes = ArrayList<Class<*>>()
    private val items = ArrayList<T>()
    private var lastClickTime = 0L

    var itemClickListener: ((position: Int, view: View) -> Unit)? = null

    /** A second click within this interval of the last one is ignored. */
    var millisIntervalToAvoidDoubleClick: Long = 0L

    @JvmName("setItemClickListenerLambda")
    fun setItemClickListener(listener: (position: Int, view: View) -> Unit) {
        itemClickListener = listener
    }

    @JvmName("setMillisIntervalToAvoidDoubleClickValue")
    fun setMillisIntervalToAvoidDoubleClick(millis: Long) {
        millisIntervalToAvoidDoubleClick = millis
    }

    fun addViewHolderBinding(valueClass: Class<*>, viewHolderClass: Class<out BaseViewHolder<*>>) {
        if (!valueClassTypes.contains(valueClass)) valueClassTypes.add(valueClass)
        viewHolderFactory.boundViewHolders[valueClass] = viewHolderClass
    }

    inline fun <reified Data : Any, reified Holder : BaseViewHolder<Data>> addBoundViewHolder() {
        addViewHolderBinding(Data::class.java, Holder::class.java)
    }

    /** The item at [position], or null where the adapter holds none there yet (its callers read it with `?.`). */
    fun getItem(position: Int): T? = items.getOrNull(position)

    /** Shows [values] in place of the items held so far: its callers hand it their whole list. */
    fun addAll(values: Collection<T>) {
        items.clear()
        items.addAll(values)
        notifyDataSetChanged()
    }

    fun clear() {
        items.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        val itemClass = items[position].javaClass
        val index = valueClassTypes.indexOf(itemClass)
        if (index >= 0) return index
        val assignable = valueClassTypes.indexOfFirst { it.isAssignableFrom(itemClass) }
        if (assignable >= 0) return assignable
        throw IllegalStateException("No view holder bound for $itemClass")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> =
        viewHolderFactory.create(valueClassTypes[viewType], parent)

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        (holder as BaseViewHolder<T>).bindTo(items[position], position)
        holder.itemView.setOnClickListener { view ->
            val now = SystemClock.elapsedRealtime()
            if (now - lastClickTime < millisIntervalToAvoidDoubleClick) return@setOnClickListener
            lastClickTime = now
            val adapterPosition = holder.bindingAdapterPosition
            if (adapterPosition != RecyclerView.NO_POSITION) {
                itemClickListener?.invoke(adapterPosition, view)
            }
        }
    }
}

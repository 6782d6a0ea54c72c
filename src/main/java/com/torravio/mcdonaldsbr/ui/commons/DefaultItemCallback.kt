package com.torravio.mcdonaldsbr.ui.commons

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil

/**
 * Returns a payload lambda that ignores both items and yields Unit, never null.
 */
fun<T: Any> EmptyChangedPayload(): (T, T) -> Any = { _, _ -> }

/**
 * DiffUtil callback for the app's list adapters: items are the same when [itemKey] gives equal
 * keys (the item itself by default), contents are the same when the items are equal, and a change
 * carries the [changePayload] (an empty one by default, so the row is rebound without the
 * cross-fade of a full change).
 */
class DefaultItemCallback<T : Any>(
    private val itemKey: (T) -> Any? = { it },
    private val changePayload: (T, T) -> Any = EmptyChangedPayload()
) : DiffUtil.ItemCallback<T>() {

    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean = itemKey(oldItem) == itemKey(newItem)

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean = oldItem == newItem

    override fun getChangePayload(oldItem: T, newItem: T): Any = changePayload(oldItem, newItem)
}

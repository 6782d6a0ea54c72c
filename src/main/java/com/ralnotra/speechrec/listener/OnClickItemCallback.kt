/*
 * Item click callback; the item may be null, and `in` lets broader handlers accept it.
 */
package com.ralnotra.speechrec.listener

interface OnClickItemCallback<in RESULT> {
    fun onItemClicked(obj: RESULT?)
}

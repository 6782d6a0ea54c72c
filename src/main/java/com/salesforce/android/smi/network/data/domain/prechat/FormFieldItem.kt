package com.salesforce.android.smi.network.data.domain.prechat

/** An element of a form list, told apart from the others by its id. */
interface FormFieldItem {
    val itemId: String
}

/*
 * Models a pre-chat field as the remote configuration sends it, in two shapes: a choice-list field
 * that points at its list by id, and a default field that carries its type as data. Code can tell
 * them apart with an exhaustive when over the two subclasses.
 */
package com.salesforce.android.smi.network.internal.dto.response.remoteconfig

/** A pre-chat field of the remote configuration: a choice list (by its id) or a field of another type. */
sealed class NetworkPreChatField {
    abstract val name: String
    abstract val order: Int
    abstract val labels: NetworkPreChatLabels?
    abstract val type: NetworkPreChatFieldType
    abstract val required: Boolean
    abstract val maxLength: Int

    data class ChoiceList(
        override val name: String,
        override val order: Int,
        override val labels: NetworkPreChatLabels?,
        override val required: Boolean,
        override val maxLength: Int,
        val choiceListId: String
    ) : NetworkPreChatField() {
        /**
         * This is a getter, not a constructor property, so a ChoiceList always reports the
         * ChoiceList type, and the type plays no part in this data class's equals, hashCode or
         * copy.
         */
        override val type: NetworkPreChatFieldType get() = NetworkPreChatFieldType.ChoiceList
    }

    data class Default(
        override val name: String,
        override val order: Int,
        override val labels: NetworkPreChatLabels?,
        override val type: NetworkPreChatFieldType,
        override val required: Boolean,
        override val maxLength: Int
    ) : NetworkPreChatField()
}

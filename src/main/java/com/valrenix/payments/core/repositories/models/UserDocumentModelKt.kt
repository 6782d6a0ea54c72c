/*
 * Converts a user document DTO into its model field by field; JvmName sets the Java-facing class
 * name.
 */
@file:JvmName("UserDocumentModelKt")

package com.valrenix.payments.core.repositories.models

import com.valrenix.payments.network.services.core.models.UserDocumentDTO

internal fun UserDocumentDTO.mapModel(): UserDocumentModel {
    return UserDocumentModel(
        country = country,
        code = code,
        description = description,
        regex = regex
    )
}

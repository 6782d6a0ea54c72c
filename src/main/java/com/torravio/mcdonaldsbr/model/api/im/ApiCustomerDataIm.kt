/*
 * Mutable holder pairing nullable hidden and metadata customer parts.
 */
package com.torravio.mcdonaldsbr.model.api.im

import com.norvevex.mcdonalds.user_ui.api_model.im.ApiHiddenCustomerIm

data class ApiCustomerDataIm(
    var hidden: ApiHiddenCustomerIm?,
    var metadata: ApiMetadataCustomerIm?
)

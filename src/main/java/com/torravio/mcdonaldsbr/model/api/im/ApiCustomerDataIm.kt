package com.torravio.mcdonaldsbr.model.api.im

/**
 * Groups the hidden and metadata parts of the customer data; either may be null.
 */
data class ApiCustomerDataIm(
    var hidden: ApiHiddenCustomerIm?,
    var metadata: ApiMetadataCustomerIm?
)

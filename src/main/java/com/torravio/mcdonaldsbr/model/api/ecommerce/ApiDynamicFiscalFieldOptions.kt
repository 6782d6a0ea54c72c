/*
 * One option entry of a dynamic fiscal field. Every property is nullable.
 */
package com.torravio.mcdonaldsbr.model.api.ecommerce

data class ApiDynamicFiscalFieldOptions(
        val integrationFlexId: String?,
        val integrationImId: String?,
        val name: String?,
        val regex: String?,
        val mask: String?)

/*
 * Describes one dynamic fiscal field. Both code and referenceCode use ApiDynamicFiscalFieldCode.
 * As a plain class, it gets no generated equals or toString.
 */
package com.torravio.mcdonaldsbr.model.api.ecommerce

class ApiDynamicFiscalFields(
        val name: String?,
        val code: ApiDynamicFiscalFieldCode?,
        val referenceCode: ApiDynamicFiscalFieldCode?,
        val required: Boolean?,
        val isCombo: Boolean?,
        val options: List<ApiDynamicFiscalFieldOptions>?,
        val mask: String?,
        val regex: String?
)

/*
 * Gives the fiscal document types per country as a map from two-digit code to type name, with one
 * builder for each country: Brazil, Costa Rica and Ecuador.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.custom_views.dialogs.fiscal_fields_form_dialog

/**
 * An instance built with defaults holds a null map. Each builder ignores the receiver's own map
 * and returns a new instance with its fixed map, so any instance, even the empty default one, can
 * produce any country's list.
 */
data class DocumentTypes(
    val typeDocumentMap: Map<String, String>? = null
) {
    /**
     *     BRAZIL DOCUMENTS
     *     01  CPF
     *     02  CNPJ
     **/
    fun buildDocumentBR(): DocumentTypes {
        return DocumentTypes(
            typeDocumentMap = mapOf(
                "01" to "CPF",
                "02" to "CNPJ"
            )
        )
    }

    /**
     *     COSTA RICA DOCUMENTS
     *     01  CEDULA FISICA
     *     02  CEDULA JURIDICA
     *     03  DIMEX
     *     04  NITE
     **/
    fun buildDocumentsCR(): DocumentTypes {
        return DocumentTypes(
            typeDocumentMap = mapOf(
                "01" to "CEDULA FISICA",
                "02" to "CEDULA JURIDICA",
                "03" to "DIMEX",
                "04" to "NITE"
            )
        )
    }

    /**
     *     ECUADOR DOCUMENTS
     *     01  CEDULA
     *     02  RUC
     *     03  PASAPORTE
     **/
    fun buildDocumentsEC(): DocumentTypes {
        return DocumentTypes(
            typeDocumentMap = mapOf(
                "01" to "CEDULA",
                "02" to "RUC",
                "03" to "PASAPORTE"
            )
        )
    }

}

/*
 * Tags a document field error; DuplicateDocument is the only type defined.
 */
package com.torravio.mcdonaldsbr.ui.loyalty.signup.pages.form_fields

enum class ErrorAnnotatedType {
    DuplicateDocument
}

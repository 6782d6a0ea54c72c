/*
 * Names typed error kinds that a document field carries beside its text error.
 */
package com.norvevex.mcdonalds.loyalty_domain.form_loyalty

enum class ErrorAnnotatedType {
    DuplicateDocument
}

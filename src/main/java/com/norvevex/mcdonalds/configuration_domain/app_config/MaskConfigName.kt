/*
 * Names the fields that can carry a mask configuration.
 */
package com.norvevex.mcdonalds.configuration_domain.app_config

enum class MaskConfigName {
    TypeDocument, Document, PhoneSuffix
}

/*
 * Extension functions reading mask and regex strings from a possibly null Configuration's
 * maskConfiguration list, choosing the Document or PhoneSuffix entry by fieldName; each string
 * lookup returns an empty string, not null, when nothing matches.
 */
package com.norvevex.mcdonalds.configuration_domain.app_config

import com.norvevex.mcdonalds.core_domain.domain.extensions.isNotNullAndNotEmpty
import com.norvevex.mcdonalds.core_domain.domain.extensions.maskCount

fun Configuration.isNotEmpty() = code.isNotBlank()


fun  Configuration?.getDocumentMaskConfiguration() =
    this?.maskConfiguration?.firstOrNull { it.fieldName == MaskConfigName.Document }

fun  Configuration?.getDocumentMask( documentType: String ) : String {
    val types = this.getDocumentMaskConfiguration()?.types
    // An empty documentType with types present takes the first type; otherwise the type whose
    // integrationIMID equals documentType ignoring case is used, so "cpf" matches "CPF".
    return when ( documentType.isEmpty() && types.isNotNullAndNotEmpty() ) {

        true -> types?.firstOrNull()?.mask
        false -> types?.firstOrNull { it.integrationIMID.equals(documentType, true) }?.mask

    } ?: ""
}

private fun  Configuration?.getPhoneSuffixMaskConfiguration() =
    this?.maskConfiguration?.firstOrNull { it.fieldName == MaskConfigName.PhoneSuffix }

fun Configuration?.getPhoneSuffixMask( suffix: String ): String {

    val mask = getPhoneSuffixMaskConfiguration()?.types?.firstOrNull()?.mask

    return filterMask(mask = mask.orEmpty(), suffix )
}

private fun filterMask( mask: String, suffix: String ) = mask
    .takeUnless {
        // A blank mask, or a suffix longer than the mask's maskCount, gives an empty mask.
        it.isBlank() || suffix.length > it.maskCount()
    } ?: ""

fun  Configuration?.getRegex( documentType: String ) : String {
    val types = this.getDocumentMaskConfiguration()?.types
    return when ( documentType.isEmpty() && types.isNotNullAndNotEmpty() ) {
        true -> types?.firstOrNull()?.regex
        false -> types?.firstOrNull { it.integrationIMID.equals(documentType, true) }?.regex
    } ?: ""
}

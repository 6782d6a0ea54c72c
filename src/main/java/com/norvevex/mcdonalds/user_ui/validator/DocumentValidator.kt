/*
 * Checks an identification document string against the country configuration and returns an
 * ErrorValidator, or null when the document passes. The public validator loads the configuration
 * synchronously and derives a mask and regex for the requested document type. It masks unmasked
 * input, then routes it to one private validator: a configured-regex check, a per-country dynamic
 * regex check outside Brazil, or the Brazilian RNE and CPF checks. The private regex checks take
 * the configuration's documentRegex first and fall back to Document's built-in regex. CPF
 * documents also go through BrazilDoc.validateCpf.
 */
package com.norvevex.mcdonalds.user_ui.validator

import com.norvevex.mcdonalds.configuration_data.configuration.repository.ConfigurationRepository
import com.norvevex.mcdonalds.configuration_domain.app_config.CountryConfiguration
import com.norvevex.mcdonalds.core_domain.country.CountryCode
import com.norvevex.mcdonalds.core_domain.country.isBrazil
import com.norvevex.mcdonalds.core_domain.country.isNotBrazil
import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString
import com.norvevex.mcdonalds.core_domain.domain_extensions.ifNullOrEmpty
import com.norvevex.mcdonalds.core_domain.domain.extensions.matches
import com.norvevex.mcdonalds.core_domain.domain.extensions.orElse
import com.norvevex.mcdonalds.core_domain.validator.Validator
import com.norvevex.mcdonalds.user_domain.document.Document
import com.norvevex.mcdonalds.user_domain.document.DocumentDataValidation
import com.norvevex.mcdonalds.user_domain.document.documents.BrazilDoc
import com.norvevex.mcdonalds.user_domain.document.isRne
import com.norvevex.mcdonalds.user_domain.validator.DocValidator
import com.norvevex.mcdonalds.user_domain.validator.ErrorValidator
import com.norvevex.mcdonalds.user_ui.composables.watchers.document.addMask

import kotlinx.coroutines.runBlocking

class DocumentValidator(
    private val countryConfigurationRepository: ConfigurationRepository
) : DocValidator {

    /**
     * The lambda reads the private validators declared below only when it is invoked. They are
     * initialized by then, so declaring them later is fine.
     */
    override val identificationDocumentValidator: Validator<DocumentDataValidation, ErrorValidator?> =
        Validator {
            // The calling thread blocks until the configuration is retrieved. A failed retrieval
            // becomes null, which leaves both config and docType null.
            runBlocking {
                val configuration =
                    countryConfigurationRepository.retrieveCountryConfiguration().getOrNull()
                val config = configuration?.countryConfiguration
                val docType = configuration?.getDocumentType(it.documentType)

                // Mask precedence: the document type's mask comes first. In Brazil,
                // BrazilDoc.getMask applies next. Otherwise the mask is empty, and an empty mask
                // leaves the document untouched below.
                val mask =
                    docType?.mask
                        .orElse { if (it.country.isBrazil()) BrazilDoc.getMask(it.document) else null }
                        .orElse { emptyString() }
                // Without a configured document type there is no regex, which disables the first
                // branch below.
                val regex = docType?.regex ?: ""
                // The mask is applied only when the document was entered without one
                val document =
                    it.document.addMask(mask).takeIf { _ -> !it.document.hasMask() && mask.isNotBlank() }
                        .orElse { it.document }

                when {
                    // Branches are tried in order. Registration input skips the configured regex,
                    // so non-Brazil input falls to the dynamic check and Brazilian input falls to
                    // the blank, RNE and CPF checks.
                    regex.isNotEmpty() && !it.fromRegister -> documentRegexValidator.validate(
                        DocumentDataValidation(document, documentType = docType?.name ?: "", regex = regex)
                    )
                    it.country.isNotBrazil() -> documentDynamicRegexValidator.validate(
                        DocumentDataValidation(document, country = it.country) to config
                    )
                    document.isBlank() -> ErrorValidator.CpfRneEmpty
                    // RNE documents only need to match the regex. Any other Brazilian input goes
                    // to cpfValidator, which also checks the CPF number.
                    document.isRne() -> if (cpfRneRegexValidator.validate(DocumentDataValidation(document) to config)) {
                        null
                    } else {
                        ErrorValidator.RneFormat
                    }
                    else -> cpfValidator.validate(DocumentDataValidation(document) to config)
                }
            }
        }

    /**
     * The checks run in order: empty input, then regex mismatch, then, for a type named CPF in any
     * letter case, the BrazilDoc number check. The number check is skipped if Document.getDocument
     * does not return a BrazilDoc.
     */
    private val documentRegexValidator: Validator<DocumentDataValidation, ErrorValidator?> =
        Validator {
            when {
                it.document.isEmpty() -> ErrorValidator.CpfRneEmpty
                !it.document.matches(it.regex) -> ErrorValidator.CpfFormat
                it.documentType.equals("CPF", ignoreCase = true) -> {
                    val brazilDoc = Document.getDocument("BR") as? BrazilDoc
                    if (brazilDoc != null && !brazilDoc.validateCpf(it.document)) ErrorValidator.CpfWrongNumber else null
                }
                else -> null
            }
        }

    private val cpfValidator: Validator<Pair<DocumentDataValidation, CountryConfiguration?>, ErrorValidator?> =
        Validator {
            val brazilDoc = Document.getDocument("BR") as BrazilDoc
            when {
                !cpfRneRegexValidator.validate(it) -> ErrorValidator.CpfFormat
                !brazilDoc.validateCpf(it.first.document) -> ErrorValidator.CpfWrongNumber
                else -> null
            }
        }

    /**
     * Returns true when the document matches the configuration's documentRegex. When the
     * configuration or its regex is null or empty, Brazil's built-in regex is used instead.
     */
    private val cpfRneRegexValidator: Validator<Pair<DocumentDataValidation, CountryConfiguration?>, Boolean> =
        Validator {
            val regex =
                (it.second?.documentRegex).ifNullOrEmpty(Document.getDocumentRegex(CountryCode.BRAZIL.code))
            it.first.document.matches(regex)
        }

    /**
     * Blank input is reported as empty. Otherwise the regex comes from the configuration or the
     * input country's built-in regex, and a blank regex accepts any document.
     */
    private val documentDynamicRegexValidator: Validator<Pair<DocumentDataValidation, CountryConfiguration?>, ErrorValidator?> =
        Validator {
            when {
                it.first.document.isBlank() -> ErrorValidator.CpfRneEmpty
                else -> {
                    val regex =
                        (it.second?.documentRegex)
                            .ifNullOrEmpty(Document.getDocumentRegex(it.first.country))
                    when {
                        regex.isBlank() -> null
                        it.first.document.matches(regex) -> null
                        else -> ErrorValidator.CpfFormat
                    }
                }
            }
        }

    /**
     * Any '.', '-' or '+' counts as an existing mask, so partly masked input such as "123.456" is
     * kept exactly as typed.
     */
    private fun String.hasMask(): Boolean {
        return contains(".") || contains("-") || contains("+")
    }

}

/*
 * Turns a Long amount in hundredths into a localized currency string using a CurrencyConfig,
 * formats a Long as a percentage, and looks up a country's currency code. formatCurrency resolves
 * a locale, then a currency code, then a Currency, and only then builds the formatter. A missing
 * config or a failed currency lookup yields emptyString().
 */
package com.norvevex.mcdonalds.configuration_domain.extensions.format

import com.norvevex.mcdonalds.configuration_domain.countries.CountryDefault
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.CurrencyConfig
import com.norvevex.mcdonalds.core_domain.decimals.toRoundingMode
import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString
import com.norvevex.mcdonalds.core_domain.domain.extensions.orElse

import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

/**
 * Divisor that turns stored hundredths into whole units, e.g. 1999 becomes 19.99.
 */
private const val DECIMAL_FACTOR = 100.0

fun Long.formatCurrency(configuration: CurrencyConfig?): String {
    configuration ?: return emptyString()

    val country = configuration.locale?.let {
        Locale.forLanguageTag(it)
    } ?: Locale.getDefault()

    // Only a value of up to three letters is used as the currency code; anything else falls back
    // to the locale's currency.
    val currencyAcronym = configuration.currencyAcronym
        ?.takeIf { it.length <= 3 && it.all { c -> c.isLetter() }}

    val currencyCode = currencyAcronym.orElse {
        runCatching { Currency.getInstance(country).currencyCode }.getOrDefault(emptyString())
    }

    // Any failure to resolve the code ends formatting early with emptyString() instead of
    // throwing.
    val currency = try {
        Currency.getInstance(currencyCode)
    } catch (e: Exception) {
        return emptyString()
    }

    return (NumberFormat.getCurrencyInstance(country) as DecimalFormat).apply {
        groupingSize = 3
        isGroupingUsed = true
        roundingMode = configuration.decimalBehaviour.toRoundingMode()

        val symbols = decimalFormatSymbols.apply {
            setCurrency(currency)
            currencySymbol = configuration.currencySymbol ?: ""
        }

        // decimalFormatSymbols returns a copy, so the edited symbols must be assigned back to take
        // effect.
        decimalFormatSymbols = symbols

        // Only an explicit false drops the fraction digits; null keeps the locale's default
        // digits.
        if(configuration.allowDecimals == false) {
            maximumFractionDigits = 0
        }
    }.format(this / DECIMAL_FACTOR)
}

fun Long.formatWithPercent(): String {
    return "${this}%"
}

/**
 * Returns currency acronym by country
 * Falls back to the default locale
 */
fun getCurrencyAcronym(country: String): String {
    val locale = CountryDefault.getCountryByCode(country)?.locale
    val localeCurrency = locale.orElse(Locale::getDefault)
    val currency = Currency.getInstance(localeCurrency)
    return currency.currencyCode
}

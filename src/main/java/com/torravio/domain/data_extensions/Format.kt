/*
 * Formats amounts stored as hundredths of a unit into locale-aware currency strings, and appends a
 * percent sign to plain values. Locale, currency code, symbol and decimal policy come from the
 * optional CurrencyConfig, with the JVM default locale and its currency as fallbacks.
 */
package com.torravio.domain.data_extensions

import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.CurrencyConfig

import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

private const val DECIMAL_FACTOR = 100.0

fun Long.formatCurrency(configuration: CurrencyConfig?): String {
    val locale: Locale = configuration?.locale?.let { Locale.forLanguageTag(it) } ?: Locale.getDefault()
    // Without a configured acronym the locale's currency code is used; an invalid code makes
    // Currency.getInstance throw.
    val countryIso: String = configuration?.currencyAcronym ?: Currency.getInstance(locale).currencyCode
    val currency: Currency = Currency.getInstance(countryIso)
    val formatter = NumberFormat.getCurrencyInstance(locale) as DecimalFormat
    formatter.groupingSize = 3
    formatter.isGroupingUsed = true
    val decimalFormatSymbols = formatter.decimalFormatSymbols
    decimalFormatSymbols.currency = currency
    // Without a configured symbol the symbol is blank, not the currency's own.
    decimalFormatSymbols.currencySymbol = configuration?.currencySymbol ?: ""
    formatter.decimalFormatSymbols = decimalFormatSymbols
    if (configuration?.allowDecimals == false) {
        formatter.maximumFractionDigits = 0
    }
    // For example, 12345 becomes 123.45, or 123 without fraction digits.
    val value: Double = this / DECIMAL_FACTOR
    return formatter.format(value)
}

fun Long.formatWithPercent(): String {
    return "$this%"
}

package com.norvevex.mcdonalds.user_domain.document.documents

import com.norvevex.mcdonalds.user_domain.document.Document

/**
 * The CPF: eleven digits, masked NNN.NNN.NNN-NN, whose last two are check digits. A foreigner
 * enters the RNE instead (a letter, six digits and a check character, the second pattern).
 */
class BrazilDoc : Document(
    countryCode = Code.BRAZIL,
    documentName = "CPF",
    regex = "^(\\d{3}\\.?\\d{3}\\.?\\d{3}-?\\d{2}|[A-Za-z]\\d{6}-?[A-Za-z0-9])\$",
    documentPattern = "NNN.NNN.NNN-NN"
) {

    /**
     * True when the two check digits of the CPF follow from its first nine (mask characters are
     * ignored); a number made of one repeated digit is refused.
     */
    fun validateCpf(document: String): Boolean {
        val digits = document.filter { it.isDigit() }.map { it - '0' }
        if (digits.size != CPF_LENGTH || digits.distinct().size == 1) return false
        fun checkDigit(count: Int) =
            digits.take(count).mapIndexed { i, d -> d * (count + 1 - i) }.sum() * 10 % 11 % 10
        return checkDigit(9) == digits[9] && checkDigit(10) == digits[10]
    }

    companion object {
        private const val CPF_LENGTH = 11
        private const val CPF_MASK = "###.###.###-##"
        private const val RNE_MASK = "#######-#"

        /**
         * The mask for what was typed: an RNE starts with a letter, anything else is a CPF.
         */
        fun getMask(value: String): String =
            if (value.firstOrNull()?.isLetter() == true) RNE_MASK else CPF_MASK
    }
}

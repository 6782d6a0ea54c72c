package com.valrenix.payments.features.base.ui.views

fun isLuhnValid(number: String): Boolean {
    var sum = 0
    var isAlternate = false
    // Recorrer el número desde el dígito menos significativo (de derecha a izquierda)
    for (i in number.length - 1 downTo 0) {
        var n = number[i] - '0'
        if (isAlternate) {
            n *= 2
            if (n > 9) {
                // Restar 9 si el número es mayor que 9
                n = (n % 10) + 1
            }
        }
        sum += n
        isAlternate = !isAlternate
    }
    return sum % 10 == 0
}

/*
 * Closed set of register-form errors, each a singleton object, so an exhaustive when can handle
 * every case.
 */
package com.torravio.mcdonalds.presentation.validator.register

sealed class ValidationErrorRegister {
    object InvalidEmail : ValidationErrorRegister()
    object InvalidMatchesPassword : ValidationErrorRegister()
    object InvalidCpf : ValidationErrorRegister()
    object InvalidRne : ValidationErrorRegister()
    object EmptyCpfRne : ValidationErrorRegister()

}

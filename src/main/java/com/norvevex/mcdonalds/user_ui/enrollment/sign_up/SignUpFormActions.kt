package com.norvevex.mcdonalds.user_ui.enrollment.sign_up

import com.norvevex.mcdonalds.core_ui.compose.commons.utils.annotated.TermsTag
import com.norvevex.mcdonalds.user_ui.enrollment.sign_up.model.SignUpCheckOptInField
import com.norvevex.mcdonalds.user_ui.enrollment.sign_up.model.SignUpFormField

/**
 * Callbacks the sign-up form raises; each edit, check toggle or link tap reaches the holder
 * through one of these methods.
 */
interface SignUpFormActions {
    /**
     * Formulario que nos edita los campos que existen [signUpFormField] con dicha acción
     * */
    fun onEditTextChanged(signUpFormField: SignUpFormField)

    /**
     * Formulario que valida el funcionamiento con dicha acción
     * */
    fun onValidateForm()

    /**
     * Formulario que nos edita los campos del Checkbox [signUpCheckOptInField] con dicha acción
     * */
    fun onCheckValueChanged(signUpCheckOptInField: SignUpCheckOptInField)

    /**
     * Acción que se desencadena al clicar  en un link dentro de los terminos y condiciones del formulario
     * */
    fun onClickLink(tag: TermsTag)
}

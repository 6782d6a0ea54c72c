/*
 * Maps a character offset in the support text to support actions, using the phone span bounds and
 * the WhatsApp start offset.
 */
package com.norvevex.mcdonalds.user_ui.enrollment.enrollment_dynamic_form

import com.norvevex.mcdonalds.core_domain.domain.extensions.doIfTrue

internal class DuplicatedInfoOffsetAction(
    private val offsetStartPhone: Int, private val offsetEndPhone: Int,
    private val offsetStartWhatsapp: Int, private val showWhatsAppChatLink: Boolean,
    private val actions: EnrollmentDynamicFormsActions
) : (Int) -> Unit {
    override fun invoke(offset: Int) {
        (offset in (offsetStartPhone + 1)..<offsetEndPhone).doIfTrue(SupportPhoneClickAction(actions))
        (offset > offsetStartWhatsapp && showWhatsAppChatLink).doIfTrue(SupportWhatsappClickAction(actions))
    }
}

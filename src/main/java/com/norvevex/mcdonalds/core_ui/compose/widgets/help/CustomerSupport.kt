/*
 * Builds the help block shown on blocking screens. The first overload adapts a VerificationAction
 * into CustomerSupportCallbacks and delegates to the second. The second filters the requested
 * order down to the options that supportActions enables, then lays out an optional title above one
 * evenly spaced row, with a divider before every option except the first. The chat entry is drawn
 * by ChatSupport, which hands its ChatSupportUi back to the click callback.
 */
package com.norvevex.mcdonalds.core_ui.compose.widgets.help

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.norvevex.mcdonalds.core_ui.R
import com.norvevex.mcdonalds.core_ui.compose.dialog.composables.VerificationAction
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing16
import com.norvevex.mcdonalds.core_ui.compose.themes.typoBodyBold
import com.norvevex.mcdonalds.core_ui.compose.widgets.texts.DrawableText
import com.norvevex.mcdonalds.core_ui.compose.widgets.texts.DrawableTextConfiguration.DrawableConfiguration

/**
 * The help options of a blocking screen, with the screen's own support actions.
 */
@Composable
fun CustomerSupport(
    supportActions: SupportActions,
    action: VerificationAction,
    order: List<CustomerSupportOrder> = CustomerSupportOrder.defaultOrder,
    showTitle: Boolean = true,
) = CustomerSupport(
    supportActions = supportActions,
    callbacks = CustomerSupportCallbacks(
        onFaqsClick = action.onFaqs,
        onChatSupportClicked = action.onWhatsappSupport,
        onCustomerSupport = action.onCustomerSupport,
    ),
    order = order,
    showTitle = showTitle,
)

/**
 * One row of help options in the given order: FAQs when the country has them, the customer
 * service phone when there is one, and the chat when it is configured; a thin divider stands
 * between two options. The title is shown above the row when showTitle is true.
 */
@Composable
fun CustomerSupport(
    supportActions: SupportActions,
    callbacks: CustomerSupportCallbacks,
    order: List<CustomerSupportOrder> = CustomerSupportOrder.defaultOrder,
    showTitle: Boolean = true,
) {
    // The filter keeps the caller's order and any duplicates in it. If no option is enabled, the
    // row is empty, but the title still shows when showTitle is true. This when is an expression
    // over the enum, so a new CustomerSupportOrder value needs a branch here as well as below.
    val options = order.filter { option ->
        when (option) {
            CustomerSupportOrder.FAQS -> supportActions.showUrlFaqs
            // Only emptiness is checked, so a number made of spaces still counts as present.
            CustomerSupportOrder.PHONE -> supportActions.sacPhoneNumber.isNotEmpty()
            CustomerSupportOrder.CHAT -> supportActions.showChatSupportHelp
        }
    }
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        if (showTitle) {
            Text(
                modifier = Modifier.padding(bottom = spacing16),
                text = stringResource(id = R.string.ecommerce_order_detail_customer_support_title),
                style = typoBodyBold,
            )
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Example: with FAQs turned off and order PHONE, FAQS, CHAT, options becomes PHONE,
            // CHAT, which draws the phone, one divider and then the chat.
            options.forEachIndexed { index, option ->
                if (index > 0) ComposableSingletonsCustomerSupport.supportOptionDivider()
                when (option) {
                    CustomerSupportOrder.FAQS -> DrawableText(
                        text = stringResource(id = R.string.customer_support_faqs),
                        onClick = callbacks.onFaqsClick,
                    )
                    // The phone entry uses the raw sacPhoneNumber as its text, with the phone icon
                    // before it.
                    CustomerSupportOrder.PHONE -> DrawableText(
                        text = supportActions.sacPhoneNumber,
                        drawableConfig = DrawableConfiguration(drawableStart = R.drawable.mobile_phone),
                        onClick = callbacks.onCustomerSupport,
                    )
                    // The click passes the whole ChatSupportUi to the callback, not just a URL.
                    CustomerSupportOrder.CHAT -> ChatSupport(
                        chatSupportUi = supportActions.chatSupportUi,
                        onChatSupportHelpClick = callbacks.onChatSupportClicked,
                    )
                }
            }
        }
    }
}

/**
 * The chat entry: the chat's name (or the default help name) with the chat icon.
 */
@Composable
fun ChatSupport(
    chatSupportUi: ChatSupportUi,
    onChatSupportHelpClick: (ChatSupportUi) -> Unit,
) = DrawableText(
    text = chatSupportUi.nameChatSupport.ifEmpty {
        // Used only when the configured name is empty; ifEmpty does not treat blank text as empty.
        stringResource(id = R.string.ecommerce_order_detail_whatsapp_help_name)
    },
    drawableConfig = DrawableConfiguration(drawableStart = R.drawable.whatsapp_icon),
    onClick = { onChatSupportHelpClick(chatSupportUi) },
)

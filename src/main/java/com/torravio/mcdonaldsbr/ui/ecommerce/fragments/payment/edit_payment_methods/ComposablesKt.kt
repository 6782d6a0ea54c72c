package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.edit_payment_methods

import androidx.compose.runtime.Composable
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.commons.BaseCheckoutViewModelWithActions

// Sample content: one default, checked card and one plain card, with no-op callbacks
internal val editPaymentMethodsPreview: @Composable () -> Unit = {
  CreateView(
    uiState = BaseCheckoutViewModelWithActions.UiState(
      loading = false,
      enrolledPaymentMethods = listOf(
        EnrolledCardItem(
          cardHolder = "name",
          expirationDate = "01/25",
          position = null,
          isDefault = true,
          isChecked = true,
          iconRef = R.drawable.ic_payment_card
        ), EnrolledCardItem(
          cardHolder = "name",
          expirationDate = "01/25",
          position = null,
          isDefault = false,
          isChecked = false,
          iconRef = R.drawable.ic_payment_card
        )
      ),
      isButtonEnabled = true,
      hasOrderNumber = true,
      selectEnrolledPaymentMethod = false
    ),
    onCardSelect = {
    },
    onNavigateBack = {
    },
    onDeleteCard = {
    },
    onOtherMethodsTap = {
    }
  )
}

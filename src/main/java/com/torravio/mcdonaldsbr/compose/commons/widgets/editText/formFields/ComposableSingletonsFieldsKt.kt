/*
 * Lays out the app's form fields in one vertically scrollable column, each given fixed inputs and
 * callbacks that do nothing, so no input is kept here. Fields render top to bottom in call order.
 * The three document fields share one country code and differ only in their value: null,
 * punctuated, and digits only.
 */
package com.torravio.mcdonaldsbr.compose.commons.widgets.editText.formFields

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.compose.commons.widgets.editText.SimpleDropDownSelection
import com.torravio.mcdonaldsbr.ui.visual_transformation.MaskVisualTransformation
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing16
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing32
import com.norvevex.mcdonalds.core_ui.compose.themes.white

internal object `ComposableSingletons$FieldsKt` {

  // Scrollable column showing every form field filled with fixed sample values.
  internal val lambda_1: @Composable () -> Unit = {
    Column(
      modifier = Modifier
        .verticalScroll(rememberScrollState())
        .fillMaxSize()
        .background(white)
        .padding(
          horizontal = spacing32,
          vertical = spacing16
        ),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start
    ) {

      FirstNameEditText(
        value = "This is my name",
        onItemChanged = {
        })

      // Surname and email are passed null values, and email also gets an error message alongside
      // its null value.
      SurnameEditText(
        surname = null,
        onSurnameChange = {
        })


      EmailEditText(
        email = null,
        errorMessage = "Email is empty",
        onEmailChange = {
        })

      // buildList is inline, so the stringResource calls inside it still run in this composition,
      // and the options keep the order they are added in.
      val genderHint = stringResource(R.string.profile_choose_an_option)
      val genderTitle = stringResource(R.string.register_text_gender)
      val genderOptions = buildList {
        add(stringResource(R.string.register_text_man))
        add(stringResource(R.string.register_text_woman))
        add(stringResource(R.string.register_text_no_information))
      }
      // The hint is passed as the current option, though it is not one of the three options.
      SimpleDropDownSelection(
        currentOption = genderHint,
        options = genderOptions,
        title = genderTitle,
        onOptionChange = {
        })

      DateFormField(
        label = "Under date",
        onDateSelect = {
        }
      )


      // Shared by the three DocumentEditText calls below.
      val countryCode = "BR"
      DocumentEditText(
        value = null,
        country = countryCode,
        onItemChanged = {
        },
        onClickError = {
        })


      DocumentEditText(
        value = "004.569.987-78",
        country = countryCode,
        onItemChanged = {
        },
        onClickError = {
        })


      // Holds the same digits as the previous field, without dots or dash.
      DocumentEditText(
        value = "00456998778",
        country = countryCode,
        onItemChanged = {
        },
        onClickError = {
        })


      // The mask has eleven # positions, matching the eleven digits in the content once its dots
      // and dash are removed.
      DynamicEditText(
        label = "Document",
        editTextContent = "293.831.004-86",
        visualTransformation = MaskVisualTransformation("###.###.###-##"),
        onInputChange = {
        },
        onActionButtonClicked = {
        }
      )


      // Prefix and suffix are passed separately, and the two-argument callback ignores both
      // values.
      PhoneRowEditText(
        prefix = "+34",
        suffix = "666456789",
        onItemChanged = { _, _ -> })
    }
  }

}

package com.torravio.mcdonaldsbr.ui.delivery.fragments.pickup.methods.common

import android.text.TextUtils
import com.torravio.mcdonaldsbr.handlers.utils.validators.Validator

private const val ParkingMaxValue: Int = 10

private const val ParkingMinValue: Int = 1

private const val TableMaxValue: Int = 999

private const val TableMinValue: Int = 101

/**
 * Accepts 1 to 10; blank input fails before parsing is reached.
 */
internal val ParkingInputValidator: Validator<String> = Validator { input ->
  input.isNotBlank() && TextUtils.isDigitsOnly(input) &&
      (ParkingMinValue <= Integer.parseInt(input)) &&
      (Integer.parseInt(input) <= ParkingMaxValue)
}

/**
 * Accepts 101 to 999, so "100" and "1000" fail. Very long digit strings are not caught before
 * parseInt, which throws on overflow: the table and parking fields take no more digits than these read.
 */
internal val TableInputValidator: Validator<String> = Validator { input ->
  input.isNotBlank() && TextUtils.isDigitsOnly(input) &&
      (TableMinValue <= Integer.parseInt(input)) &&
      (Integer.parseInt(input) <= TableMaxValue)
}

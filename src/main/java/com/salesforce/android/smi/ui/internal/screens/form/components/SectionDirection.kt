/*
 * Enumerates five section moves, from cancelling a leave to submitting.
 */
package com.salesforce.android.smi.ui.internal.screens.form.components

internal enum class SectionDirection { CancelLeave, Leave, Back, Next, Submit }

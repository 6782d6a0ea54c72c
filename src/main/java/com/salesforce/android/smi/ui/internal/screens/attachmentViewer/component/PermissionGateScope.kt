/*
 * Carries the callback that permission-gated content calls to request permissions.
 */
package com.salesforce.android.smi.ui.internal.screens.attachmentViewer.component

import androidx.compose.foundation.layout.LayoutScopeMarker

@LayoutScopeMarker
internal data class PermissionGateScope(
    val requestPermissions: () -> Unit,
)

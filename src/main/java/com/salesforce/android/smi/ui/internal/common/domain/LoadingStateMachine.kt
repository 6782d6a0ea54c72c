package com.salesforce.android.smi.ui.internal.common.domain

/**
 * Placeholder object without members.
 */
internal object LoadingStateMachine

/*
 * Holds the one answer selection shared by every MultipleAnswerAdapter.
 */
@file:JvmName("MultipleAnswerAdapterKt")

package com.torravio.mcdonaldsbr.modules.main.survey

import androidx.recyclerview.widget.RecyclerView

var selectedPosition = RecyclerView.NO_POSITION

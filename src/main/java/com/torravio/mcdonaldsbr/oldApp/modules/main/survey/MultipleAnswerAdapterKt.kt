@file:JvmName("MultipleAnswerAdapterKt")

package com.torravio.mcdonaldsbr.oldApp.modules.main.survey

// Selected answer position, shared by all answer lists; -1 when nothing is selected
var selectedPosition = -1

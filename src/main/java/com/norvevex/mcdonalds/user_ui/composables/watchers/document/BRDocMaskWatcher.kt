package com.norvevex.mcdonalds.user_ui.composables.watchers.document

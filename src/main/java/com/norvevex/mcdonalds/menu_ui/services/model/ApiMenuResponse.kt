package com.norvevex.mcdonalds.menu_ui.services.model

package com.norvevex.mcdonalds.home_ui.services.middleware.model

package com.norvevex.mcdonalds.user_ui.api_model.middleware

package com.norvevex.mcdonalds.user_ui.enrollment

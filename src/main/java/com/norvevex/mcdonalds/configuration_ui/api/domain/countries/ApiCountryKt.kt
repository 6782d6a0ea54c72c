package com.norvevex.mcdonalds.configuration_ui.api.domain.countries

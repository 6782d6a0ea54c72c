package com.torravio.mcdonaldsbr.model.api.middleware.home

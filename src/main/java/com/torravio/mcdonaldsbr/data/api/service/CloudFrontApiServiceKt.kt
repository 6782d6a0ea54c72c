package com.torravio.mcdonaldsbr.data.api.service

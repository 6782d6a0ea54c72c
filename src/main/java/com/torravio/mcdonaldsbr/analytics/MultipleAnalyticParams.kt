package com.torravio.mcdonaldsbr.analytics

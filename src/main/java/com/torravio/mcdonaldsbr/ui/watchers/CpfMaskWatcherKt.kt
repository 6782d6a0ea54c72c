package com.torravio.mcdonaldsbr.ui.watchers

package com.torravio.macentrega.domain.usecase.myorders

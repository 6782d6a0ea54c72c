/*
 * Builds the domain login request from the email and password held in the presentation login
 * model.
 */
package com.torravio.mcdonalds.presentation.entities.mappers

import com.torravio.mcdonalds.domain.entities.user.request.LoginRequestIm
import com.torravio.mcdonalds.domain.mapper.MapperDataToModel
import com.torravio.mcdonalds.presentation.entities.PresentationLoginIM

import javax.inject.Inject

class PresentationLoginIMMapper @Inject constructor() : MapperDataToModel<LoginRequestIm, PresentationLoginIM> {

    override fun dataToModel(data: PresentationLoginIM): LoginRequestIm {
        return LoginRequestIm(
                email = data.email,
                password = data.password,
                multi = listOf())
    }
}

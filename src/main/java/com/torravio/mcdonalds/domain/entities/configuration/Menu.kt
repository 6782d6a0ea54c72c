/*
 * Groups sixteen DynamicSection values into one record, so all sections can be compared or copied
 * together as a single value.
 */
package com.torravio.mcdonalds.domain.entities.configuration

import com.torravio.mcdonalds.domain.entities.user.DynamicSection

/**
 * Each parameter defaults to a fresh DynamicSection, so Menu() needs no arguments and any omitted
 * section is still non-null.
 */
data class Menu(
        val home: DynamicSection = DynamicSection(),
        val mcDelivery: DynamicSection = DynamicSection(),
        val myOrders: DynamicSection = DynamicSection(),
        var selfieId: DynamicSection = DynamicSection(),
        val webviewArea: DynamicSection = DynamicSection(),
        val coupons: DynamicSection = DynamicSection(),
        val restaurants: DynamicSection = DynamicSection(),
        val mcExperience: DynamicSection = DynamicSection(),
        val webviewArea2: DynamicSection = DynamicSection(),
        val products: DynamicSection = DynamicSection(),
        val qrCode: DynamicSection = DynamicSection(),
        val profile: DynamicSection = DynamicSection(),
        val configuration: DynamicSection = DynamicSection(),
        val institutional: DynamicSection = DynamicSection(),
        val about: DynamicSection = DynamicSection(),
        val audioBooks: DynamicSection = DynamicSection()
)

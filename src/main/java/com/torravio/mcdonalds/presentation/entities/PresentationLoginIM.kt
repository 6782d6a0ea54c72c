package com.torravio.mcdonalds.presentation.entities

/** What the login form hands to the presenter: the typed e-mail and password. */
class PresentationLoginIM(
    var email: String = "",
    var password: String = ""
)

package com.norvevex.mcdonalds.core_ui.ui.base

/**
 * A basic class that defines a contract for dealing with
 * "Ui" (intent, state and action classes)
 * */
abstract class BaseViewContract {
    abstract class UiState
    /**
     * The private constructor means only code nested inside UiAction can subclass it.
     */
    abstract class UiAction private constructor()
    abstract class UiIntent private constructor()
}

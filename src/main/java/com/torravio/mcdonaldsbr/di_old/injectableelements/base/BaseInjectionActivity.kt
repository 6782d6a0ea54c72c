package com.torravio.mcdonaldsbr.di_old.injectableelements.base

import android.os.Bundle

abstract class BaseInjectionActivity<T> : BaseActivity() {

    var activityComponent: T? = null
        protected set

    override fun onCreate(savedInstanceState: Bundle?) {
        // Any exception thrown by super.onCreate is propagated to the caller.
        super.onCreate(savedInstanceState)
    }
}

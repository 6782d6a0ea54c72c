package com.torravio.mcdonaldsbr

import android.animation.ValueAnimator
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowValueAnimator
import org.robolectric.util.reflector.Direct
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector

/**
 * Robolectric's ValueAnimator shadow, which turns an INFINITE repeat into one (4.18.1): a looping animator (a Lottie
 * animation with `lottie_loop`) ends after its first repeat, while on Android it repeats until it is cancelled. Where the
 * frames follow the clock (ShadowChoreographer paused, as the start command sets it) this one keeps an INFINITE repeat, as
 * Android does. Elsewhere Robolectric runs each frame at once, moving the clock itself, so an endless animator would keep
 * each idle of the main looper going: there Robolectric's one repeat stays. robolectric.properties installs it.
 */
@Implements(ValueAnimator::class)
class LoopingValueAnimator : ShadowValueAnimator() {
    @RealObject
    private lateinit var animator: ValueAnimator

    @Implementation
    override fun setRepeatCount(value: Int) = if (ShadowChoreographer.isPaused()) {
        reflector(RealValueAnimator::class.java, animator).setRepeatCount(value)
    } else {
        super.setRepeatCount(value)
    }

    @ForType(ValueAnimator::class)
    interface RealValueAnimator {
        @Direct
        fun setRepeatCount(value: Int)
    }
}

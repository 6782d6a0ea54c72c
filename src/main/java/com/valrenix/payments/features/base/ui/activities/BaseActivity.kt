/*
 * Shared base for the payment screens. It applies the configured or device locale to the context,
 * resolves reporting services and the checkout model from the injector, and reports abandoned and
 * returned events across the pause/resume cycle. Rx subscriptions collected in disposables are
 * cleared on every pause and when the loader times out. A full-screen loader is created on the
 * first showLoading call, and subclasses can overlay a rotated environment label with addEnvLabel.
 */
package com.valrenix.payments.features.base.ui.activities

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.valrenix.payments.R
import com.valrenix.payments.base.utils.ContextUtils
import com.valrenix.payments.core.Yuno
import com.valrenix.payments.core.toCode
import com.valrenix.payments.core.useCases.EventsType
import com.valrenix.payments.core.useCases.YunoEventReporter
import com.valrenix.payments.core.useCases.YunoEventsLogsConfig
import com.valrenix.payments.core.useCases.YunoLogReporter
import com.valrenix.payments.core.useCases.YunoPublishBatch
import com.valrenix.payments.di.getInjector
import com.valrenix.payments.di.injectServices
import com.valrenix.payments.features.base.ui.views.YunoLoader
import com.valrenix.payments.features.payment.models.CheckoutModel
import com.valrenix.payments.network.manager.EnvMode
import com.valrenix.payments.network.services.core.models.EventDTO
import io.reactivex.disposables.CompositeDisposable
import java.util.Locale

private const val SBX_TAG = "SANDBOX"
private const val DEV_TAG = "DEVELOP"
private const val STG_TAG = "STAGING"

internal abstract class BaseActivity: AppCompatActivity() {
    protected val disposables: CompositeDisposable = CompositeDisposable()
    /**
     * Set on pause and read on the next resume, so the returned event is reported only after a
     * pause and never on the first resume.
     */
    protected var isReturning = false
    private lateinit var loader: YunoLoader
    private var onBackPressedListener: (() -> Unit)? = null
    
    // Services resolved lazily from the injector
    protected val eventReporter: YunoEventReporter? by injectLazy<YunoEventReporter>()
    protected val logsReporter: YunoLogReporter? by injectLazy<YunoLogReporter>()
    protected val publishBatch: YunoPublishBatch? by injectLazy<YunoPublishBatch>()
    /**
     * Only passed along with reported events; null when nothing is registered under CheckoutModel.
     */
    private val checkoutModel: CheckoutModel? by injectLazy<CheckoutModel>()

    // Looks up a cached instance first, then a creator (whose result is cached), then a factory
    private inline fun <reified T> injectLazy(): Lazy<T?> = lazy {
        // Runs on first property access, not at construction. The result then stays fixed for this
        // activity, so a later re-injection is not seen by a property that was already read.
        val injector = getInjector(this)
        val name = T::class.java.name
        when {
            injector.instances.containsKey(name) -> injector.instances[name] as T?
            injector.creators.containsKey(name) -> {
                val instance = injector.creators[name]!!.invoke()
                // Storing the creator's result means every later lookup, in this or another
                // activity, gets the same object.
                injector.instances[name] = instance
                instance as T?
            }
            // Factories are not cached, so each activity gets its own new object; with no
            // registration at all the property is null.
            injector.factories.containsKey(name) -> injector.factories[name]!!.invoke() as T?
            else -> null
        }
    }

    override fun attachBaseContext(newBase: Context) {
        val language = Yuno.getInstance(newBase).config.language

        // The context must be wrapped before super so resources resolve in the chosen language;
        // with no configured language, the locale from ContextUtils.getLocaleLanguage is used.
        val contextWithLocale = if (language == null) {
            ContextUtils.updateLocale(newBase, ContextUtils.getLocaleLanguage(newBase))
        } else {
            ContextUtils.updateLocale(newBase, Locale(language.toCode()))
        }

        super.attachBaseContext(contextWithLocale)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Runs after the default handling, which may already have finished the activity.
        onBackPressedListener?.invoke()
    }

    fun setOnBackPressedListener(listener: () -> Unit) {
        onBackPressedListener = listener
    }

    /**
     * Registers the given YunoEventsLogsConfig in the Injector and re-injects the services.
     */
    fun registerEventsLogsConfig(config: YunoEventsLogsConfig) {
        getInjector(this).instances[YunoEventsLogsConfig::class.java.name] = config
        
        // Lazy properties above that this activity already read keep the values they resolved
        // before this call.
        injectServices(applicationContext)
    }

    internal open fun showLoading(showing: Boolean, subtitle: String = "", origin: String? = null) {
        initLoader()
        // A null origin is passed on as an empty string.
        loader.setState(showing, origin ?: "")
    }

    private fun initLoader() {
        // The guard keeps a single loader per activity; it is laid over the whole content and
        // reused by later calls.
        if (!::loader.isInitialized) {
            loader = YunoLoader(this)
            loader.setOnTimeout {
                onLoaderTimeOut()
            }

            addContentView(
                loader,
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            )
        }
    }

    open fun onLoaderTimeOut() {
        // clear cancels pending subscriptions but, unlike dispose, leaves the container usable for
        // new ones; subclasses may override this to add their own handling.
        disposables.clear()
    }

    override fun onResume() {
        super.onResume()
        if (isReturning) {
            eventReporter?.reportEventWithCheckoutModel(
                EventDTO(name = EventsType.checkoutSdk_returned.name),
                this,
                checkoutModel
            )
        }
        isReturning = false
    }

    override fun onPause() {
        // Every pause, including one caused by opening another screen, is reported as abandoned;
        // if the activity resumes, the returned event follows.
        eventReporter?.reportEventWithCheckoutModel(
            EventDTO(name = EventsType.checkoutSdk_Abandoned.name),
            this,
            checkoutModel
        )
        isReturning = true
        // Subscriptions do not outlive the pause, so results that would arrive while paused are
        // dropped.
        disposables.clear()
        super.onPause()
    }

    private fun getEnvLabel(env: EnvMode): TextView {
        return TextView(this).apply {
            setPadding(
                resources.getDimensionPixelSize(R.dimen.yuno_spacing_xxxhuge), 0,
                resources.getDimensionPixelSize(R.dimen.yuno_spacing_xxxhuge), 0
            )
            // A negative rotation turns the label 45 degrees counter-clockwise.
            rotation = -45f
            setBackgroundColor(ContextCompat.getColor(context, R.color.neutral_b))
            setTextColor(ContextCompat.getColor(context, R.color.neutral_w))

            // Only develop, sandbox and staging get a text; any other environment still builds the
            // view but hides it with GONE.
            when (env) {
                EnvMode.develop -> text = DEV_TAG
                EnvMode.sandbox -> text = SBX_TAG
                EnvMode.staging -> text = STG_TAG
                else -> visibility = View.GONE
            }
        }
    }

    internal fun addEnvLabel() {
        val envView = getEnvLabel(Yuno.getInstance(this).getEnvironment())

        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // The negative left margin shifts the label left past the content's start edge, and the
        // top margin moves it down.
        layoutParams.setMargins(
            -resources.getDimensionPixelSize(R.dimen.yuno_spacing_xxxxhuge),
            resources.getDimensionPixelSize(R.dimen.yuno_spacing_large),
            0,
            0
        )

        addContentView(envView, layoutParams)
    }

}

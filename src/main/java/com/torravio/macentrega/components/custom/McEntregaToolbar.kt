/*
 * Runs the app's top bar: it finds the toolbar's child views, sets their visibility for each
 * screen, keeps a stack of titles, shows a cart count badge, and runs a product search whose
 * results fill a RecyclerView passed in from outside. There are two setups. When a search list is
 * given, the constructor builds a ProductPresenter and attaches itself as its view, and the full
 * configureComponents runs only when initUI is called. Without a search list,
 * configureComponentsSimply wires the basic buttons at once. Typed text is trimmed and sent to the
 * presenter, and results come back through success, which rebuilds the list adapter.
 */
package com.torravio.macentrega.components.custom

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.graphics.PorterDuff
import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.GravityCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torravio.macentrega.R
import com.torravio.macentrega.adapters.ProductsSearchAdapter
import com.torravio.macentrega.domain.plugin.view.McEntregaMainThreadSpec
import com.torravio.macentrega.domain.plugin.view.McEntregaViewInjector
import com.torravio.macentrega.domain.plugin.view.ViewInterface
import com.torravio.macentrega.dto.Filter
import com.torravio.macentrega.dto.McDeliveryError
import com.torravio.macentrega.dto.Product
import com.torravio.macentrega.dto.ReturnCollectionDTO
import com.torravio.macentrega.dto.ReturnDTO
import com.torravio.macentrega.enums.FragmentsEnum
import com.torravio.macentrega.listeners.MainActivityListener
import com.torravio.macentrega.listeners.SwitchCardMasterpassListener
import com.torravio.macentrega.presentation.products.presenter.ProductPresenter
import com.torravio.macentrega.repository.Pedido
import com.torravio.macentrega.utils.McEntregaCallbackUtils
import timber.log.Timber

/**
 * Objeto responsable del Toolbar de la aplicación McEntrega.
 * */
class McEntregaToolbar(
    private val activity: Activity?,
    private val toolbar: Toolbar?,
    private val rvSearchProducts: RecyclerView?,
    private val mainActivityListener: MainActivityListener?,
    private val tvNoResults: TextView?,
    private val rlLocation: RelativeLayout?
) :
    ViewInterface {

    private var tvTitle: TextView? = null
    private var rlCartIcon: RelativeLayout? = null
    private var ivLogo: ImageView? = null
    private var etSearchProduct: EditText? = null
    private var llSearchProducts: LinearLayout? = null
    private var ivActionSearch: ImageView? = null
    private var ivActionBack: ImageView? = null
    private var ivCloseSearch: ImageView? = null
    private var tvCartBadge: TextView? = null
    private var ivCartM: ImageView? = null
    private var ivCartIcon: ImageView? = null
    /**
     * Total item quantity in the cart, rebuilt by changeCartValue and read by setBadgeCartIcon and
     * hasProductsInCart.
     */
    private var value: Int = 0
    /**
     * Passed to the presenter just before each search query.
     */
    private var dockId: String? = null
    /**
     * Stays null in the simple setup, so the badge does not animate there.
     */
    private var animator: ValueAnimator? = null
    private var llTranslucid: LinearLayout? = null
    private var ivAddCard: ImageView? = null
    private var ivClose: ImageView? = null
    private var switchCardMasterpassListener: SwitchCardMasterpassListener? = null
    /**
     * Optional base filter set by setFilter; the search reuses this same object and changes it.
     */
    private var filter: Filter? = null
    /**
     * Grows by one on each transform call; getLastTitle and dropTitleStack remove entries from it.
     */
    private val titleStack = mutableListOf<String>()
    /**
     * Removes the current title, returns the one beneath it and removes that one too, because
     * transform pushes any title it is given. Example: [A, B, C] returns B and leaves [A]; a later
     * transform(B) gives [A, B]. The stack needs at least two entries, or the index lookup or
     * removal throws IndexOutOfBoundsException.
     */
    fun getLastTitle(): String? {
        titleStack.removeAt(titleStack.size - 1)
        val lastTitle = titleStack[titleStack.size - 1]
        titleStack.removeAt(titleStack.size - 1)
        return lastTitle
    }

    /**
     * Divides pixels by scaledDensity, so 36px at scaledDensity 3 gives 12. It returns 0 when the
     * context or its metrics are null.
     */
    private fun pixelsToSp(context: Context?, px: Float): Float {
        val scaledDensity: Float? = context?.resources?.displayMetrics?.scaledDensity
        return scaledDensity?.let { px / it } ?: 0f
    }

    /**
     * Null in the simple setup, so no searches run there.
     */
    private var productPresenter: ProductPresenter? = null

    init {
        if (rvSearchProducts != null) {
            // attachView(this) makes the toolbar the presenter's ViewInterface, which is how
            // initUI, success and error calls reach this class.
            productPresenter = ProductPresenter(McEntregaViewInjector(McEntregaMainThreadSpec()))
            productPresenter?.attachView(this)
        } else {
            configureComponentsSimply()
        }

    }

    /**
     * Lighter setup: no search wiring, no drawer toggle or margin change, no badge animator, no
     * status bar colour, and ivClose is never looked up, so later calls on those views do nothing.
     */
    private fun configureComponentsSimply() {

        // Removes the toolbar's default start and end insets so the custom children can reach its
        // edges.
        toolbar?.setContentInsetsAbsolute(0, 0)

        tvTitle = toolbar?.findViewById(R.id.tvTitle)
        // The drawer comes from the shared McEntregaCallbackUtils instance; the logo toggles it at
        // the start edge.
        val drawerLayout = McEntregaCallbackUtils.getInstance().drawerLayout

        ivLogo = toolbar?.findViewById(R.id.ivLogo)

        ivLogo?.setOnClickListener {

            if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
                drawerLayout.closeDrawers()
            } else {
                drawerLayout.openDrawer(GravityCompat.START)
            }
        }

        ivActionSearch = toolbar?.findViewById(R.id.ivActionSearch)
        ivActionBack = toolbar?.findViewById(R.id.ivActionBack)
        ivCloseSearch = toolbar?.findViewById(R.id.ivCloseSearch)
        rlCartIcon = toolbar?.findViewById(R.id.ltActionCart)
        // The cart views are found inside the cart container, not directly in the toolbar.
        tvCartBadge = rlCartIcon?.findViewById(R.id.tvCartBadge)
        ivCartM = rlCartIcon?.findViewById(R.id.ivCartM)
        ivCartIcon = rlCartIcon?.findViewById(R.id.ivCartIcon)
        llTranslucid = toolbar?.findViewById(R.id.llTranslucid)
        ivAddCard = toolbar?.findViewById(R.id.ivAddCard)

        rlCartIcon?.setOnClickListener {

            mainActivityListener?.onCartIconClicked()
        }

        etSearchProduct = toolbar?.findViewById(R.id.etSearchProducts)

        // ResourcesCompat.getFont needs a Context, so the fonts are applied only when there is an
        // activity.
        if (activity != null) {
            tvTitle?.typeface = ResourcesCompat.getFont(activity, R.font.arch_sans_thin)
            tvCartBadge?.typeface = ResourcesCompat.getFont(activity, R.font.arch_sans_bold)
            etSearchProduct?.typeface = ResourcesCompat.getFont(activity, R.font.arch_sans_light)
        }

        ivActionBack?.setOnClickListener {
            // The keyboard is hidden before going back so it does not stay open over the previous
            // screen.
            hideKeyboard()
            activity?.onBackPressed()
        }

        ivAddCard?.setOnClickListener {
            // This does nothing until setSwitchCardMasterpassListener has been called.
            switchCardMasterpassListener?.onAddCardClicked()
        }
    }

    /**
     * Full setup, reached only through initUI. It wires the drawer, search field, results list,
     * badge animation and status bar colour.
     */
    private fun configureComponents() {

        toolbar?.setContentInsetsAbsolute(0, 0)

        tvTitle = toolbar?.findViewById(R.id.tvTitle)
        val drawerLayout = McEntregaCallbackUtils.getInstance().drawerLayout

        // Without a drawer, the logo, search, back, close-search, translucent, add-card and close
        // views stay null, and every later safe call on them is skipped.
        if (drawerLayout != null) {

            ivLogo = toolbar?.findViewById(R.id.ivLogo)

            ivLogo?.setOnClickListener {
                if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
                    drawerLayout.closeDrawers()
                } else {
                    drawerLayout.openDrawer(GravityCompat.START)
                }
            }

            ivActionSearch = toolbar?.findViewById(R.id.ivActionSearch)
            ivActionBack = toolbar?.findViewById(R.id.ivActionBack)
            ivCloseSearch = toolbar?.findViewById(R.id.ivCloseSearch)
            llTranslucid = toolbar?.findViewById(R.id.llTranslucid)
            ivAddCard = toolbar?.findViewById(R.id.ivAddCard)
            ivClose = toolbar?.findViewById(R.id.ivClose)

            ivClose?.setOnClickListener {
                activity?.onBackPressed()
            }

            // The same string resource is used for both the open and close descriptions; the
            // toggle only needs to follow the drawer's state as its listener and be synced at the
            // end.
            val toggle =
                object : ActionBarDrawerToggle(
                    activity,
                    drawerLayout,
                    R.string.mcentrega_payment_comments,
                    R.string.mcentrega_payment_comments
                ) {

                }

            drawerLayout.addDrawerListener(toggle)

            // Starts with the drawer closed and raised above its sibling views.
            drawerLayout.closeDrawers()
            drawerLayout.bringToFront()

            // The drawer's parent must be a FrameLayout, or this cast throws ClassCastException.
            val layoutParams =
                drawerLayout.layoutParams as FrameLayout.LayoutParams

            // Sets the drawer's top margin to the negative action bar height, pulling it up over
            // the toolbar. For example, 56dp at density 3 is 168px, giving a margin of -168. If
            // the attribute does not resolve, the margins stay unchanged. This local value hides
            // the cart count field.
            val value = TypedValue()
            if (drawerLayout.context.theme.resolveAttribute(
                    android.R.attr.actionBarSize,
                    value,
                    true
                )
            ) {

                layoutParams.setMargins(
                    layoutParams.leftMargin,
                    -TypedValue.complexToDimensionPixelSize(
                        value.data,
                        drawerLayout.context.resources.displayMetrics
                    ),
                    layoutParams.rightMargin,
                    layoutParams.bottomMargin
                )

            }

            drawerLayout.layoutParams = layoutParams
            toggle.syncState()
        }

        // The cart views are looked up whether or not a drawer exists.
        rlCartIcon = toolbar?.findViewById(R.id.ltActionCart)
        tvCartBadge = rlCartIcon?.findViewById(R.id.tvCartBadge)
        ivCartM = rlCartIcon?.findViewById(R.id.ivCartM)
        ivCartIcon = rlCartIcon?.findViewById(R.id.ivCartIcon)

        rlCartIcon?.setOnClickListener {

            mainActivityListener?.onCartIconClicked()
        }

        etSearchProduct = toolbar?.findViewById(R.id.etSearchProducts)

        if (activity != null) {
            tvTitle?.typeface = ResourcesCompat.getFont(activity, R.font.arch_sans_thin)
            tvCartBadge?.typeface = ResourcesCompat.getFont(activity, R.font.arch_sans_bold)
            etSearchProduct?.typeface = ResourcesCompat.getFont(activity, R.font.arch_sans_light)
        }

        llSearchProducts = toolbar?.findViewById(R.id.llSearchProducts)

        // A one-column grid behaves as a plain vertical list, with dividers between rows.
        rvSearchProducts?.layoutManager = GridLayoutManager(activity, 1)
        val itemDecorator = DividerItemDecoration(activity, DividerItemDecoration.VERTICAL)
        rvSearchProducts?.addItemDecoration(itemDecorator)

        // Returning false lets the list still scroll; the touch only hides the keyboard.
        rvSearchProducts?.setOnTouchListener { _, _ ->
            hideKeyboard()
            false
        }

        ivActionBack?.setOnClickListener {
            hideKeyboard()
            activity?.onBackPressed()
        }

        ivActionSearch?.setOnClickListener {
            clickActionSearch()
        }

        ivCloseSearch?.setOnClickListener {
            clickActionCloseSearch()
        }

        // Returning false keeps the default editor action handling after the keyboard is hidden.
        etSearchProduct?.setOnEditorActionListener { _, actionId, _ ->

            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                hideKeyboard()
            }
            false
        }

        etSearchProduct?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {

            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            // Trims by hand. startS moves past leading characters with code up to space, then endS
            // moves back over trailing ones. "  pan " becomes "pan". For empty text, endS is -1,
            // the loop is skipped and the result is "".
            override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {


                val s = text.toString()
                val str = s
                var startS = 0
                var endS = str.length - 1
                var andFlag = false
                while (startS <= endS) {
                    val edgeChar = if (!andFlag) str[startS] else str[endS]
                    val match = edgeChar.toInt() <= ' '.toInt()

                    if (!andFlag) {
                        if (!match) {
                            andFlag = true
                        } else
                            startS += 1
                    } else {
                        if (!match) break
                        else
                            endS -= 1
                    }
                }
                val stringTrims = str.subSequence(startS, endS + 1).toString()

                // A search needs more than two characters: "pan" searches, "pa" does not. Text of
                // one or two characters leaves the current list as it is, and empty text clears
                // it.
                if (stringTrims.length > 2) {

                    // A filter set with setFilter is changed in place, so its description always
                    // holds the latest query text.
                    val searchFilter = filter ?: Filter()
                    searchFilter.description = stringTrims
                    productPresenter?.setDockId(dockId)
                    // dockId is copied into the presenter before every query, so a setDockId call
                    // made after initUI still applies to the next search. When no filter was set,
                    // a fresh Filter() is sent with the typed description.
                    productPresenter?.find(searchFilter)

                } else {

                    if (stringTrims.isEmpty()) {
                        clearList()
                    }
                }
            }
        })

        // Makes the badge text shrink from 10sp above its size back to its size over 200ms.
        // textSize gives pixels, but setTextSize(float) takes sp, hence the conversion: 36px at
        // scaledDensity 3 animates from 22 to 12. The size is read once, at setup.
        animator =
            ValueAnimator.ofFloat(pixelsToSp(activity,tvCartBadge?.textSize ?: 0f)+ 10f,pixelsToSp(activity,tvCartBadge?.textSize ?: 0f))
        animator?.duration = 200
        animator?.addUpdateListener { animation ->
            tvCartBadge?.textSize = animation?.animatedValue as Float
        }

        ivAddCard?.setOnClickListener {
            switchCardMasterpassListener?.onAddCardClicked()
        }

        // Runs last, after all views have been found.
        configureColorForLollipop()
    }

    //region Lollipop
    /**
     * Marca el color del StatusBar que se pondrá en dispositivos Lollipop
     */
    private fun configureColorForLollipop() {

        // Only API 21 and 22 get this colour; other versions keep the theme's status bar.
        if (activity != null && (Build.VERSION.SDK_INT == 21 || Build.VERSION.SDK_INT == 22)) {

            // Asignamos un color al StatusBar//
            val color = ContextCompat.getColor(activity, R.color.mcEntregaColorAccentLollipop)
            activity.window?.statusBarColor = color
        }
    }
    //endregion

    /**
     * Transforma la toolbar a partir de un fragmento específico, estableciendo los componentes
     * que se mostrarán en ella.
     * @param title Título de la toolbar.
     * @param fragmentsEnum Fragmento del cual se realizará la transformación.
     * */
    fun transform(title: String, fragmentsEnum: FragmentsEnum) {

        // Each call adds the title, even when the screen does not change.
        titleStack.add(title)

        tvTitle?.text = title

        // Elevation is in pixels: 0 removes the shadow on the purchase-made screen, and 8 is used
        // elsewhere. ivClose exists only in the full setup with a drawer.
        if (fragmentsEnum == FragmentsEnum.PURCHASE_MADE_FRAGMENT) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                toolbar?.elevation = 0f
            }
            ivClose?.visibility = View.VISIBLE
            tvTitle?.visibility = View.GONE
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                toolbar?.elevation = 8f
            }
            ivClose?.visibility = View.GONE
            tvTitle?.visibility = View.VISIBLE
        }

        // Each branch sets only some views, and views it does not touch keep their earlier state.
        // For example, the categories and discount branches do not change the search or cart
        // icons. The error branch hides the whole toolbar, and other values change nothing beyond
        // the title and elevation.
        when (fragmentsEnum) {
            FragmentsEnum.CATEGORIES_FRAGMENT -> {

                toolbar?.visibility = View.VISIBLE
                ivLogo?.visibility = View.INVISIBLE
                ivActionBack?.visibility = View.VISIBLE
            }

            FragmentsEnum.DISCOUNT_FRAGMENT -> {

                toolbar?.visibility = View.VISIBLE
                ivLogo?.visibility = View.INVISIBLE
                ivActionBack?.visibility = View.VISIBLE
            }
            FragmentsEnum.ORDERS_FRAGMENT -> {
                toolbar?.visibility = View.VISIBLE
                rlLocation?.visibility = View.GONE
                ivLogo?.visibility = View.VISIBLE
                // Runs after the logo is shown and hides the back, search and cart controls.
                misPedidos()
            }
            FragmentsEnum.PRODUCTS_FRAGMENT -> {

                toolbar?.visibility = View.VISIBLE
                rlLocation?.visibility = View.VISIBLE
                ivLogo?.visibility = View.INVISIBLE
                ivActionBack?.visibility = View.VISIBLE
                ivActionSearch?.visibility = View.VISIBLE
                rlCartIcon?.visibility = View.VISIBLE
                ivCartIcon?.visibility = View.VISIBLE
                ivAddCard?.visibility = View.GONE
                // Redraws the badge from the stored count, which restarts the animation when the
                // count is positive.
                setBadgeCartIcon()
            }

            FragmentsEnum.DETAIL_PRODUCT_FRAGMENT, FragmentsEnum.DETAIL_PRODUCT_BY_SEARCH_FRAGMENT -> {

                toolbar?.visibility = View.VISIBLE
                rlLocation?.visibility = View.GONE
                ivLogo?.visibility = View.INVISIBLE
                ivActionBack?.visibility = View.VISIBLE
                ivActionSearch?.visibility = View.VISIBLE
                rlCartIcon?.visibility = View.VISIBLE
                ivCartIcon?.visibility = View.VISIBLE
                ivAddCard?.visibility = View.GONE
                setBadgeCartIcon()
            }

            FragmentsEnum.CART_FRAGMENT -> {

                toolbar?.visibility = View.VISIBLE
                rlLocation?.visibility = View.VISIBLE
                ivLogo?.visibility = View.INVISIBLE
                ivActionBack?.visibility = View.VISIBLE
                ivActionSearch?.visibility = View.VISIBLE
                rlCartIcon?.visibility = View.VISIBLE
                ivCartIcon?.visibility = View.VISIBLE
                ivAddCard?.visibility = View.GONE
                setBadgeCartIcon()
            }

            // INVISIBLE hides the cart and search views but keeps their space, so the title does
            // not shift.
            FragmentsEnum.PERSONAL_DATA_FRAGMENT, FragmentsEnum.TERMS_FRAGMENT, FragmentsEnum.TRACK_ORDER_FRAGMENT, FragmentsEnum.DELIVERY_ADDRESS_FRAGMENT, FragmentsEnum.DELIVERY_ADDRESS_CHOICES_FRAGMENT, FragmentsEnum.PAYMENT_METHODS_FRAGMENT, FragmentsEnum.CASH_ON_DELIVERY_FRAGMENT, FragmentsEnum.CREDITCARD_IN_APP_FRAGMENT, FragmentsEnum.ORDER_DETAIL_FRAGMENT -> {

                toolbar?.visibility = View.VISIBLE
                rlLocation?.visibility = View.GONE
                ivLogo?.visibility = View.INVISIBLE
                ivActionBack?.visibility = View.VISIBLE
                ivActionSearch?.visibility = View.INVISIBLE
                rlCartIcon?.visibility = View.INVISIBLE
                ivCartIcon?.visibility = View.INVISIBLE
                ivCartM?.visibility = View.INVISIBLE
                tvCartBadge?.visibility = View.INVISIBLE
                ivAddCard?.visibility = View.GONE
            }
            FragmentsEnum.SWITCH_CARD_FRAGMENT -> {

                toolbar?.visibility = View.VISIBLE
                rlLocation?.visibility = View.GONE
                ivLogo?.visibility = View.INVISIBLE
                ivActionBack?.visibility = View.VISIBLE
                ivActionSearch?.visibility = View.INVISIBLE
                rlCartIcon?.visibility = View.INVISIBLE
                ivCartIcon?.visibility = View.INVISIBLE
                ivCartM?.visibility = View.INVISIBLE
                tvCartBadge?.visibility = View.INVISIBLE
                ivAddCard?.visibility = View.VISIBLE
            }

            FragmentsEnum.PURCHASE_MADE_FRAGMENT -> {

                toolbar?.visibility = View.VISIBLE
                rlLocation?.visibility = View.GONE
                ivLogo?.visibility = View.GONE
                ivActionBack?.visibility = View.GONE
                ivActionSearch?.visibility = View.GONE
                rlCartIcon?.visibility = View.GONE
                ivCartIcon?.visibility = View.GONE
                ivAddCard?.visibility = View.GONE
            }

            FragmentsEnum.ORDER_ERROR_FRAGMENT -> {
                toolbar?.visibility = View.GONE
            }
            else -> {
            }
        }
    }

    /**
     * Generic secondary screen: only the back button shows. Elevation, location, add-card, close
     * and title visibility are left as they were.
     */
    fun transform(title:String){
        titleStack.add(title)
        tvTitle?.text = title
        ivLogo?.visibility = View.INVISIBLE
        ivActionBack?.visibility = View.VISIBLE
        ivActionSearch?.visibility = View.INVISIBLE
        rlCartIcon?.visibility = View.INVISIBLE
        ivCartIcon?.visibility = View.INVISIBLE
        ivCartM?.visibility = View.INVISIBLE
        tvCartBadge?.visibility = View.INVISIBLE
        toolbar?.visibility = View.VISIBLE
    }

    /**
     * Realiza la acción de búsqueda de productos cuando se presiona el botón de búsqueda
     * de la toolbar.
     * */
    private fun clickActionSearch() {
        // The field is focused before showKeyboard because showSoftInput targets that view.
        llSearchProducts?.visibility = View.VISIBLE
        ivCloseSearch?.visibility = View.VISIBLE
        rlCartIcon?.visibility = View.INVISIBLE
        etSearchProduct?.requestFocus()
        rvSearchProducts?.visibility = View.VISIBLE

        showKeyboard()
    }

    /**
     * Cierra la búsqueda de algún producto dentro de la aplicación. Limpia la
     * lista de sugerencias y vacía el texto ingresado en el editText.
     * */
    fun clickActionCloseSearch() {
        // setText("") fires the text watcher, which already clears the list for empty text;
        // clearList below then builds the empty adapter once more.
        llSearchProducts?.visibility = View.INVISIBLE
        ivCloseSearch?.visibility = View.INVISIBLE
        rlCartIcon?.visibility = View.VISIBLE
        etSearchProduct?.setText("")
        etSearchProduct?.clearFocus()
        rvSearchProducts?.visibility = View.GONE

        hideKeyboard()

        clearList()
    }

    /**
     * Limpia la lista de elementos del RecyclerView.
     * */
    private fun clearList() {
        // Goes through updateList, so the no-results label is also updated.
        updateList(ArrayList())
    }

    /**
     * Activa el teclado en el editText.
     * */
    private fun showKeyboard() {
        // Needs a non-null activity: otherwise null is cast to InputMethodManager and the cast
        // throws.
        val manager = activity
            ?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        manager.showSoftInput(etSearchProduct, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * Oculta el teclado de la pantalla.
     * */

    private fun hideKeyboard() {
        val manager = activity
            ?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Uses the search field's window token; if the field is null, the token passed is null.
        manager.hideSoftInputFromWindow(etSearchProduct?.windowToken, 0)
    }

    /**
     * The only route to configureComponents.
     */
    override fun initUI() {
        configureComponents()
    }

    override fun showProgress() {
        //nothing to do //
    }

    /**
     * Expects the payload to be a ReturnCollectionDTO holding a list of products; any other type
     * fails the cast.
     */
    override fun success(response: ReturnDTO<*>) {

        val collection = (response.`return` as ReturnCollectionDTO<Product>).collection as List<Product>
        updateList(collection)
    }

    /**
     * Only logs the error; the list and the no-results label stay as they were.
     */
    override fun error(mcDeliveryError: McDeliveryError) {

        mcDeliveryError.errorViewEnum?.let {
            Timber.e("Toolbar error - code: %s", it.code)
        }
        mcDeliveryError.message?.let { Timber.e("Toolbar error - message: %s", it) }
    }

    /**
     * Passes the login request to the shared callback holder.
     */
    override fun onLoginNeeded() {
        McEntregaCallbackUtils.getInstance().onLoginNeededCallback()
    }

    /**
     * Actualiza la lista del RecyclerView a partir de una lista de productos para rellenar.
     * @param products Lista de productos : [Product].
     * */
    private fun updateList(products: List<Product>) {
        // Builds a new adapter on each call instead of updating the old one. The no-results label
        // shows only when the list is empty and the trimmed field text is longer than one
        // character. An empty result for "pan" shows it; clearing with empty text hides it.
        val adapter = ProductsSearchAdapter(products, mainActivityListener)
        rvSearchProducts?.adapter = adapter

        if (products.isEmpty()) {
            if (etSearchProduct?.editableText.toString().trim().length > 1) {
                tvNoResults?.visibility = View.VISIBLE
                return
            }
        }
        tvNoResults?.visibility = View.GONE
    }

    /**
     * Establece un filtro a través de un objeto [Filter].
     * @param filter Filtro a establecer.
     * */
    fun setFilter(filter: Filter) {
        // Keeps a reference, not a copy; later searches overwrite its description.
        this.filter = filter
    }

    /**
     * Asigna el valor del carrito a partir de un objeto [Pedido].
     * @param pedido Pedido del cual se extraerá el valor.
     * */
    fun changeCartValue(pedido: Pedido) {
        // Sums item quantities: items of 2 and 3 give 5. Null or empty items give 0, which hides
        // the badge.
        this.value = 0
        if (!pedido.pedidoItems.isNullOrEmpty()) {
            for (item in pedido.pedidoItems!!) {
                this.value += item.quantity
            }
        }
        setBadgeCartIcon()
    }

    /**
     * Asigna el ícono del carrito y su animación correspondiente cuando algún artículo es añadido
     * a éste.
     * */
    private fun setBadgeCartIcon(){
        // A positive count shows the number in place of the ivCartM image and plays the animation.
        // Zero or below hides the badge and shows ivCartM.
        if (value > 0) {
            tvCartBadge?.text = value.toString()
            tvCartBadge?.visibility = View.VISIBLE
            ivCartM?.visibility = View.GONE
            animator?.start()
        } else {
            tvCartBadge?.text = value.toString()
            tvCartBadge?.visibility = View.GONE
            ivCartM?.visibility = View.VISIBLE
        }
    }
    /**
     * Verifica si en el carrito existen artículos.
     * */
    fun hasProductsInCart(): Boolean? {
        // The return type is nullable, but this always returns true or false.
        return value > 0
    }

    /**
     * Deshabilita visibilidad a los artículos cuando la app entra a la opción de mis pedidos.
     */
    fun misPedidos() {
        // Hides the cart, search, results list and back controls for the orders screen, without
        // showing anything.
        ivCartIcon?.visibility = View.GONE
        rvSearchProducts?.visibility = View.GONE
        ivActionSearch?.visibility = View.GONE
        ivCloseSearch?.visibility = View.GONE
        ivCartM?.visibility = View.GONE
        ivActionBack?.visibility = View.GONE
        ivAddCard?.visibility = View.GONE
    }

    /**
     * MULTIPLY darkens each pixel of both cart images by the disabled colour; nothing in this
     * class removes the filter.
     */
    fun disableCartIcon() {
        if (activity != null) {
            ivCartM?.setColorFilter(ContextCompat.getColor(activity, R.color.cart_icon_disabled), PorterDuff.Mode.MULTIPLY)
            ivCartIcon?.setColorFilter(ContextCompat.getColor(activity, R.color.cart_icon_disabled), PorterDuff.Mode.MULTIPLY)
        }
    }

    fun showTranslucid() {
        // llTranslucid is found in the simple setup, or in the full setup only when a drawer
        // exists.
        llTranslucid?.visibility = View.VISIBLE
    }

    fun hideTranslucid() {
        llTranslucid?.visibility = View.GONE
    }

    fun setSwitchCardMasterpassListener(switchCardMasterpassListener: SwitchCardMasterpassListener){
        this.switchCardMasterpassListener = switchCardMasterpassListener
    }

    /**
     * Read at the next search, so it can be set at any time after initUI.
     */
    fun setDockId(dockId: String) {
        this.dockId = dockId
    }

    /**
     * Replaces the built-in back action, which hides the keyboard and calls onBackPressed.
     * configureComponents sets the built-in listener again, so a call made before initUI is
     * overwritten.
     */
    fun setOnClickActionBack(onClickActionBack: View.OnClickListener) {
        this.ivActionBack?.setOnClickListener(onClickActionBack)
    }

    /**
     * Pixels, as with View.elevation; the next transform(title, fragmentsEnum) call resets it to 0
     * or 8.
     */
    fun setElevation(elevation: Int) {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            toolbar?.elevation = elevation.toFloat()
        }
    }

    fun dropTitleStack() {
        // Kotlin's removeLast throws NoSuchElementException when the stack is empty.
        titleStack.removeLast()
    }
}

/*
 * Binds one cart order item to a row view: its name, quantity, total and unit price, product
 * image, an add button capped by a limit, and an expandable panel of attachment details.
 * configureViews fills the row and wires click listeners that change the item's quantity and pass
 * the item to the listener. It then rebuilds the panel through fillDetail, which groups the item's
 * attachments by type and calls addViewInDetails once per row. The expanded flag lives in the
 * holder and is not reset on rebind; configureViews restores the panel and arrow from it, and
 * toggleDetails flips it.
 */
package com.torravio.macentrega.adapters.holders

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.torravio.macentrega.R
import com.torravio.macentrega.adapters.listeners.CartViewHolderListener
import com.torravio.macentrega.enums.TypeAttachmentEnum
import com.torravio.macentrega.repository.ItemAttachment
import com.torravio.macentrega.repository.PedidoItem
import com.torravio.macentrega.utils.MoneyFormatUtils

/**
 * maxNumItemCartLimit is the quantity at which the add button becomes disabled.
 */
class CartViewHolder(itemView: View, private val maxNumItemCartLimit: Int) : RecyclerView.ViewHolder(itemView) {

    private val ivProduct: ImageView = itemView.requireViewById<View>(R.id.ivProduct) as ImageView
    private val ivAdd: ImageView = itemView.requireViewById<View>(R.id.ivAdd) as ImageView
    private val ivRemove: ImageView = itemView.requireViewById<View>(R.id.ivRemove) as ImageView
    private val ivArrow: ImageView = itemView.requireViewById<View>(R.id.ivArrow) as ImageView
    private val tvProductName: TextView = itemView.requireViewById<View>(R.id.tvProductName) as TextView
    private val tvQuantity: TextView = itemView.requireViewById<View>(R.id.tvQuantity) as TextView
    private val tvSeeDetails: TextView = itemView.requireViewById<View>(R.id.tvSeeDetails) as TextView
    private val tvPriceProduct: TextView = itemView.requireViewById<View>(R.id.tvPriceProduct) as TextView
    private val tvTotalValue: TextView = itemView.requireViewById<View>(R.id.tvTotalValue) as TextView
    private val llDetails: LinearLayout = itemView.requireViewById<View>(R.id.llDetails) as LinearLayout
    private val llItemsDetails: LinearLayout = itemView.requireViewById<View>(R.id.llItemsDetails) as LinearLayout
    val llFrontItem: LinearLayout = itemView.requireViewById<View>(R.id.llFrontItem) as LinearLayout

    /**
     * Held per holder rather than per item, so a holder rebound to another item keeps the previous
     * open or closed state.
     */
    private var expanded = false
    private var loadedDetail = false

    fun configureViews(pedidoItem: PedidoItem, cartViewHolderListener: CartViewHolderListener) {

        tvProductName.text = pedidoItem.name
        // Quantity and total are force-unwrapped, so a null value throws here.
        tvQuantity.text = pedidoItem.quantity!!.toString()
        tvPriceProduct.text = MoneyFormatUtils.formatMoney(pedidoItem.total)
        // The unit price is derived from the total, e.g. total 30.0 with quantity 3 shows 10.0.
        tvTotalValue.text = MoneyFormatUtils.formatMoney(pedidoItem.total!! / pedidoItem.quantity!!)

        // With a limit of 5, quantity 4 keeps add enabled, while quantity 5 greys it out and
        // disables it.
        val bt_enabled = pedidoItem.quantity!! < maxNumItemCartLimit
        ivAdd.setColorFilter(ContextCompat.getColor(ivAdd.context, if (bt_enabled) R.color.bt_enabled_product else R.color.bt_disabled_product))
        ivAdd.isEnabled = bt_enabled

        if (pedidoItem.image != null) {
            Glide.with(ivProduct.context)
                .setDefaultRequestOptions(RequestOptions()
                    .placeholder(R.drawable.placeholder_product)
                    .diskCacheStrategy(DiskCacheStrategy.ALL).fitCenter())
                .load(pedidoItem.image)
                .into(ivProduct)
        } else {
            // Setting the placeholder explicitly replaces any image left from a previous item
            // bound to this holder.
            ivProduct.setImageResource(R.drawable.placeholder_product)
        }

        // Restores the panel to match the held state, since the view may have been shown for
        // another item.
        llDetails.visibility = if (!expanded) View.GONE else View.VISIBLE

        ivArrow.setImageDrawable(ivArrow.context.resources.getDrawable(if (expanded) R.drawable.arrow_up else R.drawable.arrow_down))

        // Text and arrow share one listener, which reports the state after it has been toggled.
        val seeDetail = View.OnClickListener {
            toggleDetails()
            cartViewHolderListener.onExpandedCardView(expanded)
        }
        tvSeeDetails.setOnClickListener(seeDetail)
        ivArrow.setOnClickListener(seeDetail)

        // Se não houver adicionais
        if (pedidoItem.itemAttachments == null || pedidoItem.itemAttachments.isEmpty()) {
            // INVISIBLE rather than GONE, so the hidden controls still hold their space in the
            // layout.
            tvSeeDetails.visibility = View.INVISIBLE
            ivArrow.visibility = View.INVISIBLE
        } else {
            tvSeeDetails.visibility = View.VISIBLE
            ivArrow.visibility = View.VISIBLE
        }

        ivAdd.setOnClickListener {
            // The item object itself is changed before it is handed to the listener.
            pedidoItem.quantity = pedidoItem.quantity!! + 1
            cartViewHolderListener.updateToCart(pedidoItem)
        }

        ivRemove.setOnClickListener {
            val newQuantity = pedidoItem.quantity!! - 1
            // At quantity 1, newQuantity is 0, so the item is removed and its stored quantity
            // stays at 1.
            if (newQuantity == 0) {
                cartViewHolderListener.removeToCart(pedidoItem)
            } else {
                pedidoItem.quantity = newQuantity
                cartViewHolderListener.updateToCart(pedidoItem)
            }
        }

        // The detail rows are rebuilt on every bind. llItemsDetails is cleared first, so rows are
        // never appended twice.
        llItemsDetails.removeAllViews()
        fillDetail(pedidoItem)
    }

    /**
     * Rows are added in a fixed order: the product with its price, then drink, dessert, toy, side,
     * the joined ingredients, and finally each extra.
     */
    private fun fillDetail(pedidoItem: PedidoItem) {

        addViewInDetails(pedidoItem.name, pedidoItem.price, null)

        // Only one attachment is kept for each of these four types; if several match, the last one
        // in the list wins.
        var bebidas: ItemAttachment? = null
        var postobe: ItemAttachment? = null
        var juguete: ItemAttachment? = null
        var acompanhamentio: ItemAttachment? = null

        val listExtras = ArrayList<ItemAttachment>()
        var ingrediente = ""

        for (itemAttachment in pedidoItem.itemAttachments.orEmpty()) {
            if (itemAttachment.typeAttachment == TypeAttachmentEnum.BEBIDAS.code) {
                bebidas = itemAttachment
                continue
            }
            if (itemAttachment.typeAttachment ==  TypeAttachmentEnum.POSTRE.code) {
                postobe = itemAttachment
                continue
            }
            // Toys and ingredients count only when checked; checked is unwrapped only after the
            // type matches, so a null value throws just for these types.
            if (itemAttachment.typeAttachment ==  TypeAttachmentEnum.JUGETE.code && itemAttachment.checked!!) {
                juguete = itemAttachment
                continue
            }
            if (itemAttachment.typeAttachment ==  TypeAttachmentEnum.ACOMPANHAMENTOS.code ) {
                acompanhamentio = itemAttachment
                continue
            }
            // Extras are all kept, in list order, whether checked or not.
            if (itemAttachment.typeAttachment ==  TypeAttachmentEnum.EXTRAS.code) {
                listExtras.add(itemAttachment)
                continue
            }
            if (itemAttachment.typeAttachment ==  TypeAttachmentEnum.INGREDIENTES.code && itemAttachment.checked !!) {
                // Each checked ingredient is followed by a ", " separator, leaving a trailing one.
                ingrediente += itemAttachment.domain + ", "
            }
        }

        bebidas?.run {
            addViewInDetails(this.domain, null, TypeAttachmentEnum.BEBIDAS)
        }

        postobe?.run {
            addViewInDetails(this.domain, null, TypeAttachmentEnum.POSTRE)
        }

        juguete?.run {
            addViewInDetails(this.domain, null, TypeAttachmentEnum.JUGETE)
        }

        acompanhamentio?.run {
            addViewInDetails(this.domain, null, TypeAttachmentEnum.ACOMPANHAMENTOS)
        }

        if (ingrediente.trim { it <= ' ' }.isNotEmpty()){
            // Drops the trailing separator, e.g. "Queso, Tomate, " becomes "Queso, Tomate".
            ingrediente =  ingrediente.substring(0, ingrediente.length - 2)
            addViewInDetails(ingrediente, null, TypeAttachmentEnum.INGREDIENTES)
        }

        // Extras are the only attachment rows passed a price, so they alone can show one.
        for (att in listExtras) {
            addViewInDetails(att.domain, att.price, TypeAttachmentEnum.EXTRAS)
        }

        loadedDetail = true
    }

    private fun addViewInDetails(domain: String, price: Double?, typeAttachmentEnum: TypeAttachmentEnum?) {

        // Each call inflates a new row and appends it, which is why configureViews clears the
        // container first.
        val itemDetails = View.inflate(llItemsDetails.context, R.layout.item_details_product_cart, null)
        val tvItemDescription = itemDetails.requireViewById<TextView>(R.id.tvItemDescription)
        val tvItemPrice = itemDetails.requireViewById<TextView>(R.id.tvItemPrice)

        tvItemDescription.typeface = ResourcesCompat.getFont(tvItemDescription.context, R.font.arch_sans_light)
        tvItemPrice.typeface = ResourcesCompat.getFont(tvItemPrice.context, R.font.arch_sans_light)

        if (typeAttachmentEnum != null && (typeAttachmentEnum == TypeAttachmentEnum.EXTRAS || typeAttachmentEnum == TypeAttachmentEnum.INGREDIENTES)) {
            // Extras and ingredients are indented by a 30 pixel left padding, keeping the other
            // padding values.
            tvItemDescription.setPadding(30, tvItemDescription.paddingTop, tvItemDescription.paddingRight, tvItemDescription.paddingBottom)
        }
        tvItemDescription.text = domain

        // A null or zero price hides the price text while keeping its space, so drink, dessert,
        // toy, side and ingredient rows never show a price.
        if (price == null || price == 0.0) {
            tvItemPrice.visibility = View.INVISIBLE
        } else {
            val priceStr = MoneyFormatUtils.formatMoney(price)
            // Extras are shown as a surcharge with a "+ " prefix, e.g. "+ " followed by the
            // formatted price.
            tvItemPrice.text = if (typeAttachmentEnum != null && typeAttachmentEnum == TypeAttachmentEnum.EXTRAS) "+ $priceStr" else priceStr
        }

        llItemsDetails.addView(itemDetails)
    }

    /**
     * Flips the held state and sets the same panel visibility and arrow icon that configureViews
     * restores on bind.
     */
    private fun toggleDetails() {
        if (expanded) {
            expanded = false
            llDetails.visibility = View.GONE
            ivArrow.setImageDrawable(ivArrow.context.resources.getDrawable(R.drawable.arrow_down))
        } else {
            expanded = true
            llDetails.visibility = View.VISIBLE
            ivArrow.setImageDrawable(ivArrow.context.resources.getDrawable(R.drawable.arrow_up))
        }
    }
}

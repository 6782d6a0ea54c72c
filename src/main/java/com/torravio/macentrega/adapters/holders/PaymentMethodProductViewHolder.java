/*
 * Binds one order line into a payment-screen row. configureViews fills in the name, quantity,
 * prices and image, then rebuilds the llItemsDetails breakdown through fillDetail, which sorts the
 * item's attachments by type and passes each row to addViewInDetails. The expanded flag and
 * boundItem together decide whether llDetails is shown after a bind. The click listener on
 * tvSeeDetails and ivArrow flips that flag through toggleDetails. configureViews must run before
 * any toggle, because it attaches the listener and clears the previous rows.
 */
package com.torravio.macentrega.adapters.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.torravio.macentrega.R;
import com.torravio.macentrega.enums.TypeAttachmentEnum;
import com.torravio.macentrega.repository.ItemAttachment;
import com.torravio.macentrega.repository.PedidoItem;
import com.torravio.macentrega.utils.MoneyFormatUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one order line on the payment screen, with a collapsible breakdown of its attachments; the
 * expanded state is kept per holder and reset when the holder is bound to a different item.
 */
public class PaymentMethodProductViewHolder extends RecyclerView.ViewHolder {

    private ImageView ivArrow;
    private ImageView ivProduct;
    private TextView tvProductName;
    private TextView tvQuantity;
    private TextView tvSeeDetails;
    private TextView tvPriceProduct;
    private TextView tvTotalValue;
    private TextView tvPromotion;
    private ImageView ivLogoMasterpass;

    private LinearLayout llDetails;
    private LinearLayout llItemsDetails;

    /**
     * Survives rebinding to the same item; it is reset when the holder is bound to a different
     * item.
     */
    private Boolean expanded = false;

    /**
     * Item from the last bind; configureViews compares it by reference to tell a rebind of the
     * same object from a new item.
     */
    private PedidoItem boundItem;

    public PaymentMethodProductViewHolder(View itemView) {
        super(itemView);

        ivArrow = itemView.findViewById(R.id.ivArrow);
        ivProduct = itemView.findViewById(R.id.ivProduct);
        tvProductName = itemView.findViewById(R.id.tvProductName);
        tvQuantity = itemView.findViewById(R.id.tvQuantity);
        tvSeeDetails = itemView.findViewById(R.id.tvSeeDetails);
        tvPriceProduct = itemView.findViewById(R.id.tvPriceProduct);
        tvTotalValue = itemView.findViewById(R.id.tvTotalValue);
        // Read here only to set its font; no field keeps it, so configureViews never changes it.
        TextView tvTotalItem = itemView.findViewById(R.id.tvTotalItem);
        tvPromotion = itemView.findViewById(R.id.tvPromotion);
        ivLogoMasterpass = itemView.findViewById(R.id.paymentMethodMasterpassLogo);

        llDetails = itemView.findViewById(R.id.llDetails);
        llItemsDetails = itemView.findViewById(R.id.llItemsDetails);

        tvProductName.setTypeface(ResourcesCompat.getFont(itemView.getContext(), R.font.arch_sans_light));
        tvQuantity.setTypeface(ResourcesCompat.getFont(itemView.getContext(), R.font.arch_sans_light));
        tvSeeDetails.setTypeface(ResourcesCompat.getFont(itemView.getContext(), R.font.arch_sans_regular));
        tvPriceProduct.setTypeface(ResourcesCompat.getFont(itemView.getContext(), R.font.arch_sans_light));
        tvTotalValue.setTypeface(ResourcesCompat.getFont(itemView.getContext(), R.font.arch_sans_light));
        tvTotalItem.setTypeface(ResourcesCompat.getFont(itemView.getContext(), R.font.arch_sans_light));
    }

    public void configureViews(final PedidoItem pedidoItem) {

        String name;
        // A single unit shows the bare name; otherwise the count is appended, e.g. name "Combo"
        // with quantity 3 becomes "Combo x 3".
        if(pedidoItem.getQuantity() == 1) {
            name = pedidoItem.getName();
        } else {
            name = pedidoItem.getName() + " x " + pedidoItem.getQuantity();
        }

        tvProductName.setText(name);
        tvQuantity.setText(pedidoItem.getQuantity().toString());
        // tvPriceProduct receives the line total, while tvTotalValue receives the per-unit price
        // computed next; e.g. total 30.0 with quantity 3 gives 10.0.
        tvPriceProduct.setText(MoneyFormatUtils.formatMoney(pedidoItem.getTotal()));
        Double unitaryPrice = pedidoItem.getTotal() / pedidoItem.getQuantity();
        tvTotalValue.setText(MoneyFormatUtils.formatMoney(unitaryPrice));

        // Without an image URL the placeholder is set directly; with one, Glide shows the same
        // placeholder while loading and caches both the source and the transformed image on disk.
        if(pedidoItem.getImage() != null) {
            Glide.with(ivProduct.getContext())
                    .setDefaultRequestOptions(new RequestOptions()
                            .placeholder(R.drawable.placeholder_product)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .fitCenter())
                    .load(pedidoItem.getImage())
                    .into(ivProduct);
        } else {
            ivProduct.setImageResource(R.drawable.placeholder_product);
        }

        // Uses reference inequality, so an equal but distinct PedidoItem instance still counts as
        // a new item and collapses the breakdown.
        if(boundItem != pedidoItem) {
            expanded = false;
            boundItem = pedidoItem;
        }

        if(expanded) {
            llDetails.setVisibility(View.VISIBLE);
            ivArrow.setImageDrawable(ivArrow.getContext().getResources().getDrawable(R.drawable.arrow_up));
        } else {
            llDetails.setVisibility(View.GONE);
            ivArrow.setImageDrawable(ivArrow.getContext().getResources().getDrawable(R.drawable.arrow_down));
        }

        // A new listener is attached on every bind and replaces the one from the previous bind on
        // both views.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleDetails();
            }
        };

        tvSeeDetails.setOnClickListener(listener);
        ivArrow.setOnClickListener(listener);

        // Hides the toggle controls for an item without attachments and shows them otherwise.
        if(pedidoItem.getItemAttachments() == null || pedidoItem.getItemAttachments().isEmpty()) {
            // INVISIBLE rather than GONE keeps their space, so the row layout does not shift
            // between items.
            tvSeeDetails.setVisibility(View.INVISIBLE);
            ivArrow.setVisibility(View.INVISIBLE);
        } else {
            tvSeeDetails.setVisibility(View.VISIBLE);
            ivArrow.setVisibility(View.VISIBLE);
        }

        // Clears llItemsDetails, then appends the rows for this item.
        llItemsDetails.removeAllViews();
        fillDetail(pedidoItem);

        // Both are hidden on every bind; nothing in this holder shows them.
        tvPromotion.setVisibility(View.GONE);
        ivLogoMasterpass.setVisibility(View.GONE);
    }

    /**
     * Adds rows in a fixed order: the item itself with its unit price, then drink, dessert, toy,
     * side, the joined ingredient list and finally each extra. For drink, dessert, toy and side
     * only the last matching attachment is kept. Toys and ingredients count only when checked,
     * while all extras are kept in list order.
     */
    private void fillDetail(PedidoItem pedidoItem) {
        addViewInDetails(pedidoItem.getName(), pedidoItem.getPrice(), null);

        ItemAttachment bebida = null;
        ItemAttachment postre = null;
        ItemAttachment jugete = null;
        ItemAttachment acompanhamento = null;
        List<ItemAttachment> extras = new ArrayList<>();
        String ingredientes = "";

        if (pedidoItem.getItemAttachments() != null) {
            for (ItemAttachment itemAttachment : pedidoItem.getItemAttachments()) {
                if(itemAttachment.getTypeAttachment() == TypeAttachmentEnum.BEBIDAS.getCode()) {
                    bebida = itemAttachment;
                } else if(itemAttachment.getTypeAttachment() == TypeAttachmentEnum.JUGETE.getCode() &&
                        itemAttachment.getChecked()) {
                    jugete = itemAttachment;
                } else if(itemAttachment.getTypeAttachment() == TypeAttachmentEnum.POSTRE.getCode()) {
                    postre = itemAttachment;
                } else if(itemAttachment.getTypeAttachment() == TypeAttachmentEnum.ACOMPANHAMENTOS.getCode()) {
                    acompanhamento = itemAttachment;
                } else if(itemAttachment.getTypeAttachment() == TypeAttachmentEnum.EXTRAS.getCode()) {
                    extras.add(itemAttachment);
                } else if(itemAttachment.getTypeAttachment() == TypeAttachmentEnum.INGREDIENTES.getCode() &&
                        itemAttachment.getChecked()) {
                    // Each checked ingredient is appended with a trailing ", " separator.
                    ingredientes = ingredientes + itemAttachment.getDomain() + ", ";
                }
            }
        }

        if(bebida != null) {
            addViewInDetails(bebida.getDomain(), null, TypeAttachmentEnum.BEBIDAS);
        }

        if(postre != null) {
            addViewInDetails(postre.getDomain(), null, TypeAttachmentEnum.POSTRE);
        }

        if(jugete != null) {
            addViewInDetails(jugete.getDomain(), null, TypeAttachmentEnum.JUGETE);
        }

        if(acompanhamento != null) {
            addViewInDetails(acompanhamento.getDomain(), null, TypeAttachmentEnum.ACOMPANHAMENTOS);
        }

        if(!ingredientes.trim().isEmpty()) {
            // Drops the final two characters, the trailing separator, so "Queso, Tomate, " becomes
            // "Queso, Tomate".
            addViewInDetails(ingredientes.substring(0, ingredientes.length() - 2), null, TypeAttachmentEnum.INGREDIENTES);
        }

        for (ItemAttachment extra : extras) {
            addViewInDetails(extra.getDomain(), extra.getPrice(), TypeAttachmentEnum.EXTRAS);
        }
    }

    /**
     * Inflates one detail row and appends it to llItemsDetails. A null type marks the item's own
     * row. Extras and ingredients are indented by 30 pixels on the left, and the other padding is
     * kept. A null or zero price hides the price view with INVISIBLE, so the row keeps its layout
     * space. Extras get a "+ " prefix, e.g. price 1.5 shows "+ " followed by the formatted amount.
     */
    private void addViewInDetails(String text, Double price, TypeAttachmentEnum typeAttachmentEnum) {
        // Inflated with no parent; the addView call at the end attaches it to the list.
        View childView = View.inflate(llItemsDetails.getContext(), R.layout.item_details_product_cart, null);
        TextView tvName = childView.findViewById(R.id.tvItemDescription);
        TextView tvPrice = childView.findViewById(R.id.tvItemPrice);

        tvName.setTypeface(ResourcesCompat.getFont(tvName.getContext(), R.font.arch_sans_light));
        tvPrice.setTypeface(ResourcesCompat.getFont(tvPrice.getContext(), R.font.arch_sans_light));

        if(typeAttachmentEnum != null) {
            if(typeAttachmentEnum == TypeAttachmentEnum.EXTRAS ||
                    typeAttachmentEnum == TypeAttachmentEnum.INGREDIENTES) {
                tvName.setPadding(30, tvName.getPaddingTop(), tvName.getPaddingRight(), tvName.getPaddingBottom());
            }
        }

        tvName.setText(text);

        if(price != null && price != 0) {
            String value = MoneyFormatUtils.formatMoney(price);

            if(typeAttachmentEnum != null) {
                if(typeAttachmentEnum == TypeAttachmentEnum.EXTRAS) {
                    value = "+ " + value;
                }
            }

            tvPrice.setText(value);
        } else {
            tvPrice.setVisibility(View.INVISIBLE);
        }

        llItemsDetails.addView(childView);
    }

    /**
     * Flips expanded and applies the same visibility and arrow mapping that configureViews uses,
     * so the row looks the same after a rebind of the same item.
     */
    private void toggleDetails() {
        if(expanded) {
            expanded = false;
            llDetails.setVisibility(View.GONE);
            ivArrow.setImageDrawable(ivArrow.getContext().getResources().getDrawable(R.drawable.arrow_down));
        } else {
            expanded = true;
            llDetails.setVisibility(View.VISIBLE);
            ivArrow.setImageDrawable(ivArrow.getContext().getResources().getDrawable(R.drawable.arrow_up));
        }
    }
}

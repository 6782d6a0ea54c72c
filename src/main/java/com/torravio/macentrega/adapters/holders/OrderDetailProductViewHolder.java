/*
 * Fills one order-item row with its name and quantity, a price that includes extras, and a
 * collapsible panel of detail rows. Because holders are recycled, bind first resets the panel, the
 * arrow, the expanded flag and the visibility of the button, and only then fills in the new
 * values. fillDetail sorts the item's attachments into groups by comparing each name with values
 * from VtexUtils, and adds one inflated row per entry through addViewInDetails. An attachment
 * named "Open to ExtrasStatusOrder" holds a "name&&&price" string that is parsed twice: in bind to
 * add its price to the total, and in fillDetail to list it. Tapping the details text calls
 * toggleDetails, which opens or closes the panel.
 */
package com.torravio.macentrega.adapters.holders;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.torravio.macentrega.R;
import com.torravio.macentrega.dto.Attachments;
import com.torravio.macentrega.dto.MisPedidosItem;
import com.torravio.macentrega.enums.TypeAttachmentEnum;
import com.torravio.macentrega.utils.MoneyFormatUtils;
import com.torravio.macentrega.utils.VtexUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import timber.log.Timber;

public class OrderDetailProductViewHolder extends RecyclerView.ViewHolder {

  /**
   * Taken from the item view and used for fonts, drawables, strings and inflating detail rows.
   */
  private final Context context;
  private final TextView productNameTextView;
  private final TextView productPriceTextView;
  private final TextView detailsButtonTextView;
  private final LinearLayout detailsParentView;
  private final View layoutDetailsContainer;
  private final TextView tvPromotion;
  private final ImageView ivLogoMasterpass;
  /**
   * Provides the attachment names that fillDetail groups by.
   */
  private VtexUtils vtexUtils;
  private Boolean isMasterpass = false;
  /**
   * Whether the details panel is open; each bind sets it back to false.
   */
  private boolean expanded;


  public OrderDetailProductViewHolder(View itemView, VtexUtils vtexUtils, Boolean isMasterpass) {
    super(itemView);

    this.vtexUtils = vtexUtils;
    this.context = itemView.getContext();
    this.isMasterpass = isMasterpass;
    productNameTextView = (TextView) itemView.findViewById(R.id.textview_product_name);
    productPriceTextView = (TextView) itemView.findViewById(R.id.textview_product_price);
    detailsButtonTextView = (TextView) itemView.findViewById(R.id.textview_details);
    detailsParentView = (LinearLayout) itemView.findViewById(R.id.layout_details);
    layoutDetailsContainer = itemView.findViewById(R.id.layout_details_container);
    tvPromotion = (TextView) itemView.findViewById(R.id.tvPromotion);
    ivLogoMasterpass = (ImageView) itemView.findViewById(R.id.paymentMethodMasterpassLogo);

    productNameTextView.setTypeface(ResourcesCompat.getFont(context, R.font.arch_sans_light));
    productPriceTextView.setTypeface(ResourcesCompat.getFont(context, R.font.arch_sans_light));
    detailsButtonTextView.setTypeface(ResourcesCompat.getFont(context, R.font.arch_sans_regular));
    tvPromotion.setTypeface(ResourcesCompat.getFont(context, R.font.arch_sans_light));

    // Field initializers run before the constructor body, so showDetailsClickListener is already
    // set here.
    detailsButtonTextView.setOnClickListener(showDetailsClickListener);
  }

  public void bind(MisPedidosItem product) {
    // If the item is null, the row keeps whatever the previous bind showed.
    if (product == null) return;

    // Clears the detail rows from the previous bind; without this, rows from recycled items would
    // build up.
    detailsParentView.removeAllViews();
    expanded = false;
    layoutDetailsContainer.setVisibility(View.GONE);
    detailsButtonTextView.setCompoundDrawablesWithIntrinsicBounds(null,
        null,
        ContextCompat.getDrawable(context, R.drawable.arrow_down),
        null);
    detailsButtonTextView.setVisibility(View.VISIBLE);

    // getGift must not return null, because comparing it with true unboxes it.
    if (product.getGift() == true){
      // Writes the price back into the item itself, so the model keeps a price of 0 after binding.
      product.setPrice(0.0);
      detailsButtonTextView.setVisibility(View.GONE);
    }


    tvPromotion.setVisibility(View.GONE);
    ivLogoMasterpass.setVisibility(View.GONE);


    String productName;

    // For example, name "Combo" with quantity 2 gives "Combo x 2".
    if (product.getQuantity() == 1) {
      productName = product.getName();
    } else {
      productName = product.getName() + " x " + product.getQuantity();
    }

    productNameTextView.setText(productName);

    // Sum of the extra prices; content such as "Bacon&&&1.5" adds 1.5.
    Double openToExtras = 0.0;
    // Any exception, such as a missing key, a missing separator or an unparseable number, is
    // logged and ends the summing, keeping what was added so far.
    try {
      for (Attachments attachments : product.getAttachments()) {
        if (attachments.getName().equals("Open to ExtrasStatusOrder")) {
          String[] idArray = attachments.getContent().get("Open to ExtrasStatusOrder").split("&&&");

          openToExtras = openToExtras + Double.valueOf(idArray[1]);
        }
      }

    } catch (Exception e) {
      Timber.e(e, "ingredient openToExtras");
    }

    // For example, a price of 10.0 plus 1.5 in extras shows 11.5.
    Double totalPrice = product.getPrice() + openToExtras;

      productPriceTextView.setText(MoneyFormatUtils.formatMoney(totalPrice));

    // Items without attachments have no panel, so the details button is hidden.
    if (product.hasAttachments()) {
      fillDetail(product);
    } else {
      detailsButtonTextView.setVisibility(View.GONE);
    }
  }

  private void toggleDetails() {
    // Reads expanded before flipping it: a closed panel opens and shows the up arrow.
    layoutDetailsContainer.setVisibility(expanded ? View.GONE : View.VISIBLE);
    int resourceId = expanded ? R.drawable.arrow_down : R.drawable.arrow_up;
    detailsButtonTextView.setCompoundDrawablesWithIntrinsicBounds(null,
        null,
        ContextCompat.getDrawable(context, resourceId),
        null);

    expanded = !expanded;
  }

  private void fillDetail(MisPedidosItem pedidoItem) {
    List<Attachments> bebidas = new ArrayList<>();
    List<Attachments> acompanhamentos = new ArrayList<>();
    List<Attachments> ingredientes = new ArrayList<>();
    List<Attachments> postre = new ArrayList<>();
    List<Attachments> juguetes = new ArrayList<>();


    // The names are checked in order and the first match wins; any attachment that matches none,
    // including "Open to ExtrasStatusOrder", falls into ingredientes.
    for (Attachments attachments : pedidoItem.getAttachments()) {
      if (vtexUtils.getNameBebidas().equals(attachments.getName())) {
        bebidas.add(attachments);
      } else if (vtexUtils.getNameAcompanhamentos().equals(attachments.getName())) {
        acompanhamentos.add(attachments);
      } else if (vtexUtils.getPostre().equals(attachments.getName())) {
        postre.add(attachments);
      } else if (String.valueOf(vtexUtils.getIdJuguetes()).equals(attachments.getName())){
        //JUGUETE
        juguetes.add(attachments);
      } else {
        ingredientes.add(attachments);
      }
    }

      // The first row is the item's own name and price; for gifts the price is 0, so that row's
      // price is hidden.
      addViewInDetails(pedidoItem.getName(), pedidoItem.getPrice(), null);


    // Each value in every drink attachment becomes its own row with no price; sides, desserts and
    // toys below follow the same pattern.
    for (Attachments bebida : bebidas) {

      Set<Map.Entry<String, String>> grupoBebidas = bebida.getContent().entrySet();

      for (Map.Entry<String, String> entry : grupoBebidas) {
        addViewInDetails(entry.getValue(), null, TypeAttachmentEnum.BEBIDAS);
      }
    }

    for (Attachments acompanhamento : acompanhamentos) {
      Set<Map.Entry<String, String>> grupoAcompanhamentos = acompanhamento.getContent().entrySet();

      for (Map.Entry<String, String> entry : grupoAcompanhamentos) {
        addViewInDetails(entry.getValue(), null, TypeAttachmentEnum.ACOMPANHAMENTOS);
      }
    }

    for (Attachments post : postre) {
      Set<Map.Entry<String, String>> grupoPostre = post.getContent().entrySet();

      for (Map.Entry<String, String> entry : grupoPostre) {
        addViewInDetails(entry.getValue(), null, TypeAttachmentEnum.POSTRE);
      }
    }


      for (Attachments juguete : juguetes) {
      Set<Map.Entry<String, String>> grupoJuguetes = juguete.getContent().entrySet();

      for (Map.Entry<String, String> entry : grupoJuguetes) {
        addViewInDetails(entry.getValue(), null, TypeAttachmentEnum.JUGETE);
      }
    }


    // Only ingredients whose value is "true" are listed, joined into a single row; keys A and B
    // give "A, B".
    StringBuilder ingredientsStringBuilder = new StringBuilder();

    for (Attachments ingrediente : ingredientes) {
      Set<Map.Entry<String, String>> grupoIngredientes = ingrediente.getContent().entrySet();

      for (Map.Entry<String, String> entry : grupoIngredientes) {
        if (entry.getValue().equals("true")) {
          ingredientsStringBuilder.append(entry.getKey()).append(", ");
        }
      }
    }

    if (ingredientsStringBuilder.length() > 0) {
      // Cuts off the trailing ", " left by the last append.
      addViewInDetails(ingredientsStringBuilder.substring(0, ingredientsStringBuilder.length() - 2), null, TypeAttachmentEnum.INGREDIENTES);
    }


    // Each extras attachment gets a priced row; a parse failure is logged and skips any rows that
    // remain.
    try {
      String[] idArray;

      for (Attachments ingrediente : ingredientes) {
        if (ingrediente.getName().equals("Open to ExtrasStatusOrder")) {

          idArray = ingrediente.getContent().get("Open to ExtrasStatusOrder").split("&&&");
          addViewInDetails(idArray[0], Double.valueOf(idArray[1]), TypeAttachmentEnum.INGREDIENTES);
        }
      }

    } catch (Exception e) {
      Timber.e(e, "ingredient openToExtras");
    }


  }

  /***
   *
   * @param typeAttachmentEnum "EXTRAS" e "INGREDIENTES" são exibidos com padding na esquerda;
   *                           o preço de "EXTRAS" recebe o prefixo "+ ".
   */
  private void addViewInDetails(String itemTitle, Double itemPrice, TypeAttachmentEnum typeAttachmentEnum) {
    View viewDetail = View.inflate(context, R.layout.item_details_product_cart, null);

    TextView tvItemTitle = (TextView) viewDetail.findViewById(R.id.tvItemDescription);
    TextView tvItemPrice = (TextView) viewDetail.findViewById(R.id.tvItemPrice);

    tvItemTitle.setTypeface(ResourcesCompat.getFont(context, R.font.arch_sans_light));
    tvItemPrice.setTypeface(ResourcesCompat.getFont(context, R.font.arch_sans_light));

    if (typeAttachmentEnum != null &&
        (typeAttachmentEnum == TypeAttachmentEnum.EXTRAS || typeAttachmentEnum == TypeAttachmentEnum.INGREDIENTES)) {
      // Indents extras and ingredient rows by 30 pixels, keeping the other paddings as they are.
      tvItemTitle.setPadding(30, tvItemTitle.getPaddingTop(), tvItemTitle.getPaddingRight(), tvItemTitle.getPaddingBottom());
    }

    tvItemTitle.setText(itemTitle);

    // A null or zero price leaves the price view INVISIBLE rather than GONE, so it still takes up
    // its space in the layout.
    if (itemPrice != null && itemPrice != 0) {
      String formattedPrice = MoneyFormatUtils.formatMoney(itemPrice);
      if (typeAttachmentEnum != null && typeAttachmentEnum == TypeAttachmentEnum.EXTRAS) {
        String formattedIncreasePrice = "+ " + formattedPrice;
        tvItemPrice.setText(formattedIncreasePrice);
      } else {
        tvItemPrice.setText(formattedPrice);
      }
    } else {
      tvItemPrice.setVisibility(View.INVISIBLE);
    }

    // Rows appear in the panel in the order this method is called.
    detailsParentView.addView(viewDetail);
  }

  private final View.OnClickListener showDetailsClickListener = new View.OnClickListener() {
    @Override
    public void onClick(View view) {
      toggleDetails();
    }
  };
}

/*
 * Shows payment methods as selectable rows, switching each row between a Masterpass layout and a
 * standard icon layout by the item's type enum, with a radio icon marking the checked item. Row
 * and link taps go to the PaymentMethodListener. Tapping a checked Masterpass row, or the
 * switch-card link, clears the pairing flags and asks to switch card. Any other row tap removes
 * the gift item and reports the chosen method. The adapter reads the checked flags of the list it
 * is given but never changes them, so the selection shown is whatever the listener's owner writes
 * into that list.
 */
package com.torravio.macentrega.adapters;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.torravio.macentrega.R;
import com.torravio.macentrega.dto.PaymentSystemsDTO;
import com.torravio.macentrega.enums.PaymentMethodEnum;
import com.torravio.macentrega.listeners.PaymentMethodListener;
import com.torravio.macentrega.utils.MasterpassUtils;

import java.util.List;

public class PaymentMethodAdapter extends RecyclerView.Adapter<PaymentMethodAdapter.PaymentMethodViewHolder> {

    /**
     * Rows index straight into this list, and each element's getChecked decides which row is drawn
     * as selected.
     */
    private List<PaymentSystemsDTO> methods;
    private Context context;
    private PaymentMethodListener paymentMethodListener;
    /**
     * The same text goes on every row's tvSubtitle. It is visible only on a checked row whose type
     * is not CREDITCARD_ON_DELIVERY.
     */
    private String subtitle;
    /**
     * When true, the Masterpass discount label is hidden even while a promo is active.
     */
    private final boolean isPickUpOrder;
    /**
     * Chooses the post-promo text when true and the pre-promo text when false. It starts false.
     */
    private Boolean expiredPromo = false;

    public PaymentMethodAdapter(Context context,
                                List<PaymentSystemsDTO> methods,
                                PaymentMethodListener paymentMethodListener,
                                String subtitle,
                                boolean isPickUpOrder) {

        this.methods = methods;
        this.context = context;
        this.paymentMethodListener = paymentMethodListener;
        this.subtitle = subtitle;
        this.isPickUpOrder = isPickUpOrder;
    }

    @NonNull
    @Override
    public PaymentMethodViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_payment_method, parent, false);
        return new PaymentMethodViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final PaymentMethodViewHolder holder, final int position) {

        // The subtitle is set on every row, and its visibility is settled further down.
        holder.tvSubtitle.setText(subtitle);

        // Masterpass rows swap the left area for the Masterpass layout and take their own subtitle
        // from the item. Other types show the icon their enum supplies.
        if(methods.get(position).getTypeEnum() == PaymentMethodEnum.MASTERPASS) {

            holder.rlLeftNormal.setVisibility(View.GONE);
            holder.rlLeftMasterpass.setVisibility(View.VISIBLE);
            holder.tvSubtitleMasterpass.setText(methods.get(position).getSubTitle());

            if (expiredPromo){
                holder.tvDiscountMasterpass.setText(MasterpassUtils.getMasterpassPosPromo());
            } else {
                holder.tvDiscountMasterpass.setText(MasterpassUtils.getMasterpassPrePromo());
            }
            // The discount label shows only when MasterpassUtils reports a promo and the order is
            // not pick-up. For example, an active promo on a pick-up order leaves it GONE.
            if (MasterpassUtils.getMasterpassHasPromo() && !isPickUpOrder) {
                holder.tvDiscountMasterpass.setVisibility(View.VISIBLE);
            } else {
                holder.tvDiscountMasterpass.setVisibility(View.GONE);
            }

        } else {

            holder.rlLeftNormal.setVisibility(View.VISIBLE);
            holder.rlLeftMasterpass.setVisibility(View.GONE);
            holder.ivIcon.setImageResource(methods.get(position).getTypeEnum().getImageRes());
            // This hides the shared subtitle for standard rows, but the checked branch below runs
            // later and can show it again, so the order of these steps matters.
            holder.tvSubtitle.setVisibility(View.GONE);
        }

        holder.tvTitle.setText(methods.get(position).getName());

        // Both branches set every view they touch because holders are recycled. A holder last
        // bound to a checked row would otherwise keep its switch link and subtitles visible.
        if(methods.get(position).getChecked()) {

            holder.tvSubtitleMasterpass.setVisibility(View.VISIBLE);
            holder.tvSwitchCard.setVisibility(View.VISIBLE);
            if (methods.get(position).getTypeEnum() == PaymentMethodEnum.CREDITCARD_ON_DELIVERY) {
                holder.tvSubtitle.setVisibility(View.GONE);
            } else {
                holder.tvSubtitle.setVisibility(View.VISIBLE);
            }
            holder.ivCheck.setImageDrawable(context.getResources().getDrawable(R.drawable.radio_check));

        } else {

            holder.tvSubtitleMasterpass.setVisibility(View.GONE);
            holder.tvSwitchCard.setVisibility(View.GONE);
            holder.tvSubtitle.setVisibility(View.GONE);
            holder.ivCheck.setImageDrawable(context.getResources().getDrawable(R.drawable.radio));
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The switch-card path needs the row to be checked, of type Masterpass, and
                // showing its switch link. Since checked rows always show the link, a tap on an
                // unchecked Masterpass row takes the selection path instead.
                if(methods.get(position).getChecked() && methods.get(position).getTypeEnum().equals(PaymentMethodEnum.MASTERPASS)  && holder.tvSwitchCard.getVisibility() == View.VISIBLE) {

                    // Both pairing flags are cleared before onSwitchCard, in the same order the
                    // link's own listener uses below.
                    paymentMethodListener.setPairingStatus(false);
                    paymentMethodListener.setVerifyPairingAndLimit(false);
                    paymentMethodListener.onSwitchCard();

                } else {

                    // The gift item is removed before the method and its type are reported. This
                    // also happens when the tapped row is already selected and is not Masterpass.
                    paymentMethodListener.removeGiftItem();
                    paymentMethodListener.onMethodSelected(methods.get(position),
                            methods.get(position).getTypeEnum());
                }
            }
        });

        // The link is visible on every checked row, Masterpass or not, so this switch-card
        // sequence can start from any checked row.
        holder.tvSwitchCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                paymentMethodListener.setPairingStatus(false);
                paymentMethodListener.setVerifyPairingAndLimit(false);
                paymentMethodListener.onSwitchCard();
            }
        });
    }

    @Override
    public int getItemCount() {
        return methods.size();
    }

    /**
     * The holder is an inner class so it can reach the adapter's context to load the font. It
     * looks up its views once per inflated row.
     */
    class PaymentMethodViewHolder extends RecyclerView.ViewHolder {

        private ImageView ivIcon, ivIconMasterpass, ivCheck;
        private TextView tvTitle, tvSubtitle, tvSubtitleMasterpass, tvSwitchCard, tvDiscountMasterpass;
        private RelativeLayout rlLeftNormal, rlLeftMasterpass, rlRight;

        private PaymentMethodViewHolder(View view) {
            super(view);

            rlLeftNormal = view.findViewById(R.id.rlLeftNormal);
            rlLeftMasterpass = view.findViewById(R.id.rlLeftMasterpass);
            rlRight = view.findViewById(R.id.rlRight);
            tvTitle = view.findViewById(R.id.tvTitle);
            tvSubtitle = view.findViewById(R.id.tvSubtitle);
            tvSubtitleMasterpass = view.findViewById(R.id.tvSubtitleMasterpass);
            tvSwitchCard = view.findViewById(R.id.tvSwitchCard);
            tvDiscountMasterpass = view.findViewById(R.id.tvDiscountMasterpass);
            ivIcon = view.findViewById(R.id.ivIcon);
            ivIconMasterpass = view.findViewById(R.id.ivIconMasterpass);
            ivCheck = view.findViewById(R.id.ivCheck);

            // One light typeface is loaded per holder and shared by the five text views. The
            // underline is OR-ed into the existing paint flags so the other flags are kept.
            final Typeface tfLight = ResourcesCompat.getFont(context, R.font.arch_sans_light);

            tvTitle.setTypeface(tfLight);
            tvSubtitle.setTypeface(tfLight);
            tvSubtitleMasterpass.setTypeface(tfLight);
            tvSwitchCard.setTypeface(tfLight);
            tvDiscountMasterpass.setTypeface(tfLight);
            tvSwitchCard.setPaintFlags(tvSwitchCard.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        }
    }

    /**
     * Only rows bound after this call show the new text, because nothing here notifies the
     * adapter.
     */
    public void setSubtitle(String extraSubtitle) {
        this.subtitle = extraSubtitle;
    }
}

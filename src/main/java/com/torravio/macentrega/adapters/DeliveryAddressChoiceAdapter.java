/*
 * RecyclerView adapter that lists delivery options as single-choice radio rows, each showing a
 * description, a formatted price and a fixed delivery-time text. Each option's checked flag is
 * stored in the DeliveryAddressChoice objects of the list passed in. A tap unchecks all other
 * options, checks the tapped one, redraws the list and then hands the option to the listener.
 */
package com.torravio.macentrega.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.torravio.macentrega.R;
import com.torravio.macentrega.dto.DeliveryAddressChoice;
import com.torravio.macentrega.listeners.DeliveryAddressChoiceListener;
import com.torravio.macentrega.utils.MoneyFormatUtils;

import java.util.List;

public class DeliveryAddressChoiceAdapter extends RecyclerView.Adapter<DeliveryAddressChoiceAdapter.ChoiceViewHolder> {

    /**
     * Held by reference; the checked flags set here change the caller's objects.
     */
    private List<DeliveryAddressChoice> choices;
    private DeliveryAddressChoiceListener deliveryAddressChoiceListener;
    private Context context;

    public DeliveryAddressChoiceAdapter(Context context, List<DeliveryAddressChoice> choices, DeliveryAddressChoiceListener deliveryAddressChoiceListener) {
        this.context=context;
        this.choices = choices;
        this.deliveryAddressChoiceListener = deliveryAddressChoiceListener;
    }

    @NonNull
    @Override
    public ChoiceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_delivery_address_choice, parent, false);
        return new ChoiceViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ChoiceViewHolder holder, final int position) {
        // The text is built as description, " - ", price formatted by MoneyFormatUtils, " - ", and
        // then the delivery-time string resource.
        holder.tvItem.setText(choices.get(position).getDescription() +
                " - " + MoneyFormatUtils.formatMoney(Double.valueOf(choices.get(position).getPrice())) + " - "
                + context.getString(R.string.mcentrega_address_text_time_delivery));

        // The icon is set in both branches so a recycled holder shows the current state.
        if(choices.get(position).getChecked()){
            holder.ivCheckItem.setImageDrawable(context.getResources().getDrawable(R.drawable.radio_check));
        }else{
            holder.ivCheckItem.setImageDrawable(context.getResources().getDrawable(R.drawable.radio));
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: with four options and position 2 tapped, options 0, 1 and 3 are
                // unchecked and option 2 checked.
                for (int i = 0; i<choices.size(); i++ ){
                    if ( i != position)
                        choices.get(i).setChecked(false);
                }
                choices.get(position).setChecked(true);
                // The full redraw refreshes both the newly checked row and the row that lost its
                // check; the listener runs after that.
                notifyDataSetChanged();
                deliveryAddressChoiceListener.onItemSelected(choices.get(position));
            }
        });

    }

    @Override
    public int getItemCount() {
        return choices.size();
    }

    /**
     * Inner class so the constructor can use the adapter's context to load the light font.
     */
    public class ChoiceViewHolder extends RecyclerView.ViewHolder{
        public TextView tvItem;
        public ImageView ivCheckItem;

        public ChoiceViewHolder(View itemView){
            super(itemView);
            tvItem = itemView.findViewById(R.id.tvItem);
            tvItem.setTypeface(ResourcesCompat.getFont(context, R.font.arch_sans_light));
            ivCheckItem = itemView.findViewById(R.id.ivCheck);
        }
    }
}

/*
 * RecyclerView adapter that lists saved cards as radio rows with a brand icon and a masked number.
 * Selection is tracked only in each MasterpassCardDTO's checked flag: each row's view carries its
 * card id as a tag, and a tap checks the card with that id and unchecks the others. No listener is
 * told of a tap; callers read the checked flags from the list they passed in.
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
import com.torravio.macentrega.dto.MasterpassCardDTO;

import java.util.List;

public class MasterpassCardListAdapter extends RecyclerView.Adapter<MasterpassCardListAdapter.MasterpassCardViewHolder> {

    /**
     * Held by reference; taps rewrite the checked flags of the caller's objects.
     */
    private List<MasterpassCardDTO> cards;
    private Context context;

    public MasterpassCardListAdapter(Context context, List<MasterpassCardDTO> cards) {
        this.context = context;
        this.cards = cards;
    }

    @NonNull
    @Override
    public MasterpassCardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_credit_card_option, parent, false);
        return new MasterpassCardViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MasterpassCardViewHolder holder, int position) {
        MasterpassCardDTO dto = cards.get(position);
        if(dto.getChecked()){
            holder.ivCheck.setImageDrawable(context.getResources().getDrawable(R.drawable.radio_check));
        }else{
            holder.ivCheck.setImageDrawable(context.getResources().getDrawable(R.drawable.radio));
        }
        // The brand name is uppercased and tested for substrings in this order, so the first match
        // wins: "MasterCard" gives the Master icon and "Diners Club" the Diners icon, and a name
        // matching none gets the generic credit-card icon.
        if(dto.getBrandName().toUpperCase().contains("MASTER")){
            holder.ivIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.tarjeta_master));
        }else if(dto.getBrandName().toUpperCase().contains("VISA")){
            holder.ivIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.tarjeta_visa));
        }else if(dto.getBrandName().toUpperCase().contains("DINER")){
            holder.ivIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.tarjeta_dinners));
        }else if(dto.getBrandName().toUpperCase().contains("AMERICAN")){
            holder.ivIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.tarjeta_amex));
        }else{
            holder.ivIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.tarjeta_credito));
        }
        // Only the last four digits are shown, for example "**** **** **** 1234".
        holder.tvTitle.setText("**** **** **** " + dto.getLastFour());
        // The card id is kept on the row view so the click handler can find which card was tapped
        // without the bound position.
        holder.itemView.setTag(dto.getCardId());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each card's flag becomes the result of comparing its id with the tapped row's
                // tag, so only cards with that id end up checked.
                for (MasterpassCardDTO dto : cards){
                    dto.setChecked(dto.getCardId().equals(v.getTag()));
                    notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return cards.size();
    }

    class MasterpassCardViewHolder extends RecyclerView.ViewHolder{
        private TextView tvTitle;
        private ImageView ivIcon;
        private ImageView ivCheck;

        private MasterpassCardViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            ivIcon = itemView.findViewById(R.id.ivIcon);
            ivCheck = itemView.findViewById(R.id.ivCheck);
            tvTitle.setTypeface(ResourcesCompat.getFont(context, R.font.arch_sans_light));
        }
    }
}

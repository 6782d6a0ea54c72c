/*
 * RecyclerView adapter that shows country name and prefix rows with a radio icon and acts as a
 * single-choice list. The checked state lives in the CountryPrefix objects of the list passed in,
 * so binding reads it and a click rewrites it. A click unchecks every other entry, checks the
 * tapped one, redraws all rows and then passes the chosen entry to the listener.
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
import com.torravio.macentrega.dto.CountryPrefix;
import com.torravio.macentrega.listeners.CountryPrefixesChoiceListener;

import java.util.List;

public class CountryPrefixesAdapter extends RecyclerView.Adapter<CountryPrefixesAdapter.ChoiceViewHolder> {

    /**
     * Held by reference, so the checked flags set here are visible to whoever owns the list.
     */
    private List<CountryPrefix> listCountryPrefix;
    private CountryPrefixesChoiceListener countryPrefixesChoiceListener;
    /**
     * Used for drawables while binding and for fonts in the inner view holder.
     */
    private Context context;

    public CountryPrefixesAdapter(Context context, List<CountryPrefix> listCountryPrefix, CountryPrefixesChoiceListener countryPrefixesChoiceListener) {
        this.context=context;
        this.listCountryPrefix = listCountryPrefix;
        this.countryPrefixesChoiceListener = countryPrefixesChoiceListener;
    }

    @NonNull
    @Override
    public ChoiceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_country_prefix_choice, parent, false);
        return new ChoiceViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ChoiceViewHolder holder, final int position) {
        holder.tvCountryName.setText(listCountryPrefix.get(position).getCountryName());
        holder.tvCountryPrefix.setText(listCountryPrefix.get(position).getCountryPrefix());

        // Both branches set the icon, so a recycled holder never keeps the icon of the row it
        // showed before.
        if(listCountryPrefix.get(position).getChecked()){
            holder.ivCheckItem.setImageDrawable(context.getResources().getDrawable(R.drawable.radio_check));
        }else{
            holder.ivCheckItem.setImageDrawable(context.getResources().getDrawable(R.drawable.radio));
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: with three items and position 1 tapped, items 0 and 2 become unchecked
                // and item 1 checked, leaving one checked entry.
                for (int i = 0; i< listCountryPrefix.size(); i++ ){
                    if ( i != position)
                        listCountryPrefix.get(i).setChecked(false);
                }
                listCountryPrefix.get(position).setChecked(true);
                // Redraws every row because both the old and the new selection change and the old
                // position is not kept.
                notifyDataSetChanged();
                countryPrefixesChoiceListener.onItemSelected(listCountryPrefix.get(position));
            }
        });

    }

    @Override
    public int getItemCount() {
        return listCountryPrefix.size();
    }

    /**
     * Inner class, not static, so its constructor can read the adapter's context to load the font.
     */
    class ChoiceViewHolder extends RecyclerView.ViewHolder{
        private TextView tvCountryName;
        private TextView tvCountryPrefix;
        private ImageView ivCheckItem;

        private ChoiceViewHolder(View itemView){
            super(itemView);

            tvCountryName = itemView.findViewById(R.id.country_name);
            tvCountryName.setTypeface(ResourcesCompat.getFont(context, R.font.arch_sans_light));

            tvCountryPrefix = itemView.findViewById(R.id.country_prefix);
            tvCountryPrefix.setTypeface(ResourcesCompat.getFont(context, R.font.arch_sans_light));

            ivCheckItem = itemView.findViewById(R.id.ivCheck);
        }
    }
}

// Stand-in for the Masterpass wallet SDK's country spinner adapter (com.sylatix.mp.checkout), which no file of the project and no registry here has:
// the card form's countries, each in the given row layout (a text view); the first row is the "choose a country" placeholder, shown
// in the hint colour and not offered in the list.
package com.sylatix.mp.checkout;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

public final class CountryAdapter extends ArrayAdapter<String> {
    public CountryAdapter(Context context, int rowLayout, List<String> countries, LocalizedStrings strings) {
        super(context, rowLayout, countries);
        setDropDownViewResource(rowLayout);
    }

    @Override
    public boolean isEnabled(int position) {
        return position != 0;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        TextView row = (TextView) super.getDropDownView(position, convertView, parent);
        row.setTextColor(position == 0 ? Color.GRAY : Color.BLACK);
        return row;
    }
}

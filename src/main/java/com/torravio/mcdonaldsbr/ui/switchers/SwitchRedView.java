/*
 * Two-option toggle built from two inflated text labels. Tapping either label marks it selected,
 * swaps the white and primary text colours between the two, and reports the choice to an optional
 * listener. isFirstSelected records which side is chosen and starts on the left. selectItem keeps
 * that flag, the labels' selected states and their colours in step, and onClick adds the listener
 * callback for taps only.
 */
package com.torravio.mcdonaldsbr.ui.switchers;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.torravio.mcdonaldsbr.R;

public class SwitchRedView extends LinearLayout implements View.OnClickListener
{
    private OnChangeListener onChangeListener;
    private Context context;
    private TextView switchLeftSide;
    private TextView switchRightSide;
    private boolean isFirstSelected = true;

    public SwitchRedView(Context context)
    {
        super(context);
        this.context = context;
        initView();
    }

    public SwitchRedView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public SwitchRedView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        this.context = context;
        initView();
    }

    /**
     * Inflates the layout into this view, so the label lookups must follow the inflate. It ends by
     * selecting the left side so the colours match the initial state.
     */
    private void initView()
    {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.view_switch_red_layout, this, true);

        Typeface typeface = ResourcesCompat.getFont(context, R.font.akzidenz_grotesk_medium);

        switchLeftSide = view.findViewById(R.id.switch_left_side);
        switchLeftSide.setTypeface(typeface);
        switchLeftSide.setOnClickListener(this);

        switchRightSide = view.findViewById(R.id.switch_right_side);
        switchRightSide.setTypeface(typeface);
        switchRightSide.setOnClickListener(this);

        selectItem(true);
    }

    /**
     * Programmatic selection. Unlike a tap, it does not notify the listener.
     */
    public void selectItem(boolean isFirst)
    {
        this.isFirstSelected = isFirst;
        switchLeftSide.setSelected(isFirst);
        switchRightSide.setSelected(!isFirst);

        // Runs after isFirstSelected is updated, because the colour choice reads that field.
        changeTextColor();
    }

    private void changeTextColor()
    {
        if (isFirstSelected)
        {
            switchLeftSide.setTextColor(getResources().getColor(R.color.white));
            switchRightSide.setTextColor(getResources().getColor(R.color.colorPrimary));
        }
        else
        {
            switchLeftSide.setTextColor(getResources().getColor(R.color.colorPrimary));
            switchRightSide.setTextColor(getResources().getColor(R.color.white));
        }
    }

    public void setTextComponent(String label1, String label2)
    {
        switchLeftSide.setText(label1);
        switchRightSide.setText(label2);
    }

    /**
     * Overload taking string resource ids instead of text.
     */
    public void setTextComponent(int label1, int label2)
    {
        switchLeftSide.setText(label1);
        switchRightSide.setText(label2);
    }

    @Override
    public void onClick(View view)
    {
        // Both labels share this view as their click listener, so taps are told apart by id. A tap
        // on the side already selected still re-selects it and notifies again.
        if (view.getId() == R.id.switch_left_side)
        {
            selectItem(true);
            // The listener is optional; with none set, the switch still changes state.
            if (onChangeListener != null){
                onChangeListener.getSelectedItem(true);
            }
        }
        else if (view.getId() == R.id.switch_right_side)
        {
            selectItem(false);
            if (onChangeListener != null){
                onChangeListener.getSelectedItem(false);
            }
        }
    }

    public boolean isFirstSelected()
    {
        return isFirstSelected;
    }

    public void setOnChangeListener(OnChangeListener onChangeListener)
    {
        this.onChangeListener = onChangeListener;
    }

    /**
     * Callback that receives true when the left label was tapped and false for the right.
     */
    public interface OnChangeListener
    {
        void getSelectedItem(boolean isFirst);
    }
}

/*
 * Compound widget that stacks a label, a date text view, a divider line and an error label,
 * inflated vertically from a layout resource. Construction inflates the layout, looks up the four
 * children, then applies the styled attributes: label text, a widget colour that tints the label,
 * date text and divider, and whether the default error is enabled. Fixed paddings and margins in
 * dp are converted to pixels through dpToPixels. The label, error label and divider share one left
 * indent, which alignLabelWithSpinnerItem switches between 4 and 8 dp.
 */
package com.torravio.mcdonaldsbr.ui.textviews;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.RequiresApi;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.torravio.mcdonaldsbr.R;

public class LabelledDatePicker extends LinearLayout
{
    private TextView mLabel;
    private TextView mDatePicker;
    private View mDivider;
    private TextView mErrorLabel;
    private int mWidgetColor;
    private CharSequence mDefaultErrorText;
    private boolean mDefaultErrorEnabled;

    public LabelledDatePicker(Context context)
    {
        this(context, null);
    }

    public LabelledDatePicker(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public LabelledDatePicker(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        initializeLayout(context, attrs);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public LabelledDatePicker(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes)
    {
        super(context, attrs, defStyleAttr, defStyleRes);
        initializeLayout(context, attrs);
    }

    /**
     * prepareLayout must run first, because the findViewById calls only find the children once the
     * layout has been inflated into this view.
     */
    private void initializeLayout(Context context, AttributeSet attrs)
    {
        prepareLayout(context);

        mLabel = (TextView) findViewById(R.id.labelTextView);
        mDatePicker = (TextView) findViewById(R.id.textViewBqReg);
        mDivider = findViewById(R.id.dividerView);
        mErrorLabel = (TextView) findViewById(R.id.errorTextView);

        // Attribute indices within R.styleable.LabelledDatePicker
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LabelledDatePicker, 0, 0);
        String labelText = a.getString(2);
        // When the colour attribute is not set, it falls back to a default colour resource.
        mWidgetColor = a.getColor(3, ContextCompat.getColor(context, R.color.widget_labelled_spinner_default));

        mLabel.setText(labelText);
        mLabel.setPadding(0, 0, 0, 0);

        mDatePicker.setPadding(dpToPixels(4),
                dpToPixels(8),
                dpToPixels(4),
                dpToPixels(8));

        ViewGroup.MarginLayoutParams marginLayoutParams = (MarginLayoutParams) mDivider.getLayoutParams();
        marginLayoutParams.rightMargin = dpToPixels(4);
        marginLayoutParams.bottomMargin = dpToPixels(8);
        mDivider.setLayoutParams(marginLayoutParams);


        mLabel.setTextColor(mWidgetColor);

        mDatePicker.setTextColor(mWidgetColor);
        mDivider.setBackgroundColor(mWidgetColor);

        // Starts with the 4 dp indent, the same as alignLabelWithSpinnerItem(false).
        alignLabelWithSpinnerItem(4);

        mDefaultErrorEnabled = a.getBoolean(0, false);
        mDefaultErrorText = getResources().getString(R.string.error_required_field);
        // The TypedArray is recycled only after its last read, so no attribute read may move below
        // this line.
        a.recycle();

    }

    private void prepareLayout(Context context)
    {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.widget_labelled_datepicker, this, true);
        setOrientation(LinearLayout.VERTICAL);
        // Gives the widget full-width, content-height params while it is being built.
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public TextView getLabel()
    {
        return mLabel;
    }

    public TextView getDatePicker()
    {
        return mDatePicker;
    }

    public View getDivider()
    {
        return mDivider;
    }

    public TextView getErrorLabel()
    {
        return mErrorLabel;
    }

    public void setLabelText(CharSequence label)
    {
        this.mLabel.setText(label);
    }

    public void setLabelText(@StringRes int resId)
    {
        this.mLabel.setText(getResources().getString(resId));
    }

    public CharSequence getLabelText()
    {
        return this.mLabel.getText();
    }

    /**
     * Takes a colour resource id rather than a colour value and resolves it. It recolours the
     * label and divider and leaves the date text colour unchanged.
     */
    public void setColor(@ColorRes int color)
    {
        this.mWidgetColor = ContextCompat.getColor(getContext(), color);

        this.mLabel.setTextColor(mWidgetColor);
        this.mDivider.setBackgroundColor(mWidgetColor);
    }

    public int getColor()
    {
        return this.mWidgetColor;
    }

    public void setDefaultErrorText(CharSequence defaultErrorText)
    {
        this.mDefaultErrorText = defaultErrorText;
    }

    public CharSequence getDefaultErrorText()
    {
        return mDefaultErrorText;
    }

    public void setDefaultErrorEnabled(boolean enabled)
    {
        this.mDefaultErrorEnabled = enabled;
    }

    /**
     * true indents by 8 dp and false by 4 dp.
     */
    public void alignLabelWithSpinnerItem(boolean alignLabelWithSpinnerItem)
    {
        if (alignLabelWithSpinnerItem)
        {
            alignLabelWithSpinnerItem(8);
        }
        else
        {
            alignLabelWithSpinnerItem(4);
        }
    }

    private void alignLabelWithSpinnerItem(int leftMarginDp)
    {
        MarginLayoutParams labelLayoutParams = (MarginLayoutParams) mLabel.getLayoutParams();
        labelLayoutParams.leftMargin = dpToPixels(leftMarginDp);

        mLabel.setLayoutParams(labelLayoutParams);
        // The error label is given the label's params object, so both labels get the same left
        // margin.
        mErrorLabel.setLayoutParams(labelLayoutParams);

        MarginLayoutParams dividerLayoutParams = (MarginLayoutParams) mDivider.getLayoutParams();
        dividerLayoutParams.leftMargin = dpToPixels(leftMarginDp);

        mDivider.setLayoutParams(dividerLayoutParams);
    }

    private int dpToPixels( int dp )
    {
        int px;
        // Zero returns 0 pixels without reading display metrics.
        if ( 0 == dp )
        {
            px = 0;
        }
        else
        {
            Resources r = getResources();
            float dpValue = (float) dp;
            // Rounds to the nearest pixel by adding 0.5 before truncating. At density 2.75, 8 dp
            // gives 22.0 + 0.5, so 22 px, and 4 dp gives 11.5, so 11 px.
            px = ( int ) ( dpValue * r.getDisplayMetrics().density + 0.5f );
        }

        return px;
    }
}

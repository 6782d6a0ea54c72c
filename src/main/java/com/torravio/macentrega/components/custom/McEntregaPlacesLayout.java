/*
 * Builds a search field for delivery addresses: an inflated layout holding a text input, a reset
 * button, a GPS button and a one-column results list. Construction only inflates and styles the
 * views. configUI must run next, because it stores the VtexUtils that changeEditTextButton reads
 * for the country code. In Colombia the field takes typing directly and each edit goes to the
 * registered OnTextChangeListener; elsewhere the field cannot take focus and a tap starts
 * McDeliveryMapActivity for a result. toggleSearchingPlaces switches between the compact field and
 * a full-size overlay that shows the results list.
 */
package com.torravio.macentrega.components.custom;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torravio.macentrega.R;
import com.torravio.macentrega.domain.model.CountryCodeEnum;
import com.torravio.macentrega.domain.plugin.McDeliveryMapActivity;
import com.torravio.macentrega.dto.GooglePlacesPredictionDTO;
import com.torravio.macentrega.utils.VtexUtils;
import com.google.android.material.textfield.TextInputLayout;

public class McEntregaPlacesLayout extends LinearLayout {

    /**
     * Request code passed to startActivityForResult; the host activity receives the map screen's
     * result in onActivityResult under this code.
     */
    private static final int MCENTREGA_SEARCH_ADDRESS_REQUEST = 1234;

    private TextInputLayout textInputLayout;
    private EditText editTextSearch;
    private Button btGPSLocation;
    private Button btResetText;
    private RecyclerView recyclerViewPlaces;
    /**
     * Reset to null by the text watcher on every change; getAddress reports it.
     */
    private GooglePlacesPredictionDTO selectedAddress;

    private VtexUtils vtexUtils;
    private OnTextChangeListener onTextChangeListener;


    public McEntregaPlacesLayout(Context context) {
        super(context);
        initViews();
    }

    public McEntregaPlacesLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public McEntregaPlacesLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * Called by every constructor. Sets full-width, wrap-content params, inflates the field
     * layout, caches its child views and applies the regular font to both the input and its
     * floating label.
     */
    private void initViews() {
        LayoutParams params = new LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        setLayoutParams(params);

        LayoutInflater inflater = LayoutInflater.from(getContext());

        // Inflated with no parent, so the layout's root params are not applied and addView gives
        // it this LinearLayout's default params.
        View view = inflater.inflate(R.layout.custom_edittext_mcentrega, null);
        addView(view);

        editTextSearch = view.findViewById(R.id.etPlaces);
        textInputLayout = view.findViewById(R.id.tilPlaces);

        recyclerViewPlaces = view.findViewById(R.id.rvPlaces);

        btGPSLocation = view.findViewById(R.id.btGPSLocation);
        btResetText = view.findViewById(R.id.btResetText);

        // A grid with a span count of 1 lays items out as a vertical single-column list.
        recyclerViewPlaces.setLayoutManager(new GridLayoutManager(getContext(), 1));

        editTextSearch.setTypeface(ResourcesCompat.getFont(getContext(), R.font.arch_sans_regular));
        textInputLayout.setTypeface(ResourcesCompat.getFont(getContext(), R.font.arch_sans_regular));
    }

    /**
     * Must run once after construction and before any text change, because changeEditTextButton
     * reads vtexUtils; each call adds another text watcher.
     */
    public void configUI(VtexUtils vtexUtils) {
        this.vtexUtils = vtexUtils;

        editTextSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                hideKeyboard();
                editTextSearch.clearFocus();

                // Returning false leaves the action unconsumed, so default editor handling still
                // runs after the keyboard is hidden.
                return false;
            }
        });

        btResetText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Once configUI has attached the watcher, setText also triggers the button update;
                // passing the empty string hides the reset button.
                editTextSearch.setText("");
                changeEditTextButton("");
            }
        });

        // Countries are compared by their code string. In Colombia both buttons start hidden, and
        // the reset button appears only once text is typed.
        if (vtexUtils.getCountryCode().equals(CountryCodeEnum.COLOMBIA.getCode())) {
            btGPSLocation.setVisibility(INVISIBLE);
            btResetText.setVisibility(INVISIBLE);

            setupAutoCompleteListener(editTextSearch);
        } else {
            // Outside Colombia the field is not editable; tapping it opens the map screen
            editTextSearch.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    callMapsActivity();
                }
            });

            editTextSearch.setOnFocusChangeListener(new OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    callMapsActivity();
                }
            });

            // Not focusable, so a tap reaches the click listener instead of opening the keyboard;
            // the watcher still reacts when setText fills the field.
            editTextSearch.setFocusable(false);
            setupAutoCompleteListener(editTextSearch);
        }
    }

    /**
     * With true, the view fills its parent over a translucent black backdrop and shows the results
     * list. With false, it goes back to wrap-content and a transparent background, removes the
     * list from layout with GONE, and takes focus off the field.
     */
    public void toggleSearchingPlaces(boolean isSearching) {
        if (isSearching) {
            setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            setBackgroundColor(Color.parseColor("#AA000000"));
            recyclerViewPlaces.setVisibility(VISIBLE);
        } else {
            setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            setBackgroundColor(getContext().getResources().getColor(android.R.color.transparent));
            recyclerViewPlaces.setVisibility(GONE);
            editTextSearch.clearFocus();
        }
    }

    public void setupAutoCompleteListener(final EditText etSearch) {
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(final CharSequence s, int start, int before, int count) {
                // The buttons are updated before the listener is notified, so their visibility
                // already matches the new text; any selected address is then dropped.
                changeEditTextButton(s.toString());

                if (onTextChangeListener != null) {
                    onTextChangeListener.onChanged(s.toString());
                }

                selectedAddress = null;
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


    }

    /**
     * Example: "Av 1" shows the reset button and hides GPS in every country; "" hides both buttons
     * in Colombia but shows GPS elsewhere.
     */
    public void changeEditTextButton(String text) {
        if (vtexUtils.getCountryCode().equals(CountryCodeEnum.COLOMBIA.getCode())) {
            if (text.length() > 0) {
                btResetText.setVisibility(VISIBLE);
                btGPSLocation.setVisibility(INVISIBLE);
            } else {
                btResetText.setVisibility(INVISIBLE);
                btGPSLocation.setVisibility(INVISIBLE);
            }
        } else {
            if (text.length() > 0) {
                btResetText.setVisibility(VISIBLE);
                btGPSLocation.setVisibility(INVISIBLE);
            } else {
                btResetText.setVisibility(INVISIBLE);
                btGPSLocation.setVisibility(VISIBLE);
            }
        }
    }

    public GooglePlacesPredictionDTO getAddress() {
        if (selectedAddress != null) {
            return selectedAddress;
        }

        return null;
    }

    /**
     * Casts the context to Activity, so this view must live in an Activity; nothing happens when
     * no view holds focus.
     */
    private void hideKeyboard() {
        View view = ((Activity) getContext()).getCurrentFocus();

        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getContext().
                    getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public void setOnTextChangeListener(OnTextChangeListener onTextChangeListener) {
        this.onTextChangeListener = onTextChangeListener;
    }

    public String getText() {
        return editTextSearch.getText().toString();
    }

    public void setText(String text) {
        editTextSearch.setText(text);
    }

    public void showHint() {
        textInputLayout.setHint(textInputLayout.getContext().getString(R.string.mcentrega_home_address_hint));
    }

    /**
     * Shares this field's input layout and the activity's btOrder view as scene-transition
     * elements named tilTransition and btTransition. The target activity's views need those
     * transition names for the animation to pair them. The host must be an Activity that contains
     * btOrder.
     */
    public void callMapsActivity() {
        Intent personalInfoActivity = new Intent(getContext(), McDeliveryMapActivity.class);

        Pair pair = Pair.create(findViewById(R.id.tilPlaces), "tilTransition");
        Pair pair2 = Pair.create(((Activity) getContext()).findViewById(R.id.btOrder), "btTransition");

        ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation((Activity) getContext(), pair, pair2);

        Bundle bundle = new Bundle();

        personalInfoActivity.putExtras(bundle);

        ((Activity) getContext()).startActivityForResult(personalInfoActivity, MCENTREGA_SEARCH_ADDRESS_REQUEST, options.toBundle());
    }

    /**
     * Receives the field's full text after each change.
     */
    public interface OnTextChangeListener {
        void onChanged(String s);
    }
}

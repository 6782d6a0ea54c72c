/*
 * Produces TextWatchers that force a TextView's text into a digit mask: each '#' takes the next
 * digit and every other mask character is copied as is. One builder uses a single mask, and the
 * other picks one of two masks on every edit. Both detach themselves before rewriting and, for an
 * EditText, restore the cursor relative to the end with clamping. They then reattach and notify an
 * optional listener.
 */
package com.torravio.macentrega.utils;

import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.torravio.mcdonalds.core.extensions.StringExtKt;

public abstract class MaskBuilder {

  /**
   * Throws, so the class can't be instantiated.
   */
  private MaskBuilder() {
    throw new UnsupportedOperationException();
  }

  public static TextWatcher build(final String sMask, final TextView textView,
      final ITextChangeListener listener) {
    return new TextWatcher() {

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

        String string = s.toString();
        // Empty text is left untouched, and the listener isn't notified.
        if (string.isEmpty()) return;

        textView.removeTextChangedListener(this);
        // Counts the characters after the edited region, so the cursor keeps the same distance
        // from the end after reformatting.
        int selection = s.length() - count - start;

        try {
          // Masks on insertions (before < 1), and on every edit when the mask starts with '('.
          // Otherwise a deletion keeps the raw text, so literals can be erased. If charAt throws,
          // as on an empty mask, the catch masks anyway.
          if (before < 1 || sMask.charAt(0) == '(') {
            string = mask(string, sMask);
          }
        } catch (Exception e) {

          string = mask(string, sMask);
        }

        // Calls setText only when the text actually differs.
        if (!textView.getText().toString().equals(string)) {
          textView.setText(string);
        }

        // The cursor is moved only for an EditText, whose text is editable.
        if (textView instanceof EditText) {
          if (selection >= 0) {
            setSelection(textView, (string.length() - selection));
          } else {
            setSelection(textView, (string.length()));
          }
        }
        textView.addTextChangedListener(this);
        if (listener != null) {
          listener.onTextChanged();
        }
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }

      private String mask(CharSequence s, String cMask) {
        int index = 0;
        String fullstop = "";

        String string1 = s.toString().replaceAll("[^\\d]", "");
        char[] array = cMask.toCharArray();
        for (int i = 0; i < array.length; i++) {
          // Stops as soon as the digits run out, so trailing literals are dropped and extra digits
          // are ignored. Trace for mask "(##) ####" with digits "123": "(", "(1", "(12", "(12)",
          // "(12) ", "(12) 3", then index 3 hits the digit count and the loop breaks.
          if (index >= string1.length()) {
            break;
          }
          char c = array[i];
          if (c == '#') {
            fullstop += string1.charAt(index);
            index++;
          } else {
            fullstop += c;
          }
        }
        return fullstop;
      }
    };
  }

  public static TextWatcher build(final String sMask, final String sMask2, final TextView textView,
      final ITextChangeListener listener) {
    return new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        String string = s.toString();
        if (string.isEmpty()) return;

        textView.removeTextChangedListener(this);
        int selection = s.length() - count - start;

        String mainMask = "";

        // If the text starts with the first mask's first character, its length is compared with
        // that mask's length. Otherwise its digit count is compared with the mask's '#' count.
        // Longer input selects the second mask; e.g. with a 14-character mask holding 10 '#', the
        // input "11912345678" has 11 digits and picks sMask2.
        if (string.charAt(0) == sMask.charAt(0)) {
          if (string.length() > sMask.length()) {
            mainMask = sMask2;
          } else {
            mainMask = sMask;
          }
        } else {
          if (string.replaceAll("[^\\d]", "").length() > StringExtKt.countChars(sMask, '#')) {
            mainMask = sMask2;
          } else {
            mainMask = sMask;
          }
        }

        try {
          // Same masking rule as the single-mask watcher, applied to the chosen mask.
          if (before < 1 || mainMask.charAt(0) == '(') {
            string = mask(string, mainMask);
          }
        } catch (Exception e) {

          string = mask(string, mainMask);
        }

        if (!textView.getText().toString().equals(string)) {
          textView.setText(string);
        }

        if (textView instanceof EditText) {
          if (selection >= 0) {
            setSelection(textView, (string.length() - selection));
          } else {
            setSelection(textView, (string.length()));
          }
        }
        textView.addTextChangedListener(this);
        if (listener != null) {
          listener.onTextChanged();
        }
      }

      @Override
      public void afterTextChanged(Editable s) {
      }

      // Fills the mask with digits exactly as the single-mask version does.
      private String mask(CharSequence s, String cMask) {
        int index = 0;
        String fullstop = "";

        String string1 = s.toString().replaceAll("[^\\d]", "");
        char[] array = cMask.toCharArray();
        for (int i = 0; i < array.length; i++) {
          if (index >= string1.length()) {
            break;
          }
          char c = array[i];
          if (c == '#') {
            fullstop += string1.charAt(index);
            index++;
          } else {
            fullstop += c;
          }
        }
        return fullstop;
      }
    };
  }

  private static void setSelection(TextView textView, int len) {
    // Clamps the cursor into the range 0 to text length; e.g. -2 becomes 0, and 20 on 15-character
    // text becomes 15.
    len = len < 0 ? 0 : len;
    if (textView.getText() != null && len > (textView.getText().length())) {
      len = textView.getText().length();
    }
    Selection.setSelection((Editable) textView.getText(), len);
  }


  public interface ITextChangeListener {
    void onTextChanged();
  }
}

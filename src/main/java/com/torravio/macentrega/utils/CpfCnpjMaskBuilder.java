/*
 * Builds a TextWatcher that rewrites a TextView's text into a CPF-shaped or CNPJ-shaped digit mask
 * as the user types. On each change the watcher detaches itself, rewrites the text, puts the
 * cursor back at the same distance from the end, reattaches, and then notifies an optional
 * listener. A deletion flag is set in beforeTextChanged and read in onTextChanged, so for each
 * edit these two calls must run in that order.
 */
package com.torravio.macentrega.utils;

import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.widget.TextView;

public abstract class CpfCnpjMaskBuilder {

  private static final String CPF_MASK = "###.###.###-##";
  private static final String CNPJ_MASK = "##.###.###/####-##";

  /**
   * Throws, so the class can't be instantiated even through reflection.
   */
  private CpfCnpjMaskBuilder() {
    throw new UnsupportedOperationException();
  }

  public static TextWatcher build(final TextView textView,
      final ITextChangeListener listener) {
    return new TextWatcher() {

      String old = "";
      boolean isUpdating;

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // An edit that inserts nothing (after == 0) counts as a deletion, and onTextChanged uses
        // this to decide whether to skip masking.
        isUpdating = (after == 0);
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Detached so that the setText below doesn't re-enter this method.
        textView.removeTextChangedListener(this);
        // Counts the characters after the edited region, and the cursor is later placed that far
        // from the end; e.g. length 10, start 3, count 1 gives 6.
        final int selection = s.length() - count - start;

        int passwordLength = s.toString().length();
        String str;

        // Deletions keep the raw text unmasked, except when the text is exactly 13 characters
        // long.
        if (isUpdating && passwordLength != 13) {
          str = s.toString();
        } else {
          str = mask(s);
        }

        textView.setText(str);

        if (selection >= 0) {
          setSelection(textView, (str.length() - selection));
        } else {
          setSelection(textView, (str.length()));
        }
        textView.addTextChangedListener(this);
        if (listener != null) {
          listener.onTextChanged();
        }
      }

      @Override
      public void afterTextChanged(Editable s) {
      }

      private String mask(CharSequence s) {
        // Raw text longer than 14 characters switches to the longer mask.
        String mask = s.toString().length() > 14 ? CNPJ_MASK : CPF_MASK;
        String string = s.toString();

        String string1 = string.replaceAll("[^\\d]", "");
        String str = "";
        char[] array = mask.toCharArray();
        int i = 0;
        maskLoop:
        for (char c : array) {
          // Each '#' takes the next digit. A literal is copied unless there are no digits at all,
          // in which case charAt throws and the loop stops.
          if (c == '#' || string1.length() <= old.length()) {
            try {
              str += string1.charAt(i++);
            } catch (Exception e) {
              // Running out of digits ends the output there; e.g. digits "1234" with the shorter
              // mask give "123.4".
              break maskLoop;
            }
          } else {
            str += c;
          }
        }
        return str;
      }
    };
  }

  /**
   * The cast assumes the TextView holds editable text, as an EditText does.
   */
  private static void setSelection(TextView textView, int len) {
    Selection.setSelection((Editable)textView.getText(), len);
  }

  public interface ITextChangeListener {
    void onTextChanged();
  }
}

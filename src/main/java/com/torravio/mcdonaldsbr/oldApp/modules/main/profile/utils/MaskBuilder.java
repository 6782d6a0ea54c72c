/*
 * Builds TextWatchers that reformat a TextView's text as the user types. The input's digits are
 * slotted into a pattern where '#' marks a digit and any other character is copied literally. On
 * each change a watcher detaches itself, computes the masked string and writes it back only if it
 * differs. It then restores the cursor at the same distance from the end, reattaches and notifies
 * the optional listener. The second build variant picks between two patterns on every change,
 * moving to the second once the input no longer fits the first.
 */
package com.torravio.mcdonaldsbr.oldApp.modules.main.profile.utils;

import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.torravio.mcdonalds.core.extensions.StringExtKt;

public abstract class MaskBuilder {

  /**
   * Callback run after each reformat, once the watcher is attached again.
   */
  public interface ITextChangeListener {
    void onTextChanged();
  }

  public static TextWatcher build(String masked, TextView editText,
      ITextChangeListener textChangeListener) {

    return new TextWatcher() {

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        String str = s.toString();
        // An empty field is left alone, so clearing the text never triggers masking or the
        // listener.
        if (str.isEmpty()) return;
        String cpfWithMask = "";
        // Detaching first stops the setText below from calling this method again recursively.
        editText.removeTextChangedListener(this);
        // This is the number of characters after the edited region, i.e. the cursor's distance
        // from the end. For example, appending one character to four (start 4, count 1, length 5)
        // gives 0.
        final int pos = s.length() - count - start;

        try {
          // Masking runs on insertions, where nothing was removed, or for any pattern starting
          // with '('. A deletion under other patterns keeps the text as typed, so a removed
          // literal is not put back.
          if (before < 1 || masked.charAt(0) == '(') {
            cpfWithMask = mask(str, masked);
          } else {
            cpfWithMask = str;
          }
        } catch (Exception e) {
          // Any exception while checking falls back to masking the input.
          cpfWithMask = mask(str, masked);
        }
        // Skipping an unchanged setText avoids resetting the text and cursor when nothing differs.
        if (!editText.getText().toString().equals(cpfWithMask)) {
          editText.setText(cpfWithMask);
        }

        if (editText instanceof EditText) {
          // Keeps the cursor the same distance from the end as before the reformat; a negative
          // distance puts it at the end.
          if (pos >= 0) {
            setSelection(editText, cpfWithMask.length() - pos);
          } else {
            setSelection(editText, cpfWithMask.length());
          }
        }

        editText.addTextChangedListener(this);

        if (textChangeListener != null) {
          textChangeListener.onTextChanged();
        }
      }

      @Override
      public void afterTextChanged(Editable s) {
      }

      // Fills each '#' in the mask with the next digit of the input, copying other mask chars as-is
      private String mask(CharSequence num, String mask) {
        // For example, pattern ###.### with input 1234 yields 123.4. The loop stops when the
        // digits run out, so a literal after the last digit is not appended, and digits beyond the
        // pattern's slots are dropped.
        String rawNumber = num.toString().replaceAll("[^\\d]", "");

        String result = "";
        for (int i = 0, j = 0; i < mask.length() && j < rawNumber.length(); i++) {
          char c = mask.charAt(i);
          if (c != '#') {
            result += c;
            continue;
          }
          result += rawNumber.charAt(j);
          j++;
        }

        return result;
      }
    };
  }

  /**
   * Clamps the position to 0..text length before applying it. The Editable cast holds because
   * callers only get here for an EditText.
   */
  private static void setSelection(TextView textView, int pos) {
    if (pos < 0) pos = 0;
    if (textView.getText() != null) {
      pos = pos > textView.getText().length() ? textView.getText().length() : pos;
    }

    Selection.setSelection((Editable) textView.getText(), pos);
  }

  /**
   * Same watcher as above, except that each change first chooses between masked and phoneMask.
   */
  public static TextWatcher build(String masked, String phoneMask, TextView editText,
      ITextChangeListener textChangeListener) {
    return new TextWatcher() {

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        String str = s.toString();
        if (str.isEmpty()) return;

        editText.removeTextChangedListener(this);

        String cpfWithMask = "";
        final int pos = s.length() - count - start;

        String currentMask = masked;

        // Switch to the second mask once the input outgrows the first one
        if(str.charAt(0) == masked.charAt(0)) {
          currentMask = str.length() > masked.length()? phoneMask : masked;
        }else {
          // Only the digits are compared with the number of '#' slots, since literal chars take no slot.
          if(str.replaceAll("[^\\d]", "").length() > StringExtKt.countChars(masked, '#')) {
            // For example, first pattern ##-## has 4 slots, and input 12345 has 5 digits, so
            // phoneMask applies.
            currentMask = phoneMask;
          } else {
            currentMask = masked;
          }
        }

        try {
          if (before < 1 || currentMask.charAt(0) == '(') {
            cpfWithMask = mask(str, currentMask);
          } else {
            cpfWithMask = str;
          }
        } catch (Exception e) {
          cpfWithMask = mask(str, currentMask);
        }
        if (!editText.getText().toString().equals(cpfWithMask)) {
          editText.setText(cpfWithMask);
        }

        if (editText instanceof EditText) {
          if (pos >= 0) {
            setSelection(editText, cpfWithMask.length() - pos);
          } else {
            setSelection(editText, cpfWithMask.length());
          }
        }

        editText.addTextChangedListener(this);

        if (textChangeListener != null) {
          textChangeListener.onTextChanged();
        }
      }

      @Override
      public void afterTextChanged(Editable s) {
      }

      // Fills each '#' in the mask with the next digit of the input, copying other mask chars as-is
      private String mask(CharSequence num, String mask) {
        String rawNumber = num.toString().replaceAll("[^\\d]", "");

        String result = "";
        for (int i = 0, j = 0; i < mask.length() && j < rawNumber.length(); i++) {
          char c = mask.charAt(i);
          if (c != '#') {
            result += c;
            continue;
          }
          result += rawNumber.charAt(j);
          j++;
        }

        return result;
      }
    };
  }
}

/*
 * Reformats an EditText's content as money after each edit, keeping only the digits and passing
 * the amount through MoneyFormatUtils.formatMoney. The field is held weakly, so the watcher
 * doesn't keep a discarded view alive. The watcher detaches itself while rewriting, so setText
 * doesn't trigger it again. The country code in MoneyFormatUtils must be set beforehand, because
 * every non-empty edit reads it.
 */
package com.torravio.macentrega.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.lang.ref.WeakReference;

public class MoneyTextWatcher implements TextWatcher {

  /**
   * Weak reference: once the view has been collected, later edits are ignored.
   */
  private final WeakReference<EditText> mEditTextWeakReference;
  private String before;
  private OnTextChangedCallback onTextChangedCallback;

  public MoneyTextWatcher(EditText editText, OnTextChangedCallback onTextChangedCallback) {
    mEditTextWeakReference = new WeakReference<EditText>(editText);
    this.onTextChangedCallback = onTextChangedCallback;
  }

  @Override
  public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {
    this.before = charSequence.toString();
  }

  @Override
  public void afterTextChanged(Editable editable) {
    EditText editText = mEditTextWeakReference.get();
    // Empty text is left as is and the callback isn't fired, so the field can be cleared.
    if (editText == null || editable == null || editable.toString().isEmpty()) {
      return;
    }

    /*
      No es null
     */
    String value = editable.toString();

    // Remove listener
    editText.removeTextChangedListener(this);

    // Remove symbols not digits
    String onlyNumbers = value.replaceAll("\\D+", "");

    if (MoneyFormatUtils.getLocale().equals("BRA") && !onlyNumbers.isEmpty()) {
      // Brazilian input is read as cents, e.g. "1050" becomes 10.5; a value with no digits is
      // left empty.
      double centsBrazil = Double.parseDouble(onlyNumbers) / 100;
      onlyNumbers = String.valueOf(centsBrazil);
    }

    // Outside Brazil the digits are read as whole units; e.g. "1050" is formatted as 1050. With no
    // digits the field becomes empty.
    String cleanString = (onlyNumbers == null || onlyNumbers.isEmpty()) ? "" :
        MoneyFormatUtils.formatMoney(Double.parseDouble(onlyNumbers));

    // The new text is built from the digits alone, so any symbol the user typed is replaced.
    editText.setText(cleanString);

    // Put cursor in the end
    editText.setSelection(cleanString.length());

    // Put listener to listen inputs
    editText.addTextChangedListener(this);
    // Runs after the watcher is reattached, on every non-empty edit; the callback given to the
    // constructor must be non-null.
    onTextChangedCallback.onChanged();
  }

  @Override
  public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
  }

  public interface OnTextChangedCallback {
    void onChanged();
  }
}

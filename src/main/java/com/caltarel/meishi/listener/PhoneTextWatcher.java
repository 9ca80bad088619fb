/*
 * Text watcher that limits an EditText to a prefix of an 11-digit number starting with 1. It saves
 * the old text before each change, then keeps the new text or restores the old one.
 */
package com.caltarel.meishi.listener;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class PhoneTextWatcher implements TextWatcher {
    public EditText et;

    private String textBefore = "";

    public PhoneTextWatcher(EditText et) {
        this.et = et;
    }

    @Override
    public void afterTextChanged(Editable arg0) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        textBefore = et.getText().toString();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Detaching before setText stops this watcher from re-entering on its own edit, and every
        // path re-attaches it.
        et.removeTextChangedListener(this);
        if (s.length() == 0) {
            et.addTextChangedListener(this);
        } else {
            if (s.length() == 1 && !s.toString().equals("1")) {
                et.setText(textBefore);
            } else if (s.length() > 1 && !s.toString().matches("[1][345678]\\d{0,9}")) {
                et.setText(textBefore);
            } else {
                et.setText(s);
            }
            // setText moves the cursor, so it is put back at the end.
            et.setSelection(et.getText().toString().length());
            et.addTextChangedListener(this);
        }
    }

}

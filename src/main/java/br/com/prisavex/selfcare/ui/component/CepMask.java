/*
 * Reformats an EditText as the user types so its digits follow the pattern #####-###. On each
 * change the watcher strips non-digits, rebuilds the text from the mask and writes it back with
 * setText. That write fires onTextChanged again; skipNext turns that second call into a pass that
 * only records the digit string in previousString, which the next edit compares against to tell
 * typing from deleting.
 */
package br.com.prisavex.selfcare.ui.component;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class CepMask {

    public static String digitsOnly(String data) {
        // Removes every non-digit character; for example "01.310-100" becomes "01310100".
        return data.replaceAll("[^0-9]*", "");
    }

    public static TextWatcher cepWatcher(final EditText editText) {
        return new TextWatcher() {

            boolean skipNext;
            String previousString = "";

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String number = CepMask.digitsOnly(s.toString());
                String mask = "#####-###";

                if (skipNext) {
                    previousString = number;
                    skipNext = false;
                } else {
                    String str = "";
                    int digitAt = 0;

                    for (char maskChar : mask.toCharArray()) {
                        // The hyphen is emitted when the digit count grew, or when it shrank and
                        // digits remain after it. So typing the fifth digit gives "12345-", while
                        // deleting from "123456" back to five digits gives "12345" with no
                        // trailing hyphen.
                        if (maskChar != '#' && number.length() > previousString.length()
                                || maskChar != '#' && number.length() < previousString.length() && number.length() != digitAt) {
                            str += maskChar;
                        } else {
                            try {
                                // Reading past the last digit throws and ends the loop, so output
                                // stops at the last digit; digits beyond the eighth are dropped
                                // because the mask has only eight #.
                                str += number.charAt(digitAt);
                                ++digitAt;
                            } catch (Exception ignored) {
                                break;
                            }
                        }
                    }
                    // Set before setText because setText calls this method again right away; that
                    // nested call only stores the formatted digits as previousString.
                    skipNext = true;
                    editText.setText(str);
                    try {
                        editText.setSelection(str.length());
                    } catch (Exception ignored) {
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
    }
}

/*
 * Formats phone-number input as the user types, in two variants that share one algorithm: an
 * RxBinding subscription on the field's text changes, and a TextWatcher the caller adds to the
 * field. Each pass strips non-digits, picks a pattern by digit count, walks the pattern filling
 * each '#' with the next digit, writes the result back and moves the cursor to the end. Writing
 * back raises another change, so a setText flag turns the next pass into bookkeeping that only
 * stores the digits in maskNoChar. Comparing the new digit count against maskNoChar tells typing
 * from deleting.
 */
package br.com.prisavex.selfcare.deprecated.helper;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.EditText;

import java.util.concurrent.TimeUnit;

public abstract class MaskUtil {
    static String chooseMask(String unmasked) {
        return maskPattern(unmasked);
    }

    public static String digitsOnly(String str) {
        // Removes every character outside ASCII 0-9, so "(12) 34-5" becomes "12345".
        return str.replaceAll("[^0-9]*", "");
    }

    /**
     * The caller owns the returned Subscription and stops the formatting by unsubscribing it; the
     * state fields below live exactly as long as it does.
     */
    public static rx.Subscription maskPhoneField(EditText editText) {
        return com.jakewharton.rxbinding.widget.RxTextView.textChanges(editText)
                .subscribeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .debounce(1L, TimeUnit.MILLISECONDS, rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.functions.Action1<Object>() {

                    String mask;

                    String maskNoChar = "";
                    String strUnmask = "";

                    boolean setText = false;

                    @Override
                    public void call(Object object) {
                        CharSequence charSequence = (CharSequence) object;

                        strUnmask = digitsOnly(charSequence.toString());

                        // Exactly 11 digits get the longer pattern; any other count, including 0
                        // or more than 11, uses the ten-placeholder pattern, so digits past the
                        // tenth are dropped.
                        switch (strUnmask.length()) {
                            case 10:
                                mask = "## ####-####";
                                break;
                            case 11:
                                mask = "## #####-####";
                                break;
                            default:
                                mask = "## ####-####";
                                break;
                        }

                        // Skips the change made by our own setText and keeps the digits it held
                        if (setText) {
                            setText = false;
                            maskNoChar = strUnmask;
                            return;
                        }

                        StringBuilder maskedText = new StringBuilder();

                        int i = 0;
                        for (char m : mask.toCharArray()) {
                            // Separators are copied while typing, meaning more digits than last
                            // pass, and while deleting only until the digits run out. Typing "1"
                            // then "2" yields "12 " with the trailing space; deleting back to two
                            // digits yields "12", since at the space i equals 2 and the next
                            // charAt fails.
                            if ((m != '#' && strUnmask.length() > maskNoChar.length())
                                    || (m != '#' && strUnmask.length() <= maskNoChar.length() && strUnmask.length() != i)) {
                                maskedText.append(m);
                                continue;
                            }
                            try {
                                // charAt past the last digit throws, and the catch ends the loop,
                                // so the output stops at the first placeholder that has no digit.
                                maskedText.append(strUnmask.charAt(i));
                            } catch (Exception e) {
                                break;
                            }
                            i++;
                        }

                        setText = true;
                        editText.setText(maskedText.toString());
                        // The cursor goes to the end, even after an edit in the middle of the
                        // number.
                        editText.setSelection(maskedText.length());
                    }

                }, throwable -> logMaskError(throwable));
    }

    private static void logMaskError(Throwable throwable) {
        Log.e("MaskCpf", "Util", throwable);
    }

    /**
     * Each call returns a fresh watcher with its own state, so every field needs its own instance.
     */
    public static TextWatcher createPhoneMaskWatcher(EditText editText) {
        return new TextWatcher() {

            String mask;

            String maskNoChar = "";
            String strUnmask = "";

            boolean setText = false;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence conteudo, int posicao, int caracterRemovido, int caracteresAdicionados) {

                strUnmask = digitsOnly(conteudo.toString());
                chooseMask(strUnmask);

                switch (strUnmask.length()) {
                    case 10:
                        mask = "(##) ####-####";
                        break;
                    case 11:
                        mask = "(##) #####-####";
                        break;
                    default:
                        mask = "(##) ####-####";
                        break;
                }

                // Skips the change made by our own setText and keeps the digits it held
                if (setText) {
                    setText = false;
                    maskNoChar = strUnmask;
                    return;
                }

                StringBuilder maskedText = new StringBuilder();

                int i = 0;
                for (char m : mask.toCharArray()) {
                    if ((m != '#' && strUnmask.length() > maskNoChar.length())
                            || (m != '#' && strUnmask.length() <= maskNoChar.length() && strUnmask.length() != i)) {
                        maskedText.append(m);
                        continue;
                    }
                    try {
                        maskedText.append(strUnmask.charAt(i));
                    } catch (Exception e) {
                        break;
                    }
                    i++;
                }

                // setText calls onTextChanged again before it returns, so the flag must be set
                // first for that nested call to only record the digits.
                setText = true;
                editText.setText(maskedText.toString());
                editText.setSelection(maskedText.length());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
    }

    private static String maskPattern(String unmasked) {
        // Example: 12 digits give "(##) #####-####", while 10 or 11 digits give "(##) ####-####".
        if (unmasked.length() > 11) {
            return "(##) #####-####";
        } else {
            return "(##) ####-####";
        }
    }
}

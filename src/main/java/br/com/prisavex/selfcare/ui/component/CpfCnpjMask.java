/*
 * Applies one of two digit masks to document-number text: ###.###.###-## for up to 11 digits and
 * ##.###.###/####-## above that. format masks a string once; watchCpfCnpj and cpfCnpjWatcher
 * reformat an EditText live, the first through a debounced RxBinding text-change stream and the
 * second as a plain TextWatcher. Both live paths strip non-digits, pick the mask by digit count,
 * rebuild the text and write it back. Each relies on a skipNext flag so the change caused by its
 * own write only updates previousString, the digit string that decides whether separators are
 * added or held back.
 */
package br.com.prisavex.selfcare.ui.component;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.EditText;

import java.util.concurrent.TimeUnit;

public class CpfCnpjMask {

    public static String digitsOnly(String data) {
        return data.replaceAll("[^0-9]*", "");
    }

    /**
     * True only when exactly 14 digits remain after stripping, whatever punctuation the input had;
     * 13 or 15 digits give false.
     */
    public static boolean isCnpj(String data) {
        String rawNumber = CpfCnpjMask.digitsOnly(data);
        return rawNumber.length() == 14;
    }

    /**
     * Returns the mask with digits filled in, not just the digits.
     */
    public static String format(final String data) {
        String mask = pickMask(data);
        String number = CpfCnpjMask.digitsOnly(data);
        switch (number.length()) {
            case 11:
                mask = "###.###.###-##";
                break;

            case 14:
                mask = "##.###.###/####-##";
                break;
        }

        // Each digit fills the leftmost remaining #, so short input keeps placeholders: "1234567"
        // becomes "123.456.7##-##". When there are more digits than # the extras are ignored,
        // because replaceFirst finds no # left.
        for(int i=0; i<number.length(); i++) {
            mask = mask.replaceFirst("#", number.substring(i, i + 1));
        }

        return mask;
    }

    /**
     * Unsubscribing the returned subscription stops the field from being reformatted.
     */
    public static rx.Subscription watchCpfCnpj(final EditText input) {
        // Changes are debounced by 50 ms on the main thread. A burst of keystrokes yields one mask
        // pass on the latest text, and input.setText in the subscriber runs on the main thread.
        return com.jakewharton.rxbinding.widget.RxTextView.textChanges(input)
                .subscribeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .debounce(50L, TimeUnit.MILLISECONDS, rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.functions.Action1() {

                    // set after the field is rewritten, so the resulting change is not masked again
                    boolean skipNext;
                    // Digits of the text as last accepted; comparing its length with the current
                    // digit count tells growth from deletion.
                    String previousString = "";

                    @Override
                    public void call(Object o) {
                        applyMask((CharSequence) o);
                    }

                    public void applyMask(CharSequence s) {
                        String number = CpfCnpjMask.digitsOnly(s.toString());
                        String mask = pickMask(number);

                        switch (number.length()) {
                            case 11:
                                mask = "###.###.###-##";
                                break;

                            case 14:
                                mask = "##.###.###/####-##";
                                break;
                        }
                        // The echo of this subscriber's own setText lands here and only becomes
                        // the new baseline.
                        if (skipNext) {
                            previousString = number;
                            skipNext = false;
                            return;
                        }
                        String str = "";
                        int digitAt = 0;

                        for (char maskChar : mask.toCharArray()) {
                            // Separators are emitted when the digit count grew, or when it did not
                            // grow and digits remain after them. So typing a third digit gives
                            // "123.", while deleting back to three digits gives "123" with no
                            // trailing dot.
                            if (maskChar != '#' && number.length() > previousString.length()
                                    || maskChar != '#' && number.length() <= previousString.length() && number.length() != digitAt) {
                                str += maskChar;
                            } else {
                                try {
                                    str += number.charAt(digitAt);
                                    ++digitAt;
                                } catch (Exception ignored) {
                                    break;
                                }
                            }
                        }
                        // Writes only when the result differs from the current text, so matching
                        // input causes no rewrite and no echo; in that case the digits are
                        // recorded here directly.
                        if (!str.equals(s.toString())) {
                            skipNext = true;
                            input.setText(str);
                            try {
                                input.setSelection(str.length());
                            } catch (Exception ignored) {
                            }
                        } else {
                            previousString = number;
                        }
                    }
                }, error -> logError(error));
    }

    /**
     * Errors in the text-change stream are only logged; in Rx, onError ends the subscription, so
     * the field is no longer masked after one.
     */
    private static void logError(Throwable error) {
        Log.e("MaskCpf", "Util", error);
    }

    /**
     * Same mask choice as watchCpfCnpj, but it runs synchronously with no debounce. Every non-echo
     * call rewrites the field, so each user edit is followed by one skipped echo call.
     */
    public static TextWatcher cpfCnpjWatcher(final EditText editText) {
        return new TextWatcher() {

            boolean skipNext;
            String previousString = "";

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String number = CpfCnpjMask.digitsOnly(s.toString());
                String mask = pickMask(number);

                switch (number.length()) {
                    case 11:
                        mask = "###.###.###-##";
                        break;

                    case 14:
                        mask = "##.###.###/####-##";
                        break;
                }
                if (skipNext) {
                    previousString = number;
                    skipNext = false;
                } else {
                    String str = "";
                    int digitAt = 0;

                    for (char maskChar : mask.toCharArray()) {
                        if (maskChar != '#' && number.length() > previousString.length()
                                || maskChar != '#' && number.length() < previousString.length() && number.length() != digitAt) {
                            str += maskChar;
                        } else {
                            try {
                                str += number.charAt(digitAt);
                                ++digitAt;
                            } catch (Exception ignored) {
                                break;
                            }
                        }
                    }
                    // Set before setText because setText calls this method again at once; that
                    // nested call sees the flag and only stores the new digits.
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

    /**
     * More than 11 digits selects the 14-digit layout; 11 or fewer, including empty input, use the
     * 11-digit one.
     */
    private static String pickMask(String number) {
        String mask = number.length() > 11 ? "##.###.###/####-##" : "###.###.###-##";
        return mask;
    }

}

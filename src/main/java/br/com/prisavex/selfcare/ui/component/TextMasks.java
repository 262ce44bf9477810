/*
 * Text helpers for masked input. stripPunctuation removes . - / ( and ). maskWatcher reformats an
 * EditText against a caller-supplied mask, where each # takes one input character and any other
 * mask character is copied. SpacedPasswordTransformation displays a space at positions 4, 9 and 14
 * of a field's text. maskWatcher writes its result back with setText and uses skipNext so the
 * resulting callback only records previousString.
 */
package br.com.prisavex.selfcare.ui.component;

import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

public class TextMasks {

    public static String stripPunctuation(String data) {
        // Spaces and other symbols are kept; for example "(11) 9999-0000" becomes "11 99990000".
        return data
                .replaceAll("[.]", "")
                .replaceAll("[-]", "")
                .replaceAll("[/]", "")
                .replaceAll("[(]", "")
                .replaceAll("[)]", "");
    }

    public static TextWatcher maskWatcher(final String mask, final EditText editText) {
        return new TextWatcher() {

            boolean skipNext;
            String previousString = "";

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Letters survive, so a # takes any character that is not one of the stripped
                // separators or a space.
                String number = TextMasks.stripPunctuation(s.toString()).replace(" ", "");

                if (skipNext) {
                    previousString = number;
                    skipNext = false;
                } else {
                    String str = "";
                    int digitAt = 0;

                    // Literal mask characters are copied until the input runs out: with mask "(##)
                    // ####" and input "1" the output is "(1", and the loop stops at the second #.
                    for (char maskChar : mask.toCharArray()) {

                        try {
                            if (maskChar != '#') {
                                str += maskChar;
                            } else {
                                str += number.charAt(digitAt);
                                ++digitAt;
                            }
                        } catch (Exception ignored) {
                            break;
                        }
                    }
                    skipNext = true;
                    // With mask "#####-###", deleting the hyphen from "12345-" leaves the digit
                    // count unchanged, so the rebuilt "12345-" is cut by two characters to "1234".
                    // Backspacing over a trailing - or / therefore also removes the character
                    // before it.
                    if (s.length() > 0
                            && str.length() > 0
                            && previousString.length() == number.length()
                            && (str.charAt(str.length() - 1) == '-' || str.charAt(str.length() - 1) == '/')
                            && s.charAt(s.length() - 1) != '-') {
                        str = str.substring(0, str.length() - 2);
                    }
                    editText.setText(str);
                    editText.setSelection(str.length());
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void afterTextChanged(Editable s) {}
        };
    }

    public static class SpacedPasswordTransformation extends PasswordTransformationMethod {

        @Override
        public CharSequence getTransformation(CharSequence source, View view) {
            return new SpacedCharSequence(source);
        }

        private class SpacedCharSequence implements CharSequence {

            private CharSequence source;

            public SpacedCharSequence(CharSequence source) {
                this.source = source;
            }

            @Override
            public char charAt(int index) {
                // The characters at indices 4, 9 and 14 are replaced by a space, not shifted; for
                // example "1234567890" reads as "1234 6789 ". Every other character comes straight
                // from the source.
                return (index == 4 || index == 9 || index == 14) ? ' ' : source.charAt(index);
            }

            @Override
            public int length() {
                return source.length();
            }

            @Override
            public CharSequence subSequence(int start, int end) {
                // Returns the source's characters without the space substitution.
                return source.subSequence(start, end);
            }
        }
    }
}

/*
 * Strips and applies input masks for EditText. stripMask removes dots, dashes, slashes and
 * parentheses, so "123.456.789-00" becomes "12345678900". createMaskWatcher rebuilds the field's
 * text from its stripped content on every change, writing mask literals only while the text grows.
 */
package br.com.prisavex.selfcare.deprecated.helper;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public abstract class MaskUtils {

	public static String stripMask(String mainText) {
        mainText = mainText.replaceAll("[.]", "");
        mainText = mainText.replaceAll("[-]", "");
        mainText = mainText.replaceAll("[/]", "");
        mainText = mainText.replaceAll("[(]", "");
        mainText = mainText.replaceAll("[)]", "");

        return mainText;
    }

	public static TextWatcher createMaskWatcher(final String mask, final EditText editText) {

		return new TextWatcher() {
			// Stripped text as of the watcher's last own update; comparing lengths with it tells
			// typing from deleting.
			String previousText = "";
			boolean ignoreChange = false;

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				String keyboardText = MaskUtils.stripMask(s.toString());
				String maskedText = "";

				// The change below comes from our own setText call
				if (ignoreChange) {
					previousText = keyboardText;
					ignoreChange = false;
					return;
				}

				int i = 0;
				for (char m : mask.toCharArray()) {
					try {
						// Literals are written only while the stripped text grew; on deletion
						// every mask character consumes input, so "12-" strips to "12" and is
						// rebuilt as "12", dropping the dash.
						if (m != '#' && keyboardText.length() > previousText.length()) {
							maskedText += m;
							continue;
						}
						maskedText += keyboardText.charAt(i);
						i++;
					} catch (Exception e) {
						break;
					}
				}

				// Set before setText because setText re-enters onTextChanged at once; that call
				// only records previousText and returns.
				ignoreChange = true;

				editText.setText(maskedText);
				// Puts the cursor at the end, since the rebuilt text replaced the old content.
				editText.setSelection(maskedText.length());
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

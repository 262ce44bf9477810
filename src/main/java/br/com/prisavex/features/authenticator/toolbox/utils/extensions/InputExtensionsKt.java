/*
 * Helpers for text input. They toggle the soft keyboard from an Activity, a Fragment or a Context,
 * replace an EditText's text while keeping a usable cursor position, and bind the IME next action
 * to a callback. The Context and Fragment overloads resolve to an Activity and delegate to the
 * Activity overload, which is the only one that calls SoftKeyboard. onPressNext reuses the Context
 * overload with false before invoking its callback.
 */
package br.com.prisavex.features.authenticator.toolbox.utils.extensions;

import android.app.Activity;
import android.content.Context;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function0;

import x.SoftKeyboard;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class InputExtensionsKt {
    public static final void toggleKeyboard(Context context, boolean z) {
        Activity activity;
        Intrinsics.checkNotNullParameter(context, "");
        // Only an Activity context reaches SoftKeyboard. Any other Context, such as an application
        // context, makes the call a silent no-op.
        if (context instanceof Activity) {
            activity = (Activity) context;
        } else {
            activity = null;
        }
        if (activity != null) {
            toggleKeyboard(activity, z);
        }
    }

    public static final void toggleKeyboard(Fragment fragment, boolean z) {
        Intrinsics.checkNotNullParameter(fragment, "");
        // getActivity returns null while the fragment is detached, and then nothing happens.
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            toggleKeyboard(activity, z);
        }
    }

    public static final void toggleKeyboard(Activity activity, boolean z) {
        Intrinsics.checkNotNullParameter(activity, "");
        // true goes to SoftKeyboard.ComponentDiscovery$1 and false to
        // SoftKeyboard.isCompatVectorFromResourcesEnabled.
        if (z) {
            SoftKeyboard.ComponentDiscovery$1(activity);
        } else {
            SoftKeyboard.isCompatVectorFromResourcesEnabled(activity);
        }
    }

    public static final void setTextAndSelection(EditText editText, String str) {
        Intrinsics.checkNotNullParameter(editText, "");
        Intrinsics.checkNotNullParameter(str, "");
        // Identical text returns early, so the cursor is not reset and no clear/append edit cycle
        // runs.
        if (Intrinsics.areEqual(str, editText.getText().toString())) {
            return;
        }
        editText.getText().clear();
        editText.append(str);
        // Example: replacing "ab" with "abc" leaves the cursor at 3 after the append, which equals
        // the length, so selection goes to 3. A cursor at 0 is also moved to the end.
        int selectionStart = editText.getSelectionStart();
        if (selectionStart == editText.getText().length() || selectionStart == 0) {
            editText.setSelection(str.length());
        } else {
            editText.setSelection(selectionStart);
        }
    }

    public static final void onPressNext(final EditText editText, final Function0<Unit> function0) {
        Intrinsics.checkNotNullParameter(editText, "");
        Intrinsics.checkNotNullParameter(function0, "");
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override // android.widget.TextView.OnEditorActionListener
            public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                return onPressNext$lambda$2(editText, function0, textView, i, keyEvent);
            }
        });
    }

    // Action id 5 is EditorInfo.IME_ACTION_NEXT: hide the keyboard and run the callback.
    private static final boolean onPressNext$lambda$2(EditText editText, Function0 function0, TextView textView, int i, KeyEvent keyEvent) {
        Intrinsics.checkNotNullParameter(editText, "");
        Intrinsics.checkNotNullParameter(function0, "");
        // Other actions return false, so the framework's default handling for them still runs.
        if (i != 5) {
            return false;
        }
        Context context = editText.getContext();
        Intrinsics.areEqual(context, "");
        toggleKeyboard(context, false);
        // The keyboard toggle runs before the callback, so the callback sees the keyboard already
        // dismissed.
        function0.invoke();
        return true;
    }
}

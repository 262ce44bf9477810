// Stand-in for DialogPlus (com.orhanobut:dialogplus, not served): DialogPlus, with only the members the app calls.
package com.orhanobut.dialogplus;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

/**
 * Stand-in for the DialogPlus library (not served): a dialog at the bottom of the screen that
 * shows its holder's layout.
 */
public class DialogPlus {

    private final Dialog dialog;

    public static DialogPlusBuilder newDialog(Context context) {
        return new DialogPlusBuilder(context);
    }

    DialogPlus(DialogPlusBuilder builder) {
        dialog = new Dialog(builder.context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        FrameLayout root = new FrameLayout(builder.context);
        if (builder.holder != null) {
            View content = builder.holder.inflate(LayoutInflater.from(builder.context), root);
            root.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    builder.contentHeight));
        }
        dialog.setContentView(root);
        dialog.setCancelable(builder.cancelable);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public void show() {
        dialog.show();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}

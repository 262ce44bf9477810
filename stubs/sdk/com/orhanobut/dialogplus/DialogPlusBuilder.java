// Stand-in for DialogPlus (com.orhanobut:dialogplus, not served): DialogPlusBuilder, with only the members the app calls.
package com.orhanobut.dialogplus;

import android.content.Context;
import android.view.ViewGroup;

/** Stand-in for the DialogPlus library (not served): collects the options of a DialogPlus. */
public class DialogPlusBuilder {

    final Context context;
    ViewHolder holder;
    int contentHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
    boolean expanded;
    boolean cancelable = true;

    DialogPlusBuilder(Context context) {
        this.context = context;
    }

    public DialogPlusBuilder setContentHolder(ViewHolder holder) {
        this.holder = holder;
        return this;
    }

    public DialogPlusBuilder setContentHeight(int height) {
        this.contentHeight = height;
        return this;
    }

    public DialogPlusBuilder setExpanded(boolean expanded) {
        this.expanded = expanded;
        return this;
    }

    public DialogPlusBuilder setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public DialogPlus create() {
        return new DialogPlus(this);
    }
}

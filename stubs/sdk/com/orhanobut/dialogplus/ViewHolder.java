// Stand-in for DialogPlus (com.orhanobut:dialogplus, not served): ViewHolder, with only the members the app calls.
package com.orhanobut.dialogplus;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the DialogPlus library (not served): the dialog's content, inflated from a layout
 * when the dialog is created.
 */
public class ViewHolder {

    private final int viewResourceId;
    private View inflatedView;

    public ViewHolder(int viewResourceId) {
        this.viewResourceId = viewResourceId;
    }

    View inflate(LayoutInflater inflater, ViewGroup parent) {
        inflatedView = inflater.inflate(viewResourceId, parent, false);
        return inflatedView;
    }

    public View getInflatedView() {
        return inflatedView;
    }
}

/*
 * Inflates a clickable row, inserts it at the top of the given parent, and opens a new
 * iOSPurchasedBlockedDialog whenever the row's text view is clicked.
 */
package br.com.prisavex.selfcare.features.skyPlay.programSheet.component.programHeaderComponent.iOSPurchasedBlocked;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import br.com.prisavex.selfcare.R;

import butterknife.ButterKnife;
import butterknife.OnClick;

public class iOSPurchasedBlockedComponent {

    private Context context;
    private String message;

    public iOSPurchasedBlockedComponent(Context context, String message) {
        this.context = context;
        this.message = message;
    }

    public void attachTo(ViewGroup parent) {
        View view = LayoutInflater
                .from(context)
                .inflate(R.layout.view_program_sheet_iospurchasedblocked, parent, false);

        // Binding is what wires the click on tvUnavailableDialog to showUnavailableDialog.
        ButterKnife.bind(this, view);
        parent.addView(view, 0);
    }

    @OnClick
    public void showUnavailableDialog() {
        // A fresh dialog is built and shown on every accepted click.
        new iOSPurchasedBlockedDialog(context).show();
    }
}

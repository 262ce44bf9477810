/*
 * Shows a full-screen, non-cancelable success dialog titled with the client's name. Its one button
 * opens the tab screen.
 */
package br.com.prisavex.selfcare.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import br.com.prisavex.selfcare.App;
import br.com.prisavex.selfcare.R;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

public class BroadbandDialogSuccess extends Dialog {

    @BindView(R.id.broadband_sucess_title)
    TextView title;

    @BindView(R.id.broadband_sucess_description)
    TextView description;

    public BroadbandDialogSuccess(Context context, String clientName) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        setContentView(R.layout.view_broadband_dialog_success);
        if (getWindow() != null && getWindow().getAttributes() != null) {
            getWindow().getAttributes().windowAnimations = R.style.FadeInOutDialogAnimation;
        }
        setCancelable(false);
        // Must run before setText below, because title is null until bound.
        ButterKnife.bind(this);
        // The name fills the format argument of broadband_dialog_success_title, and description
        // keeps its layout text.
        title.setText(context.getString(R.string.broadband_dialog_success_title, clientName));

    }

    @OnClick(R.id.bt_back_home)
    public void back() {
        // The dialog stays open while the tab screen starts; nothing here dismisses it.
        Intent intent = App.getTabIntent(getContext());
        getContext().startActivity(intent);
    }
}

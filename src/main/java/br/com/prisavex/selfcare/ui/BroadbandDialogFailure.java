/*
 * Shows a full-screen, non-cancelable failure dialog whose one button opens the app's tab screen
 * through App.getTabIntent.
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

public class BroadbandDialogFailure extends Dialog {

    @BindView(R.id.broadband_sucess_title)
    TextView title;

    @BindView(R.id.broadband_sucess_description)
    TextView description;

    public BroadbandDialogFailure(Context context) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        setContentView(R.layout.view_broadband_dialog_failure);
        if (getWindow() != null && getWindow().getAttributes() != null) {
            getWindow().getAttributes().windowAnimations = R.style.FadeInOutDialogAnimation;
        }
        // The back key and outside taps cannot close it, so bt_back_home is the only way out.
        setCancelable(false);
        // Binding needs the content view set above, because views are looked up in the dialog's
        // window.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.bt_back_home)
    public void back() {
        // Starts the tab screen without dismissing this dialog.
        Intent intent = App.getTabIntent(getContext());
        getContext().startActivity(intent);
    }
}

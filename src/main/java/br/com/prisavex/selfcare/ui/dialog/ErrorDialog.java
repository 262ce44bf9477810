/*
 * Shows a full-screen translucent error dialog whose message and single action depend on the
 * current session. The constructor and the action handler each re-read the profile from the
 * injected SessionSettings and test the same two conditions in the same order. The
 * verified-signature case returns to the tab screen or ends the host activity. The
 * active-signature case opens the chatbot chat. The close button only dismisses. Injection must
 * finish before the constructor reads the profile.
 */
package br.com.prisavex.selfcare.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import br.com.prisavex.selfcare.App;
import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.di.injector.ErrorDialogInjector2;
import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.di.module.payperview.MarkerModule;
import br.com.prisavex.selfcare.features.chat.ChatWebActivity;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import br.com.prisavex.selfcare.model.UserSession;
import br.com.prisavex.selfcare.ui.view.MarkerView;
import br.com.prisavex.selfcare.util.SupportTypes;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

public class ErrorDialog extends Dialog implements MarkerView {

    @BindView(R.id.button_error_action)
    Button btnError;

    @BindView(R.id.tv_text)
    TextView tvText;

    @Inject
    SessionSettings interactor;

    /**
     * When true, the verified-signature action finishes the host activity instead of starting the
     * tab screen.
     */
    private boolean finishOnClose;
    private Activity activity;

    public ErrorDialog(@NonNull Activity activity, boolean finishOnClose) {
        super(activity, android.R.style.Theme_Translucent_NoTitleBar);
        setContentView(R.layout.error_dialog);
        // Must run before the profile is read below, because interactor stays null until the
        // component fills it.
        inject(App.getAppComponent(activity));
        // Binding finds views inside the content set just above, so it has to follow
        // setContentView.
        ButterKnife.bind(this);
        this.activity = activity;
        this.finishOnClose = finishOnClose;

        UserSession userSession = interactor.getCurrentProfile();

        // The first matching test wins. If the trial is inactive or neither signature check
        // passes, the layout's own button and message text stay, and a click does nothing.
        if (interactor.isTrialActive() && userSession.isSelectedSignatureVerified()) {
            btnError.setText("IR PARA TELA INICIAL");
            tvText.setText("Esta funcionalidade ainda n\u00e3o est\u00e1 pronta para clientes pr\u00e9-pago.\n\nEstamos trabalhando nisso!");
        } else if (interactor.isTrialActive() && userSession.isSelectedSignatureActive()) {
            btnError.setText("ABRIR CHAT");
            tvText.setText("Esta funcionalidade ainda n\u00e3o est\u00e1 pronta para clientes banda larga.\n\nEstamos trabalhando nisso!");
        }
    }

    @OnClick(R.id.button_error_action)
    public void onClick() {
        UserSession userSession = interactor.getCurrentProfile();

        // Re-reads the profile instead of keeping the constructor's choice, so a session change
        // while the dialog is open can change which branch runs.
        if (interactor.isTrialActive() && userSession.isSelectedSignatureVerified()) {
            if (finishOnClose) {
                activity.finish();
            } else {
                Intent intent = App.getTabIntent(getContext());
                getContext().startActivity(intent);
            }
            dismiss();
        } else if (interactor.isTrialActive() && userSession.isSelectedSignatureActive()) {
            // Unlike the branch above, this one does not dismiss the dialog.
            ChatWebActivity.startChatWithType(getContext(), SupportTypes.ChatType.CHATBOT);
        }
    }

    @OnClick(R.id.close_btn)
    public void closeClick() {
        dismiss();
    }

    protected void inject(AppComponent component) {
        ErrorDialogInjector2.builder()
                .appComponent(component)
                .markerViewModule(new MarkerModule(this))
                .build()
                .inject(this);
    }
}

/*
 * Shows an untitled, fade-animated dialog whose message and button text depend on
 * furtherClarificationNeeded. It passes action and back clicks to a DialogListener supplied by the
 * caller. The constructor sets up the window, binds the views and then fills in the text.
 * setListener can be called at any time afterwards.
 */
package br.com.prisavex.selfcare.features.technical_solutions.technical_issues.send_signal.channel_signal.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import br.com.prisavex.features.authenticator.toolbox.R;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

public class UpgradePackageDialog extends Dialog {

    @BindView
    Button btnAction;

    @BindView
    TextView txtMessage;

    /**
     * This stays null until setListener is called. Both click handlers check it, so clicks made
     * before then are dropped.
     */
    private DialogListener listener;

    public UpgradePackageDialog(Context context, boolean furtherClarificationNeeded) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(2131494126);
        getWindow().getAttributes().windowAnimations = R.style.FadeInOutDialogAnimation;
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ButterKnife.bind(this);
        // Both texts switch on the same flag. The button's condition is negated, so its branches
        // appear in reverse order: true still gives the message and button pair that belong
        // together.
        this.txtMessage.setText(
                furtherClarificationNeeded ? context.getString(2131886818) : context.getString(2131886820));
        this.btnAction.setText(!furtherClarificationNeeded ? context.getString(2131886803)
                : context.getString(2131886802));
    }

    @OnClick
    public void onClickAction() {
        if (listener != null) {
            listener.onAction();
        }
    }

    @OnClick
    public void onClickBack() {
        if (listener != null) {
            listener.onBack();
        }
    }

    /**
     * Setting null detaches the current listener, so later clicks do nothing.
     */
    public void setListener(DialogListener listener) {
        this.listener = listener;
    }

    public interface DialogListener {

        void onAction();

        void onBack();
    }
}

/*
 * Builds a full-screen translucent modal with a window animation style. Its list and continue
 * button are public fields for the caller to fill and wire; the close button alone is handled
 * here, by dismissing.
 */
package br.com.prisavex.selfcare.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import br.com.prisavex.selfcare.R;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

public class SignatureDialogViewHolder extends Dialog {

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    @BindView(R.id.btn_continue)
    public Button btnContinue;

    @BindView(R.id.bt_close)
    public View btnClose;

    public SignatureDialogViewHolder(Context context) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        setContentView(R.layout.view_prepaid_subscription_modal);
        Window window = getWindow();
        // Set in the window attributes before the dialog is shown, so the first appearance already
        // uses this style.
        window.getAttributes().windowAnimations = R.style.FadeInOutDialogAnimation;
        ButterKnife.bind(this);
    }

    @OnClick
    public void close() {
        dismiss();
    }
}

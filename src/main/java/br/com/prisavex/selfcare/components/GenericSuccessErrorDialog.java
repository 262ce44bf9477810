/*
 * Shows a full-screen dialog with a toolbar title, an image, a title, a description and an action
 * button. Clicks on that button, the back key and the toolbar close icon are passed to listeners
 * the caller sets. The constructor only stores the texts; views are inflated and filled in
 * onCreate. For that reason the back listener must be set before the dialog is shown to reach the
 * toolbar, and showHomeButton needs the views to be bound first.
 */
package br.com.prisavex.selfcare.components;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import br.com.prisavex.selfcare.App;
import br.com.prisavex.selfcare.R;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;

public class GenericSuccessErrorDialog extends Dialog {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.img_generic)
    ImageView imgGeneric;
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.txt_description)
    TextView txtDescription;
    @BindView(R.id.btn_action)
    Button btnAction;
    @BindView(R.id.btn_inicio)
    Button btnInicio;

    private Unbinder unbinder;
    Context context;
    int imageResId;
    String toolbarTitle;
    String titleText;
    String descriptionText;
    String actionText;
    private final String subtitleText;
    private final String secondaryText;
    private final String tertiaryText;
    private final String footerText;
    private View.OnClickListener backListener;
    private View.OnClickListener actionListener;

    public GenericSuccessErrorDialog(@NonNull Context context, int imageResId, String toolbarTitle, String titleText, String descriptionText, String actionText, String subtitleText, String secondaryText, String tertiaryText, String footerText) {
        super(context, R.style.DialogFullScreen);
        // The window animation is set at construction, so it already applies to the first show.
        getWindow().getAttributes().windowAnimations = R.style.FadeInOutDialogAnimation;
        this.context = context;
        this.imageResId = imageResId;
        this.toolbarTitle = toolbarTitle;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.actionText = actionText;
        this.subtitleText = subtitleText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
        this.footerText = footerText;
    }

    /**
     * Requires onCreate to have run, because btnInicio is bound there; for example, call this
     * after show.
     */
    public void showHomeButton() {
        btnInicio.setVisibility(View.VISIBLE);
        btnInicio.setOnClickListener(this::goToHome);
    }


    /**
     * Dismisses first and then starts the tab intent from the stored context.
     */
    private void goToHome(View view) {
        dismiss();
        Intent intentTab = App.getTabIntent(context);
        context.startActivity(intentTab);
    }

    public void setBackListener(View.OnClickListener backListener) {
        this.backListener = backListener;
    }

    public void setActionListener(View.OnClickListener actionListener) {
        this.actionListener = actionListener;
    }

    /**
     * setBackListener must be called before this runs, because the toolbar keeps the listener
     * value present now. Later changes reach onBackPressed but not the toolbar.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.generic_success_error_dialog);
        unbinder = ButterKnife.bind(this);

        toolbar.setTitle(toolbarTitle);
        toolbar.setNavigationIcon(R.drawable.ic_dialog_close_dark);
        toolbar.setNavigationOnClickListener(backListener);

        // The drawable id is boxed to an Integer so that Glide loads it as a resource id.
        Glide.with(getContext()).load(Integer.valueOf(imageResId)).into(imgGeneric);
        txtTitle.setText(titleText);
        txtDescription.setText(descriptionText);
        btnAction.setText(actionText);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Binds again when returning after a detach has cleared the unbinder.
        if (unbinder == null) {
            unbinder = ButterKnife.bind(this);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        unbinder.unbind();
        unbinder = null;
    }

    /**
     * The back press goes to the back listener, with the action button passed as the view, instead
     * of dismissing the dialog.
     */
    @Override
    public void onBackPressed() {
        backListener.onClick(btnAction);
    }

    @OnClick(R.id.btn_action)
    public void onViewClicked() {
        actionListener.onClick(btnAction);
    }
}

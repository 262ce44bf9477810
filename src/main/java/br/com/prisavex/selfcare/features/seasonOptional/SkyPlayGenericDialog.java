/*
 * Full-screen dialog that shows an image, a toolbar title, a body title, two description lines and
 * one action button, and also stores four analytics strings. The constructors only save values and
 * set the fade animation. Views are inflated and filled in onCreate, which hands the navigation
 * listener to the toolbar once, so the listeners must be set before the dialog is shown. The
 * action button, the toolbar close icon and the back key all forward to the two caller-supplied
 * listeners, and detaching from the window releases the view bindings.
 */
package br.com.prisavex.selfcare.features.seasonOptional;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import br.com.prisavex.selfcare.R;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

public class SkyPlayGenericDialog extends Dialog {

    private int imageResId;
    /**
     * Toolbar title, separate from titleText, which fills the body title view.
     */
    private String title;
    private String titleText;
    private String descriptionText;
    private String subDescriptionText;
    private String buttonText;
    private String analyticsScreenName;
    private String analyticsCategory;
    private String analyticsAction;
    private String analyticsLabel;

    @BindView(R.id.img_generic) ImageView imgGeneric;
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.txt_title) TextView txtTitle;
    @BindView(R.id.txt_description) TextView txtDescription;
    @BindView(R.id.txt_sub_description) TextView txtSubDescription;
    @BindView(R.id.btn_action)
    Button btnAction;

    private View.OnClickListener actionClickListener;
    private View.OnClickListener navigationClickListener;

    private Unbinder unbinder;

    public SkyPlayGenericDialog(@NonNull Context context, int imageResId, String title, String titleText, String descriptionText, String buttonText,
                                String analyticsScreenName, String analyticsCategory, String analyticsAction, String analyticsLabel) {
        super(context, R.style.DialogFullScreen);
        // This constructor takes no sub-description, so it stores an empty string and the
        // sub-description view shows no text.
        populateFields(imageResId, title, titleText, descriptionText, "", buttonText, analyticsScreenName, analyticsCategory, analyticsAction, analyticsLabel);
    }

    public SkyPlayGenericDialog(@NonNull Context context, int imageResId, String title, String titleText, String descriptionText,
                                String subDescriptionText, String buttonText, String analyticsScreenName, String analyticsCategory,
                                String analyticsAction, String analyticsLabel) {
        super(context, R.style.DialogFullScreen);
        populateFields(imageResId, title, titleText, descriptionText, subDescriptionText, buttonText, analyticsScreenName, analyticsCategory, analyticsAction, analyticsLabel);
    }

    private void populateFields(int imageResId, String title, String titleText, String descriptionText, String subDescriptionText, String buttonText,
                                String analyticsScreenName, String analyticsCategory, String analyticsAction, String analyticsLabel) {
        // The window exists as soon as the Dialog constructor returns, so the animation can be set
        // before onCreate runs.
        getWindow().getAttributes().windowAnimations = R.style.FadeInOutDialogAnimation;
        this.imageResId = imageResId;
        this.title = title;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.buttonText = buttonText;
        this.analyticsScreenName = analyticsScreenName;
        this.analyticsCategory = analyticsCategory;
        this.analyticsAction = analyticsAction;
        this.analyticsLabel = analyticsLabel;
        this.subDescriptionText = subDescriptionText;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Releases the bound views, which relies on onCreate having created the unbinder.
        unbinder.unbind();
    }

    @OnClick(R.id.btn_action)
    public void onViewClicked() {
        // Reached through the debounced binding listener. The caller's listener receives the
        // button itself.
        this.actionClickListener.onClick(btnAction);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.skyplay_generic_dialog);
        unbinder = ButterKnife.bind(this);

        toolbar.setTitle(title);
        toolbar.setNavigationIcon(R.drawable.close_android);
        // The listener is read only once here. Setting a new one after creation therefore leaves
        // the close icon unchanged, though onBackPressed uses the new one.
        toolbar.setNavigationOnClickListener(this.navigationClickListener);

        imgGeneric.setImageResource(imageResId);
        txtTitle.setText(titleText);
        txtDescription.setText(descriptionText);
        txtSubDescription.setText(subDescriptionText);
        btnAction.setText(buttonText);
    }

    @Override
    public void onBackPressed() {
        // Back is handled the same way as the close icon, and the listener receives the action
        // button as its view argument rather than the toolbar.
        this.navigationClickListener.onClick(btnAction);
    }

    public void setNavigationClickListener(View.OnClickListener navigationClickListener) {
        this.navigationClickListener = navigationClickListener;
    }

    public void setActionClickListener(View.OnClickListener actionClickListener) {
        this.actionClickListener = actionClickListener;
    }
}

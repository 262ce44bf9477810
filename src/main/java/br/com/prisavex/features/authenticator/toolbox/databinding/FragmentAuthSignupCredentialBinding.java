/*
 * Gives typed access to the fragment_auth_signup_credential layout: a continue button, a
 * credential text field, a redirect footer, an image, a chat redirect and a title under a
 * ConstraintLayout root. Both inflate overloads funnel into bind, which looks up the six children
 * in order. It builds the binding only when all six are found, and otherwise throws
 * NullPointerException naming the first missing one.
 */
package br.com.prisavex.features.authenticator.toolbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.prisavex.design.buttons.SkyButton;
import br.com.prisavex.design.components.RedirectFooterView;
import br.com.prisavex.design.components.RedirectView;
import br.com.prisavex.design.textfields.SkyEditText;
import br.com.prisavex.features.authenticator.toolbox.R;

public final class FragmentAuthSignupCredentialBinding implements ViewBinding {

    @NonNull
    public final SkyButton btContinue;

    @NonNull
    public final SkyEditText etCredential;

    @NonNull
    public final RedirectFooterView footer;

    @NonNull
    public final AppCompatImageView ivSky;

    @NonNull
    public final RedirectView redirectChat;

    /**
     * getRoot exposes this; bind casts the inflated root to ConstraintLayout, so any other root
     * type fails with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView tvTitle;

    private FragmentAuthSignupCredentialBinding(@NonNull ConstraintLayout rootView, @NonNull SkyButton btContinue, @NonNull SkyEditText etCredential, @NonNull RedirectFooterView footer, @NonNull AppCompatImageView ivSky, @NonNull RedirectView redirectChat, @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.btContinue = btContinue;
        this.etCredential = etCredential;
        this.footer = footer;
        this.ivSky = ivSky;
        this.redirectChat = redirectChat;
        this.tvTitle = tvTitle;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentAuthSignupCredentialBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAuthSignupCredentialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // This inflates with attach false and then adds the view manually, so bind always receives
        // the layout's own root rather than the parent.
        View root = inflater.inflate(R.layout.fragment_auth_signup_credential, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAuthSignupCredentialBinding bind(@NonNull View rootView) {
        // id is reassigned inside each lookup's argument list before the call, so after any failed
        // lookup it still names the view that was missing.
        int id = R.id.btContinue;
        SkyButton skyButton = (SkyButton) ViewBindings.findChildViewById(rootView, id);
        if (skyButton != null) {
            SkyEditText skyEditText = (SkyEditText) ViewBindings.findChildViewById(rootView, (id = R.id.etCredential));
            if (skyEditText != null) {
                RedirectFooterView redirectFooterView = (RedirectFooterView) ViewBindings.findChildViewById(rootView, (id = R.id.footer));
                if (redirectFooterView != null) {
                    AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, (id = R.id.ivSky));
                    if (appCompatImageView != null) {
                        RedirectView redirectView = (RedirectView) ViewBindings.findChildViewById(rootView, (id = R.id.redirectChat));
                        if (redirectView != null) {
                            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, (id = R.id.tvTitle));
                            if (appCompatTextView != null) {
                                // The constructor runs only after all six lookups return non-null
                                // views, which keeps every NonNull field set.
                                return new FragmentAuthSignupCredentialBinding((ConstraintLayout) rootView, skyButton, skyEditText, redirectFooterView, appCompatImageView, redirectView, appCompatTextView);
                            }
                        }
                    }
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        // The message carries the full resource name of the first view that was not found, for
        // example the one under R.id.footer when only the footer is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

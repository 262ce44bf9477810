/*
 * Gives typed access to the views of the fragment_auth_one_time_password layout. Both inflate
 * overloads end in bind, and callers can also call bind directly on a root they inflated
 * themselves. bind looks up each required child by ID and wraps the resend, wait and warning
 * included layouts in their own binding classes. If any lookup fails it throws instead of
 * returning a partly filled binding.
 */
package br.com.prisavex.features.authenticator.toolbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.prisavex.design.AuthenticatorTokenComponentView;
import br.com.prisavex.features.authenticator.toolbox.R;

public final class FragmentAuthOneTimePasswordBinding implements ViewBinding {

    @NonNull
    public final ViewFlipper flipper;

    /**
     * This holds the binding built from the view found under R.id.resend, not that view itself;
     * the wait and warning fields are built the same way.
     */
    @NonNull
    public final IncludeAuthOtpResendBinding resend;

    /**
     * bind casts the inflated root to ConstraintLayout, so the layout's top element must be a
     * ConstraintLayout or bind throws ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AuthenticatorTokenComponentView token;

    @NonNull
    public final AppCompatTextView tvResendWarning;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final IncludeAuthOtpWaitBinding wait;

    @NonNull
    public final IncludeAuthOtpWarningBinding warning;

    private FragmentAuthOneTimePasswordBinding(@NonNull ConstraintLayout rootView, @NonNull ViewFlipper flipper, @NonNull IncludeAuthOtpResendBinding resend, @NonNull AuthenticatorTokenComponentView token, @NonNull AppCompatTextView tvResendWarning, @NonNull AppCompatTextView tvTitle, @NonNull IncludeAuthOtpWaitBinding wait, @NonNull IncludeAuthOtpWarningBinding warning) {
        this.rootView = rootView;
        this.flipper = flipper;
        this.resend = resend;
        this.token = token;
        this.tvResendWarning = tvResendWarning;
        this.tvTitle = tvTitle;
        this.wait = wait;
        this.warning = warning;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentAuthOneTimePasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // This passes no parent and false, so the root's layout params from XML are not resolved
        // against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAuthOneTimePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated with attach false and added by hand, so bind gets the
        // inflated root; with true the inflater would return the parent. The parent is still
        // passed so the root gets matching layout params.
        View root = inflater.inflate(R.layout.fragment_auth_one_time_password, parent, false);
        if (attachToParent) {
            // If attachToParent is true and parent is null, this throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAuthOneTimePasswordBinding bind(@NonNull View rootView) {
        // id always holds the ID of the lookup in progress; when a lookup returns null, control
        // drops out of the nested ifs with id unchanged. For example, a missing token leaves id at
        // R.id.token, which the error then names.
        int id = R.id.flipper;
        ViewFlipper viewFlipper = (ViewFlipper) ViewBindings.findChildViewById(rootView, id);
        if (viewFlipper != null) {
            id = R.id.resend;
            View resendView = ViewBindings.findChildViewById(rootView, id);
            if (resendView != null) {
                IncludeAuthOtpResendBinding bind = IncludeAuthOtpResendBinding.bind(resendView);
                id = R.id.token;
                AuthenticatorTokenComponentView authenticatorTokenComponentView = (AuthenticatorTokenComponentView) ViewBindings.findChildViewById(rootView, id);
                if (authenticatorTokenComponentView != null) {
                    id = R.id.tvResendWarning;
                    AppCompatTextView resendWarning = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                    if (resendWarning != null) {
                        id = R.id.tvTitle;
                        AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                        if (title != null) {
                            id = R.id.wait;
                            View waitView = ViewBindings.findChildViewById(rootView, id);
                            if (waitView != null) {
                                IncludeAuthOtpWaitBinding bind2 = IncludeAuthOtpWaitBinding.bind(waitView);
                                id = R.id.warning;
                                View warning = ViewBindings.findChildViewById(rootView, id);
                                if (warning != null) {
                                    return new FragmentAuthOneTimePasswordBinding((ConstraintLayout) rootView, viewFlipper, bind, authenticatorTokenComponentView, resendWarning, title, bind2, IncludeAuthOtpWarningBinding.bind(warning));
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns the full package:type/entry name, so the message shows exactly
        // which view the layout lacks.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

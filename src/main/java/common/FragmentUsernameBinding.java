package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import br.com.prisavex.selfcare.R;

/** View binding of the sign-in's username step (layout fragment_username_authenticator). */
public final class FragmentUsernameBinding {
    private final View root;
    public final View containerLayout;
    public final View helpLayout;
    public final ContinueButton continueButton;
    public final UsernameInput usernameInput;

    private FragmentUsernameBinding(View root) {
        this.root = root;
        this.containerLayout = root.findViewById(R.id.usernameContainerLayout);
        this.helpLayout = root.findViewById(R.id.usernameHelpLayout);
        this.continueButton = new ContinueButton((Button) root.findViewById(R.id.usernameContinueButton));
        this.usernameInput = new UsernameInput((EditText) root.findViewById(R.id.usernameInput),
                (TextView) root.findViewById(R.id.usernameError));
    }

    public static FragmentUsernameBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new FragmentUsernameBinding(inflater.inflate(R.layout.fragment_username_authenticator, parent, attachToParent));
    }

    public View getRoot() {
        return root;
    }
}

package x;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ViewFlipper;

import androidx.appcompat.widget.Toolbar;

import br.com.prisavex.design.error.ErrorComponent;
import br.com.prisavex.selfcare.R;

/** View binding of the authenticator's LoginActivity (layout activity_login_authenticator). */
public final class ActivityLoginAuthenticatorBinding {
    /** The toolbar's include: its Toolbar. */
    public static final class ToolbarLayout {
        public final Toolbar isCompatVectorFromResourcesEnabled_3;

        ToolbarLayout(Toolbar toolbar) {
            this.isCompatVectorFromResourcesEnabled_3 = toolbar;
        }
    }

    private final View root;
    public final ToolbarLayout isCompatVectorFromResourcesEnabled_3;
    /** Child 0: the fragments' frame; child 1: the error component. */
    public final ViewFlipper getPercentDownloaded;
    public final ErrorComponent ComponentDiscovery$1;

    private ActivityLoginAuthenticatorBinding(View root) {
        this.root = root;
        this.isCompatVectorFromResourcesEnabled_3 = new ToolbarLayout(root.findViewById(R.id.loginToolbar));
        this.getPercentDownloaded = root.findViewById(R.id.loginFlipper);
        this.ComponentDiscovery$1 = root.findViewById(R.id.loginErrorComponent);
    }

    public static ActivityLoginAuthenticatorBinding isCompatVectorFromResourcesEnabled(LayoutInflater inflater) {
        return new ActivityLoginAuthenticatorBinding(inflater.inflate(R.layout.activity_login_authenticator, null, false));
    }

    public View ComponentDiscovery$1() {
        return root;
    }
}

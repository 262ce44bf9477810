package x;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import br.com.prisavex.authenticator.util.StageChooseSignature;

/** The sign-in's choose-signature step (a fragment) and its factory. */
public class ChooseSignatureFragment extends Fragment {
    public static final Factory ComponentDiscovery$1 = new Factory();

    public static final class Factory {
        /** A new step for the stage, telling whether the sign-in was opened from the onboarding. */
        public ChooseSignatureFragment RequestMethod(StageChooseSignature stage, boolean fromOnboarding) {
            ChooseSignatureFragment fragment = new ChooseSignatureFragment();
            Bundle args = new Bundle();
            args.putSerializable("STAGE", stage);
            args.putBoolean("IS_OPENING_FROM_ONBOARDING", fromOnboarding);
            fragment.setArguments(args);
            return fragment;
        }
    }
}

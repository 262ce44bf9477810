package x;

import androidx.fragment.app.Fragment;

/** The sign-in's password step (a fragment). */
public class PasswordStepFragment extends Fragment {
    public static PasswordStepFragment ComponentDiscovery$1() {
        return new PasswordStepFragment();
    }
}

package x;

import androidx.fragment.app.Fragment;

/** The sign-in's one-time-code step for accounts without a password (a fragment). */
public class OneTimeCodeFragment extends Fragment {
    public static OneTimeCodeFragment getPercentDownloaded() {
        return new OneTimeCodeFragment();
    }
}

package x;

import androidx.fragment.app.Fragment;

/** The sign-in's one-time-code step for accounts without a password (a fragment). */
public class decodeInternal extends Fragment {
    public static decodeInternal getPercentDownloaded() {
        return new decodeInternal();
    }
}

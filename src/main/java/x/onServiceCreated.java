package x;

import androidx.fragment.app.Fragment;

/** The sign-in's password step (a fragment). */
public class onServiceCreated extends Fragment {
    public static onServiceCreated ComponentDiscovery$1() {
        return new onServiceCreated();
    }
}

package x;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import br.com.prisavex.models.app.model.User;

import com.google.gson.Gson;

/**
 * The signed-in user of the app: kept as JSON under "user" in the default preferences, the same
 * entry that SessionStorage writes.
 */
public class SignedInUserStore {
    private final ContextProvider helper;

    public SignedInUserStore(ContextProvider helper) {
        this.helper = helper;
    }

    private SharedPreferences preferences() {
        return PreferenceManager.getDefaultSharedPreferences(helper.getContext());
    }

    /** The stored user; null when nobody is signed in or the entry can't be read. */
    public User RequestMethod() {
        String json = preferences().getString("user", "");
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return new Gson().fromJson(json, User.class);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Stores the user as the signed-in one. */
    public void RequestMethod(User user) {
        preferences().edit().putString("user", new Gson().toJson(user)).apply();
    }

    /** Whether a user with an access token is stored. */
    public boolean getPercentDownloaded() {
        User user = RequestMethod();
        return user != null && !TextUtils.isEmpty(user.getAccessToken());
    }
}

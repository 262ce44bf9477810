package x;

/**
 * The settings a LoginConfigRepository holds, as ActivityLoginManager reads them.
 */
public final class LoginConfigExtensions {

    private LoginConfigExtensions() {
    }

    public static LoginConfigRepository loginConfig(LoginConfigRepository repository) {
        return repository;
    }
}

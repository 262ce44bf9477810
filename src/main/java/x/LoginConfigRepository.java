package x;

/**
 * The sign-in settings that the logout screen reads from the dependency container: whether the
 * sign-in runs in the web view (toolbox) screen.
 */
public interface LoginConfigRepository {
    boolean isWebViewLogin();
}

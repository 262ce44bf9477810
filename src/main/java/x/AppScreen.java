package x;

/** The app's screens that LoginManager opens; the toolbox sign-in's screens by their activity class. */
public enum AppScreen {
    LOGIN,
    MAIN;

    public static final Class<?> AUTHENTICATION_LOGIN =
            screen("br.com.prisavex.features.authenticator.toolbox.login.ui.LoginToolboxActivity");
    public static final Class<?> AUTHENTICATION_ONBOARDING =
            screen("br.com.prisavex.features.authenticator.toolbox.onboarding.ui.OnboardingActivity");
    public static final Class<?> CHANGE_PASSWORD =
            screen("br.com.prisavex.features.authenticator.toolbox.changepassword.ui.ChangePasswordToolboxActivity");

    /**
     * The activity class of a toolbox screen, looked up by its name so that this table builds
     * without the toolbox; null when it is not in the app.
     */
    private static Class<?> screen(String name) {
        try {
            return Class.forName(name, false, AppScreen.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}

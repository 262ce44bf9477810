/*
 * Callbacks a settings presenter uses to drive its screen. It renders profile, session and
 * visibility data, and switches between progress, content, empty and error states. It can also
 * show a message or a dialog, and go back or close the screen.
 */
package br.com.prisavex.selfcare.features.settings;

import br.com.prisavex.selfcare.data.model2.PrivateAccessMode;
import br.com.prisavex.selfcare.model.UserProfile;
import br.com.prisavex.selfcare.model.UserSession;

public interface SettingsView {
    void showSettings(UserProfile profile);

    void showAccount(UserSession session);

    void setVisibility(PrivateAccessMode privateAccessMode);

    void showMessage(String message);

    void showLoadError(Throwable throwable, SettingsPresenterImpl.Callback2 callback);

    void showProgress();

    void hideProgress();

    void showContent();

    void showEmpty();

    void showDialog();

    void navigateBack();

    void finishScreen();
}

/*
 * Applies an error to an ErrorView in a fixed order: hide the system bars, load the background,
 * then set the state for the code.
 */
package br.com.prisavex.skyplayer.player.error;

public class ErrorPresenter implements ErrorHandler {

    private ErrorView view;

    ErrorPresenter(ErrorView view) {
        this.view = view;
    }

    @Override public void handleError(int errorType, String backgroundUrl) {
        view.hideSystemUi();
        view.showBackgroundImage(backgroundUrl);
        view.setErrorState(errorType);
    }
}

/*
 * Writes a presenter straight into a component's field, replacing the injected one.
 */
package br.com.prisavex.selfcare.features.skyPlay.component.continueplaying;

public final class PresenterBinder {

    public static void setPresenter(ContinuePlayingComponent activity, ContinuePlayingPresenter p) {
        activity.presenter = p;
    }
}

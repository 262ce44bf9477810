/*
 * Presenter contract the upgrade dialog drives: supply the model, call start to render it, then
 * report action clicks.
 */
package br.com.prisavex.selfcare.features.skyPlay.upgrade;

public interface UpgradePresenter {
    void start();

    void setUpgradeModel(UpgradeModel upgradeModel);

    void onActionClicked();
}

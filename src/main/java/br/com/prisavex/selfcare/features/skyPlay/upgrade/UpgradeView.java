/*
 * Callbacks the upgrade presenter uses to render the dialog and to leave it for either the upgrade
 * home or chat; UpgradeDialog implements them.
 */
package br.com.prisavex.selfcare.features.skyPlay.upgrade;

public interface UpgradeView {

    void openUpgradeHome(UpgradeModel upgradeModel);

    void openChat(UpgradeModel upgradeModel);

    void showChannelUpgrade(UpgradeModel upgradeModel);

    void showPrepaidUpgrade(UpgradeModel upgradeModel);

    void showOpenChatLabel();

    void showMessage(String channelName);
}

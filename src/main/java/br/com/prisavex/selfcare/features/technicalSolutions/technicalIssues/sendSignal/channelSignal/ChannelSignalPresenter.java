/*
 * Calls the channel-signal screen makes into its presenter: start the screen, watch the search
 * field, restore saved state, select a channel, and handle the specialist and recharge actions.
 */
package br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.sendSignal.channelSignal;

import android.widget.EditText;

import java.io.Serializable;

public interface ChannelSignalPresenter {

  void onViewCreated();

  void observeSearchText(EditText editText);

  void restoreState(Serializable state);

  void onChannelSelected(ChannelItem channel);

  void onTalkWithSpecialist();

  void onRechargeNowClicked();

}

/*
 * Single-method contract that receives the guide channels to display.
 */
package br.com.prisavex.selfcare.ui.view;

import br.com.prisavex.selfcare.model.GuideChannel;

import java.util.List;

public interface ItemsView {

    void showChannels(List<GuideChannel> channels);

}

/*
 * Contract for a switch that can be checked, toggled, activated, refreshed and given a badge with
 * a link and a position.
 */
package br.com.prisavex.selfcare.presentation;

public interface SwitchView {

    void reset();

    void showBadge(String link, int position);

    void setChecked(boolean state);

    void toggle();

    void setActive(boolean active);

    void refreshState();
}

/*
 * Marker type for the remote-control screen that the presenter receives.
 */
package br.com.prisavex.selfcare.features.magicCast.remoteControl

public interface MagicControlView {
}

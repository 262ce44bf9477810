/*
 * View type the presenter receives; it declares no methods for the presenter to call.
 */
package br.com.prisavex.selfcare.features.technicalSolutions.remoteControlAssistance;

public interface RemoteControlAssistanceView {
}

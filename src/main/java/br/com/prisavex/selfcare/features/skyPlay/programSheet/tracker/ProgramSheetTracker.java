/*
 * Defines the analytics events a program sheet can report, plus helpers that turn a program into
 * status and type labels; it extends Serializable so implementations can be serialized.
 */
package br.com.prisavex.selfcare.features.skyPlay.programSheet.tracker;

import br.com.prisavex.selfcare.model.Program3;

import java.io.Serializable;

public interface ProgramSheetTracker extends Serializable {

    void trackDetailView(Program3 program);

    void trackMagicCast(Program3 program, boolean status);

    void trackContinue(Program3 program);

    void trackWatch(Program3 program);

    void trackTrailer(Program3 program);

    void trackRent(Program3 program);

    void trackUpgrade(Program3 program);

    String getStatus(Program3.ProgramAction programAction, String status, boolean hasProgressDuration);

    String getType(Program3 program);
}

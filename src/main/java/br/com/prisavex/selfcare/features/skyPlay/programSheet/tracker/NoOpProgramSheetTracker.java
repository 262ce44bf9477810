/*
 * Implements the tracker interface without reporting anything: every track method returns at once
 * and both label helpers return null, so callers using getStatus or getType must accept a null.
 */
package br.com.prisavex.selfcare.features.skyPlay.programSheet.tracker;

import android.content.Context;

import br.com.prisavex.selfcare.analytics.EventTracker;
import br.com.prisavex.selfcare.model.Program3;

public class NoOpProgramSheetTracker implements ProgramSheetTracker {

    /**
     * Marked transient, so default Java serialization of this tracker skips both fields and they
     * come back null after deserialization.
     */
    private transient EventTracker analytics;
    private transient Context context;

    public NoOpProgramSheetTracker(Context context, EventTracker tracker) {
        this.analytics = tracker;
        this.context = context;
    }

    @Override
    public String getStatus(Program3.ProgramAction programAction, String status, boolean hasProgressDuration) {
        return null;
    }

    @Override
    public void trackDetailView(Program3 data) {

    }

    @Override
    public void trackMagicCast(Program3 data, boolean status) {

    }

    @Override
    public void trackContinue(Program3 data) {

    }

    @Override
    public void trackWatch(Program3 data) {

    }

    @Override
    public void trackTrailer(Program3 data) {

    }

    @Override
    public void trackRent(Program3 data) {

    }

    @Override
    public void trackUpgrade(Program3 data) {

    }

    @Override
    public String getType(Program3 data) {
        return null;
    }
}

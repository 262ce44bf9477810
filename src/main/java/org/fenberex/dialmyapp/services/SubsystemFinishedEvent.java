package org.fenberex.dialmyapp.services;

/** Posted on the event bus when a subsystem has finished its report; the wakeup workers wait for it. */
public class SubsystemFinishedEvent {
    private final String subsystemName;

    public SubsystemFinishedEvent(String subsystemName) {
        this.subsystemName = subsystemName;
    }

    public String getSubsystemName() {
        return subsystemName;
    }
}

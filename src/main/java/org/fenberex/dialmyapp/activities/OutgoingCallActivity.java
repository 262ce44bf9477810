package org.fenberex.dialmyapp.activities;

/** The company's page shown during an outgoing call: the call screen, for a call the user made. */
public class OutgoingCallActivity extends IncomingCallActivity {
}

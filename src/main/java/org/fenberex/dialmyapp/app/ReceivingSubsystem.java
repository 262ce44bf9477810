package org.fenberex.dialmyapp.app;

import android.content.Context;

import java.util.List;

public class ReceivingSubsystem extends Subsystem {
	/**
	 * Must be non-null whenever registerReceiver is called.
	 */
	protected ReceivingManager receivingManager;

	public ReceivingSubsystem(Context application, String name) {
		super(application, name);
	}

	protected void registerReceiver(String s, Receiver o) {
		receivingManager.addReceiver(s, o);
	}

	protected void registerReceiver( List<String> actions,  Receiver receiver) {
		receivingManager.addReceiver(actions, receiver);
	}

	/**
	 * Subclasses register receivers here. ReceivingManager.configure calls this on each subsystem.
	 */
	protected void configureReceivers() {}
}

package org.fenberex.dialmyapp.app;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReceivingManager extends Subsystem {
	/**
	 * Maps each action to its receivers in registration order. One receiver may be listed under
	 * several actions.
	 */
	private Map<String, List<Receiver>> receiversByAction = new HashMap<>();

	public ReceivingManager(Context application) {
		super(application, "ReceivingManager");
	}

	/**
	 * Actions with no registered receiver are ignored. Receivers run in order on the calling
	 * thread.
	 */
	public void dispatch(AppReceiver component, Intent intent) {
		String action = intent.getAction();
		List<Receiver> receivers = receiversByAction.get(action);
		if (receivers != null) {
			for (Receiver receiver : receivers) {
				receiver.onReceive(this, component, intent);
			}
		}
	}

	@Override
	public void configure() {
		super.configure();

		// Every ReceivingSubsystem registers its receivers during this configure step.
		for (Subsystem subsystem : application.subsystems) {
			if (subsystem instanceof ReceivingSubsystem) {
				((ReceivingSubsystem)subsystem).configureReceivers();
			}
		}
	}

	@Override
	protected void postConfigure() {
		// Registration must finish before this. Afterwards, adding a receiver for a new action
		// throws UnsupportedOperationException.
		receiversByAction = Collections.unmodifiableMap(receiversByAction);
	}

	public void addReceiver( String s, Receiver o) {
		List<Receiver> receivers = receiversByAction.get(s);
		// The list is created on first registration. A receiver added twice for one action runs
		// twice.
		if (receivers == null) {
			receivers = new ArrayList<>();
			receiversByAction.put(s, receivers);
		}
		receivers.add(o);
	}

	public void addReceiver( List<String> actions, Receiver receiver) {
		for (String action: actions)
			addReceiver(action, receiver);
	}
}

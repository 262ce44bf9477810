package org.fenberex.dialmyapp.app;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Tracks and persists the on-air state
 */
public class OnAirManager extends DiscoverableSubsystem {
	/**
	 * Listeners are one-shot: each runs once on the next state change and is then removed.
	 */
	private final List<Runnable> listeners = Collections.synchronizedList(new ArrayList<Runnable>());
	private boolean onAir;

	/**
	 * Public OnAirManager constructor
	 * @param context - application context
	 */
	public OnAirManager(Context context) {
		super(context, "OnAirManager");
	}

	/**
	 * Method for check in air state
	 * @return boolean parameter - in air state
	 */
    public boolean isOnAir() {
		boolean res;
		synchronized (this) {
			res = onAir;
		}
		return res;
	}

	/**
	 * Method for set in air state
	 * @param onAir - boolean state
	 */
	public void setOnAir(boolean onAir) {

		// Check and write share the lock on this, so concurrent calls with the same value notify
		// only once.
		synchronized (this) {
			if (this.onAir == onAir)
				return;
			this.onAir = onAir;
			notifyListeners(onAir);
		}
	}

	/**
	 * Method for notify in air state listeners
	 * @param onAir - boolean state
	 */
	protected void notifyListeners( boolean onAir) {
		// The new state is persisted before listeners run. Listeners run while the caller still
		// holds the lock on this.
		preferences.putBoolean("onAir", onAir);

		for (Runnable onAirListener : listeners) {
			onAirListener.run();
		}
		listeners.clear();
	}

	/**
	 * Loads the stored on-air state
	 */
	@Override
	public void configure() {
		super.configure();
		// Defaults to false when nothing has been stored yet.
		onAir = preferences.getBoolean("onAir", false);
	}

	/**
	 * Method for putting onAir state to capabilities (bundle)
	 * @param answers - current bundle
	 */
	@Override
	protected void fillCapabilities(Bundle answers) {
		answers.putBoolean("onAir", onAir);
	}
}

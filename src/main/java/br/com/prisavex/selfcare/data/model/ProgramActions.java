/*
 * Holds three secondary-action flags for a program: trailer playback, alarm and recording.
 */
package br.com.prisavex.selfcare.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ProgramActions implements Serializable {
	/**
	 * Primitive booleans, so each reads false when its key is absent.
	 */
	@SerializedName("playTrailer")
	private boolean playTrailer;

	public boolean getPlayTrailer() {
		return playTrailer;
	}

	@SerializedName("setAlarm")
	private boolean setAlarm;

	public boolean getSetAlarm() {
		return setAlarm;
	}

	@SerializedName("record")
	private boolean record;

	public boolean getRecord() {
		return record;
	}
}

/*
 * Holds one channel's display and playback fields as plain properties with no logic. Every field
 * except the player position starts null and can stay null until its setter runs.
 */
package br.com.prisavex.selfcare.model;

import java.io.Serializable;

public class Channel2 implements Serializable
{
	private String  title;
	private String  number;
	private String  availableChannelName;
	private String  hashKey;
	/**
	 * These are wrapper types, so getBlocked and getAvailable can return null as well as true or
	 * false, and unboxing a null into boolean throws NullPointerException.
	 */
	private Boolean isBlocked;
	private Integer percentageWatched;
	private String  urlImage;
	private Boolean isAvailable;
	/**
	 * Starts at 0, but the setter accepts null and the getter returns the stored value unchanged,
	 * unlike Program3, whose getter maps null to 0.
	 */
	private Integer currentPositionPlayer = 0;

	public Boolean getAvailable()
	{
		return isAvailable;
	}
	public void setAvailable(Boolean isAvailable)
	{
		this.isAvailable = isAvailable;
	}

	public Integer getCurrentPositionPlayer()
	{
		return currentPositionPlayer;
	}

	/**
	 * By default 0.
	 */
	public void setCurrentPositionPlayer(Integer currentPositionPlayer)
	{
		this.currentPositionPlayer = currentPositionPlayer;
	}

	public String getAvailableChannelName()
	{
		return availableChannelName;
	}

	public void setAvailableChannelName(String availableChannelName)
	{
		this.availableChannelName = availableChannelName;
	}

	public String getNumber()
	{
		return number;
	}

	public void setNumber(String number)
	{
		this.number = number;
	}

	public void setTitle(String title)
	{
		this.title = title;
	}

	public void setHashKey(String hashKey)
	{
		this.hashKey = hashKey;
	}

	public void setBlocked(Boolean isBlocked)
	{
		this.isBlocked = isBlocked;
	}

	public void setPercentageWatched(Integer percentageWatched)
	{
		this.percentageWatched = percentageWatched;
	}

	public void setUrlImage(String urlImage)
	{
		this.urlImage = urlImage;
	}

	public String getTitle()
	{
		return title;
	}

	public String getHashKey()
	{
		return hashKey;
	}

	public Boolean getBlocked()
	{
		return isBlocked;
	}

	public Integer getPercentageWatched()
	{
		return percentageWatched;
	}

	public String getUrlImage()
	{
		return urlImage;
	}
}

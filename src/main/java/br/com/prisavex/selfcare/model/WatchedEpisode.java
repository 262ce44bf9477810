/*
 * Records an episode's ids, progress and a nested PlayerPosition holding the resume point.
 * Program3 reads the title, hash key, content id and position from it, checking for a null episode
 * and a null PlayerPosition before reaching the position.
 */
package br.com.prisavex.selfcare.model;

import java.io.Serializable;

public class WatchedEpisode implements Serializable
{
	private String  title;
	private String  hashKey;
	private Integer contentId;
	private String  subtitle;
	private Integer percentageWatched;
	private Integer number;
	private String  currentPositionInMinutes;
	/**
	 * Null until set, so code reading the position must null-check this object before calling
	 * getPosition.
	 */
	private PlayerPosition currentPositionPlayer;

	public void setNumber(Integer number)
	{
		this.number = number;
	}

	public String getTitle()
	{
		return title;
	}

	public void setTitle(String title)
	{
		this.title = title;
	}

	public String getHashKey()
	{
		return hashKey;
	}

	public void setHashKey(String hashKey)
	{
		this.hashKey = hashKey;
	}

	public Integer getContentId()
	{
		return contentId;
	}

	public void setContentId(Integer contentId)
	{
		this.contentId = contentId;
	}

	public void setSubtitle(String subtitle)
	{
		this.subtitle = subtitle;
	}

	public void setPercentageWatched(Integer percentageWatched)
	{
		this.percentageWatched = percentageWatched;
	}

	public void setCurrentPositionInMinutes(String currentPositionInMinutes)
	{
		this.currentPositionInMinutes = currentPositionInMinutes;
	}


	public PlayerPosition getCurrentPositionPlayer()
	{
		return currentPositionPlayer;
	}

	public void setCurrentPositionPlayer(PlayerPosition currentPositionPlayer)
	{
		this.currentPositionPlayer = currentPositionPlayer;
	}

	public static class PlayerPosition implements Serializable
	{
		/**
		 * A boxed Integer, so a PlayerPosition created without setPosition returns null from
		 * getPosition.
		 */
		private Integer position;
		private Integer skyOnDemandContentId;

		public void setSkyOnDemandContentId(Integer skyOnDemandContentId)
		{
			this.skyOnDemandContentId = skyOnDemandContentId;
		}

		public Integer getPosition()
		{
			return position;
		}

		public void setPosition(Integer position)
		{
			this.position = position;
		}
	}

}

/*
 * Holds one carousel tile's display data and a per-object flag that records whether analytics were
 * sent for it. Two cover getters choose among the vertical, horizontal and background URLs in
 * different orders, so each ordering can still return any image that is set. The nested
 * TileCategory maps lowercase category strings to constants and prints them back the same way.
 */
package br.com.prisavex.selfcare.model;

import org.apache.commons.lang3.StringUtils;

import java.io.Serializable;

public class Tile implements Serializable
{
	/**
	 * The field is primitive, so getCvod returns a boxed false, never null, until setCvod runs.
	 */
	private boolean   isCvod;
	private String    hashKey;
	private String    title;
	private String    subtitle;
	private String    coverVertical;
	private String    coverHorizontal;
	private String    background;
	private String    programBackgroundUrl;
	private Integer   playerLastPosition;
	private Boolean   isBlocked;
	private String    action;
	/**
	 * These Integer wrappers stay null until set; no default is applied, unlike the player
	 * position in Program3.
	 */
	private Integer   percentageWatched;
	private Integer   currentPositionPlayer;
	private String    programType;
	/**
	 * Starts false, and markAnalyticsFired only ever sets it to true; nothing in this class clears
	 * it. Checking getAnalyticsFired before sending therefore lets a caller send at most once per
	 * Tile object.
	 */
	private Boolean   hasAnalyticsBeenFired = false;

	public Boolean getAnalyticsFired()
	{
		return hasAnalyticsBeenFired;
	}

	public void markAnalyticsFired()
	{
		this.hasAnalyticsBeenFired = true;
	}

	public Boolean getCvod()
	{
		return isCvod;
	}

	public void setCvod(boolean isCvod)
	{
		this.isCvod = isCvod;
	}

	public Integer getCurrentPositionPlayer()
	{
		return currentPositionPlayer;
	}
	public void setCurrentPositionPlayer(Integer currentPositionPlayer)
	{
		this.currentPositionPlayer = currentPositionPlayer;
	}

	public String getProgramType()
	{
		return programType;
	}

	public void setProgramType(String programType)
	{
		this.programType = programType;
	}

	public String getAction()
	{
		return action;
	}

	public void setAction(String action)
	{
		this.action = action;
	}

	public String getHashKey()
	{
		return hashKey;
	}

	public void setHashKey(String hashKey)
	{
		this.hashKey = hashKey;
	}

	public void setBlocked(Boolean isBlocked)
	{
		this.isBlocked = isBlocked;
	}

	public String getTitle()
	{
		return title;
	}

	public void setTitle(String title)
	{
		this.title = title;
	}

	public String getLowerCaseTitle()
	{
		// Returns "" rather than null when StringUtils.isEmpty accepts the title. Lowercasing uses the default
		// locale.
		return StringUtils.isEmpty((CharSequence) title) ? "" : title.toLowerCase();
	}

	public String getSubtitle()
	{
		return subtitle;
	}

	public void setSubtitle(String subtitle)
	{
		this.subtitle = subtitle;
	}

	public Boolean getBlocked()
	{
		return isBlocked;
	}

	public Integer getPercentageWatched()
	{
		return percentageWatched;
	}

	public void setPercentageWatched(Integer percentageWatched)
	{
		this.percentageWatched = percentageWatched;
	}

	/**
	 * Return the first available Image from Vertical, Horizontal, Background.
	 *
	 * @return Could return null when no images are available at all.
	 */
	public String getPrimaryCover()
	{
		// A cover is used when StringUtils.isEmpty returns false for it, and the first such cover is returned.
		if(!StringUtils.isEmpty((CharSequence) coverVertical))
		{
			return coverVertical;
		}

		if(!StringUtils.isEmpty((CharSequence) coverHorizontal))
		{
			return coverHorizontal;
		}

		if(!StringUtils.isEmpty((CharSequence) background))
		{
			return background;
		}

		return null;
	}

	public void setCoverVertical(String coverVertical)
	{
		this.coverVertical = coverVertical;
	}

	/**
	 * Return the first available Image from Horizontal, Background, Vertical.
	 *
	 * @return Could return null when no images are available at all.
	 */
	public String getSecondaryCover()
	{
		// Example: horizontal null, background "b.jpg" and vertical "v.jpg" return "b.jpg",
		// whereas getPrimaryCover returns "v.jpg" for the same tile.
		if(!StringUtils.isEmpty((CharSequence) coverHorizontal))
		{
			return coverHorizontal;
		}

		if(!StringUtils.isEmpty((CharSequence) background))
		{
			return background;
		}

		// Vertical is checked last, so it is returned only when horizontal and background are both
		// null or "".
		if(!StringUtils.isEmpty((CharSequence) coverVertical))
		{
			return coverVertical;
		}

		return null;
	}

	public void setCoverHorizontal(String coverHorizontal)
	{
		this.coverHorizontal = coverHorizontal;
	}

	public void setBackground(String background)
	{
		this.background = background;
	}

	public enum TileCategory
	{

		EXPLORE ("explore"),
		RELEASES("new_content"),
		LIVE("live"),
		CHANNELS("channels");


		private String value;

		TileCategory(String value) {

			this.value = value;
		}

		/**
		 * Example: "NEW_CONTENT" gives RELEASES, while "releases" gives null, because matching
		 * uses the value, not the constant name.
		 */
		public static TileCategory fromString(String text){
			for (TileCategory category: TileCategory.values()){
				if (category.value.equalsIgnoreCase(text)){
					return category;
				}
			}
			return null;
		}

		/**
		 * Returns the value, so fromString(c.toString()) gives back c for each constant.
		 */
		@Override
		public String toString()
		{
			return this.value;
		}
	}
}

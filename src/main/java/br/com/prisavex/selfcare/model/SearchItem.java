/*
 * Holds one search hit: its kind, delivery type, rating, cover images and descriptive fields. Each
 * cover getter returns its own URL when non-empty and otherwise falls back through
 * getFallbackCover, which tries vertical, horizontal and background in that order. A caller asking
 * for either orientation therefore gets some image whenever any of the three is set. The nested
 * DeliveryType parses delivery strings by constant name.
 */
package br.com.prisavex.selfcare.model;

import org.apache.commons.lang3.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SearchItem implements Serializable
{
	/**
	 * isSeries reads this field; a value taken from ProgramKind.fromString is never null.
	 */
	private ProgramKind      searchType;
	private DeliveryType     type;
	private Rating           parentalRating;
	private String           hashKey;
	private String           title;
	private String           coverVertical;
	private String           coverHorizontal;
	private String           background;
	private Boolean          isBlocked;
	private String           price;
	private String           description;
	private String           year;
	private String           duration;
	private String           firstSeasonYear;
	private String           lastSeasonYear;
	private Integer          seasonCount;
	private List<Object> images = new ArrayList<>();
	private boolean isCvod;

	/**
	 * The field is primitive, so this reads false until setCvod is called.
	 */
	public boolean getCvod()
	{
		return isCvod;
	}

	public void setCvod(boolean isCvod)
	{
		this.isCvod = isCvod;
	}
	public String getFirstSeasonYear()
	{
		return firstSeasonYear;
	}

	public void setFirstSeasonYear(String firstSeasonYear)
	{
		this.firstSeasonYear = firstSeasonYear;
	}

	public String getLastSeasonYear()
	{
		return lastSeasonYear;
	}

	public void setLastSeasonYear(String lastSeasonYear)
	{
		this.lastSeasonYear = lastSeasonYear;
	}

	public Integer getSeasonCount()
	{
		return seasonCount;
	}

	public void setSeasonCount(Integer seasonCount)
	{
		this.seasonCount = seasonCount;
	}

	public ProgramKind getSearchType()
	{
		return searchType;
	}

	public void setSearchType(ProgramKind searchType)
	{
		this.searchType = searchType;
	}

	public void setType(DeliveryType type)
	{
		this.type = type;
	}

	public Rating getParentalRating()
	{
		return parentalRating;
	}

	public void setParentalRating(Rating parentalRating)
	{
		this.parentalRating = parentalRating;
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

	public String getVerticalCover()
	{
		// Example: vertical null, horizontal "h.jpg" and background "b.jpg" return "h.jpg",
		// because the fallback finds the vertical empty again and moves on.
		return StringUtils.isEmpty((CharSequence) coverVertical) ? getFallbackCover() : coverVertical;
	}

	public void setCoverVertical(String coverVertical)
	{
		this.coverVertical = coverVertical;
	}

	public String getHorizontalCover()
	{
		// Example: horizontal "" with vertical "v.jpg" returns "v.jpg", since the fallback checks
		// vertical before background. With all three empty, it returns null.
		return StringUtils.isEmpty((CharSequence) coverHorizontal) ? getFallbackCover() : coverHorizontal;
	}

	public void setCoverHorizontal(String coverHorizontal)
	{
		this.coverHorizontal = coverHorizontal;
	}

	/**
	 * Return fall back image.
	 *
	 * @return Could  return null when no images are available at all.
	 */
	private String getFallbackCover()
	{
		// Null and "" count as missing; whitespace-only strings do not.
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

	public void setBackground(String background)
	{
		this.background = background;
	}

	public Boolean getBlocked()
	{
		return isBlocked;
	}

	public boolean isSeries()
	{
		// Compares by identity, so a null kind simply gives false here.
		return searchType == ProgramKind.SERIE;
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
		// Null or "" map to "", so callers can call string methods on the result directly.
		return StringUtils.isEmpty((CharSequence) title) ? "" : title.toLowerCase();
	}

	public String getPrice()
	{
		return price;
	}

	public void setPrice(String price)
	{
		this.price = price;
	}

	public String getDescription()
	{
		return description;
	}

	public void setDescription(String description)
	{
		this.description = description;
	}

	public String getYear()
	{
		return year;
	}

	public void setYear(String year)
	{
		this.year = year;
	}

	public String getDuration()
	{
		return duration;
	}

	public void setDuration(String duration)
	{
		this.duration = duration;
	}

	public enum DeliveryType
	{
		TV,
		STREAM;

		public static DeliveryType fromString(String text)
		{
			for(DeliveryType type : DeliveryType.values()){
				// Uses toString, which here is the constant name, so "stream" or "Stream" give
				// STREAM, and anything else, null included, gives null.
				if(type.toString().equalsIgnoreCase(text)){
					return type;
				}
			}
			return null;
		}
	}
}

/*
 * Models a titled row of tiles with a layout type and a URL string. The nested enum parses the
 * type from a lowercase wire value and prints it back the same way.
 */
package br.com.prisavex.selfcare.model;

import org.apache.commons.lang3.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Carousel implements Serializable
{
	private String        title;
	private CarouselType  type;
	/**
	 * Starts as an empty list, but setItems stores whatever it is given, including null.
	 */
	private List<Tile>    items = new ArrayList<>();
	private String        urlItems;

	public String getUrlItems()
	{
		return urlItems;
	}

	public void setUrlItems(String urlItems)
	{
		this.urlItems = urlItems;
	}

	public CarouselType getType()
	{
		return type;
	}

	public void setType(CarouselType type)
	{
		this.type = type;
	}

	public String getTitle()
	{
		return title;
	}

	public String getLowerCaseTitle()
	{
		// Null and "" both give "", so callers can compare the result without a null check.
		return StringUtils.isEmpty((CharSequence) title) ? "" : title.toLowerCase();
	}

	public void setTitle(String title)
	{
		this.title = title;
	}

	public List<Tile> getItems()
	{
		return items;
	}

	public void setItems(List<Tile> items)
	{
		this.items = items;
	}

	public enum CarouselType
	{

		CARROUSSEL_LANDSCAPE("carousel-landscape"),
		CARROUSSEL_PORTRAIT("carousel-portrait"),
		CONTINUE_PLAYING("continue-playing"),
		MENU("menu"),
		HIGHLIGHT("highlights"),
		CARD_HIGHLIGHT("highlights-new-releases");


		private String value;

		CarouselType(String value){

			this.value = value;
		}

		/**
		 * Matches on the wire value, not the constant name, and ignores case: "HIGHLIGHTS" gives
		 * HIGHLIGHT, while "CARD_HIGHLIGHT" or null gives null. Because toString returns the same
		 * value, fromString(t.toString()) gives back t for each constant.
		 */
		public static CarouselType fromString(String text){
			for(CarouselType carouselType : CarouselType.values()){
				if(carouselType.value.equalsIgnoreCase(text)){
					return carouselType;
				}
			}
			return null;
		}

		@Override
		public String toString()
		{
			return this.value;
		}
	}
}

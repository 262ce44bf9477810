/*
 * Program guide entry whose @Expose fields are the ones Gson reads and writes when exposure
 * filtering is on. isGuideActive checks endGuideDate against the device clock, and isUpcoming does
 * the same for airTime. getRememberKey builds a string key for one airing from the id and airTime.
 */
package br.com.prisavex.selfcare.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.Date;

public class GuideProgram implements Serializable {

	@Expose
	private String id;

	@Expose
	private String title;

	@Expose
	private Date endGuideDate;

	@Expose
	private Date startGuideDate;

	@Expose
	private Date airTime;

	@Expose
	private boolean isHd;

	@Expose
	private String episodeTitle;

	@Expose
	private String trailerYoutubeId;

	@Expose
	private GenreType type;

	@Expose
	private int duration;

	@Expose
	private int guideDuration;

	public String getId() {
		return id;
	}

	public GenreType getType() {
		return type;
	}

	public String getTitle() {
		return title;
	}

	public Date getAirTime() {
		return airTime;
	}

	/**
	 * Boxes the primitive field, so this never returns null; an unset duration reads as 0.
	 */
	public Integer getDuration() {
		return duration;
	}

	public Integer getGuideDuration() {
		return guideDuration;
	}

	public String getEpisodeTitle() {
		return episodeTitle;
	}

	@Nullable
	public Date getStartGuideDate() {
		return startGuideDate;
	}

	@Nullable
	public Date getEndGuideDate() {
		return endGuideDate;
	}

	public String getTrailerYoutubeId() {
		return trailerYoutubeId;
	}

	public void setHd(boolean hd) {
		isHd = hd;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setAirTime(Date airTime) {
		this.airTime = airTime;
	}

	/**
	 * The value is unboxed on assignment, so passing null throws a NullPointerException.
	 */
	public void setDuration(Integer duration) {
		this.duration = duration;
	}

	public void setType(GenreType type) {
		this.type = type;
	}

	public void setEndGuideDate(Date endGuideDate) {
		this.endGuideDate = endGuideDate;
	}

	public void setGuideDuration(Integer duration) {
		this.guideDuration = duration;
	}

	public void setStartGuideDate(Date startGuideDate) {
		this.startGuideDate = startGuideDate;
	}

	public void setEpisodeTitle(String episodeTitle) {
		this.episodeTitle = episodeTitle;
	}

	public void setTrailerYoutubeId(String trailerYoutubeId) {
		this.trailerYoutubeId = trailerYoutubeId;
	}

	/**
	 * Returns false when endGuideDate is unset; otherwise true only while the end time lies
	 * strictly after now.
	 */
	public boolean isGuideActive() {
		boolean isActive = false;
		Date now = new Date();
		if (endGuideDate != null) {
			isActive = endGuideDate.after(now);
		}
		return isActive;
	}

	/**
	 * airTime must be set, since a null airTime throws here.
	 */
	public boolean isUpcoming() {
		Date now = new Date();
		return airTime.after(now);
	}

	/**
	 * Joins the fixed prefix, the id and airTime in epoch milliseconds, so the same program at
	 * another airing gets another key. airTime must be set.
	 */
	public String getRememberKey() {
		return "GUIDE_PROGRAM_REMEBER_SHARED" + getId() + getAirTime().getTime();
	}
}

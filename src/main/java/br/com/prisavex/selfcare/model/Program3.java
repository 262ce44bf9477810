/*
 * Holds the detail data of one program and derives a few answers from it. getPrimaryCover picks
 * the first non-empty of three image URLs, and the last-watched getters read through a nullable
 * WatchedEpisode. hasNextAlarmSchedule and hasNextRecordSchedule scan every schedule group's
 * entries with RxJava and store the result in their flag fields, so those fields are only current
 * after the matching method has run. The nested enums turn wire strings into device types and
 * actions, matching case-insensitively.
 */
package br.com.prisavex.selfcare.model;

import android.net.Uri;

import rx.Observable;

import org.apache.commons.lang3.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class Program3 implements Serializable
{
	private String            programId;
	private String            hashKey;
	private String            title;
	private ProgramKind       programType;
	private PurchaseType       contentType;
	private List<String>      seasons                    = new ArrayList<>();
	private List<ScheduleGroup> skyPlaySchedules;
	/**
	 * Written only by hasNextAlarmSchedule and its callback. It starts false and is reset to false
	 * at the start of each scan.
	 */
	private Boolean           hasNextAlarmSchedules      = false;
	private Boolean           hasNextRecordSchedules     = false;
	private String            firstSeasonYear;
	private String            lastSeasonYear;
	private Integer           seasonCount;
	private String            year;
	private String            price;
	/**
	 * Starts at 0, and setPriceDouble skips null, so a null argument leaves the previous value in
	 * place (0 at first).
	 */
	private Double            priceDouble                = 0d;
	private String            description;
	private String            duration;
	private List<DeviceType>  canWatchOn                 = new ArrayList<>();
	private Rating            parentalRating;
	private String            trailerUrl;
	/**
	 * setTrailerUrl also sets this to true whatever URL it is passed, so a later setTrailerUrl
	 * overrides an earlier setHasTrailer(false).
	 */
	private boolean           hasTrailer;
	private String            categories;
	private String            coverVertical;
	private String            coverHorizontal;
	private PromoBanner       upgradeInfo;
	private boolean           canRememberLater;
	private boolean           canRecord;
	private int               contentId;
	private Boolean           isBlocked;
	private Integer           percentageWatched          = 0;
	/**
	 * Defaults to 0. setCurrentPositionPlayer may store null, which getCurrentPositionPlayer turns
	 * back into 0.
	 */
	private Integer           currentPositionPlayer      = 0;
	private String            currentPositionInMinutes;
	private List<NamedImage> cast                       = new ArrayList<>();
	private String            backgroundUrl;
	private ProgramAction     action;
	private String     actionMessage;
	private WatchedEpisode    lastWatchedEpisode;
	private String provider;

	public WatchedEpisode getLastWatchedEpisode()
	{
		return lastWatchedEpisode;
	}

	public void setLastWatchedEpisode(WatchedEpisode lastWatchedEpisode)
	{
		this.lastWatchedEpisode = lastWatchedEpisode;
	}

	public String getLastWatchedHashKey()
	{
		// Each last-watched getter returns null when no WatchedEpisode is set, so callers must
		// handle null rather than expect a default.
		return lastWatchedEpisode == null ? null : lastWatchedEpisode.getHashKey();
	}

	public Integer getLastWatchedContentId()
	{
		return lastWatchedEpisode == null ? null : lastWatchedEpisode.getContentId();
	}

	public String getLastWatchedTitle()
	{
		return lastWatchedEpisode == null ? null : lastWatchedEpisode.getTitle();
	}

	public Integer getLastWatchedPosition()
	{
		// Guards both the episode and its PlayerPosition. Even when both are present, it still
		// returns null if the position itself was never set.
		return lastWatchedEpisode == null || lastWatchedEpisode.getCurrentPositionPlayer() == null ?
				null : lastWatchedEpisode.getCurrentPositionPlayer().getPosition();
	}

	public PurchaseType getContentType()
	{
		return contentType;
	}

	public void setContentType(PurchaseType contentType)
	{
		this.contentType = contentType;
	}

	/**
	 * Return the first available Image from Vertical, Horizontal, Background.
	 *
	 * @return Could return null when no images are available at all.
	 */
	public String getPrimaryCover()
	{
		// Null and "" count as missing, but " " does not. For example, vertical "" with horizontal
		// "h.jpg" returns "h.jpg" without looking at the background.
		if(!StringUtils.isEmpty((CharSequence) coverVertical))
		{
			return coverVertical;
		}

		if(!StringUtils.isEmpty((CharSequence) coverHorizontal))
		{
			return coverHorizontal;
		}

		if(!StringUtils.isEmpty((CharSequence) backgroundUrl))
		{
			return backgroundUrl;
		}

		return null;
	}

	public void setCoverVertical(String coverVertical)
	{
		this.coverVertical = coverVertical;
	}

	public void setCoverHorizontal(String coverHorizontal)
	{
		this.coverHorizontal = coverHorizontal;
	}

	public PromoBanner getUpgradeInfo()
	{
		return upgradeInfo;
	}

	public void setUpgradeInfo(PromoBanner upgradeInfo)
	{
		this.upgradeInfo = upgradeInfo;
	}

	public String getTrailerUrl()
	{
		return trailerUrl;
	}

	public void setHasTrailer(boolean hasTrailer)
	{
		this.hasTrailer = hasTrailer;
	}

	public boolean isRememberLater()
	{
		return canRememberLater;
	}

	public void setCanRememberLater(boolean canRememberLater)
	{
		this.canRememberLater = canRememberLater;
	}

	public void setCanRecord(boolean canRecord)
	{
		this.canRecord = canRecord;
	}

	public List<ScheduleGroup> getSkyPlaySchedules()
	{
		return skyPlaySchedules;
	}
	public void setSkyPlaySchedules(List<ScheduleGroup> skyPlaySchedules)
	{
		this.skyPlaySchedules = skyPlaySchedules;
	}

	public boolean hasSkyPlaySchedules()
	{
		return this.skyPlaySchedules != null && !this.skyPlaySchedules.isEmpty();
	}

	public boolean hasMultipleSchedules()
	{
		// True only for two or more groups. A single group gives false here, while the non-empty
		// check above gives true.
		return this.skyPlaySchedules != null && !this.skyPlaySchedules.isEmpty() && this.skyPlaySchedules.size() > 1;
	}

	public boolean hasNextAlarmSchedule()
	{
		// When the group list is null or empty, the flag is neither reset nor recomputed, so the
		// value from the last scan (or false) is returned.
		if(this.hasSkyPlaySchedules())
		{
			this.hasNextAlarmSchedules = false;
			for(ScheduleGroup scheduleGroup : this.getSkyPlaySchedules())
			{
				// Observable.from over a list emits on the subscribing thread, so each subscribe
				// callback runs before the loop moves on and the flag is settled by the return.
				// isEmpty emits true when no entry passes the filter. Example: group A holds a
				// future alarm entry and group B holds none; A emits false and sets the flag, B
				// emits true and leaves it set, so the result is true.
				Observable.from(scheduleGroup.getContentSchedules())
						.filter(Program3::isFutureAlarmSchedule)
						.isEmpty()
						.subscribe(this::updateNextAlarmSchedules);
			}
		}
		return hasNextAlarmSchedules;
	}

	private static Boolean isFutureAlarmSchedule(ScheduleEntry schedule)
	{
		// Compares epoch milliseconds against a fresh current time on each call. An entry airing
		// at or before now fails, and the same data can give different answers over time.
		return schedule.getAirTime().getTime() > new Date().getTime() && schedule.isAlarmEnabled();
	}

	private void updateNextAlarmSchedules(Boolean hasNoFuture)
	{
		// Sets the flag when the received flag is false, keeping a value set by an earlier group.
		this.hasNextAlarmSchedules = this.hasNextAlarmSchedules || !hasNoFuture;
	}

	public boolean hasNextRecordSchedule()
	{
		if(this.hasSkyPlaySchedules())
		{
			// Runs the same scan as the alarm check, but an entry counts only when its record flag
			// is enabled; the two flags are computed independently.
			this.hasNextRecordSchedules = false;
			for(ScheduleGroup scheduleGroup : this.getSkyPlaySchedules())
			{
				Observable.from(scheduleGroup.getContentSchedules())
						.filter(Program3::isFutureRecordSchedule)
						.isEmpty()
						.subscribe(this::updateNextRecordSchedules);
			}
		}
		return hasNextRecordSchedules;
	}

	private static Boolean isFutureRecordSchedule(ScheduleEntry schedule)
	{
		return schedule.getAirTime().getTime() > new Date().getTime() && schedule.isRecordEnabled();
	}

	private void updateNextRecordSchedules(Boolean hasNoFuture)
	{
		// Once true, the flag stays true for the rest of the scan; only the reset before the loop
		// clears it.
		this.hasNextRecordSchedules = this.hasNextRecordSchedules || !hasNoFuture;
	}

	public List<DeviceType> getCanWatchOn()
	{
		return canWatchOn;
	}

	public void addCanWatchOn(DeviceType device)
	{
		// Null is dropped, so passing DeviceType.fromString results straight in skips unknown
		// device strings.
		if(device != null)
		{
			canWatchOn.add(device);
		}
	}

	public void setTrailerUrl(String trailerUrl)
	{
		this.trailerUrl = trailerUrl;
		// Sets the trailer flag even for a null or empty URL.
		this.hasTrailer = true;
	}

	public Uri getTrailerUri()
	{
		return Uri.parse(trailerUrl);
	}

	/**
	 * Returns the same field as isRememberLater; both read the value stored by
	 * setCanRememberLater.
	 */
	public boolean canRememberLater()
	{
		return canRememberLater;
	}

	public boolean isRecordable()
	{
		return canRecord;
	}

	public String getCategories()
	{
		return categories;
	}

	public void setCategories(String categories)
	{
		this.categories = categories;
	}

	public Integer getPercentageWatched()
	{
		return percentageWatched;
	}

	public void setPercentageWatched(Integer percentageWatched)
	{
		this.percentageWatched = percentageWatched;
	}

	public List<String> getSeasons()
	{
		return seasons;
	}

	public void setSeasons(List<String> seasons)
	{
		this.seasons = seasons;
	}

	public String getHashKey()
	{
		return hashKey;
	}

	public void setHashKey(String hashKey)
	{
		this.hashKey = hashKey;
	}

	public int getContentId()
	{
		return contentId;
	}

	public String getProgramId()
	{
		return programId;
	}

	public void setProgramId(String programId)
	{
		this.programId = programId;
	}

	public boolean hasSeasons()
	{
		// Null-safe: a list replaced by null through setSeasons gives false rather than throwing.
		return seasons != null && !seasons.isEmpty();
	}

	public void setBlocked(Boolean isBlocked)
	{
		this.isBlocked = isBlocked;
	}

	public String getFirstSeasonYear()
	{
		return firstSeasonYear;
	}

	public void setFirstSeasonYear(String firstSeasonYear)
	{
		this.firstSeasonYear = firstSeasonYear;
	}

	public Integer getSeasonCount()
	{
		return seasonCount;
	}

	public void setSeasonCount(Integer seasonCount)
	{
		this.seasonCount = seasonCount;
	}

	public String getLastSeasonYear()
	{
		return lastSeasonYear;
	}

	public void setLastSeasonYear(String lastSeasonYear)
	{
		this.lastSeasonYear = lastSeasonYear;
	}

	public String getDuration()
	{
		return duration;
	}

	public void setDuration(String duration)
	{
		this.duration = duration;
	}

	public String getBackgroundUrl()
	{
		return backgroundUrl;
	}

	public void setBackgroundUrl(String backgroundUrl)
	{
		this.backgroundUrl = backgroundUrl;
	}

	public ProgramKind getProgramType()
	{
		return programType;
	}

	public void setProgramType(ProgramKind programType)
	{
		this.programType = programType;
	}

	public boolean isSeries()
	{
		// Calls equals on the stored kind, so setProgramType must have received a non-null value
		// first. A kind parsed by ProgramKind.fromString is never null.
		return getProgramType().equals(ProgramKind.SERIE);
	}

	public String getTitle()
	{
		return title;
	}

	public void setTitle(String title)
	{
		this.title = title;
	}

	public Rating getParentalRating()
	{
		return parentalRating;
	}

	public void setParentalRating(Rating parentalRating)
	{
		this.parentalRating = parentalRating;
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

	public String getPrice()
	{
		return price;
	}

	public void setPrice(String price)
	{
		this.price = price;
	}

	public Double getPriceDouble()
	{
		return priceDouble;
	}

	public void setPriceDouble(Double priceDouble)
	{
		if(priceDouble != null)
		{
			this.priceDouble = priceDouble;
		}
	}

	public Boolean getBlocked()
	{
		return isBlocked;
	}

	/**
	 * Return the player position, 0 when not set.
	 */
	public Integer getCurrentPositionPlayer()
	{
		return currentPositionPlayer == null ? 0 : currentPositionPlayer;
	}

	public void setCurrentPositionPlayer(Integer currentPositionPlayer)
	{
		this.currentPositionPlayer = currentPositionPlayer;
	}

	public String getCurrentPositionInMinutes()
	{
		return currentPositionInMinutes;
	}

	public void setCurrentPositionInMinutes(String currentPositionInMinutes)
	{
		this.currentPositionInMinutes = currentPositionInMinutes;
	}

	public ProgramAction getAction()
	{
		return action;
	}

	public void setAction(ProgramAction action)
	{
		this.action = action;
	}

	public String getActionMessage()
	{
		return actionMessage;
	}

	public void setActionMessage(String actionMessage)
	{
		this.actionMessage = actionMessage;
	}

	public List<NamedImage> getCast()
	{
		return cast;
	}

	public void setCast(List<NamedImage> cast)
	{
		this.cast = cast;
	}

	public String getProvider()
	{
		return provider;
	}

	public void setProvider(String provider)
	{
		this.provider = provider;
	}

	/**
	 * DeviceType type of device.
	 */
	public enum DeviceType
	{
		PHONE ("phone"),
		TABLET("tablet"),
		WEB   ("web"),
		TV    ("tv"),
		TV_BLOCKED ("tv-blocked");

		/**
		 * Only fromString reads this value. Since toString is not overridden, it yields the
		 * constant name, such as TV_BLOCKED, not "tv-blocked".
		 */
		private String value;

		DeviceType(String value)
		{
			this.value = value;
		}

		/**
		 * Obtain device type from its string value, ignoring case.
		 *
		 * @return Return null in case nothing could be found.
		 */
		public static DeviceType fromString(String text)
		{
			for(DeviceType type : DeviceType.values())
			{
				// Example: "Tablet" gives TABLET, and null gives null because
				// equalsIgnoreCase(null) is false.
				if (type.value.equalsIgnoreCase(text)){
					return type;
				}
			}
			return null;
		}
	}

	/**
	 * Program type action.
	 */
	public enum ProgramAction
	{
		PLAY         ("play"),
		BUY          ("buy"),
		UPGRADE      ("upgrade"),
		NONE         ("none"),
		PLAY_BLOCKED ("play-blocked"),
		PLAY_TV ("play-tv"),
		UPGRADE_CAPEX("upgrade-capex"),
		/**
		 * Matching ignores case, so "UPGRADEPOSTPAID" finds UPGRADE_POS even though its value is
		 * camel-cased.
		 */
		UPGRADE_POS("upgradePostPaid");
		private String value;

		ProgramAction(String value)
		{
			this.value = value;
		}

		/**
		 * Find program action by its string value, ignoring case.
		 *
		 * @return Return NONE in case nothing could be found.
		 */
		public static ProgramAction fromString(String text)
		{
			for(ProgramAction action : ProgramAction.values())
			{
				// Null also falls through to NONE, since equalsIgnoreCase(null) is false, so the
				// result is never null.
				if (action.value.equalsIgnoreCase(text)){
					return action;
				}
			}
			return ProgramAction.NONE;
		}
	}

}

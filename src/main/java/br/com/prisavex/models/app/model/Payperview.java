/*
 * A mutable pay-per-view entry holding catalog text, image and trailer links, channel data, offer
 * and air-time dates, layout and type enums, a rating, a transaction, optional add-ons, teams,
 * purchase state and an analytics flag. Callers fill it through setters, and a few accessors add
 * logic: getSiebelId never returns null, hasFeature tests the media type, and the team list starts
 * empty so teams can be appended at once. equals and hashCode cover the same 36 fields. siebelId,
 * urlTrailer, position and the analytics flag are left out, so changing them never moves an entry
 * in a hashed collection.
 */
package br.com.prisavex.models.app.model;

import br.com.prisavex.models.app.entity.ApiPayperViewTransaction;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.EqualsBuilder;

public class Payperview implements Serializable {

	private String backgroundUrl;

	private String category;

	private String channelName;

	private String channelNumber;

	private String chat;

	private String coverUrl;

	private Date creation;

	private String description;

	private Date startAirTime;

	private Date endAirTime;

	private Date endOffer;

	private String externalLink;

	private boolean mediaSD;

	private String genre;

	private String id;

	private String internalLink;

	private String miniTrailerUrl;

	private String priceLabel;

	private ProgramRating rating;

	private String releaseYear;

	private String siebelId;

	private String title;

	private String youtubeId;

	private Date startOffer;

	private String subtitle;

	private String urlTrailer;

	private PayperviewLayoutType layoutType;

	private ApiPayperViewTransaction transaction;

	/**
	 * Compared as a list in equals, so order matters. Each PayperviewOptional in turn compares its
	 * own payperviewList of entries, so equality walks through nested entries.
	 */
	private List<PayperviewOptional> optionals;

	private String optionalType;

	private PayperviewType type;

	/**
	 * Created empty so addTeam can append without a null check; getTeams hands out this same list,
	 * so changes made through it alter equals and hashCode.
	 */
	private List<Team> teams = new ArrayList<>();

	private boolean purchased;

	private String purchaseDate;

	private int duration;

	private int mediaType;

	private int position;

	private int relevance;

	private Offer offer;

	/**
	 * Boxed but initialised to false and only ever set to true, so it moves one way and is never
	 * null through the methods shown.
	 */
	private Boolean hasAnalyticsBeenFired = false;

	public Boolean getHasAnalyticsBeenFired() {
		return hasAnalyticsBeenFired;
	}

	/**
	 * There is no reset once this is set. Because the flag is outside equals and hashCode, marking
	 * an entry leaves its place in a HashSet or HashMap intact.
	 */
	public void markAnalyticsBeenFired() {
		hasAnalyticsBeenFired = true;
	}

	public String getSiebelId() {
		// Maps a stored null to an empty string, so callers never get null here even though
		// setSiebelId accepts null.
		return siebelId == null ? "" : siebelId;
	}

	public void setSiebelId(String siebelId) {
		this.siebelId = siebelId;
	}

	public String getUrlTrailer() {
		return urlTrailer;
	}

	public void setUrlTrailer(String urlTrailer) {
		this.urlTrailer = urlTrailer;
	}

	public int getMediaType() {
		return mediaType;
	}

	public void setMediaType(int mediaType) {
		this.mediaType = mediaType;
	}

	public boolean isMediaSD() {
		return mediaSD;
	}

	public void setMediaSD(boolean mediaSD) {
		this.mediaSD = mediaSD;
	}

	public String getExternalLink() {
		return externalLink;
	}

	public void setExternalLink(String externalLink) {
		this.externalLink = externalLink;
	}

	public String getInternalLink() {
		return internalLink;
	}

	public void setInternalLink(String internalLink) {
		this.internalLink = internalLink;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getSubtitle() {
		return subtitle;
	}

	public void setSubtitle(String subtitle) {
		this.subtitle = subtitle;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getReleaseYear() {
		return releaseYear;
	}

	public void setReleaseYear(String releaseYear) {
		this.releaseYear = releaseYear;
	}

	public String getPriceLabel() {
		return priceLabel;
	}

	public void setPriceLabel(String priceLabel) {
		this.priceLabel = priceLabel;
	}

	public String getCoverUrl() {
		return coverUrl;
	}

	public void setCoverUrl(String coverUrl) {
		this.coverUrl = coverUrl;
	}

	public String getBackgroundUrl() {
		return backgroundUrl;
	}

	public void setBackgroundUrl(String backgroundUrl) {
		this.backgroundUrl = backgroundUrl;
	}

	public String getMiniTrailerUrl() {
		return miniTrailerUrl;
	}

	public void setMiniTrailerUrl(String miniTrailerUrl) {
		this.miniTrailerUrl = miniTrailerUrl;
	}

	public String getYoutubeId() {
		return youtubeId;
	}

	public void setYoutubeId(String youtubeId) {
		this.youtubeId = youtubeId;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	public int getRelevance() {
		return relevance;
	}

	public void setRelevance(int relevance) {
		this.relevance = relevance;
	}

	/**
	 * Returns the stored Date itself, so mutating it through setTime changes this entry's equality
	 * and hash.
	 */
	public Date getStartOffer() {
		return startOffer;
	}

	public void setStartOffer(Date startOffer) {
		this.startOffer = startOffer;
	}

	public void setEndOffer(Date endOffer) {
		this.endOffer = endOffer;
	}

	public Date getStartAirTime() {
		return startAirTime;
	}

	public void setStartAirTime(Date startAirTime) {
		this.startAirTime = startAirTime;
	}

	public void setEndAirTime(Date endAirTime) {
		this.endAirTime = endAirTime;
	}

	public PayperviewType getType() {
		return type;
	}

	public void setType(PayperviewType type) {
		this.type = type;
	}

	public PayperviewLayoutType getLayoutType() {
		return layoutType;
	}

	public void setLayoutType(PayperviewLayoutType layoutType) {
		this.layoutType = layoutType;
	}

	public ProgramRating getRating() {
		return rating;
	}

	public void setRating(ProgramRating rating) {
		this.rating = rating;
	}

	public int getDuration() {
		return duration;
	}

	public void setDuration(int duration) {
		this.duration = duration;
	}

	public boolean isPurchased() {
		return purchased;
	}

	public void setPurchased(boolean purchased) {
		this.purchased = purchased;
	}

	public ApiPayperViewTransaction getTransaction() {
		return transaction;
	}

	public void setTransaction(ApiPayperViewTransaction transaction) {
		this.transaction = transaction;
	}

	public String getGenre() {
		return genre;
	}

	public void setGenre(String genre) {
		this.genre = genre;
	}

	public String getChannelName() {
		return channelName;
	}

	public void setChannelName(String channelName) {
		this.channelName = channelName;
	}

	public String getChannelNumber() {
		return channelNumber;
	}

	public void setChannelNumber(String channelNumber) {
		this.channelNumber = channelNumber;
	}

	public String getChat() {
		return chat;
	}

	public void setChat(String chat) {
		this.chat = chat;
	}

	public String getOptionalType() {
		return optionalType;
	}

	public void setOptionalType(String optionalType) {
		this.optionalType = optionalType;
	}

	public String getPurchaseDate() {
		// purchaseDate is a plain string kept apart from the purchased flag; nothing here keeps
		// the two in step.
		return this.purchaseDate;
	}

	public void setPurchaseDate(String purchaseDate) {
		this.purchaseDate = purchaseDate;
	}

	public Offer getOffer() {
		return offer;
	}

	public void setOffer(Offer offer) {
		this.offer = offer;
	}

	public boolean hasFeature() {
		// True only for a media type of exactly 2; e.g. after setMediaType(2) it is true, and
		// after setMediaType(1) or with the default 0 it is false.
		return 2 == mediaType;
	}

	public List<Team> getTeams() {
		return teams;
	}

	public void addTeam(Team team) {
		// There is no duplicate check, so adding the same team twice keeps both. List equality is
		// ordered, so two entries with the same teams in another order are unequal.
		teams.add(team);
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}

		// getClass rather than instanceof keeps subclass instances from equalling a Payperview.
		if (o == null || getClass() != o.getClass()) {
			return false;
		}

		Payperview that = (Payperview) o;

		// The casts to Payperview and the variable that name the same object. Ints and booleans
		// compare by value, object fields compare through their equals with two nulls counting as
		// equal, and lists compare element by element in order.
		return new EqualsBuilder()
				.append(relevance, ((Payperview) o).relevance)
				.append(duration, ((Payperview) o).duration)
				.append(purchased, ((Payperview) o).purchased)
				.append(id, that.id)
				.append(title, that.title)
				.append(subtitle, that.subtitle)
				.append(description, that.description)
				.append(releaseYear, that.releaseYear)
				.append(priceLabel, that.priceLabel)
				.append(coverUrl, that.coverUrl)
				.append(backgroundUrl, that.backgroundUrl)
				.append(miniTrailerUrl, that.miniTrailerUrl)
				.append(youtubeId, that.youtubeId)
				.append(category, that.category)
				.append(channelName, that.channelName)
				.append(channelNumber, that.channelNumber)
				.append(genre, that.genre)
				.append(creation, that.creation)
				.append(startOffer, that.startOffer)
				.append(endOffer, that.endOffer)
				.append(startAirTime, that.startAirTime)
				.append(endAirTime, that.endAirTime)
				.append(type, that.type)
				.append(layoutType, that.layoutType)
				.append(rating, that.rating)
				.append(transaction, that.transaction)
				.append(chat, that.chat)
				.append(optionals, that.optionals)
				.append(optionalType, that.optionalType)
				.append(externalLink, that.externalLink)
				.append(internalLink, that.internalLink)
				.append(purchaseDate, that.purchaseDate)
				.append(mediaType, that.mediaType)
				.append(mediaSD, that.mediaSD)
				.append(teams, that.teams)
				.append(offer, that.offer)
				.isEquals();
	}

	@Override
	public int hashCode() {
		// Hashes exactly the 36 fields that equals compares, with seeds 17 and 37; any field added
		// to one must join the other, or equal entries could hash apart.
		return new HashCodeBuilder(17, 37)
				.append(id)
				.append(title)
				.append(subtitle)
				.append(description)
				.append(releaseYear)
				.append(priceLabel)
				.append(coverUrl)
				.append(backgroundUrl)
				.append(miniTrailerUrl)
				.append(youtubeId)
				.append(category)
				.append(channelName)
				.append(channelNumber)
				.append(genre)
				.append(relevance)
				.append(duration)
				.append(creation)
				.append(startOffer)
				.append(endOffer)
				.append(startAirTime)
				.append(endAirTime)
				.append(purchased)
				.append(type)
				.append(layoutType)
				.append(rating)
				.append(transaction)
				.append(chat)
				.append(optionals)
				.append(optionalType)
				.append(externalLink)
				.append(internalLink)
				.append(purchaseDate)
				.append(mediaType)
				.append(mediaSD)
				.append(teams)
				.append(offer)
				.toHashCode();
	}
}

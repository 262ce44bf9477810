/*
 * Declares the key-value storage contract the app uses for settings and cached data: typed getters
 * and setters keyed by a string, plus named operations for the guide index, decoder IP, profile,
 * fast recharges, pay-per-view cache, zapper channels and favorites, and one-time flags.
 * SharedPreferencesStore implements it on Android's default shared preferences and stores objects
 * as Gson JSON strings. Several pairs write the same kind of value to the same store, such as
 * putInt and putInteger, putString and saveString, putLong and saveLong, putBoolean and
 * saveBoolean.
 */
package br.com.prisavex.selfcare.data.preferences;

import br.com.prisavex.selfcare.features.zapper.home.ZapperChannel;
import br.com.prisavex.selfcare.model.FastRecharge;
import br.com.prisavex.selfcare.model.ProgramGroup;
import br.com.prisavex.selfcare.model.UserProfile;

import java.util.List;

public interface AppPreferences {

    int getInt(String key, int defaultValue);

    long getLong(String key, long defaultValue);

    /**
     * In SharedPreferencesStore the stored long is treated as a millisecond timestamp and compared
     * against the current time; a value older than freshTime is removed as well as replaced by the
     * default.
     */
    long getLongIfFresh(String key, long defaultValue, long freshTime);

    Boolean getBoolean(String key, Boolean defaultValue);

    String getCurrentDecoderIp();

    String getString(String key, String defaultValue);

    List<String> getStringList(String key);

    void saveGuideIndex(int guideIndex);

    void savePayPerView(ProgramGroup programGroup);

    void saveProfile(UserProfile userProfile);

    void saveFastRecharge(FastRecharge fastRecharge);

    void putInteger(String key, Integer value);

    void putList(String key, List stringList);

    void saveBoolean(String key, boolean value);

    void saveZapperFavorites(List<Integer> channels);

    void saveFavoritesSaved(boolean favoritesSaved);

    int getGuideIndex();

    void addZapperFavorite(int channelNumber);

    void saveCurrentDecoderIp(String decoderIp);

    void putInt(String key, int value);

    void putLong(String key, long value);

    void putBoolean(String key, Boolean value);

    void putString(String key, String value);

    void saveZapperList(List<ZapperChannel> zapperList);

    void savePinCards(boolean pinCardsCached);

    String getSkyId();

    void saveTokenId(String tokenId);

    void saveLong(String key, long time);

    void saveString(String key, String value);

    void savePayPerViews(List<ProgramGroup> payPerViews);

    void saveShowRecordTips(boolean showRecordTips);

    String getStringOrDefault(String key, String defaultValue);

    void saveProposalMenu(boolean proposalMenu);

    boolean hasSeenFirstAccessScreen();

    /**
     * In SharedPreferencesStore this reads the key as an int, so it is true only for a stored int
     * of zero or more, not for a key holding another type.
     */
    boolean hasKey(String key);

    void markFirstAccessScreenSeen();

    void saveZapperFirstTime(boolean saved);

    /**
     * Unlike clearKey, the implementation commits synchronously and returns whether the write
     * succeeded.
     */
    boolean removePreference(String key);

    UserProfile getProfile();

    /**
     * Sets a boolean flag to true; a later call with the same key leaves it unchanged.
     */
    void markOnce(String key);

    void saveTechnicalVisitSuccess();

    void clearKey(String key);

    boolean hasTechnicalVisitSuccess();

    /**
     * Reads a boolean that counts as true until something stores false under the key.
     */
    boolean getBooleanDefaultTrue(String key);

    void clearTechnicalVisitSuccess();

    List<Integer> getZapperFavorites();

    List<ZapperChannel> getZapperList();

    boolean hasZapperList();

    List<ProgramGroup> getPayPerViews();

    boolean isFavoritesSaved();

    void clearProfile();

    boolean isPinCardsCached();

    boolean shouldShowRecordTips();

    boolean isZapperFirstTime();

}

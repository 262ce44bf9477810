/*
 * Manages user profiles through the Api, covering listing, icon lookup, create, edit and delete,
 * with ProfileMapper2 turning responses into UserProfile and ResourceLink models. Create and edit
 * convert the domain profile into the data-layer UserProfile for the request, then combine the
 * response with the original image url and image id when mapping back. getDefaultReminder is
 * synchronous and answers from the static cache or, when that is null, from JSON stored in
 * AppPreferences.
 */
package br.com.prisavex.selfcare.interactor.impl;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import br.com.prisavex.selfcare.model.UserProfile;
import br.com.prisavex.selfcare.model.ResourceLink;
import br.com.prisavex.selfcare.data.preferences.AppPreferences;
import br.com.prisavex.selfcare.data.mapper.ProfileMapper2;
import br.com.prisavex.selfcare.data.model.ProfileImage;
import br.com.prisavex.selfcare.data.remote.Api;
import br.com.prisavex.selfcare.deprecated.helper.GsonProvider;
import br.com.prisavex.selfcare.interactor.ReminderInteractor;

import java.util.List;

public class ProfileInteractor implements ReminderInteractor {


    private Api api;
    private ProfileMapper2 mapper;
    private AppPreferences session;
    /**
     * Static, so one value is shared by every ProfileInteractor instance for the life of the
     * process.
     */
    private static UserProfile cachedProfile;

    public ProfileInteractor(Api api, AppPreferences session, ProfileMapper2 mapper) {
        this.api = api;
        this.mapper = mapper;
        this.session = session;
    }

    private List mapProfiles(List profiles) {
        List<UserProfile> wrappedTransactions = mapper.toProfiles(profiles);
        return wrappedTransactions;
    }

    @Override
    public rx.Observable<List<UserProfile>> listReminders(String placementId) {
        return api.getProfiles(placementId)
                .map(ut -> mapProfiles(ut));
    }

    private List mapIcons(List types) {
        List<ResourceLink> resourceLinks = mapper.toProfileImages(types);
        return resourceLinks;
    }

    @Override
    public rx.Observable<List<ResourceLink>> listReminderTypes() {

        return api.getIcons().map(u -> mapIcons(u));
    }

    @Override
    public rx.Observable<UserProfile> createReminder(UserProfile notification) {

        // The image url and id are captured before the request and passed to toFullProfile with
        // the response, so the mapped result is built from both.
        ProfileImage par = new ProfileImage(notification.getImageUrl(), notification.getImageProfileId());

        br.com.prisavex.selfcare.data.model.UserProfile profile = new br.com.prisavex.selfcare.data.model.UserProfile(notification);
        return api.createProfile(profile)
                .map(n -> mapCreatedProfile(par, n));
    }

    private UserProfile mapCreatedProfile(ProfileImage par, br.com.prisavex.selfcare.data.model.UserProfile userProfile) {
        UserProfile status = mapper.toFullProfile(userProfile, par);
        return status;
    }

    @Override
    public rx.Observable<UserProfile> updateReminder(UserProfile notification) {

        ProfileImage par = new ProfileImage(notification.getImageUrl(), notification.getImageProfileId());

        br.com.prisavex.selfcare.data.model.UserProfile profile = new br.com.prisavex.selfcare.data.model.UserProfile(notification);
        return api.editProfile(profile)
                .map(n -> mapEditedProfile(par, n));
    }

    private UserProfile mapEditedProfile(ProfileImage par, br.com.prisavex.selfcare.data.model.UserProfile userProfile) {
        UserProfile status = mapper.toFullProfile(userProfile, par);
        return status;
    }

    @Override
    public rx.Observable<Void> deleteReminder(String notificationId) {

        return api.deleteProfile(notificationId);
    }

    @Override
    public UserProfile getDefaultReminder() {
        // A non-null cachedProfile wins; otherwise the stored JSON is parsed again on every call,
        // because the parsed result is not written to cachedProfile.
        if(cachedProfile != null)
            return cachedProfile;
        else
            return loadStoredProfile();
    }

    @Nullable
    private UserProfile loadStoredProfile() {
        // A missing PROFILE entry defaults to the empty string, which skips parsing and returns
        // null.
        String userStr = session.getStringOrDefault("PROFILE", "");

        if(!TextUtils.isEmpty(userStr)) {
            try {
                // Any parsing failure is logged and turned into null, so callers must handle null
                // for both absent and unreadable data.
                return GsonProvider.create().fromJson(userStr, UserProfile.class);
            } catch (Exception e) {
                f.a.AppLog.a(e, "ProfileInteractor get user");
                return null;
            }
        }

        return null;
    }
}

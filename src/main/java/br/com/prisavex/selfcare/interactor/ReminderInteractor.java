/*
 * Declares create, list, update and delete calls for UserProfile-typed reminders over
 * rx.Observable. createReminder and updateReminder take the object and emit one back, while
 * deleteReminder reports only completion through Void.
 */
package br.com.prisavex.selfcare.interactor;

import br.com.prisavex.selfcare.model.UserProfile;
import br.com.prisavex.selfcare.model.ResourceLink;

import java.util.List;

public interface ReminderInteractor {
    rx.Observable<UserProfile> createReminder(UserProfile body);

    rx.Observable<List<UserProfile>> listReminders(String deviceToken);

    rx.Observable<List<ResourceLink>> listReminderTypes();

    rx.Observable<UserProfile> updateReminder(UserProfile body);

    rx.Observable<Void> deleteReminder(String reminderId);

    /**
     * The only member that returns its value directly rather than through rx.Observable.
     */
    UserProfile getDefaultReminder();
}

package br.com.prisavex.selfcare.interactor;

import br.com.prisavex.selfcare.model.UserProfile;
import br.com.prisavex.selfcare.model.ResourceLink;

import java.util.List;

public interface ReminderInteractor {
    e.e_2<UserProfile> createReminder(UserProfile body);

    e.e_2<List<UserProfile>> listReminders(String deviceToken);

    e.e_2<List<ResourceLink>> listReminderTypes();

    e.e_2<UserProfile> updateReminder(UserProfile body);

    e.e_2<Void> deleteReminder(String reminderId);

    /**
     * The only member that returns its value directly rather than through e.e_2.
     */
    UserProfile getDefaultReminder();
}

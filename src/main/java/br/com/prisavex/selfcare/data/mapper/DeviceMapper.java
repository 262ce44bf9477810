/*
 * Turns a data-layer UserProfile2 into a ProfileAvatar by copying its id, image URL, initials and
 * name into a new avatar; no other profile field is carried over.
 */
package br.com.prisavex.selfcare.data.mapper;

import br.com.prisavex.selfcare.data.model.UserProfile2;
import br.com.prisavex.selfcare.model.ProfileAvatar;

public class DeviceMapper {

    public ProfileAvatar toDevice(UserProfile2 settingsUserProfile) {
        ProfileAvatar avatar = new ProfileAvatar();

        avatar.setId(settingsUserProfile.getId());
        avatar.setImageUrl(settingsUserProfile.getImageUrl());
        avatar.setInitials(settingsUserProfile.getInitials());
        avatar.setName(settingsUserProfile.getName());

        return avatar;
    }
}

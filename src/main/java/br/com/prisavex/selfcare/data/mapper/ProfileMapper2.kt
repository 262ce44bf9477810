/*
 * Converts API user profiles and profile images into the app's UserProfile and ResourceLink
 * models. The class holds no state, and each method builds new objects. Missing image URLs become
 * "" instead of null. Both profile methods pass false as the last UserProfile argument.
 */
package br.com.prisavex.selfcare.data.mapper

import br.com.prisavex.selfcare.data.model.UserProfile as ApiUserProfile
import br.com.prisavex.selfcare.data.model.ProfileImage
import br.com.prisavex.selfcare.model.ResourceLink
import br.com.prisavex.selfcare.model.UserProfile

class ProfileMapper2 {

    /**
     * Returns one UserProfile per API profile, in input order. The URL comes from the profile's
     * own nested imageProfile, and it is "" when either imageProfile or its url is null.
     */
    fun toProfiles(profiles: List<ApiUserProfile>): List<UserProfile> {
        val users = mutableListOf<UserProfile>()

        for (profile in profiles) {
            val uri = profile.imageProfile?.url ?: ""

            val finalProfile = UserProfile(
                    profile.nickname,
                    profile.phone,
                    profile.deviceName,
                    profile.systemName,
                    profile.isAllowAdult,
                    profile.isAllowPurchase,
                    profile.id,
                    profile.customerId,
                    profile.imageProfileId,
                    uri,
                    profile.deviceId,
                    false
            )
            users.add(finalProfile)
        }

        return users
    }

    /**
     * The URL comes from the separate profileImage argument, not from fullProfile's nested image.
     * A null profileImage or url gives "".
     */
    fun toFullProfile(fullProfile: ApiUserProfile, profileImage: ProfileImage?): UserProfile {
        val uri = profileImage?.url ?: ""

        return UserProfile(
                fullProfile.nickname,
                fullProfile.phone,
                fullProfile.deviceName,
                fullProfile.systemName,
                fullProfile.isAllowAdult,
                fullProfile.isAllowPurchase,
                fullProfile.id,
                fullProfile.customerId,
                fullProfile.imageProfileId,
                uri,
                fullProfile.deviceId,
                false
        )
    }

    /**
     * Each image becomes ResourceLink(url, id) in input order; the argument order matters to the
     * constructor.
     */
    fun toProfileImages(profileImages: List<ProfileImage>): List<ResourceLink> {
        val images = mutableListOf<ResourceLink>()

        for (image in profileImages) {
            val imageResource = ResourceLink(image.url, image.id)
            images.add(imageResource)
        }

        return images
    }
}

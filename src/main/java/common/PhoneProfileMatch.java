package common;

import internal.CompanyProfile;

/** The profile found for a phone number. */
public class PhoneProfileMatch {
    public final String phone;
    public final CompanyProfile profile;

    public PhoneProfileMatch(String phone, CompanyProfile profile) {
        this.phone = phone;
        this.profile = profile;
    }
}

package internal;

import org.json.JSONObject;

/** A company profile of the address book (see shared.ProfileInfo). */
public class CompanyProfile extends ProfileEntry {
    public CompanyProfile(String address, JSONObject json) {
        super(address, json);
    }
}

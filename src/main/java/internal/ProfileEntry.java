package internal;

import org.json.JSONObject;

/** A company profile of the address book (see shared.ProfileInfo). */
public class ProfileEntry extends ProfileRecord {
    public ProfileEntry(String address, JSONObject json) {
        super(address, json);
    }
}

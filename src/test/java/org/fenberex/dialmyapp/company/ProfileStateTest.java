package org.fenberex.dialmyapp.company;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import androidx.test.core.app.ApplicationProvider;

import org.fenberex.dialmyapp.app.InjectingRef;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import internal.ProfileState;

/** The address book of company profiles: a number finds its profile by its digits; a reset update replaces the book. */
@RunWith(RobolectricTestRunner.class)
public class ProfileStateTest {

    private static ProfileState load(CompanyProfileManager manager, String json) throws Exception {
        ProfileState state = new ProfileState(manager);
        state.load(new JSONObject(json));
        return state;
    }

    @Test
    public void numberFindsItsProfileByDigits() throws Exception {
        CompanyProfileManager manager = InjectingRef.getManager(ApplicationProvider.getApplicationContext()).get(CompanyProfileManager.class);
        ProfileState book = load(manager, "{\"version\": 3, \"profiles\": {\"551140040000\": {\"profile\": \"Operadora\", \"version\": 2}}}");

        assertEquals("Operadora", book.findProfile("+55 (11) 4004-0000").getName());
        assertEquals(3, book.version);
        assertNull(book.findProfile("+55 11 4004-0001"));
    }

    @Test
    public void resetUpdateReplacesTheBookAndKeepsTheNewerVersion() throws Exception {
        CompanyProfileManager manager = InjectingRef.getManager(ApplicationProvider.getApplicationContext()).get(CompanyProfileManager.class);
        ProfileState book = load(manager, "{\"version\": 5, \"profiles\": {\"100\": {\"profile\": \"A\"}}}");

        book.applyUpdate(load(manager, "{\"version\": 4, \"profiles\": {\"200\": {\"profile\": \"B\"}}}"), true, false, false, null);

        assertNull(book.findProfile("100"));
        assertEquals("B", book.findProfile("200").getName());
        assertEquals(5, book.version);
    }
}

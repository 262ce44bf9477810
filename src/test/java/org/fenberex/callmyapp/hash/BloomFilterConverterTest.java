package org.fenberex.callmyapp.hash;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The JSON bloom filter of numbers with a profile: set bits admit a number, clear ones exclude it; a torn table is refused. */
@RunWith(RobolectricTestRunner.class)
public class BloomFilterConverterTest {

    @Test
    public void bitsDecideWhetherANumberMayHaveAProfile() throws Exception {
        BloomFilter full = BloomFilterConverter.fromJson(new JSONObject().put("bits", "//////////8=").put("hashes", 3));
        BloomFilter empty = BloomFilterConverter.fromJson(new JSONObject().put("bits", "AAAAAAAAAAA=").put("hashes", 3));

        assertTrue(full.mightContain("+551140040000"));
        assertFalse(empty.mightContain("+551140040000"));
    }

    @Test
    public void tableThatIsNoWholeWordIsRefused() throws Exception {
        try {
            BloomFilterConverter.fromJson(new JSONObject().put("bits", "AAAA").put("hashes", 3));
            fail("a 3-byte table was taken");
        } catch (JSONException expected) {
        }
    }
}

package x;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;
import com.google.gson.annotations.JsonAdapter;

import java.io.IOException;
import java.util.Date;

import org.junit.Test;

public class DateTypeAdapterTest {
    static class Holder {
        @JsonAdapter(DateTypeAdapter.class)
        Date date;
    }

    @Test
    public void readsEpochMillisAndIsoText() {
        Gson gson = new Gson();
        assertEquals(1700000000000L, gson.fromJson("{\"date\":1700000000000}", Holder.class).date.getTime());
        assertEquals(1700000000000L,
                gson.fromJson("{\"date\":\"2023-11-14T22:13:20Z\"}", Holder.class).date.getTime());
        assertNull(gson.fromJson("{\"date\":null}", Holder.class).date);
    }

    @Test(expected = IOException.class)
    public void rejectsTextThatIsNoDate() throws IOException {
        new DateTypeAdapter().fromJson("\"tomorrow\"");
    }
}

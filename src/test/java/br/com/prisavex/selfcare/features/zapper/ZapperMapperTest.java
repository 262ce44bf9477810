package br.com.prisavex.selfcare.features.zapper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import br.com.prisavex.selfcare.features.zapper.data.mapper.ZapperMapper;
import br.com.prisavex.selfcare.features.zapper.home.ZapperChannel;
import br.com.prisavex.selfcare.features.zapper.home.ZapperProgram;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The guide's channels as the hub API sends them, mapped to the zapper's rows. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ZapperMapperTest {

    private static final String CHANNELS = "[{\"number\":5,\"title\":\"Canal 5\",\"urlLogo\":\"logo5\","
            + "\"program\":{\"id\":\"p1\",\"title\":\"Jornal\",\"airTime\":\"2026-12-14T20:00:00\",\"duration\":60,"
            + "\"trailerUrl\":\"https://www.youtube.com/watch?v=abc123\","
            + "\"images\":[{\"url\":\"https://img.host/fit-in/300x300/filters/a/b/c.jpg\"}]}},"
            + "{\"number\":7,\"title\":\"Canal 7\",\"program\":{\"id\":\"p2\",\"title\":\"Filme\",\"images\":[]}}]";

    private List<ZapperChannel> map(String json) {
        List<br.com.prisavex.selfcare.features.zapper.data.model.ZapperChannel> api = new Gson().fromJson(json,
                new TypeToken<List<br.com.prisavex.selfcare.features.zapper.data.model.ZapperChannel>>() { }.getType());
        return new ZapperMapper().mapChannels(api);
    }

    @Test
    public void channelsKeepOrderAndImagesAreResizedPerVariant() {
        List<ZapperChannel> rows = map(CHANNELS);

        assertEquals(2, rows.size());
        assertEquals(Integer.valueOf(5), rows.get(0).getNumber());
        ZapperProgram program = rows.get(0).getProgram();
        assertEquals("https://img.host/fit-in/500x500/filters/a/b/c.jpg", program.getBigImage());
        assertEquals("https://img.host/fit-in/200x200/filters/a/b/c.jpg", program.getSmallImage());
        assertEquals("abc123", program.getTrailerUrl());
        assertTrue(!rows.get(0).isFavorite());
    }

    @Test
    public void programWithoutImagesOrTrailerGetsEmptyImagesAndNoVideo() {
        ZapperProgram program = map(CHANNELS).get(1).getProgram();

        assertEquals("", program.getBigImage());
        assertEquals("", program.getSmallImage());
        assertNull(program.getTrailerUrl());
    }

    @Test
    public void programWithoutDurationShowsNoProgress() {
        assertEquals(0, map(CHANNELS).get(1).getProgram().getProgressPercent());
    }

    @Test
    public void noChannelsGiveAnEmptyList() {
        assertTrue(new ZapperMapper().mapChannels(null).isEmpty());
    }
}

package br.com.prisavex.selfcare.features.optional;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import br.com.prisavex.selfcare.features.optional.model.OptionalModel;
import br.com.prisavex.selfcare.features.optional.response.OptionalData;
import com.google.gson.Gson;
import org.junit.Test;

/** An optional's offer as the API sends it, turned into the screen's model. */
public class OptionalMapperTest {

    private OptionalModel map(String json) {
        return new OptionalMapper().toModel(new Gson().fromJson(json, OptionalData.class));
    }

    @Test
    public void offersAndFlagsAreCopiedAndMissingTextBecomesEmpty() {
        OptionalModel model = map("{\"id\":\"HBO\",\"title\":\"HBO\",\"isHD\":true,\"isPurchasePrePaid\":true,"
                + "\"optionals\":[{\"id\":\"o1\",\"title\":\"Mensal\",\"price\":\"29,90\",\"period\":\"30\"}]}");

        assertEquals("HBO", model.getId());
        assertEquals("", model.getShortDescription());
        assertTrue(model.isHd());
        assertTrue(model.isPurchasePrePaid());
        assertEquals(1, model.getOptionals().size());
        assertEquals("29,90", model.getOptionals().get(0).getPrice());
        assertEquals("30", model.getOptionals().get(0).getDurationInDays());
        assertEquals("", model.getOptionals().get(0).getOldPrice());
    }

    @Test
    public void nullListsFromTheServerGiveEmptyLists() {
        OptionalModel model = map("{\"id\":\"X\",\"optionals\":null,\"event\":null}");

        assertTrue(model.getOptionals().isEmpty());
        assertTrue(model.getEvents().isEmpty());
    }
}

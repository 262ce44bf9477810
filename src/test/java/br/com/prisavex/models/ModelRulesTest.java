package br.com.prisavex.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import br.com.prisavex.models.app.model.Channel;
import br.com.prisavex.models.app.model.ProgramDetail;
import br.com.prisavex.models.home.UpgradeCard;
import br.com.prisavex.models.store.postpaid.model.ShelfOptionalPostPaidGroupProduct;
import br.com.prisavex.models.store.postpaid.shelf.model.ShelfOptionalDescription;
import br.com.prisavex.models.store.postpaid.shelf.model.ShelfOptionalPostPaid;
import br.com.prisavex.models.store.prePaid.detail.models.response.ProductDetailResponse;
import br.com.prisavex.models.upgrade.v2.benefits.model.UpgradePackageSlot;
import br.com.prisavex.models.upgrade.v2.resume.model.equipments.model.SlotManager;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Rules of the server models that the screens read: schedules, equipment slots, parcelled optionals. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ModelRulesTest {
    private final Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").create();

    @Test
    public void onlyChannelsWithProgramsStillToAirAreKeptAndOnlyTheirFuturePrograms() {
        ProgramDetail detail = gson.fromJson("{\"nextSchedules\":["
                + "{\"id\":501,\"schedule\":[{\"id\":\"p1\",\"airTime\":\"2001-01-01T10:00:00.000Z\"},{\"id\":\"p2\",\"airTime\":\"2999-01-01T10:00:00.000Z\"}]},"
                + "{\"id\":502,\"schedule\":[{\"id\":\"p3\",\"airTime\":\"2001-01-01T10:00:00.000Z\"}]}]}", ProgramDetail.class);

        List<Channel> future = detail.getFutureSchedules();

        assertEquals(1, future.size());
        assertEquals(501, future.get(0).getId());
        assertEquals(1, future.get(0).getSchedule().size());
        assertEquals("p2", future.get(0).getSchedule().get(0).getId());
    }

    @Test
    public void anEquipmentAddsItsPriceAndRemovingItTakesItBack() {
        List<UpgradePackageSlot> options = Arrays.asList(gson.fromJson(
                "{\"id\":\"slot1\",\"title\":\"Ponto adicional\",\"model\":[{\"id\":\"e1\",\"price\":29.9},{\"id\":\"e2\",\"price\":0}]}",
                UpgradePackageSlot.class), gson.fromJson("{\"id\":\"slot2\"}", UpgradePackageSlot.class));
        SlotManager slots = new SlotManager(null, options, 10.0, new ArrayList<>());

        slots.addEquipment(options.get(0).getModel().get(0));

        assertEquals(39.9, slots.getPrice(), 0.001);
        assertEquals("slot1", slots.getSelectedSlots().get(0).getId());
        assertFalse(slots.getSelectedSlots().get(0).isFreeSlot());
        assertFalse(slots.isOptionsFull());

        slots.removeSlot(slots.getSelectedSlots().get(0));

        assertEquals(10.0, slots.getPrice(), 0.001);
        assertTrue(slots.getSelectedSlots().isEmpty());
    }

    @Test
    public void aParcelledOptionalReadsBackFieldForFieldWithItsProducts() {
        ShelfOptionalPostPaid optional = new ShelfOptionalPostPaid("G1", "Premium", new ShelfOptionalDescription("curta", "longa"),
                Arrays.asList("a.png"), "logo.png", "29,90", "por mês", "premium",
                Arrays.asList(new ShelfOptionalPostPaidGroupProduct(), new ShelfOptionalPostPaidGroupProduct()),
                Arrays.asList("P1", "P2"), true, false);
        Parcel parcel = Parcel.obtain();
        optional.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);

        ShelfOptionalPostPaid read = ShelfOptionalPostPaid.CREATOR.createFromParcel(parcel);

        assertEquals("G1", read.getId());
        assertEquals("longa", read.getDescription().getLongDescription());
        assertEquals(2, read.getProducts().size());
        assertTrue(read.isOffer());
        assertFalse(read.isFreeTrial());
        parcel.recycle();
    }

    @Test
    public void anUpgradeCardWithoutItsPackageCanBeKeptInASet() {
        UpgradeCard card = gson.fromJson("{\"id\":\"c1\",\"type\":\"upgradeCard\"}", UpgradeCard.class);

        assertTrue(new HashSet<>(Arrays.asList(card)).contains(gson.fromJson("{\"id\":\"c1\",\"type\":\"upgradeCard\"}", UpgradeCard.class)));
    }

    @Test
    public void aProductWithoutDurationOrCorporativeIdCanBeKeptInASet() {
        ProductDetailResponse product = gson.fromJson("{\"id\":\"p1\",\"name\":\"Recarga\"}", ProductDetailResponse.class);

        assertTrue(new HashSet<>(Arrays.asList(product)).contains(gson.fromJson("{\"id\":\"p1\",\"name\":\"Recarga\"}", ProductDetailResponse.class)));
    }
}

package br.com.prisavex.selfcare.features.receipts.model;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;

import org.junit.Test;

import br.com.prisavex.selfcare.data.model.Receipt;
import br.com.prisavex.selfcare.data.model.ReceiptsResponse;
import br.com.prisavex.selfcare.features.receipts.ui.filter.sort.SortType;

/**
 * Receipts: the list groups the receipts by day, newest day first, each entry titled by its
 * product type and described by its amount.
 */
public class ReceiptMapperTest {

    private static final String RESPONSE = "{\"minReceiptDate\":\"2024-1-05\",\"isActionActive\":true,\"receipts\":["
            + "{\"productType\":\"recharge\",\"transactionId\":\"r1\",\"creationDate\":\"2024-3-01\",\"amount\":29.9},"
            + "{\"productType\":\"invoice\",\"transactionId\":\"i1\",\"creationDate\":\"2024-3-10\",\"amount\":99.0},"
            + "{\"productType\":\"recharge\",\"transactionId\":\"r2\",\"creationDate\":\"2024-3-10\",\"amount\":10.0}]}";

    @Test
    public void receiptsAreGroupedByDayNewestFirst() {
        ReceiptsResponse response = new Gson().fromJson(RESPONSE, ReceiptsResponse.class);

        ReceiptPage page = new ReceiptMapper().toReceiptModel(response, true);

        assertEquals(2, page.getReceiptSectionList().size());
        assertEquals("10/03/2024", page.getReceiptSectionList().get(0).getSectionTitle());
        assertEquals(2, page.getReceiptSectionList().get(0).getSectionModelList().size());
        assertEquals("01/03/2024", page.getReceiptSectionList().get(1).getSectionTitle());
        assertEquals("r1", page.getReceiptSectionList().get(1).getSectionModelList().get(0).getTransactionId());
        assertEquals("05/01/2024", page.getMinReceiptDate());
    }

    @Test
    public void aReceiptWithItsInvoiceRechargeAndPpvCanTravelAsAnExtra() throws Exception {
        Receipt receipt = new Gson().fromJson("{\"productType\":\"recharge\",\"invoice\":{\"referenceDate\":\"2024-3-01\"},"
                + "\"recharge\":{\"description\":\"Recarga 30 dias\"},\"ppv\":{\"description\":\"Filme\"}}", Receipt.class);

        new ObjectOutputStream(new ByteArrayOutputStream()).writeObject(receipt);
    }

    private static final String MONTHS = "{\"minReceiptDate\":\"2024-1-05\",\"isActionActive\":true,\"receipts\":["
            + "{\"productType\":\"recharge\",\"transactionId\":\"r1\",\"creationDate\":\"2024-1-20\",\"amount\":29.9},"
            + "{\"productType\":\"recharge\",\"transactionId\":\"r2\",\"creationDate\":\"2024-10-05\",\"amount\":10.0},"
            + "{\"productType\":\"recharge\",\"transactionId\":\"r3\",\"creationDate\":\"2024-3-10\",\"amount\":10.0},"
            + "{\"productType\":\"recharge\",\"transactionId\":\"r4\",\"creationDate\":\"2024-9-05\",\"amount\":10.0}]}";

    private static String titles(ReceiptPage page) {
        StringBuilder titles = new StringBuilder();
        for (ReceiptSection section : page.getReceiptSectionList()) {
            titles.append(section.getSectionTitle()).append(' ');
        }
        return titles.toString().trim();
    }

    @Test
    public void daysOfDifferentMonthsAreListedNewestFirst() {
        ReceiptPage page = new ReceiptMapper().toReceiptModel(new Gson().fromJson(MONTHS, ReceiptsResponse.class), true);

        assertEquals("05/10/2024 05/09/2024 10/03/2024 20/01/2024", titles(page));
    }

    @Test
    public void sortingByNewestOrOldestOrdersTheDaysByDate() {
        ReceiptPage page = new ReceiptMapper().toReceiptModel(new Gson().fromJson(MONTHS, ReceiptsResponse.class), true);

        assertEquals("20/01/2024 10/03/2024 05/09/2024 05/10/2024", titles(ReceiptSorter.INSTANCE.sortReceipts(SortType.OLDEST, page)));
        assertEquals("05/10/2024 05/09/2024 10/03/2024 20/01/2024", titles(ReceiptSorter.INSTANCE.sortReceipts(SortType.NEWEST, page)));
    }
}

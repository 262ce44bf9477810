package stubs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import br.com.prisavex.selfcare.api.ApiSkyPlay;
import br.com.prisavex.selfcare.data.model.SearchPage2;
import br.com.prisavex.selfcare.data.model.UserProfile;
import br.com.prisavex.selfcare.data.remote.Api;
import br.com.prisavex.selfcare.deprecated.model.Invoice;
import br.com.prisavex.selfcare.features.changePaymentMethod.model.RegisterDebitRequest;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonParser;

import java.nio.file.Paths;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.HttpException;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import stubs.server.StubServer;

/** The app's Api interface against the stand-in server: its answers map into the app's models. */
@RunWith(RobolectricTestRunner.class)
public class ApiThroughStubServerTest {
    private StubServer server;
    private Api api;
    private Retrofit retrofit;

    @Before
    public void start() throws Exception {
        server = StubServer.start(0, Paths.get("stubs/server/data.json"));
        retrofit = new Retrofit.Builder()
                .baseUrl(server.url() + "api/")
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").create()))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        api = retrofit.create(Api.class);
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void profilesAndInvoicesMapIntoTheModels() {
        List<UserProfile> profiles = api.getProfiles("C100").toBlocking().single();
        assertEquals("Ana", profiles.get(0).getNickname());

        List<Invoice> invoices = api.getInvoiceSummary("S100", 2.0, "TK-C100").toBlocking().single();
        assertEquals(2, invoices.size());
        assertEquals("INV-1003", invoices.get(0).getId());
        assertNotNull(invoices.get(0).getDueDate());
    }

    @Test
    public void aDebitChangeIsReadBackAsThePaymentType() {
        api.changeMopDebit("S100", new RegisterDebitRequest("237", "5", "1234", "99887", "6")).toBlocking().subscribe();
        assertEquals("Débito em conta", api.getPaymentType("S100").toBlocking().single().getType());
    }

    @Test
    public void aSearchPageCarriesThePageCountOfItsMatches() {
        // The sheets' filter form: the titles that hold an "n", two a page; page 1 is the second.
        SearchPage2 page = retrofit.create(ApiSkyPlay.class).getSearch("Title=n", null, 1, 2, "S100", null).toBlocking().single();
        int total = page.getTotalItemCount();
        assertEquals(Integer.valueOf((total + 1) / 2), page.getPageCount());
        assertEquals(Math.min(2, total - 2), page.getContents().size());
    }

    @Test
    public void anUnknownSignatureIsAnHttpErrorWithItsMessage() throws Exception {
        try {
            api.getPaymentType("NOPE").toBlocking().single();
            fail();
        } catch (HttpException e) {
            assertEquals(404, e.code());
            assertEquals("Assinatura não encontrada: NOPE", JsonParser.parseString(e.response().errorBody().string())
                    .getAsJsonObject().getAsJsonObject("error").get("message").getAsString());
        }
    }
}

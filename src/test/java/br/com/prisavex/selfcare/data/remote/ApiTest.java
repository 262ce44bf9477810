package br.com.prisavex.selfcare.data.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import br.com.prisavex.selfcare.data.mapper.ChannelMapper;
import br.com.prisavex.selfcare.data.mapper.FilterMapper;
import br.com.prisavex.selfcare.data.model.CpfRequest;
import br.com.prisavex.selfcare.data.model.TypedReference;
import br.com.prisavex.selfcare.model.Banner;
import br.com.prisavex.selfcare.model.ContractSignature;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.nio.file.Paths;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import retrofit2.HttpException;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import stubs.server.StubServer;

/** The app's REST client Api against the local server of stubs/, its answers mapped into the app's models. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ApiTest {
    private StubServer server;
    private Api api;

    @Before
    public void start() throws Exception {
        server = StubServer.startPointed(Paths.get("stubs/server/data.json"));
        Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").create();
        api = new Retrofit.Builder()
                .baseUrl(System.getProperty("selfcare.api.url") + "api/")
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(Api.class);
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void bannersOfTheServerBecomeTheAppsBanners() {
        List<Banner> banners = new ChannelMapper().toChannels(api.getAdvertisementsDeprecated().toBlocking().first());

        assertEquals(1, banners.size());
        assertEquals("Seus equipamentos", banners.get(0).getTitle());
        assertEquals(Boolean.TRUE, banners.get(0).getEnabled());
        assertEquals(Integer.valueOf(1), banners.get(0).getRelevance());
    }

    @Test
    public void signaturesOfACpfAreFoundWhateverItsPunctuation() {
        List<TypedReference> references = api.getPrePaidSignatures(new CpfRequest("987.654.321-00")).toBlocking().first();

        assertEquals(1, references.size());
        assertEquals("S200", references.get(0).getId());
    }

    @Test
    public void anUnknownCpfIsAnHttpError() {
        try {
            api.getPrePaidSignatures(new CpfRequest("000.000.000-00")).toBlocking().first();
            fail("an unknown customer must not give signatures");
        } catch (HttpException e) {
            assertEquals(404, e.code());
        }
    }

    @Test
    public void onlyPrepaidReferencesBecomeContractPreviews() {
        List<TypedReference> references = new Gson().fromJson(
                "[{\"id\":\"S1\",\"type\":\"Pré-Pago\"},{\"id\":\"S2\",\"type\":\"Pós-Pago Antecipado\"},{\"id\":\"S3\",\"type\":\"Pré-Pago Livre\"}]",
                new com.google.gson.reflect.TypeToken<List<TypedReference>>() {}.getType());

        List<ContractSignature> previews = new FilterMapper().filterPreviews(references);

        assertEquals(2, previews.size());
        assertEquals("S1", previews.get(0).getId());
        assertEquals("S3", previews.get(1).getId());
    }
}

package br.com.prisavex.selfcare.features.upgrade;

import static org.junit.Assert.assertEquals;

import br.com.prisavex.selfcare.data.remote.Api;
import br.com.prisavex.selfcare.data.remote.ApiMicroServices;
import br.com.prisavex.selfcare.features.upgrade.model.LosesWins;
import br.com.prisavex.selfcare.features.upgrade.packageDetail.channel.mapper.ChannelMapper;
import br.com.prisavex.selfcare.features.upgrade.packageDetail.channel.repository.PackageDetailRepository;
import br.com.prisavex.selfcare.features.upgrade.packageDetail.channel.repository.PackageDetailRepositoryImpl;
import java.nio.file.Paths;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import stubs.server.StubServer;

/** The upgrade screen's channels won and lost between two packages, asked of the micro-services. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PackageDetailRepositoryTest {
    private StubServer server;
    private PackageDetailRepository repository;

    @Before
    public void start() throws Exception {
        server = StubServer.start(0, Paths.get("stubs/server/data.json"));
        Retrofit.Builder retrofit = new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create());
        repository = new PackageDetailRepositoryImpl(
                retrofit.baseUrl(server.url() + "api/").build().create(Api.class),
                retrofit.baseUrl(server.url() + "ms/").build().create(ApiMicroServices.class),
                new ChannelMapper());
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void movingToABiggerPackageWinsItsExtraChannelsAndLosesNone() {
        LosesWins result = repository.getPackageLosesWins("S100", "101", "103").toBlocking().first();

        assertEquals(Integer.valueOf(3), result.getTotalChannelsWin());
        assertEquals(Integer.valueOf(0), result.getTotalChannelsLose());
    }

    @Test
    public void movingBackLosesTheSameChannels() {
        LosesWins result = repository.getPackageLosesWins("S100", "103", "101").toBlocking().first();

        assertEquals(Integer.valueOf(0), result.getTotalChannelsWin());
        assertEquals(Integer.valueOf(3), result.getTotalChannelsLose());
    }
}

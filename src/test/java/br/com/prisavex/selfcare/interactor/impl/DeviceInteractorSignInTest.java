package br.com.prisavex.selfcare.interactor.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import br.com.prisavex.selfcare.data.mapper.LoginMapper;
import br.com.prisavex.selfcare.data.remote.Api;
import br.com.prisavex.selfcare.data.remote.ApiMicroServices;
import br.com.prisavex.selfcare.features.login.stepper.LoginDTO;
import br.com.prisavex.selfcare.model.LoginResult;
import br.com.prisavex.selfcare.model.LoginResult.LoginFlow;

import com.google.gson.GsonBuilder;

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

/**
 * Sign-in by CPF and SMS token through the micro-services client (ApiMicroServices) against the
 * server of stubs/, each answer mapped by LoginMapper into the step the login screens take next.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DeviceInteractorSignInTest {
    private StubServer server;
    private DeviceInteractor interactor;

    @Before
    public void start() throws Exception {
        server = StubServer.start(0, Paths.get("stubs/server/data.json"));
        Retrofit.Builder builder = new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").create()))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create());
        interactor = new DeviceInteractor(builder.baseUrl(server.url() + "api/").build().create(Api.class),
                builder.baseUrl(server.url() + "ms/").build().create(ApiMicroServices.class), new LoginMapper());
    }

    @After
    public void stop() {
        server.stop();
    }

    private LoginResult signIn(String cpf, String token) {
        LoginDTO login = new LoginDTO();
        login.setCpf(cpf);
        login.setToken(token);
        return interactor.login(login).toBlocking().first();
    }

    @Test
    public void aCpfThenItsSmsTokenSignsIn() {
        assertEquals(LoginFlow.FIRST_ACCESS, interactor.verifyCode("12345678909").toBlocking().first().getFlow());

        LoginResult signedIn = signIn("12345678909", "123456");

        assertEquals(LoginFlow.AUTHORIZER_FIRST_ACCESS, signedIn.getFlow());
        assertEquals("TK-C100", signedIn.getToken());
        assertNotNull(signedIn.getUser());
        assertEquals("12345678909", signedIn.getUser().getCpf());
    }

    @Test
    public void anUnknownCpfAndAWrongTokenAreTheirOwnSteps() {
        LoginResult unknown = interactor.verifyCode("00000000000").toBlocking().first();
        assertEquals(LoginFlow.CPF_NOT_FOUND, unknown.getFlow());
        assertEquals("Cliente não encontrado", unknown.getMessage());

        assertEquals(LoginFlow.INVALID_TOKEN, signIn("12345678909", "000000").getFlow());
    }

    @Test
    public void theAccountsSignedInDevicesAreListedAndOneIsRead() {
        java.util.List<br.com.prisavex.selfcare.data.model2.AuthenticatedDevice> devices =
                interactor.getLinkedDevices("12345678909").toBlocking().first();
        assertEquals(2, devices.size());
        assertEquals("Celular da Ana", devices.get(0).getDeviceName());

        String own = br.com.prisavex.selfcare.App.deviceId;
        br.com.prisavex.selfcare.App.deviceId = "dev-2";
        try {
            assertEquals("Tablet", interactor.getUserData("12345678909").toBlocking().first().getDeviceName());
        } finally {
            br.com.prisavex.selfcare.App.deviceId = own;
        }
    }
}

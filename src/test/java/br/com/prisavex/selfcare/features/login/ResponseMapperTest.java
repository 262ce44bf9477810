package br.com.prisavex.selfcare.features.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import br.com.prisavex.selfcare.features.login.authenticator.core.ApiAuthenticatorResponse;
import br.com.prisavex.selfcare.features.login.authenticator.core.ResponseMapper;
import br.com.prisavex.selfcare.features.login.authenticator.stepper.AuthenticatorStep;
import br.com.prisavex.selfcare.features.login.authenticator.stepper.PositiveVerificationStep;
import br.com.prisavex.selfcare.features.login.authenticator.stepper.TimerStep;
import com.google.gson.Gson;
import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;
import org.junit.Test;

/** The sign-in service's answer turned into the authenticator's next step. */
public class ResponseMapperTest {

    private AuthenticatorStep step(String json) {
        return new ResponseMapper().toStep(new Gson().fromJson(json, ApiAuthenticatorResponse.class));
    }

    @Test
    public void anExpiredTokenRestartsTheTimerTheServerGives() {
        AuthenticatorStep step = step("{\"flow\":\"TDA_EXPRESS_TOKEN_EXPIRED\",\"tdaTimer\":\"90\"}");

        assertEquals(90L, ((TimerStep) step).getTimer());
    }

    @Test
    public void aTimerThatIsNoNumberFallsBackToSixtySeconds() {
        AuthenticatorStep step = step("{\"flow\":\"TDA_EXPRESS_TOKEN_EXPIRED\",\"tdaTimer\":\"soon\"}");

        assertEquals(60L, ((TimerStep) step).getTimer());
    }

    @Test
    public void anUnknownFlowAsksTheSecurityQuestions() {
        assertTrue(step("{\"flow\":\"SOMETHING_NEW\"}") instanceof PositiveVerificationStep);
    }

    private static final String QUESTIONS = "{\"flow\":\"SEND_IDPOS_SUCCESS\",\"session\":\"s1\",\"params\":{},"
            + "\"questions\":{\"atendimentoId\":7,\"questions\":[{\"id\":1,\"question\":\"Qual o seu plano?\","
            + "\"alternatives\":[{\"answer\":\"S100\"},{\"answer\":\"S200\"}]}]},"
            + "\"tokens\":[{\"signature\":\"S100\",\"token\":\"123456\"}]}";

    @Test
    public void theQuestionsStepCanBeSavedWithItsQuestions() throws Exception {
        new ObjectOutputStream(new ByteArrayOutputStream()).writeObject(step(QUESTIONS));
    }

    @Test
    public void anAnswerWithQuestionsAndTokensCanBeSaved() throws Exception {
        new ObjectOutputStream(new ByteArrayOutputStream()).writeObject(new Gson().fromJson(QUESTIONS, ApiAuthenticatorResponse.class));
    }
}

// Routes of the toolbox sign-in (stubs/server): credentials, codes, sign-in, token exchange, sign-up, protocols. Test-side helper.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

import stubs.server.StubServer.Fault;
import stubs.server.StubServer.Req;

/**
 * The app's common.AuthApi and common.ToolboxApi under /api/. A session (header "session-id") is
 * opened by the contacts lookup, a code request or a sign-in code and names one account; codes are
 * the account's smsCode; passwords are the accounts' "password" (an account without one is not
 * registered yet: sign-up sets it). Access tokens are unsigned JWTs whose claims name the account.
 */
final class ToolboxRoutes {
    private final Routes routes;
    private final StubServer server;
    private final Map<String, JsonObject> sessions = new HashMap<>();
    private int sequence = 0;

    private ToolboxRoutes(Routes routes, StubServer server) {
        this.routes = routes;
        this.server = server;
    }

    static void install(Routes routes, StubServer server) {
        new ToolboxRoutes(routes, server).all();
    }

    private void all() {
        server.route("POST", "/api/auth/credentials/cellphone", r -> credential(byContact(Routes.str(r.body(), "telephoneNumber"))));
        server.route("POST", "/api/auth/credentials/email", r -> credential(byContact(Routes.str(r.body(), "email"))));
        server.route("POST", "/api/auth/protocol", r -> {
            JsonObject body = r.body();
            JsonObject account = known(Routes.str(body, "customerId"));
            String signature = Routes.str(body, "signatureId");
            JsonObject sig = routes.signature(signature);
            if (!account.equals(routes.accountOfSignature(signature))) {
                throw new Fault(403, "FORBIDDEN", "Assinatura de outro cliente: " + signature);
            }
            JsonArray all = account.getAsJsonArray("signatures");
            return Routes.obj("asyncProtocol", false, "protocol", protocol(),
                    "isMainSignature", all.size() > 0 && all.get(0).getAsJsonObject().equals(sig));
        });
        server.route("POST", "/api/auth/contacts", r -> {
            JsonObject account = routes.accountOf(Routes.str(r.body(), "documentNumber"));
            if (account == null) {
                throw new Fault(404, "USER_NOT_FOUND", "Cliente não encontrado").withTop("flow", new com.google.gson.JsonPrimitive("USER_NOT_FOUND"));
            }
            if (account.has("password")) {
                throw new Fault(409, "USER_ALREADY_REGISTERED", "Cliente já cadastrado")
                        .withTop("flow", new com.google.gson.JsonPrimitive("USER_ALREADY_REGISTERED"));
            }
            String sessionId = open(account, "REGISTER");
            JsonArray emails = new JsonArray();
            JsonArray phones = new JsonArray();
            if (Routes.str(account, "email") != null) {
                emails.add(Routes.obj("id", "E1", "value", maskEmail(Routes.str(account, "email"))));
            }
            if (Routes.str(account, "mobilePhone") != null) {
                phones.add(Routes.obj("id", "P1", "value", Routes.mask(Routes.str(account, "mobilePhone"))));
            }
            return Routes.obj("sessionId", sessionId, "customerId", Routes.str(account, "customerId"), "emails", emails, "phoneNumbers", phones);
        });
        // The path holds the session id of the sign-up (the app passes it there).
        server.route("POST", "/api/auth/customers/{cpf}", r -> {
            JsonObject session = session(r.param("cpf"));
            if (!"REGISTER".equals(Routes.str(session, "flow"))) {
                throw new Fault(403, "USER_UNAUTHORIZED", "Esta sessão não é de cadastro");
            }
            JsonObject account = session.getAsJsonObject("account");
            JsonObject body = r.body();
            if (account.has("password")) {
                throw new Fault(409, "USER_ALREADY_REGISTERED", "Cliente já cadastrado");
            }
            if (!Routes.str(account, "cpf").equals(digits(Routes.str(body, "documentNumber")))) {
                throw new Fault(400, "BAD_REQUEST", "Documento de outro cliente");
            }
            String password = Routes.str(body, "password");
            if (password == null || password.length() < 8) {
                throw new Fault(400, "BAD_REQUEST", "Senha muito curta");
            }
            account.addProperty("password", password);
            return login(account, "REGISTER_SUCCESS");
        });
        server.route("POST", "/api/auth/otp/request", r -> {
            JsonObject account = ofToken(bearer(r));
            return Routes.obj("flow", "OTP_SUCCESS", "sessionId", open(account, Routes.str(r.body(), "flow")));
        });
        server.route("POST", "/api/auth/otp/resend", r -> {
            JsonObject session = session(r.headers.get("session-id"));
            r.body();
            return Routes.obj("flow", "OTP_SUCCESS", "sessionId", r.headers.get("session-id"));
        });
        server.route("POST", "/api/auth/otp/validate", r -> {
            JsonObject session = session(r.headers.get("session-id"));
            JsonObject body = r.body();
            JsonObject account = session.getAsJsonObject("account");
            if (!Routes.str(account, "smsCode").equals(Routes.str(body, "code"))) {
                throw new Fault(401, "INVALID_OTP", "Código inválido").withTop("flow", new com.google.gson.JsonPrimitive("INVALID_OTP"));
            }
            session.addProperty("validated", true);
            String flow = Routes.str(body, "flow") == null ? "REGISTER" : Routes.str(body, "flow");
            return Routes.obj("flow", flow + "_SUCCESS", "tokenJwt", token(account, null), "customer", customer(account),
                    "signatures", signatures(account), "protocol", protocol());
        });
        server.route("POST", "/api/auth/password", r -> {
            JsonObject session = validated(r.headers.get("session-id"), null);
            JsonObject body = r.body();
            String password = Routes.str(body, "password");
            if (password == null || !password.equals(Routes.str(body, "confirmPassword"))) {
                throw new Fault(400, "BAD_REQUEST", "As senhas não conferem");
            }
            session.getAsJsonObject("account").addProperty("password", password);
            return Routes.obj("asyncProtocol", false, "protocol", protocol(), "isMainSignature", true);
        });
        server.route("POST", "/api/toolbox/otp", r -> {
            JsonObject body = r.body();
            String contact = Routes.str(body, "email") != null ? Routes.str(body, "email") : Routes.str(body, "telephoneNumber");
            JsonObject account = byContact(contact);
            if (account == null) {
                throw new Fault(404, "USER_NOT_FOUND", "Cliente não encontrado");
            }
            String sessionId = r.headers.get("session-id");
            if (sessionId != null && !sessionId.isEmpty()) {
                JsonObject session = new JsonObject();
                session.add("account", account);
                session.addProperty("flow", "LOGIN_WITHOUT_PASSWORD");
                sessions.put(sessionId, session);
            }
            return Routes.obj("done", true);
        });
        server.route("POST", "/api/toolbox/login", r -> {
            JsonObject body = r.body();
            String contact = Routes.str(body, "email") != null ? Routes.str(body, "email") : Routes.str(body, "telephoneNumber");
            JsonObject account = byContact(contact);
            if ("passwordless".equals(Routes.str(body, "grantType"))) {
                if (account == null || !Routes.str(account, "smsCode").equals(Routes.str(body, "activationCode"))) {
                    throw new Fault(401, "SKY-401", "Código inválido").with("errorDetails", new com.google.gson.JsonPrimitive("INVALID_OTP_CODE"));
                }
            } else if (account == null || !account.has("password")
                    || !Routes.str(account, "password").equals(Routes.str(body, "password"))) {
                throw new Fault(401, "SKY-401", "Usuário ou senha inválidos");
            }
            return login(account, "LOGIN_SUCCESS");
        });
        server.route("POST", "/api/toolbox/token", r -> {
            JsonObject body = r.body();
            JsonObject account = ofToken(Routes.str(body, "accessToken"));
            String signature = Routes.str(body, "signature");
            if ("authorizationSignature".equals(Routes.str(body, "grantType")) && signature != null
                    && !account.equals(routes.accountOfSignature(signature))) {
                throw new Fault(403, "FORBIDDEN", "Assinatura de outro cliente: " + signature);
            }
            return Routes.obj("id_token", token(account, signature), "token_type", "Bearer", "expires_in", 3600);
        });
    }

    // ---- accounts, sessions, tokens ----

    private static String digits(String value) {
        return value == null ? "" : value.replaceAll("[^0-9]", "");
    }

    /** The account of an e-mail, a mobile phone (with or without +55) or a cpf; null when none. */
    private JsonObject byContact(String contact) {
        if (contact == null || contact.isEmpty()) {
            return null;
        }
        String phone = digits(contact).replaceFirst("^55(\\d{11})$", "$1");
        for (JsonObject a : routes.where("accounts", a -> true)) {
            if (contact.equalsIgnoreCase(Routes.str(a, "email")) || phone.equals(Routes.str(a, "mobilePhone"))
                    || phone.equals(Routes.str(a, "cpf"))) {
                return a;
            }
        }
        return null;
    }

    private JsonObject known(String key) {
        JsonObject account = routes.accountOf(key);
        if (account == null) {
            throw new Fault(404, "USER_NOT_FOUND", "Cliente não encontrado: " + key);
        }
        return account;
    }

    private static Object credential(JsonObject account) {
        if (account == null) {
            return Routes.obj("signature", null, "email", null, "telephoneNumber", null, "status", "CODE-03");
        }
        JsonArray sigs = account.getAsJsonArray("signatures");
        return Routes.obj("signature", sigs.size() > 0 ? sigs.get(0).getAsJsonObject().get("id") : null,
                "email", Routes.str(account, "email"), "telephoneNumber", Routes.str(account, "mobilePhone"), "status", "CODE-01");
    }

    private String open(JsonObject account, String flow) {
        String id = "SES-" + (++sequence);
        JsonObject session = new JsonObject();
        session.add("account", account);
        session.addProperty("flow", flow);
        sessions.put(id, session);
        return id;
    }

    private JsonObject session(String id) {
        JsonObject session = id == null ? null : sessions.get(id);
        if (session == null) {
            throw new Fault(401, "INTERRUPTED_AUTHENTICATION", "Sessão desconhecida: " + id)
                    .withTop("flow", new com.google.gson.JsonPrimitive("INTERRUPTED_AUTHENTICATION"));
        }
        return session;
    }

    /** A session whose code was validated (and of the flow, when one is named). */
    private JsonObject validated(String id, String flow) {
        JsonObject session = session(id);
        if (!session.has("validated") || (flow != null && !flow.equals(Routes.str(session, "flow")))) {
            throw new Fault(403, "USER_UNAUTHORIZED", "Código não validado").withTop("flow", new com.google.gson.JsonPrimitive("USER_UNAUTHORIZED"));
        }
        return session;
    }

    private String protocol() {
        return "PRT" + (100000 + ++sequence);
    }

    private static String bearer(Req r) {
        String header = r.headers.get("authorization");
        return header == null ? null : header.replaceFirst("^Bearer ", "");
    }

    private String token(JsonObject account, String signature) {
        JsonObject claims = Routes.obj("sub", Routes.str(account, "customerId"), "customerId", Routes.str(account, "customerId"),
                "telephoneNumber", Routes.str(account, "mobilePhone") == null ? "" : "+55" + Routes.str(account, "mobilePhone"),
                "mail", Routes.str(account, "email"), "signature", signature, "jti", ++sequence);
        Base64.Encoder b64 = Base64.getEncoder();
        return b64.encodeToString("{\"alg\":\"none\"}".getBytes(StandardCharsets.UTF_8)) + "."
                + b64.encodeToString(claims.toString().getBytes(StandardCharsets.UTF_8)) + ".";
    }

    /** The account a token names (a toolbox token, or the access token of the former sign-in); 401 when none. */
    private JsonObject ofToken(String token) {
        for (JsonObject a : routes.where("accounts", a -> token != null && token.equals(Routes.str(a, "token")))) {
            return a;
        }
        try {
            String payload = new String(Base64.getDecoder().decode(token.split("\\.")[1]), StandardCharsets.UTF_8);
            JsonObject account = routes.accountOf(Routes.str(JsonParser.parseString(payload).getAsJsonObject(), "customerId"));
            if (account != null) {
                return account;
            }
        } catch (RuntimeException e) {
            // not a token of this server
        }
        throw new Fault(401, "INVALID_TOKEN", "Código inválido");
    }

    private JsonObject customer(JsonObject a) {
        return Routes.obj("QUEUE_LAST_UPDATED", Routes.now(), "name", Routes.str(a, "name"), "secondName", Routes.str(a, "secondName"),
                "email", Routes.str(a, "email"), "birthday", "1990-01-01", "ddd", Integer.parseInt(Routes.str(a, "mobilePhone").substring(0, 2)),
                "mobilePhone", Routes.str(a, "mobilePhone"), "billingProfileCode", Routes.str(a, "billingProfileCode"),
                "updatedAt", Routes.now(), "isMobilePhoneVerified", true, "id", Routes.str(a, "customerId"), "cpf", Routes.str(a, "cpf"));
    }

    private static JsonArray signatures(JsonObject a) {
        JsonArray out = new JsonArray();
        for (JsonElement e : a.getAsJsonArray("signatures")) {
            JsonObject s = e.getAsJsonObject();
            out.add(Routes.obj("id", s.get("id"), "type", s.get("type"), "status", s.get("status"), "chargeStatus", String.valueOf(s.get("chargeStatus")),
                    "productName", s.get("productName"), "customerId", Routes.str(a, "customerId")));
        }
        return out;
    }

    private JsonObject login(JsonObject account, String flow) {
        return Routes.obj("accessToken", token(account, null), "flow", flow, "protocol", protocol(), "customer", customer(account),
                "userId", Routes.str(account, "customerId"), "signatures", signatures(account));
    }

    private static String maskEmail(String email) {
        int at = email.indexOf('@');
        return at < 2 ? email : email.charAt(0) + "****" + email.substring(at - 1);
    }
}

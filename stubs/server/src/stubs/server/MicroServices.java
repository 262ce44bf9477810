// Micro-services of the stand-in server (stubs/server): the methods of the app's ApiMicroServices, answered at /ms/{env}/{method}, with the sign-in stand-in (accounts of data.json only). Test-side helper.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import stubs.server.StubServer.Fault;
import stubs.server.StubServer.Handler;
import stubs.server.StubServer.Req;

import static stubs.server.Routes.mask;
import static stubs.server.Routes.obj;
import static stubs.server.Routes.str;

final class MicroServices {
    private final Routes routes;
    /** Sign-in sessions handed out by the steps that answer one: session id -> customer id. */
    private final Map<String, String> sessions = new HashMap<>();

    private MicroServices(Routes routes) {
        this.routes = routes;
    }

    /** The request's values: its JSON body when it has one, else its query. */
    static JsonObject input(Req r) {
        if (!r.rawBody.isBlank() && r.rawBody.trim().startsWith("{")) {
            return r.body();
        }
        JsonObject o = new JsonObject();
        r.query.forEach(o::addProperty);
        return o;
    }

    /** The account that a sign-in step names (cpf, customerId or session); null when none. */
    JsonObject account(JsonObject in) {
        for (String key : new String[]{"cpf", "cpfOrCustomerId", "customerId", "id"}) {
            JsonObject a = routes.accountOf(str(in, key));
            if (a != null) {
                return a;
            }
        }
        String session = str(in, "session");
        return session == null ? null : routes.accountOf(sessions.get(session));
    }

    JsonObject known(Req r) {
        JsonObject a = account(input(r));
        if (a == null) {
            throw new Fault(404, "USER_NOT_FOUND", "Customer not found");
        }
        return a;
    }

    String session(JsonObject account) {
        String id = UUID.randomUUID().toString();
        sessions.put(id, str(account, "customerId"));
        return id;
    }

    /** Sign-in steps refuse an unknown customer with the flow that the app shows as "not found". */
    Handler step(java.util.function.BiFunction<JsonObject, JsonObject, JsonObject> next) {
        return r -> {
            JsonObject in = input(r);
            JsonObject a = account(in);
            if (a == null) {
                return obj("flow", "USER_NOT_FOUND", "message", "Customer not found");
            }
            return next.apply(a, in);
        };
    }

    JsonObject signedIn(JsonObject account, String flow) {
        return obj("flow", flow, "customer", routes.signatureRecord(account),
                "signatures", String.valueOf(account.getAsJsonArray("signatures").size()));
    }

    static Map<String, Handler> handlers(Routes routes) {
        return new MicroServices(routes).table();
    }

    private Map<String, Handler> table() {
        Map<String, Handler> t = new HashMap<>();
        // Remote config: the data file's document, with the flags that a signature overrides.
        Handler config = r -> {
            JsonObject config1 = routes.doc("remoteConfig", new JsonObject()).getAsJsonObject();
            String signature = routes.anySignature(r);
            if (signature != null && routes.signature(signature).has("flags")) {
                JsonObject flags = config1.has("flags") ? config1.getAsJsonObject("flags") : new JsonObject();
                routes.signature(signature).getAsJsonObject("flags").entrySet().forEach(e -> flags.add(e.getKey(), e.getValue()));
                config1.add("flags", flags);
            }
            return config1;
        };
        t.put("getRemoteConfig", config);
        t.put("getRemoteConfigWithoutSignature", config);
        t.put("getNonce", r -> obj("nonce", UUID.randomUUID().toString()));
        t.put("validatePhone", r -> {
            if (str(input(r), "signedAttestation") == null) {
                throw new Fault(400, "BAD_REQUEST", "Missing signedAttestation");
            }
            return obj("isValid", true);
        });

        // Sign-in: cpf -> phone shown -> SMS code (the account's smsCode) -> signed in.
        t.put("auth", step((a, in) -> obj("flow", "CONTINUE_SMS_VERIFY", "phoneNumber", mask(str(a, "mobilePhone")),
                "email", str(a, "email"), "session", session(a))));
        t.put("verifyAuth", step((a, in) -> obj("flow", "SEND_SMS_SUCCESS", "smsTimer", "60")));
        t.put("reset", step((a, in) -> obj("flow", "SEND_SMS_SUCCESS", "smsTimer", "60")));
        t.put("verifysms", step((a, in) -> str(a, "smsCode").equals(str(in, "code"))
                ? signedIn(a, "AUTH_SUCCESS") : obj("flow", "SMS_TOKEN_ERROR")));
        t.put("idpos", step((a, in) -> obj("flow", "SEND_IDPOS_SUCCESS", "session", session(a),
                "questions", obj("atendimentoId", str(a, "customerId"), "questions", routes.doc("idposQuestions", new JsonArray())))));
        t.put("verifyIdPos", step((a, in) -> in.has("idpos") || in.has("idPosVerification")
                ? signedIn(a, "AUTH_SUCCESS") : obj("flow", "IDPOS_NEW_NO_MATCH")));
        t.put("tokenDecoderSignature", step((a, in) -> {
            JsonArray tokens = new JsonArray();
            a.getAsJsonArray("signatures").forEach(s -> tokens.add(obj("signature", s.getAsJsonObject().get("id"), "token", "******")));
            return obj("flow", "SEND_TDA_SUCCESS", "smsTimer", "60", "session", session(a), "tokens", tokens);
        }));
        t.put("tokenDecoderSignatureVerify", step((a, in) -> str(a, "tdaCode").equals(str(in, "code"))
                ? signedIn(a, "AUTH_SUCCESS") : obj("flow", "TDA_TOKEN_ERROR")));
        t.put("tokenDecoderExpressSignature", r -> obj("flow", "SEND_TDA_EXPRESS_SUCCESS", "tdaTimer", "60", "session", UUID.randomUUID().toString()));
        t.put("tokenDecoderExpressSignatureVerify", r -> {
            String code = str(input(r), "code");
            for (JsonObject a : routes.where("accounts", a -> code != null && code.equals(str(a, "tdaCode")))) {
                return signedIn(a, "AUTH_SUCCESS");
            }
            return obj("flow", "TDA_EXPRESS_TOKEN_ERROR");
        });
        t.put("sendDeviceInfo", r -> {
            routes.coll("deviceInfo").add(input(r));
            return null;
        });
        t.put("stokenGeneration", step((a, in) -> {
            String token = UUID.randomUUID().toString().substring(0, 6).toUpperCase();
            a.addProperty("stoken", token);
            return obj("token", token, "deviceNameGreen", str(in, "deviceName"));
        }));
        t.put("stokenValidation", step((a, in) -> a.has("stoken") && str(a, "stoken").equals(str(in, "stoken"))
                ? signedIn(a, "STOKEN_AUTH_SUCCESS") : obj("flow", "VALIDATE_STOKEN_ERROR", "message", "Invalid or expired code")));
        t.put("webValidation", r -> obj("flow", account(input(r)) != null ? "VALIDATE_STOKEN_WEB_SUCCESS" : "VALIDATE_STOKEN_WEB_ERROR"));
        t.put("getPrivAccessEligibility", r -> {
            JsonObject a = known(r);
            return obj("privateAccess", String.valueOf(a.has("privateAccess") && a.get("privateAccess").getAsBoolean()));
        });
        t.put("getCurrentSignatures", r -> routes.signatureRecord(known(r)).get("signatures"));

        // Devices signed in with an account.
        t.put("getAuthenticatedDevices", r -> devices(known(r)));
        t.put("getMyDeviceInformation", r -> {
            String deviceId = r.headers.getOrDefault("device-id", str(input(r), "deviceId"));
            for (JsonElement d : devices(known(r))) {
                if (deviceId != null && deviceId.equals(str(d.getAsJsonObject(), "deviceId"))) {
                    return d;
                }
            }
            throw new Fault(404, "DEVICE_NOT_FOUND", "Device not found");
        });
        t.put("deleteAuthenticatedDevice", r -> {
            JsonObject in = input(r);
            JsonArray devices = devices(known(r));
            String id = str(in, "deviceId");
            JsonElement found = null;
            for (JsonElement d : devices) {
                if (id != null && id.equals(str(d.getAsJsonObject(), "deviceId"))) {
                    found = d;
                }
            }
            if (found == null) {
                throw new Fault(404, "DEVICE_NOT_FOUND", "Device not found");
            }
            devices.remove(found);
            return devices;
        });
        t.put("deleteAll", r -> {
            JsonArray devices = devices(known(r));
            while (devices.size() > 0) {
                devices.remove(0);
            }
            return new JsonObject();
        });
        t.put("renameAuthenticatedDevice", r -> {
            JsonObject in = input(r);
            for (JsonElement d : devices(known(r))) {
                if (str(in, "deviceId") != null && str(in, "deviceId").equals(str(d.getAsJsonObject(), "deviceId"))) {
                    d.getAsJsonObject().addProperty("deviceName", str(in, "deviceName"));
                    return d;
                }
            }
            throw new Fault(404, "DEVICE_NOT_FOUND", "Device not found");
        });

        t.put("getCards", r -> routes.doc("cards", new JsonArray()));
        Handler engagement = r -> {
            routes.coll("engagements").add(obj("method", r.param("method"), "body", input(r)));
            return new JsonPrimitive("OK");
        };
        t.put("postEngagementLike", engagement);
        t.put("postEngagementPin", engagement);
        t.put("checkEligibility", r -> {
            String zip = str(input(r), "zipCode");
            if (zip == null) {
                throw new Fault(400, "BAD_REQUEST", "Missing zipCode");
            }
            return obj("isEligible", routes.doc("broadbandZips", new JsonArray()).toString().contains("\"" + zip.replace("-", "") + "\""));
        });
        t.put("getChannelsSignal", r -> routes.coll("channels"));
        t.put("validateMop", r -> {
            JsonObject in = input(r);
            routes.first("banks", "id", str(in, "bankId"), "Bank");
            return obj("isValid", str(in, "account") != null);
        });
        t.put("getEligibilityCode80", r -> obj("isEligible", routes.anySignature(r) != null));
        t.put("getProgramSheetContent", r -> routes.first("programmes", "hashKey", firstValue(r), "Programme"));
        t.put("getProgramSheetEpisodesContent", r -> routes.first("programmes", "hashKey", firstValue(r), "Programme").get("episodes"));
        return t;
    }

    JsonArray devices(JsonObject account) {
        if (!account.has("devices")) {
            account.add("devices", new JsonArray());
        }
        return account.getAsJsonArray("devices");
    }

    static String firstValue(Req r) {
        return r.query.isEmpty() ? null : r.query.values().iterator().next();
    }
}

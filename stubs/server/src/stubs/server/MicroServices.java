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
    /** The request being answered (the server answers one at a time). */
    private Req request;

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
            throw new Fault(404, "USER_NOT_FOUND", "Cliente não encontrado");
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
                return obj("flow", "USER_NOT_FOUND", "message", "Cliente não encontrado");
            }
            return next.apply(a, in);
        };
    }

    JsonObject signedIn(JsonObject account, String flow) {
        account.remove("signInBegun");
        signedInDevice(account, request);
        return obj("flow", flow, "customer", routes.signatureRecord(account),
                "signatures", String.valueOf(account.getAsJsonArray("signatures").size()));
    }

    static Map<String, Handler> handlers(Routes routes) {
        MicroServices services = new MicroServices(routes);
        Map<String, Handler> table = services.table();
        table.replaceAll((name, handler) -> r -> {
            services.request = r;
            return handler.handle(r);
        });
        return table;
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
        // Device attestation stand-in: nothing here can check the signature, so it is reported unverified.
        t.put("validatePhone", r -> {
            if (str(input(r), "signedAttestation") == null) {
                throw new Fault(400, "BAD_REQUEST", "Missing signedAttestation");
            }
            return obj("isValidSignature", false, "ctsProfileMatch", false, "basicIntegrity", false);
        });

        // Sign-in: cpf -> SMS sent -> SMS code (the account's smsCode) -> signed in. A sign-in begun and not
        // finished (kept on the account) is offered to be continued, with the phone shown.
        t.put("auth", step((a, in) -> {
            if (a.has("signInBegun")) {
                return obj("flow", "CONTINUE_SMS_VERIFY", "phoneNumber", str(a, "mobilePhone"), "email", str(a, "email"), "session", session(a));
            }
            a.addProperty("signInBegun", true);
            return obj("flow", "SEND_SMS_SUCCESS", "smsTimer", "60", "session", session(a));
        }));
        t.put("verifyAuth", step((a, in) -> obj("flow", "SEND_SMS_SUCCESS", "smsTimer", "60")));
        // A new code ("Começar de novo", "Não recebi o código"): the code step again, with the phone it goes to.
        t.put("reset", step((a, in) -> obj("flow", "CONTINUE_SMS_VERIFY", "phoneNumber", str(a, "mobilePhone"), "email", str(a, "email"))));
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
            String token = String.format("%06d", new java.security.SecureRandom().nextInt(1_000_000));
            a.addProperty("stoken", token);
            a.add("stokenDevice", obj("deviceId", deviceId(request), "deviceName", str(in, "deviceName")));
            return obj("token", token, "deviceNameGreen", str(in, "deviceName"));
        }));
        // A signed-in device's settings send the new device's code (confirmation false: the answer names the new device),
        // then the name typed for it (confirmation true: it joins the account's devices under that name).
        t.put("stokenValidation", step((a, in) -> {
            if (!a.has("stoken") || !str(a, "stoken").equals(str(in, "stoken"))) {
                return obj("flow", "VALIDATE_STOKEN_ERROR", "message", "Código inválido ou expirado");
            }
            if (!in.has("confirmation")) {
                return signedIn(a, "STOKEN_AUTH_SUCCESS");
            }
            JsonObject pending = a.getAsJsonObject("stokenDevice");
            if (!in.get("confirmation").getAsBoolean()) {
                return obj("flow", "VALIDATE_STOKEN_SUCCESS", "deviceName", pending.get("deviceName"));
            }
            a.remove("stoken");
            device(a, str(pending, "deviceId"), str(in, "deviceRename")).addProperty("deviceName", str(in, "deviceRename"));
            return obj("flow", "VALIDATE_STOKEN_SUCCESS", "deviceName", str(in, "deviceRename"));
        }));
        // The code typed to authorize a partner app, a partner site or the web (tokenId) is the one they show for the customer (partnerCode).
        t.put("webValidation", r -> {
            JsonObject a = account(input(r));
            return obj("flow", a != null && a.has("partnerCode") && str(a, "partnerCode").equals(str(input(r), "tokenId"))
                    ? "VALIDATE_STOKEN_WEB_SUCCESS" : "VALIDATE_STOKEN_WEB_ERROR");
        });
        t.put("getPrivAccessEligibility", r -> {
            JsonObject a = known(r);
            return obj("privateAccess", a.has("privateAccess") ? str(a, "privateAccess") : "SHOW");
        });
        // Upgrade: the current package of a signature and the others it may move to (products of the data file).
        t.put("getCurrentSignatures", r -> routes.first("products", "Id", str(signatureOf(r), "packageId"), "Pacote"));
        t.put("getProductsEligibilities", r -> {
            String current = str(signatureOf(r), "packageId");
            return Routes.array(routes.where("products", p -> !current.equals(str(p, "Id"))));
        });
        t.put("getPackageLosesWins", r -> {
            JsonArray from = routes.first("products", "Id", r.required("productId"), "Pacote").getAsJsonArray("channels");
            JsonArray to = routes.first("products", "Id", r.required("targetProductId"), "Pacote").getAsJsonArray("channels");
            JsonArray win = new JsonArray();
            JsonArray lose = new JsonArray();
            to.forEach(c -> { if (!from.contains(c)) win.add(channel(c)); });
            from.forEach(c -> { if (!to.contains(c)) lose.add(channel(c)); });
            return obj("totalChannelsWin", win.size(), "totalChannelsWinHd", hd(win), "totalChannelsLose", lose.size(), "totalChannelsLoseHd", hd(lose),
                    "win", Routes.array(java.util.List.of(obj("name", "Channels", "channels", win))),
                    "loose", Routes.array(java.util.List.of(obj("name", "Channels", "channels", lose))));
        });

        // Devices signed in with an account: listed, renamed and removed (kept on the account).
        t.put("getAuthenticatedDevices", r -> obj("devices", devices(known(r))));
        t.put("getMyDeviceInformation", r -> {
            JsonObject d = device(known(r), r.query.get("deviceId"));
            return obj("deviceRename", d.get("deviceName"), "updated", d.get("accessDate"));
        });
        t.put("deleteAuthenticatedDevice", r -> {
            JsonObject in = input(r);
            JsonObject a = known(r);
            if (str(in, "deviceId") != null && str(in, "deviceId").equals(str(in, "disabledByDeviceId"))) {
                throw new Fault(400, "BAD_REQUEST", "Este aparelho não pode remover a si mesmo");
            }
            devices(a).remove(device(a, str(in, "deviceId")));
            return obj("success", true, "message", "Aparelho removido", "privateAccess", "SHOW");
        });
        t.put("deleteAll", r -> {
            JsonObject a = known(r);
            String keep = str(input(r), "deviceId");
            JsonArray devices = devices(a);
            for (int i = devices.size() - 1; i >= 0; i--) {
                if (keep == null || !keep.equals(str(devices.get(i).getAsJsonObject(), "deviceId"))) {
                    devices.remove(i);
                }
            }
            return obj("success", true, "message", "Aparelhos removidos", "privateAccess", "SHOW");
        });
        t.put("renameAuthenticatedDevice", r -> {
            JsonObject in = input(r);
            String name = str(in, "name");
            if (name == null || name.isBlank()) {
                throw new Fault(400, "BAD_REQUEST", "Informe o nome");
            }
            device(known(r), str(in, "deviceId")).addProperty("deviceName", name);
            return obj("success", true, "privateAccess", "SHOW");
        });
        // Legacy sign-in through the micro-services (AuthorizationResponse): cpf, then the SMS token.
        // Flows are the app's AuthorizationResponse.AuthorizationFlow names.
        Handler authorize = r -> {
            JsonObject in = input(r);
            JsonObject a = routes.accountOf(str(in, "cpf"));
            if (a == null) {
                return obj("flow", "CPF_NOT_FOUND", "message", "Cliente não encontrado");
            }
            String token = str(in, "token");
            if (token == null || token.isEmpty()) {
                return obj("flow", "TOKEN_SENT_FIRST_ACCESS", "message", "Código enviado para " + mask(str(a, "mobilePhone")));
            }
            if (!token.equals(str(a, "smsCode")) && !token.equals(str(a, "tdaCode"))) {
                return obj("flow", "INVALID_TOKEN", "message", "Código inválido");
            }
            signedInDevice(a, r);
            return obj("flow", "AUTHORIZED_FIRST_ACCESS", "token", a.get("token"), "tokenExpiration", java.time.LocalDate.now().plusDays(1).toString(),
                    "customer", routes.customerProfile(a));
        };
        t.put("authorize", authorize);
        t.put("validateDecoderToken", authorize);
        // The first access's phone, e-mail and device name: accepted for a known customer.
        t.put("sendUserInformation", r -> routes.accountOf(str(input(r), "cpf")) == null
                ? obj("flow", "CPF_NOT_FOUND", "message", "Cliente não encontrado") : obj("flow", "CUSTOMER_INFO_OK"));
        t.put("resendDecoderToken", r -> {
            JsonObject a = routes.accountOf(str(input(r), "cpf"));
            return a == null ? obj("flow", "CPF_NOT_FOUND", "message", "Cliente não encontrado")
                    : obj("flow", "TOKEN_RESEND", "message", "Código enviado para o decodificador");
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
                throw new Fault(400, "BAD_REQUEST", "Informe o CEP");
            }
            return obj("eligible", routes.doc("broadbandZips", new JsonArray()).getAsJsonArray().contains(new JsonPrimitive(zip.replace("-", ""))));
        });
        t.put("getChannelsSignal", r -> {
            r.required("siteId");
            JsonArray out = new JsonArray();
            routes.coll("channels").forEach(c -> out.add(obj("channelNumber", c.getAsJsonObject().get("id"), "channelName",
                    c.getAsJsonObject().get("title"), "imageUrl", c.getAsJsonObject().get("logo"))));
            return out;
        });
        t.put("validateMop", r -> {
            JsonObject in = input(r);
            boolean bank = !routes.where("banks", bk -> str(in, "BankCode") != null && str(in, "BankCode").equals(str(bk, "bankCode"))).isEmpty();
            String account = str(in, "AccountNumber");
            boolean ok = bank && account != null && account.matches("\\d{3,12}") && str(in, "AgencyNumber") != null;
            return obj("IsSuccess", ok, "Error", ok ? null : bank ? "Invalid account or agency" : "Unknown bank");
        });
        // Code 80's chat serves a signature whose equipment has a smart card to send the signal to.
        t.put("getEligibilityCode80", r -> {
            boolean card = false;
            for (JsonElement e : routes.signature(r.required("signatureId")).getAsJsonArray("equipments")) {
                card |= str(e.getAsJsonObject(), "smartcard") != null;
            }
            return obj("eligible", card);
        });
        t.put("getProgramSheetContent", r -> routes.first("programmes", "hashKey", r.required("id"), "Programa"));
        t.put("getProgramSheetEpisodesContent", r -> obj("id", r.required("hashKey"), "pageSize", 20, "isSelected", true,
                "episodes", routes.first("programmes", "hashKey", r.required("hashKey"), "Programa").get("episodes")));
        t.put("getAwsCredentials", r -> {
            JsonObject in = input(r);
            if (!in.has("otp") || in.get("otp").getAsInt() == 0) {
                throw new Fault(400, "BAD_REQUEST", "Informe o código");
            }
            // The code that a screen (data.json's castScreens) shows names that screen.
            int otp = in.get("otp").getAsInt();
            return obj("deviceId", routes.where("castScreens", s -> s.get("otp").getAsInt() == otp).stream().findFirst()
                    .orElseThrow(() -> new Fault(404, "NOT_FOUND", "Nenhuma tela mostra o código " + otp)).get("deviceId"));
        });
        t.put("rekognitionOCR", r -> {
            JsonObject in = input(r);
            if (str(in, "content") == null) {
                throw new Fault(400, "BAD_REQUEST", "Missing image content");
            }
            return new JsonArray();
        });

        // Store (CMS): product groups of the data file; a group is chosen by an id or a type the request names.
        t.put("getPrepaidProductGroup", r -> groups("prepaid", r));
        t.put("getPostpaidProductGroup", r -> groups("postpaid", r));
        t.put("getBasicRechargeFromCMS", r -> group("prepaid", r));
        t.put("getOptionalsFromCMS", r -> group("prepaid", r));
        t.put("getPostpaidOptionalsDetail", r -> group("postpaid", r));
        t.put("getPrePaidBasicRechargeChannels", r -> group("prepaid", r).get("channels"));
        t.put("getPrePaidStore", r -> routes.doc("prepaidStore", new JsonObject()));
        t.put("getPackageSlots", r -> slots(signatureOf(r), r.required("packageId")));
        t.put("updatePackageSlots", r -> {
            JsonObject sig = signatureOf(r);
            JsonElement sent = r.bodyElement();
            if (!sent.isJsonArray()) {
                throw new Fault(400, "BAD_REQUEST", "Expected the list of slots");
            }
            sig.add("slots", sent);
            return slots(sig, r.required("productId"));
        });
        return t;
    }

    /** The groups of one kind, narrowed to a type when the request names one (e.g. "basic", "optional"). */
    JsonObject groups(String kind, Req r) {
        JsonArray out = new JsonArray();
        boolean typed = routes.where("cmsGroups", g -> r.query.containsValue(str(g, "type"))).size() > 0;
        for (JsonObject g : routes.where("cmsGroups", g -> kind.equals(str(g, "kind")) && (!typed || r.query.containsValue(str(g, "type"))))) {
            out.add(obj("id", g.get("id"), "title", g.get("title"), "groupDescription", str(g.getAsJsonObject("description"), "shortDescription"),
                    "type", g.get("type"), "minimumPrice", g.get("minimumPrice"), "image", obj("cover", str(g.getAsJsonObject("images"), "background"))));
        }
        return obj("groups", out);
    }

    /** A group named by id in the request, else the first of the type it names; 404 when none. */
    JsonObject group(String kind, Req r) {
        for (JsonObject g : routes.where("cmsGroups", g -> kind.equals(str(g, "kind")) && r.query.containsValue(str(g, "id")))) {
            return g;
        }
        for (JsonObject g : routes.where("cmsGroups", g -> kind.equals(str(g, "kind")) && r.query.containsValue(str(g, "type")))) {
            return g;
        }
        throw new Fault(404, "NOT_FOUND", "No product group for " + r.query.values());
    }

    JsonObject signatureOf(Req r) {
        String id = routes.anySignature(r);
        if (id == null) {
            throw new Fault(400, "BAD_REQUEST", "Missing signature");
        }
        return routes.signature(id);
    }

    JsonObject channel(JsonElement number) {
        for (JsonObject c : routes.where("channels", c -> c.get("id").equals(number) || str(c, "id").equals(number.getAsString()))) {
            return c;
        }
        return obj("id", number);
    }

    static int hd(JsonArray channels) {
        int n = 0;
        for (JsonElement c : channels) {
            n += c.getAsJsonObject().has("hd") && c.getAsJsonObject().get("hd").getAsBoolean() ? 1 : 0;
        }
        return n;
    }

    /** The equipment slots of a package: the package's equipments, those the signature chose marked. */
    JsonObject slots(JsonObject signature, String packageId) {
        JsonObject product = routes.first("products", "Id", packageId, "Pacote");
        JsonArray chosen = signature.has("slots") ? signature.getAsJsonArray("slots") : new JsonArray();
        JsonArray options = new JsonArray();
        int count = product.has("TotalEquipments") ? product.get("TotalEquipments").getAsInt() : 1;
        for (int i = 1; i <= count; i++) {
            String id = "slot-" + i;
            String model = "HD";
            for (JsonElement c : chosen) {
                if (id.equals(str(c.getAsJsonObject(), "id"))) {
                    model = str(c.getAsJsonObject(), "model");
                }
            }
            options.add(obj("id", id, "title", "Equipment " + i, "main", i == 1, "equipmentAssetNum", null,
                    "model", Routes.array(java.util.List.of(obj("id", model, "name", model)))));
        }
        return obj("options", options, "suggest", options, "suggestIsCapex", false, "finalPrice", 0.0,
                "totalOptions", options.size(), "totalComposition", options.size());
    }

    JsonObject device(JsonObject account, String deviceId) {
        for (JsonElement d : devices(account)) {
            if (deviceId != null && deviceId.equals(str(d.getAsJsonObject(), "deviceId"))) {
                return d.getAsJsonObject();
            }
        }
        throw new Fault(404, "DEVICE_NOT_FOUND", "Aparelho não encontrado: " + deviceId);
    }

    /** The device-id that the app sends with each request (empty where the system gives it none). */
    static String deviceId(Req r) {
        return r.headers.getOrDefault("device-id", "");
    }

    /** The device of a request that signs in joins the account's devices (named as its device info names it, else as the account's profile does); its access date is now. */
    void signedInDevice(JsonObject account, Req r) {
        String name = null;
        for (JsonObject info : routes.where("deviceInfo", i -> account == routes.accountOf(str(i, "cpf")))) {
            if (deviceId(r).equals(str(info.getAsJsonObject("info"), "deviceId"))) {
                name = (str(info.getAsJsonObject("info"), "deviceVendor") + " " + str(info.getAsJsonObject("info"), "deviceModel")).trim();
            }
        }
        for (JsonObject p : routes.where("profiles", p -> str(account, "customerId").equals(str(p, "customerId")))) {
            name = name == null ? str(p, "deviceName") : name;
        }
        device(account, deviceId(r), name).addProperty("accessDate", Routes.now());
    }

    /** The account's device of this id; one not yet among them joins them under the name given. */
    JsonObject device(JsonObject account, String deviceId, String name) {
        for (JsonElement d : devices(account)) {
            if (deviceId.equals(str(d.getAsJsonObject(), "deviceId"))) {
                return d.getAsJsonObject();
            }
        }
        JsonObject d = obj("deviceId", deviceId, "deviceName", name, "phoneNumber", str(account, "mobilePhone"), "email", str(account, "email"),
                "accessDate", Routes.now());
        devices(account).add(d);
        return d;
    }

    JsonArray devices(JsonObject account) {
        if (!account.has("devices")) {
            account.add("devices", new JsonArray());
        }
        return account.getAsJsonArray("devices");
    }

}

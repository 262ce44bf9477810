// Route table of the stand-in server (stubs/server): each endpoint the app calls, with the rule that computes its answer from the request and the data. Test-side helper.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.Instant;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

import stubs.server.StubServer.Fault;
import stubs.server.StubServer.Handler;
import stubs.server.StubServer.Raw;
import stubs.server.StubServer.Req;

/**
 * Paths: the main API under /api/ (base URL = selfcare.api.url + "api/"), the micro-services under
 * /ms/{env}/{method}, and the other services under their own first segment (see MAPPINGS and the
 * README). A signature named in a path must exist (else 404); a missing required value is a 400;
 * an unknown sign-in is refused.
 */
final class Routes {
    private final StubServer server;
    private final JsonObject data;
    private int sequence = 1000;

    private Routes(StubServer server) {
        this.server = server;
        this.data = server.data;
    }

    static void install(StubServer server) {
        new Routes(server).all();
    }

    // ---- data access ----

    JsonArray coll(String name) {
        if (!data.has(name)) {
            data.add(name, new JsonArray());
        }
        return data.getAsJsonArray(name);
    }

    JsonElement doc(String name, JsonElement fallback) {
        JsonObject docs = data.has("documents") ? data.getAsJsonObject("documents") : new JsonObject();
        return docs.has(name) ? docs.get(name).deepCopy() : fallback;
    }

    static String str(JsonObject o, String key) {
        return o != null && o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    List<JsonObject> where(String collection, Predicate<JsonObject> test) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : coll(collection)) {
            if (test.test(e.getAsJsonObject())) {
                found.add(e.getAsJsonObject());
            }
        }
        return found;
    }

    JsonObject first(String collection, String key, String value, String what) {
        for (JsonObject o : where(collection, o -> value != null && value.equals(str(o, key)))) {
            return o;
        }
        throw new Fault(404, "NOT_FOUND", what + " inexistente: " + value);
    }

    static JsonArray array(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        list.forEach(a::add);
        return a;
    }

    String nextId(String prefix) {
        return prefix + (++sequence);
    }

    /** The account holding a signature; 404 when no account has it. */
    JsonObject accountOfSignature(String signatureId) {
        for (JsonObject account : where("accounts", a -> true)) {
            for (JsonElement s : account.getAsJsonArray("signatures")) {
                if (s.getAsJsonObject().get("id").getAsString().equals(signatureId)) {
                    return account;
                }
            }
        }
        throw new Fault(404, "SIGNATURE_NOT_FOUND", "Assinatura não encontrada: " + signatureId);
    }

    JsonObject signature(String signatureId) {
        for (JsonElement s : accountOfSignature(signatureId).getAsJsonArray("signatures")) {
            if (s.getAsJsonObject().get("id").getAsString().equals(signatureId)) {
                return s.getAsJsonObject();
            }
        }
        throw new IllegalStateException();
    }

    JsonObject sig(Req r) {
        return signature(r.param("id"));
    }

    /** The account named by a cpf, a customer id or a cnpj; null when none. */
    JsonObject accountOf(String key) {
        if (key == null) {
            return null;
        }
        String digits = key.replaceAll("[^0-9A-Za-z]", "");
        for (JsonObject a : where("accounts", a -> true)) {
            if (digits.equals(str(a, "cpf")) || key.equals(str(a, "customerId")) || key.equals(str(a, "token"))) {
                return a;
            }
        }
        return null;
    }

    /** The signed-in account of a request: access_token, or the customer-id/signature-id headers. */
    JsonObject caller(Req r) {
        JsonObject account = accountOf(r.query("access_token"));
        if (account == null) {
            account = accountOf(r.headers.get("customer-id"));
        }
        if (account == null) {
            // The payment module sends the session's token as it is in "Authorization".
            account = accountOf(r.headers.get("authorization"));
        }
        if (account == null && r.headers.get("signature-id") != null) {
            account = accountOfSignature(r.headers.get("signature-id"));
        }
        if (account == null) {
            throw new Fault(401, "UNAUTHORIZED", "Nenhum cliente conectado");
        }
        return account;
    }

    /** A signature id found anywhere in the request (path, query, body, headers); null when none. */
    String anySignature(Req r) {
        List<String> values = new ArrayList<>(r.params.values());
        values.addAll(r.query.values());
        values.add(r.headers.get("signature-id"));
        for (String v : values) {
            if (v != null && where("accounts", a -> a.getAsJsonArray("signatures").toString().contains("\"id\":\"" + v + "\"")).size() > 0) {
                return v;
            }
        }
        return null;
    }

    /** What sign-in returns: the account as the app's SignatureRecord (its id is the access token). */
    JsonObject signatureRecord(JsonObject account) {
        JsonObject customer = new JsonObject();
        for (String key : new String[]{"customerId", "name", "cpf", "secondName", "email", "mobilePhone", "billingProfileCode"}) {
            customer.add(key, account.has(key) ? account.get(key) : JsonNull.INSTANCE);
        }
        customer.addProperty("id", str(account, "customerId"));
        customer.addProperty("isMobilePhoneVerified", true);
        JsonArray signatures = new JsonArray();
        for (JsonElement s : account.getAsJsonArray("signatures")) {
            JsonObject copy = s.getAsJsonObject().deepCopy();
            copy.addProperty("customerId", str(account, "customerId"));
            signatures.add(copy);
        }
        JsonObject record = new JsonObject();
        record.addProperty("id", str(account, "token"));
        record.add("customer", customer);
        record.add("signatures", signatures);
        record.addProperty("hasMoreSignatures", false);
        record.addProperty("signatureVerified", "true");
        return record;
    }

    /** The signed-in customer as an AuthorizationResponse carries it: the customer's fields with its signatures. */
    JsonObject customerProfile(JsonObject account) {
        JsonObject record = signatureRecord(account);
        JsonObject profile = record.getAsJsonObject("customer").deepCopy();
        profile.add("signatures", record.get("signatures"));
        return profile;
    }

    static String mask(String phone) {
        return phone == null || phone.length() < 4 ? phone : "*****" + phone.substring(phone.length() - 4);
    }

    static JsonObject obj(Object... keyValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keyValues.length; i += 2) {
            Object v = keyValues[i + 1];
            o.add((String) keyValues[i], v instanceof JsonElement ? (JsonElement) v : StubServer.GSON.toJsonTree(v));
        }
        return o;
    }

    /** A search result (models.search.Item): what it opens (program-sheet by hashKey, channel-guide by number) and what is tracked of it. */
    static JsonObject searchItem(String title, JsonObject channel, String start, String end, String image, String opens, String hashKey,
                                 int row, String tab) {
        boolean live = start == null || !Instant.parse(start).isAfter(Instant.now()) && Instant.parse(end).isAfter(Instant.now());
        return obj("cover", obj("url", image, "type", "landscape"), "title", title, "channelName", str(channel, "title"),
                "startDate", start, "endDate", end, "keyWords", new JsonArray(),
                "action", obj("type", opens, "data", obj("hashKey", hashKey, "flow", "guide", "channelNumber", str(channel, "id"))),
                "channel", obj("live", live, "logoUrl", str(channel, "logo"), "name", str(channel, "title"), "description", str(channel, "description")),
                "tags", obj("id", hashKey.isEmpty() ? str(channel, "id") : hashKey, "title", title, "linkTo", opens, "tab", tab,
                        "tabPosition", "canais".equals(tab) ? 1 : 0, "sortRow", row, "endDatePeriod", end, "programId", hashKey,
                        "programTitle", title, "objectLabel", tab, "cardTitle", title));
    }

    static String now() {
        return Instant.now().toString().replaceAll("\\.\\d+Z$", ".000Z").replaceAll(":(\\d\\d)Z$", ":$1.000Z");
    }

    // ---- handler kinds shared by many routes ----

    /** The items of a collection that belong to the signature of the path. */
    Handler ofSignature(String collection) {
        return r -> {
            String id = sig(r).get("id").getAsString();
            return array(where(collection, o -> id.equals(str(o, "signatureId"))));
        };
    }

    Handler document(String name, JsonElement fallback) {
        return r -> doc(name, fallback);
    }

    /** Stores the body (with the signature of the path, if any) in a collection; answers {"orderId"}. */
    Handler store(String collection) {
        return r -> {
            JsonElement body = r.bodyElement();
            if (body.isJsonNull()) {
                throw new Fault(400, "BAD_REQUEST", "Missing request body");
            }
            JsonObject entry = obj("body", body, "orderId", nextId("O"), "createdAt", now());
            if (r.param("id") != null) {
                entry.addProperty("signatureId", sig(r).get("id").getAsString());
            }
            r.query.forEach(entry::addProperty);
            coll(collection).add(entry);
            return obj("orderId", entry.get("orderId"), "success", true);
        };
    }

    /** Records that the request was made (no body needed); answers an empty 200. */
    Handler note(String collection) {
        return r -> {
            JsonObject entry = obj("path", r.path, "createdAt", now());
            r.query.forEach(entry::addProperty);
            if (!r.rawBody.isBlank()) {
                entry.add("body", r.bodyElement());
            }
            coll(collection).add(entry);
            return null;
        };
    }

    static final JsonArray LIST = new JsonArray();
    static final JsonObject OBJECT = new JsonObject();

    private void api(String method, String path, Handler h) {
        server.route(method, "/api/" + path, h);
    }

    private void all() {
        launch();
        signIn();
        customer();
        invoices();
        store();
        recharges();
        workOrders();
        content();
        others();
        ToolboxRoutes.install(this, server);
        DmaRoutes.install(server);
        MediaRoutes.install(this, server);
    }

    private void launch() {
        server.route("GET", "/splash/splash.json", r -> new Raw(doc("splash", OBJECT).toString()));
        // The Firebase Remote Config stand-in fetches its values here (key -> value).
        server.route("GET", "/firebase/remoteconfig", r -> data.has("firebaseRemoteConfig") ? data.get("firebaseRemoteConfig") : OBJECT);
        // The rating pages of "Avaliar o app" / "Avalie a empresa" (FeedbackActivity: selfcare.api.url + url_avalie_app / url_avalie_sky).
        server.route("GET", "/web/avalie/{what}", r -> new Raw("<html><body><h1>" + ("app".equals(r.param("what")) ? "Avalie o aplicativo" : "Avalie nosso atendimento")
                + "</h1><p>De 0 a 10, quanto voc\u00ea recomendaria?</p><form method=\"post\"><input type=\"number\" name=\"nota\" min=\"0\" max=\"10\">"
                + "<button>Enviar</button></form></body></html>"));
        // The rating sent is kept, with what it rates; the page thanks for it.
        server.route("POST", "/web/avalie/{what}", r -> {
            coll("ratings").add(obj("what", r.param("what"), "nota", str(r.body(), "nota"), "createdAt", now()));
            return new Raw("<html><body><h1>Obrigado!</h1><p>Sua avalia\u00e7\u00e3o foi enviada.</p></body></html>");
        });
        server.route("GET", "/api/Legal/get-terms-of-use", r -> new Raw(doc("termsOfUse", new JsonPrimitive("")).getAsString()));
        // The prepaid store's sections name their items by path (urlItems "store/<type>" in data.json);
        // an item's type is the optionalType that names its offer (Signature/{id}/optionals): its group's id.
        server.route("GET", "/ms/{env}/store/{type}", r -> {
            JsonArray items = new JsonArray();
            for (JsonObject g : where("cmsGroups", g -> "prepaid".equals(str(g, "kind")) && r.param("type").equals(str(g, "type")))) {
                items.add(obj("hashKey", g.get("id"), "title", g.get("title"), "shortDescription", str(g.getAsJsonObject("description"), "shortDescription"),
                        "type", g.get("id"), "background", str(g.getAsJsonObject("images"), "background"), "price", g.get("minimumPrice"), "relevance", 0));
            }
            return obj("body", items);
        });
        Map<String, Handler> ms = MicroServices.handlers(this);
        for (String verb : new String[]{"GET", "POST", "PUT", "PATCH", "DELETE"}) {
            server.route(verb, "/ms/{env}/{method}", r -> {
                Handler h = ms.get(r.param("method"));
                if (h == null) {
                    JsonElement d = doc("ms." + r.param("method"), null);
                    if (d == null) {
                        throw new Fault(404, "NOT_FOUND", "No such service: " + r.param("method"));
                    }
                    return d;
                }
                return h.handle(r);
            });
        }
    }

    private void signIn() {
        api("GET", "Customer/check-blacklist", r -> {
            JsonObject a = accountOf(r.required("cpfcnpj"));
            // A bare true or false: the recharge reads the whole body as the boolean.
            return new JsonPrimitive(a != null && a.has("blacklisted") && a.get("blacklisted").getAsBoolean());
        });
        api("POST", "Customer/login-idpos", r -> {
            JsonObject body = r.body();
            JsonObject a = accountOf(str(body, "cpf") != null ? str(body, "cpf") : str(body, "id"));
            if (a == null) {
                throw new Fault(404, "USER_NOT_FOUND", "Cliente não encontrado");
            }
            return obj("id", a.get("customerId"), "mobilePhone", mask(str(a, "mobilePhone")), "questions", doc("idposQuestions", LIST));
        });
        // Survey answers and the SMS token share this endpoint; the body's keys tell them apart.
        api("POST", "Customer/login-idpos-verify", r -> {
            JsonObject body = r.body();
            JsonObject a = accountOf(str(body, "id"));
            if (a == null) {
                throw new Fault(404, "USER_NOT_FOUND", "Cliente não encontrado");
            }
            if (body.has("mobilePhoneCode")) {
                if (!str(a, "smsCode").equals(str(body, "mobilePhoneCode"))) {
                    throw new Fault(401, "INVALID_TOKEN", "Código inválido");
                }
            } else if (!body.has("answers") || body.getAsJsonArray("answers").size() == 0) {
                throw new Fault(400, "BAD_REQUEST", "Nenhuma resposta enviada");
            }
            return signatureRecord(a);
        });
        api("POST", "Customer/login-idpos-sms", r -> {
            if (accountOf(str(r.body(), "id")) == null) {
                throw new Fault(404, "USER_NOT_FOUND", "Cliente não encontrado");
            }
            return null;
        });
        api("PATCH", "Customer/auth", r -> {
            JsonObject body = r.body();
            JsonObject a = accountOf(str(body, "cpf"));
            if (a == null) {
                throw new Fault(401, "USER_UNAUTHORIZED", "Cliente não encontrado");
            }
            String token = str(body, "token");
            // Flows are the app's AuthorizationResponse.AuthorizationFlow names.
            if (token == null) {
                return obj("flow", "TOKEN_SENT_FIRST_ACCESS", "message", "Código enviado para " + mask(str(a, "mobilePhone")));
            }
            if (!token.equals(str(a, "smsCode"))) {
                throw new Fault(401, "INVALID_TOKEN", "Código inválido");
            }
            return obj("flow", "AUTHORIZED_FIRST_ACCESS", "token", a.get("token"), "tokenExpiration", LocalDate.now().plusDays(1).toString(), "customer", customerProfile(a));
        });
        api("POST", "Customer/v2/resend-token", r -> null);
        api("POST", "Customer/cpf-signatures", r -> {
            JsonObject body = r.body();
            JsonObject a = accountOf(str(body, "cpf"));
            if (a == null) {
                throw new Fault(404, "USER_NOT_FOUND", "Cliente não encontrado");
            }
            boolean prepaid = body.has("prepaid") && body.get("prepaid").getAsBoolean();
            JsonArray out = new JsonArray();
            for (JsonElement s : a.getAsJsonArray("signatures")) {
                String type = str(s.getAsJsonObject(), "type");
                if (!prepaid || type.contains("Pré")) {
                    out.add(obj("id", s.getAsJsonObject().get("id"), "type", type));
                }
            }
            return out;
        });
        api("POST", "auth/stoneAge", note("deviceInfo"));
    }

    private void customer() {
        api("GET", "Profiles", r -> {
            String customerId = r.required("customerId");
            return array(where("profiles", p -> customerId.equals(str(p, "customerId"))));
        });
        api("POST", "Profiles", r -> {
            JsonObject profile = r.body();
            if (str(profile, "nickname") == null || accountOf(str(profile, "customerId")) == null) {
                throw new Fault(400, "BAD_REQUEST", "O perfil precisa de um apelido e de um cliente conhecido");
            }
            profile.addProperty("id", nextId("P"));
            coll("profiles").add(profile);
            return profile;
        });
        api("PUT", "Profiles", r -> {
            JsonObject profile = r.body();
            if (str(profile, "id") == null) {
                throw new Fault(400, "BAD_REQUEST", "Informe o perfil a editar");
            }
            JsonObject old = first("profiles", "id", str(profile, "id"), "Perfil");
            for (Map.Entry<String, JsonElement> e : profile.entrySet()) {
                old.add(e.getKey(), e.getValue());
            }
            return old;
        });
        api("DELETE", "Profiles/{id}", r -> {
            coll("profiles").remove(first("profiles", "id", r.param("id"), "Perfil"));
            return null;
        });
        api("GET", "ImageProfiles", document("profileImages", LIST));
        api("PUT", "Customer/favorite-channel-add", r -> {
            JsonArray favorites = favorites(r);
            JsonPrimitive channel = new JsonPrimitive(Integer.parseInt(r.required("channel")));
            if (!favorites.contains(channel)) {
                favorites.add(channel);
            }
            return OBJECT;
        });
        api("GET", "Customer/favorite-channel-remove", r -> {
            favorites(r).remove(new JsonPrimitive(Integer.parseInt(r.required("channel"))));
            return OBJECT;
        });
        api("GET", "Customer/favorite-channel", this::favorites);
        api("POST", "Customer/token-device", r -> {
            JsonObject body = r.body();
            if (str(body, "pushToken") == null) {
                throw new Fault(400, "BAD_REQUEST", "Missing pushToken");
            }
            coll("pushTokens").add(body);
            return OBJECT;
        });
        api("POST", "Customer/rating", store("ratings"));
        api("GET", "Customer/proposal", r -> obj("cpf", r.required("cpf"), "proposals", LIST));
        api("GET", "Customer/credit-cards", r -> {
            String customerId = str(caller(r), "customerId");
            return array(where("creditCards", c -> customerId.equals(str(c, "customerId"))));
        });
        api("GET", "Customer/delete-card", r -> {
            JsonObject a = caller(r);
            JsonObject card = first("creditCards", "id", r.required("card"), "Cartão");
            if (!str(a, "customerId").equals(str(card, "customerId"))) {
                throw new Fault(403, "FORBIDDEN", "Cartão de outro cliente");
            }
            coll("creditCards").remove(card);
            return OBJECT;
        });
        api("POST", "Customer/{id}/mobile-phone-link", r -> {
            JsonObject a = accountOfSignature(r.param("id"));
            a.add("pendingPhone", r.body());
            return obj("sent", true);
        });
        api("POST", "Customer/{id}/mobile-phone-verify", r -> {
            JsonObject a = accountOfSignature(r.param("id"));
            JsonObject body = r.body();
            if (!body.toString().contains("\"" + str(a, "smsCode") + "\"")) {
                throw new Fault(401, "INVALID_TOKEN", "Código inválido");
            }
            return obj("verified", true);
        });
        api("GET", "Signature/{id}/my-data", r -> {
            JsonObject s = sig(r);
            return obj("isEligible", true, "paymentDate", obj("date", s.get("paymentDate")), "contactData", contact(r.param("id")),
                    "equipments", s.get("equipments"), "mop", obj("type", s.get("mop")), "privateAccess", privateAccess(r.param("id")));
        });
        api("GET", "Signature/{id}/get-contact-data", r -> contact(r.param("id")));
        Handler updateContact = r -> {
            JsonObject body = r.body();
            if (str(body, "email") == null || !str(body, "email").contains("@")) {
                throw new Fault(400, "INVALID_EMAIL", "E-mail inválido");
            }
            JsonObject a = accountOfSignature(r.param("id"));
            a.addProperty("email", str(body, "email"));
            if (body.has("phone")) {
                a.add("phones", body.get("phone"));
            }
            return r.path.contains("/v2/") ? obj("success", true, "message", "Dados atualizados", "privateAccess", privateAccess(r.param("id"))) : null;
        };
        api("POST", "Signature/{id}/v2/update-contact-data", updateContact);
        api("POST", "Signature/{id}/update-contact-data", updateContact);
        api("POST", "Signature/{id}/update-charge-address", r -> {
            JsonObject body = r.body();
            if (str(body, "cep") == null) {
                throw new Fault(400, "BAD_REQUEST", "Informe o CEP");
            }
            // The app sends the street in capitals without its type, named by code (Address2): kept in the answers' shape.
            String type = Map.of("2", "Alameda", "4", "Avenida", "5", "Beco", "15", "Estrada", "29", "Rodovia", "32", "Travessa", "36", "Viela")
                    .getOrDefault(str(body, "streetType"), "Rua");
            StringBuilder street = new StringBuilder(type);
            for (String word : str(body, "street").trim().toLowerCase().split("\\s+")) {
                street.append(word.isEmpty() ? "" : " " + Character.toUpperCase(word.charAt(0)) + word.substring(1));
            }
            sig(r).add("addressBilling", obj("line1", street + ", " + str(body, "number") + " - " + str(body, "neighbourhood"),
                    "line2", str(body, "complement"), "number", str(body, "number"), "city", str(body, "city"), "state", str(body, "state"),
                    "country", "BR", "postalCode", str(body, "cep")));
            return null;
        });
        api("GET", "Signature/{id}/equipments", r -> sig(r).get("equipments"));
        // The app sends the card's number left-padded with zeros to 12 digits: compared without the leading zeros.
        api("POST", "Signature/{id}/signal/verify-equipment/{smartCard}", r -> {
            for (JsonElement e : sig(r).getAsJsonArray("equipments")) {
                if (r.param("smartCard").replaceFirst("^0+", "").equals(str(e.getAsJsonObject(), "smartcard").replaceFirst("^0+", ""))) {
                    // The card is of the signature: its channel list is sent again ("goto" is the step the app shows next).
                    return obj("isValid", true, "goto", "equipament_ok", "equipment", e);
                }
            }
            throw new Fault(404, "EQUIPMENT_NOT_FOUND", "Smart card não encontrado nesta assinatura");
        });
        api("POST", "Devices/{id}/remove-device", r -> {
            coll("devices").remove(first("devices", "id", r.param("id"), "Aparelho"));
            return OBJECT;
        });
        api("GET", "Signature/{id}/get-address-by-cep", r -> {
            sig(r);
            return first("addresses", "cep", r.required("CEP").replace("-", ""), "CEP");
        });
    }

    JsonArray favorites(Req r) {
        JsonObject a = caller(r);
        if (!a.has("favorites")) {
            a.add("favorites", new JsonArray());
        }
        return a.getAsJsonArray("favorites");
    }

    JsonObject contact(String signatureId) {
        JsonObject a = accountOfSignature(signatureId);
        // Typed as the app names them: "Celular" (mobilePhone) and "Residencial" (homePhone, where the account has one).
        JsonArray phones = array(List.of(obj("type", "Celular", "ddd", str(a, "mobilePhone").substring(0, 2), "number", str(a, "mobilePhone").substring(2))));
        if (str(a, "homePhone") != null) {
            phones.add(obj("type", "Residencial", "ddd", str(a, "homePhone").substring(0, 2), "number", str(a, "homePhone").substring(2)));
        }
        return obj("email", a.get("email"), "phone", a.has("phones") ? a.get("phones") : phones);
    }

    // What the my-data screens compare with: "SHOW" (editable), "HIDE" or "TDA" (asks the decoder code first).
    String privateAccess(String signatureId) {
        JsonObject a = accountOfSignature(signatureId);
        return a.has("privateAccess") ? str(a, "privateAccess") : "SHOW";
    }

    private void invoices() {
        // The invoices' dates move by the whole months from documents.invoiceDatesAsOf to today, so that the
        // latest invoice is always this month's (the app tells open, overdue and due-soon invoices by today).
        JsonElement asOf = doc("invoiceDatesAsOf", JsonNull.INSTANCE);
        long months = asOf.isJsonNull() ? 0 : java.time.temporal.ChronoUnit.MONTHS.between(
                LocalDate.parse(asOf.getAsString()).withDayOfMonth(1), LocalDate.now().withDayOfMonth(1));
        for (JsonElement e : coll("invoices")) {
            for (String key : new String[]{"date", "dueDate"}) {
                String date = str(e.getAsJsonObject(), key);
                if (date != null) {
                    e.getAsJsonObject().addProperty(key, Instant.parse(date).atZone(java.time.ZoneOffset.UTC).plusMonths(months)
                            .format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")));
                }
            }
        }
        api("GET", "Signature/{id}/invoices-summary", r -> {
            JsonArray invoices = (JsonArray) ofSignature("invoices").handle(r);
            String limit = r.query("limit");
            JsonArray out = new JsonArray();
            for (int i = 0; i < invoices.size() && (limit == null || i < (int) Double.parseDouble(limit)); i++) {
                // The status in the app's words: "Paga", else "Em aberto" once the due date has passed, else "À Vencer".
                JsonObject copy = invoices.get(i).getAsJsonObject().deepCopy();
                copy.addProperty("status", "PAID".equals(str(copy, "status")) ? "Paga"
                        : LocalDate.parse(str(copy, "dueDate").substring(0, 10)).isBefore(LocalDate.now()) ? "Em aberto" : "\u00c0 Vencer");
                out.add(copy);
            }
            return out;
        });
        api("GET", "Signature/{id}/v2/invoices", r -> obj("invoices", ofSignature("invoices").handle(r)));
        api("GET", "Signature/{id}/mop", r -> obj("type", sig(r).get("mop")));
        api("GET", "Signature/{id}/get-payment-method", r -> sig(r).get("mop"));
        api("GET", "Signature/{id}/charge-status", r -> new JsonPrimitive(String.valueOf(sig(r).get("chargeStatus"))));
        api("GET", "Signature/{id}/v2/charge-status", r -> obj("signatureStatus", sig(r).get("status"), "chargeStatus", sig(r).get("chargeStatus")));
        // The invoice's PDF, its bytes in Base64 (what the app decodes and writes to a file).
        api("GET", "Signature/{id}/invoice-pdf", r -> obj("invoicePDF", pdf(invoice(r, r.required("invoiceNumber")))));
        api("GET", "Signature/{id}/invoice-detail", r -> invoice(r, r.required("invoiceId")).get("details"));
        api("GET", "Signature/{id}/v2/invoice-detail", r -> {
            JsonObject inv = invoice(r, r.required("invoiceId"));
            return obj("id", inv.get("id"), "dueDate", inv.get("dueDate"), "details", inv.get("details"));
        });
        api("GET", "Signature/{id}/v2/invoice-input-line", r -> obj("inputLine", invoice(r, r.required("invoiceId")).get("paymentCode")));
        server.route("POST", "/api/Invoice/{id}/protocol", r -> {
            first("invoices", "id", r.param("id"), "Fatura");
            return obj("protocolNumber", nextId("PR"));
        });
        server.route("POST", "/api/Invoice/{id}/send-email", r -> {
            JsonObject body = r.body();
            first("invoices", "id", r.param("id"), "Fatura");
            if (str(body, "email") == null) {
                throw new Fault(400, "BAD_REQUEST", "Informe o e-mail");
            }
            coll("mails").add(obj("invoiceId", r.param("id"), "email", body.get("email")));
            return null;
        });
        // Changing the payment method is stored on the signature and read back through /mop.
        api("POST", "Signature/{id}/change-mop-debit", r -> {
            JsonObject body = r.body();
            first("banks", "id", str(body, "bankId"), "Banco");
            if (str(body, "account") == null || str(body, "agencyId") == null) {
                throw new Fault(400, "INVALID_ACCOUNT", "Informe a agência e a conta");
            }
            sig(r).addProperty("mop", "D\u00e9bito em conta");
            sig(r).add("debitAccount", body);
            return null;
        });
        api("POST", "Signature/{id}/change-mop-credit", r -> {
            JsonObject body = r.body();
            if (str(body, "cardId") == null && str(body, "cardNumber") == null) {
                throw new Fault(400, "INVALID_CARD", "Informe um cartão");
            }
            sig(r).addProperty("mop", "Cart\u00e3o de cr\u00e9dito");
            sig(r).add("card", body);
            return OBJECT;
        });
        server.route("GET", "/api/Bank", r -> coll("banks"));
        api("GET", "Signature/{id}/get-payment-date", r -> obj("date", sig(r).get("paymentDate")));
        api("POST", "Signature/{id}/alter-payment-date", r -> {
            int day = r.body().get("newDay").getAsInt();
            if (!doc("paymentDays", LIST).getAsJsonArray().contains(new JsonPrimitive(day))) {
                throw new Fault(400, "INVALID_DAY", "Dia de vencimento indisponível: " + day);
            }
            sig(r).addProperty("paymentDate", day);
            return obj("success", true, "message", "Data de vencimento alterada", "paymentDate", day);
        });
        api("POST", "Signature/{id}/validate-alter-payment-date", r -> {
            JsonObject s = sig(r);
            boolean unpaid = unpaid(s.get("id").getAsString());
            return obj("isEligible", !unpaid, "success", !unpaid, "availableDays", doc("paymentDays", LIST),
                    "message", unpaid ? "Há faturas em aberto" : "");
        });
        // The days to wait while a payment informed for the signature's open invoice is confirmed (none: the app asks for its date and receipt).
        api("POST", "Signature/{id}/commitment-prepare", r -> {
            String id = sig(r).get("id").getAsString();
            String invoice = openInvoice(id);
            int days = 0;
            for (JsonObject p : where("paymentsInformed", p -> invoice != null && invoice.equals(str(p, "invoiceId")))) {
                days = Math.max(days, daysToWait(str(p, "since")));
            }
            return obj("isEligible", unpaid(id), "hasPendingCommitment", sig(r).has("commitment"), "daysToWaitPaymentProcess", days, "reauthorizeSent", false);
        });
        api("POST", "Signature/{id}/commitment-finish", r -> {
            sig(r).addProperty("commitment", now());
            return OBJECT;
        });
        // A payment of that date still within its days to be confirmed is noted, and waited for; an older one needs its receipt.
        api("POST", "Signature/{id}/prepare-payment-delay-process", r -> {
            String id = sig(r).get("id").getAsString();
            int days = daysToWait(r.required("paymentDate"));
            if (days > 0) {
                coll("paymentsInformed").add(obj("signatureId", id, "invoiceId", openInvoice(id), "paymentDate", r.query("paymentDate"), "since", r.query("paymentDate")));
            }
            return obj("daysToWaitPaymentProcess", days);
        });
        api("POST", "Signature/{id}/payment/send-file", r -> {
            JsonObject form = r.body();
            if (str(form, "file") == null) {
                throw new Fault(400, "BAD_REQUEST", "Envie o arquivo do comprovante");
            }
            String id = sig(r).get("id").getAsString();
            coll("paymentsInformed").add(obj("signatureId", id, "invoiceId", openInvoice(id), "paymentDate", r.query("paymentDate"),
                    "since", LocalDate.now().toString(), "email", r.query("email"), "file", str(form, "file")));
            return OBJECT;
        });
        // Eligible to the digital invoice (method "6", what the opt-in sends) while the signature has another method.
        api("GET", "Signature/{id}/invoices/eligibility-change-shipping-method", r -> obj("eligible", !"6".equals(str(sig(r), "shippingMethod")), "method", sig(r).get("shippingMethod")));
        api("POST", "Signature/{id}/invoices/change-shipping-method", r -> {
            String method = str(r.body(), "method");
            if (method == null) {
                throw new Fault(400, "BAD_REQUEST", "Missing method");
            }
            sig(r).addProperty("shippingMethod", method);
            return obj("status", true);
        });
        server.route("GET", "/api/payments/receipts", r -> {
            String signatureId = r.required("signatureId");
            signature(signatureId);
            // The list's entries (Receipt: productType, transactionId, creationDate "yyyy-M-dd", the
            // invoice's reference month); the detail answers the stored order itself.
            JsonArray list = new JsonArray();
            for (JsonObject o : where("receipts", o -> signatureId.equals(str(o, "signature")))) {
                JsonObject inv = first("invoices", "id", str(o, "invoiceId"), "Fatura");
                list.add(obj("productType", "invoice", "transactionId", str(o, "orderId"), "amount", o.get("amount"),
                        "creationDate", str(o, "createdAt").substring(0, 10), "invoice", obj("referenceDate", str(inv, "date").substring(0, 10))));
            }
            return obj("receipts", list, "minReceiptDate", "2024-01-01", "isActionActive", true);
        });
        // A receipt by its order id, or by the transactionId of the paid invoice it belongs to (the invoice's page).
        server.route("GET", "/api/payments/receipt/{id}", r -> {
            for (JsonObject inv : where("invoices", i -> r.param("id").equals(str(i, "transactionId")))) {
                return first("receipts", "invoiceId", str(inv, "id"), "Comprovante");
            }
            return first("receipts", "orderId", r.param("id"), "Comprovante");
        });
        server.route("GET", "/api/payments/card/credit-cards", r -> {
            String customerId = str(caller(r), "customerId");
            JsonArray saved = new JsonArray();
            for (JsonObject c : where("creditCards", c -> customerId.equals(str(c, "customerId")))) {
                saved.add(obj("creditCardId", str(c, "id"), "brand", str(c, "brand"), "lastDigits", str(c, "lastFourDigits"),
                        "expMonth", c.get("expirationMonth"), "expYear", c.get("expirationYear"), "nicknameCard", str(c, "holderName")));
            }
            return saved;
        });
        // Billing stand-in: a card payment is recorded and refused (402, paymentError "denied": the
        // denied screen, with the cards sent, read from the gateway's tokens or the saved cards);
        // the invoice stays unpaid.
        for (String kind : new String[]{"recharge/credit-card", "invoice/multi-cards", "invoice/credit-card"}) {
            server.route("POST", "/api/payments/" + kind, r -> {
                JsonObject body = r.body();
                signature(str(body, "signature"));
                if (kind.startsWith("invoice")) {
                    JsonObject inv = first("invoices", "id", str(body, "invoiceId"), "Fatura");
                    if ("PAID".equals(str(inv, "status"))) {
                        throw new Fault(409, "ALREADY_PAID", "Fatura já paga");
                    }
                } else {
                    rechargePlan(str(body, "rechargeId"));
                }
                JsonArray cards = new JsonArray();
                JsonArray sent = body.has("paymentListCards") ? body.getAsJsonArray("paymentListCards") : new JsonArray();
                if (!body.has("paymentListCards")) {
                    sent.add(body);
                }
                for (JsonElement e : sent) {
                    JsonObject c = e.getAsJsonObject();
                    for (String known : new String[]{"cardTokens", "creditCards"}) {
                        for (JsonObject card : where(known, t -> str(t, "id") != null
                                && (str(t, "id").equals(str(c, "gatewayCreditCardToken")) || str(t, "id").equals(str(c, "gatewayCreditCardId"))))) {
                            cards.add(obj("flag", str(card, "brand"), "lastFourDigits", str(card, "lastFourDigits"), "success", false));
                        }
                    }
                }
                coll("payments").add(obj("transactionId", nextId("T"), "kind", kind, "body", body, "status", "UNPAID"));
                throw new Fault(402, "PAYMENT_DENIED", "Pagamento não aprovado")
                        .with("paymentError", new JsonPrimitive("denied"))
                        .with("cards", cards);
            });
        }
        // Card gateway stand-in: tokenizes a card whose fields are valid, else answers the field
        // errors ("request.card.*") that the card forms show.
        server.route("POST", "/core/v1/tokens", r -> {
            r.required("appId");
            JsonObject card = r.body().has("card") ? r.body().getAsJsonObject("card") : new JsonObject();
            JsonObject errors = new JsonObject();
            String number = str(card, "number") == null ? "" : str(card, "number").replaceAll("\\s", "");
            if (!luhn(number)) {
                errors.add("request.card.number", array1("The number field is not a valid credit card number."));
            }
            if (str(card, "holder_name") == null || str(card, "holder_name").isBlank()) {
                errors.add("request.card.holder_name", array1("The holder_name field is required."));
            }
            String cvv = str(card, "cvv");
            if (cvv == null || !cvv.matches("\\d{3,4}")) {
                errors.add("request.card.cvv", array1("The cvv field is invalid."));
            }
            int month = card.has("exp_month") ? card.get("exp_month").getAsInt() : 0;
            if (month < 1 || month > 12) {
                errors.add("request.card.exp_month", array1("The exp_month field is invalid."));
            }
            if (errors.size() > 0) {
                throw new Fault(422, "INVALID_CARD", "Os dados do cartão são inválidos.").withTop("errors", errors);
            }
            Instant now = Instant.now();
            String token = "token_" + UUID.randomUUID().toString().replace("-", "").substring(0, 16);
            coll("cardTokens").add(obj("id", token, "brand", number.startsWith("4") ? "VISA" : "MASTERCARD", "lastFourDigits", number.substring(number.length() - 4)));
            return obj("id", token, "type", "card",
                    "created_at", now.toString(), "expires_at", now.plusSeconds(60).toString(),
                    "card", obj("last_four_digits", number.substring(number.length() - 4), "first_six_digits", number.substring(0, 6),
                            "holder_name", str(card, "holder_name"), "exp_month", month, "exp_year", card.get("exp_year")));
        });
        api("POST", "Warning/mundipaggCreditCardTokenError", note("warnings"));
    }

    // A one-page PDF that prints the invoice's number, due date and total.
    static String pdf(JsonObject inv) {
        String text = "Fatura " + str(inv, "id") + " - vencimento " + str(inv, "dueDate").substring(0, 10) + " - total R$ " + inv.get("total").getAsString();
        String content = "BT /F1 14 Tf 50 780 Td (" + text + ") Tj ET";
        String[] objects = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + content.length() + " >>\nstream\n" + content + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder out = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 " + (objects.length + 1) + "\n0000000000 65535 f \n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format("%010d 00000 n \n", out.length()));
            out.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int start = out.length();
        out.append(xref).append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(start).append("\n%%EOF\n");
        return java.util.Base64.getEncoder().encodeToString(out.toString().getBytes(java.nio.charset.StandardCharsets.ISO_8859_1));
    }

    JsonObject invoice(Req r, String invoiceId) {
        String signatureId = sig(r).get("id").getAsString();
        JsonObject inv = first("invoices", "id", invoiceId, "Fatura");
        if (!signatureId.equals(str(inv, "signatureId"))) {
            throw new Fault(404, "NOT_FOUND", "Fatura não encontrada: " + invoiceId);
        }
        return inv;
    }

    /** A track of the playlist, named by its song's id or name (the player sends the name it reads from the stream). */
    JsonObject music(Req r) {
        JsonObject playlist = first("playlists", "id", r.required("playlistId"), "Playlist");
        String id = r.required("musicId");
        for (JsonElement m : playlist.getAsJsonArray("tracks")) {
            JsonObject song = m.getAsJsonObject().getAsJsonObject("title");
            if (id.equals(str(song, "id")) || id.equals(str(song, "name"))) {
                return m.getAsJsonObject();
            }
        }
        throw new Fault(404, "NOT_FOUND", "Música não encontrada: " + id);
    }

    static JsonArray array1(String text) {
        JsonArray a = new JsonArray();
        a.add(text);
        return a;
    }

    static boolean luhn(String number) {
        if (!number.matches("\\d{13,19}")) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < number.length(); i++) {
            int d = number.charAt(number.length() - 1 - i) - '0';
            if (i % 2 == 1) {
                d = d * 2 > 9 ? d * 2 - 9 : d * 2;
            }
            sum += d;
        }
        return sum % 10 == 0;
    }

    /** The recharge plan that offers the period of this recharge id (each of a plan's periods names its rechargeId). */
    JsonObject rechargePlan(String rechargeId) {
        for (JsonObject plan : where("recharges", g -> true)) {
            if (rechargePeriod(plan, rechargeId) != null) {
                return plan;
            }
        }
        throw new Fault(404, "NOT_FOUND", "Recarga inexistente: " + rechargeId);
    }

    /** The plan's period whose rechargeId this is, or null. */
    static JsonObject rechargePeriod(JsonObject plan, String rechargeId) {
        for (JsonElement period : plan.getAsJsonArray("recharges")) {
            if (rechargeId != null && rechargeId.equals(str(period.getAsJsonObject(), "rechargeId"))) {
                return period.getAsJsonObject();
            }
        }
        return null;
    }

    /** A done recharge as the app reads it: dd/MM/yyyy dates, its days from the recharge's offer, amount with a decimal comma, the plan's colour. */
    JsonObject rechargeEntry(JsonObject done) {
        JsonObject plan = rechargePlan(str(done, "rechargeId"));
        JsonObject offer = rechargePeriod(plan, str(done, "rechargeId"));
        int days = offer.get("days").getAsInt();
        double amount = !done.has("value") || done.get("value").isJsonNull() ? Double.parseDouble(str(offer, "price").replace(',', '.')) : done.get("value").getAsDouble();
        LocalDate start = Instant.parse(str(done, "date")).atZone(java.time.ZoneId.systemDefault()).toLocalDate();
        LocalDate end = start.plusDays(days);
        java.time.format.DateTimeFormatter format = java.time.format.DateTimeFormatter.ofPattern("dd/MM/yyyy");
        LocalDate today = LocalDate.now();
        return obj("RechargeDate", start.format(format), "QuantityDays", days,
                "RechargeAmount", String.format(java.util.Locale.ROOT, "%.2f", amount).replace('.', ','),
                "ProductDescription", str(offer, "description"), "RechargeStartDate", start.format(format),
                "RechargeEndDate", end.format(format), "IsActiveRecharge", !start.isAfter(today) && !end.isBefore(today),
                "ScheduledRecharge", start.isAfter(today), "HexColor", plan.get("colorHex"));
    }

    /** Prepaid signatures carry the app's labels "Pré-Pago" / "Pré-Pago Livre". */
    static boolean prepaid(JsonObject signature) {
        return str(signature, "type") != null && str(signature, "type").contains("Pré");
    }

    /** The signature's unpaid invoice due first, the one a payment is informed for; null when none. */
    String openInvoice(String signatureId) {
        List<JsonObject> open = where("invoices", i -> signatureId.equals(str(i, "signatureId")) && !"PAID".equals(str(i, "status")));
        open.sort(java.util.Comparator.comparing(i -> str(i, "dueDate")));
        return open.isEmpty() ? null : str(open.get(0), "id");
    }

    /** The working days left, from a day (yyyy-MM-dd), of documents.paymentProcessDays: the days a payment takes to be confirmed. */
    int daysToWait(String since) {
        int left = doc("paymentProcessDays", new JsonPrimitive(0)).getAsInt();
        for (LocalDate d = LocalDate.parse(since.substring(0, 10)); d.isBefore(LocalDate.now()); d = d.plusDays(1)) {
            left -= d.getDayOfWeek().getValue() < 6 ? 1 : 0;
        }
        return Math.max(0, left);
    }

    boolean unpaid(String signatureId) {
        return !where("invoices", i -> signatureId.equals(str(i, "signatureId")) && !"PAID".equals(str(i, "status"))).isEmpty();
    }

    /** A package as the upgrade screens read it: its price as a number, and price and channels beside the current package. */
    static JsonObject plan(JsonObject product, JsonObject current) {
        JsonObject plan = product.deepCopy();
        double price = price(product);
        plan.addProperty("FinalPrice", price);
        plan.addProperty("DeltaPrice", Math.round((price - price(current)) * 100) / 100.0);
        plan.addProperty("DeltaHdChannels", product.get("HDChannelsCount").getAsInt() - current.get("HDChannelsCount").getAsInt());
        plan.addProperty("DeltaSdChannels", product.get("SDChannelsCount").getAsInt() - current.get("SDChannelsCount").getAsInt());
        return plan;
    }

    static double price(JsonObject product) {
        return Double.parseDouble(str(product, "Price").replace(",", "."));
    }

    /** A channel of the data file in the lineup's shape (ChannelInfo). */
    JsonObject channelInfo(String id) {
        JsonObject c = first("channels", "id", id, "Canal");
        return obj("title", c.get("title"), "channelnumber", str(c, "id"), "channelimage", c.get("logo"),
                "description", c.get("description"), "category", c.get("category"));
    }

    private void store() {
        // The package's channels in the lineup's shape (ChannelInfo), from the channels of the data file.
        api("GET", "SKYPackage/lineup", r -> {
            JsonArray lineup = new JsonArray();
            first("products", "Id", r.required("Id"), "Pacote").getAsJsonArray("channels").forEach(id -> lineup.add(channelInfo(id.getAsString())));
            return lineup;
        });
        api("GET", "broadband", document("broadband", OBJECT));
        // A contact request names the broadband plan by its title; it must be one of documents.broadband.
        Handler proposals = store("proposals");
        api("POST", "broadband/send-proposal", r -> {
            JsonElement broadband = doc("broadband", OBJECT);
            found(broadband.getAsJsonObject().has("packages") ? broadband.getAsJsonObject().getAsJsonArray("packages") : LIST,
                    "Title", String.valueOf(str(r.body(), "title")), "Plano de internet");
            return proposals.handle(r);
        });
        // The signature's own package comes first, flagged IsLegacy (the screens show it as the
        // current plan and offer the rest), then the other packages.
        api("GET", "Signature/{id}/upgrade-list", r -> {
            JsonObject current = first("products", "Id", str(sig(r), "packageId"), "Pacote");
            JsonArray list = new JsonArray();
            JsonObject own = plan(current, current);
            own.addProperty("IsLegacy", true);
            list.add(own);
            where("products", p -> p != current).forEach(p -> list.add(plan(p, current)));
            return list;
        });
        api("GET", "Signature/{id}/get-current-package", r -> {
            JsonObject current = first("products", "Id", str(sig(r), "packageId"), "Pacote");
            return array(List.of(plan(current, current)));
        });
        // The channels won and lost between the current package and the target one.
        api("GET", "Signature/{id}/compare-package-channel", r -> {
            String target = String.valueOf((long) Double.parseDouble(r.required("packageId")));
            JsonArray from = first("products", "Id", str(sig(r), "packageId"), "Pacote").getAsJsonArray("channels");
            JsonArray to = first("products", "Id", target, "Pacote").getAsJsonArray("channels");
            JsonArray wins = new JsonArray();
            JsonArray lost = new JsonArray();
            to.forEach(c -> { if (!from.contains(c)) wins.add(c); });
            from.forEach(c -> { if (!to.contains(c)) lost.add(c); });
            return obj("channelsWins", obj("channels", wins), "channelsLost", obj("channels", lost));
        });
        Handler upgrade = r -> {
            JsonObject body = r.body();
            String target = str(body, "packageId") != null ? str(body, "packageId") : str(body, "AnticipatedCatalogId");
            // The app sends the package id as a number ("102.0").
            JsonObject product = first("products", "Id", target == null ? null : target.replaceAll("\\.0+$", ""), "Pacote");
            JsonObject s = sig(r);
            String old = str(s, "packageId");
            if (str(product, "Id").equals(old)) {
                throw new Fault(409, "ALREADY_SUBSCRIBED", "A assinatura já tem o pacote " + old);
            }
            if (product.has("Marketable") && !product.get("Marketable").getAsBoolean()) {
                throw new Fault(403, "NOT_MARKETABLE", "O pacote " + target + " não está à venda");
            }
            s.addProperty("packageId", str(product, "Id"));
            s.addProperty("productName", str(product, "Title"));
            String orderId = nextId("O");
            return obj("success", true, "orderId", orderId, "OrderId", orderId, "generatedAt", now(), "code", "200", "message", "Troca de pacote solicitada",
                    "CurrentUpgradePackageName", product.get("Title"), "CurrentProductId", product.get("Id"), "OldProductId", old);
        };
        api("POST", "Signature/{id}/upgrade", upgrade);
        api("POST", "Signature/{id}/v2/upgrade", upgrade);
        // The broadband plans of documents.broadbandUpgrade: the signature's own (broadbandPackageId) is
        // its current package, the dearer ones are offered; a change asked for stays pending.
        api("GET", "Signature/{id}/upgrade-broadband-eligibility", r -> {
            JsonObject s = sig(r);
            JsonArray plans = doc("broadbandUpgrade", LIST).getAsJsonArray();
            JsonObject current = found(plans, "catalogId", String.valueOf(str(s, "broadbandPackageId")), "Plano de internet");
            JsonArray better = new JsonArray();
            plans.forEach(p -> { if (p.getAsJsonObject().get("price").getAsDouble() > current.get("price").getAsDouble()) better.add(p); });
            return obj("currentPackage", current, "upgradePackages", better, "pendingUpgrade", s.has("pendingBroadbandPackageId"));
        });
        api("POST", "Signature/{id}/upgrade-broadband", r -> {
            JsonObject s = sig(r);
            found(doc("broadbandUpgrade", LIST).getAsJsonArray(), "catalogId", r.required("destinationPackageId"), "Plano de internet");
            if (s.has("pendingBroadbandPackageId")) {
                throw new Fault(409, "UPGRADE_PENDING", "Mudança de plano já pedida: " + str(s, "pendingBroadbandPackageId"));
            }
            s.addProperty("pendingBroadbandPackageId", r.required("destinationPackageId"));
            return obj("orderId", nextId("O"), "generatedAt", now(), "success", true);
        });
        api("GET", "Signature/{id}/validate-basic-product", r -> obj("status", !prepaid(sig(r)), "redirect", null));
        api("POST", "Signature/{id}/send-optional-mail-confirmation", r -> { sig(r); r.body(); return OBJECT; });
        api("POST", "Signature/{id}/send-upgrade-mail-confirmation", r -> { sig(r); r.body(); return OBJECT; });
        api("GET", "Optionals", document("optionals", LIST));
        api("GET", "Optionals/active", document("optionalsActive", OBJECT));
        // An optional's offer, its packages and events, by its type (documents.optionalOffers).
        api("GET", "Optionals/optional-detail", r -> found(optionalOffers(), "optionalType", r.required("type"), "Opcional"));
        api("GET", "Signature/{id}/optionals", r -> {
            sig(r);
            // A plan of the prepaid store names its recharge: the recharge's detail is the offer.
            for (JsonObject recharge : where("recharges", g -> r.required("optionalType").equals(str(g, "id")))) {
                return recharge.get("detail");
            }
            return found(optionalOffers(), "optionalType", r.required("optionalType"), "Opcional");
        });
        // ?filter={"where":{"id":...}} picks that event; without a filter, all of them.
        api("GET", "Payperview", r -> {
            JsonArray all = bought(payperviews(), "payperviewId", anySignature(r));
            String filter = r.query("filter");
            if (filter == null) {
                return all;
            }
            String id = str(com.google.gson.JsonParser.parseString(filter).getAsJsonObject().getAsJsonObject("where"), "id");
            JsonArray out = new JsonArray();
            all.forEach(p -> { if (id == null || id.equals(str(p.getAsJsonObject(), "id"))) out.add(p); });
            return out;
        });
        // The events whose offer has not ended (expirationDate, this machine's time).
        api("GET", "Payperview/active", r -> {
            JsonArray out = new JsonArray();
            (payperviews()).forEach(p -> {
                String ends = str(p.getAsJsonObject(), "expirationDate");
                if (ends == null || java.time.LocalDateTime.parse(ends).isAfter(java.time.LocalDateTime.now())) out.add(p);
            });
            return out;
        });
        api("GET", "Signature/{id}/payperviews", r -> {
            JsonArray all = bought(payperviews(), "payperviewId", str(sig(r), "id"));
            String only = r.query("payperviewId");
            if (only == null) {
                return all;
            }
            JsonArray out = new JsonArray();
            all.forEach(p -> { if (only.equals(str(p.getAsJsonObject(), "id"))) out.add(p); });
            return out;
        });
        api("POST", "Signature/{id}/purchase", purchase("payperviewId", id -> found(payperviews(), "id", id, "Pay-per-view")));
        api("POST", "Signature/{id}/purchase-optional", purchase("optionalId", id -> found(optionalItems(), "id", id, "Opcional")));
        api("POST", "Signature/{id}/purchase-season", purchase("seasonId", id -> first("seasons", "id", id, "Temporada")));
        api("POST", "Signature/{id}/purchase-assistance", r -> { sig(r); return obj("orderId", nextId("O")); });
        api("GET", "Signature/{id}/get-season-price", r -> { sig(r); return first("seasonPrices", "productId", r.required("productId"), "Preço"); });
        api("GET", "Season/get-season-detail", r -> first("seasons", "id", r.required("seasonId"), "Temporada"));
    }

    /**
     * A purchase names its item by the body's key: the item must exist (404), a prepaid signature may
     * not buy (403), and an item is bought once (409). The purchase is kept and shows in later answers.
     */
    Handler purchase(String key, java.util.function.Function<String, JsonObject> item) {
        return r -> {
            JsonObject body = r.body();
            String signatureId = str(sig(r), "id");
            String id = str(body, key);
            if (id == null) {
                throw new Fault(400, "BAD_REQUEST", "Missing " + key);
            }
            JsonObject bought = item.apply(id);
            // The refusals name the item as the data does: its title, or its first content's (a season's).
            String title = bought.has("title") ? str(bought, "title")
                    : str(bought.getAsJsonArray("contents").get(0).getAsJsonObject(), "title");
            if (prepaid(sig(r))) {
                throw new Fault(403, "NOT_ALLOWED", "Esta assinatura não pode comprar " + title);
            }
            if (!where("purchases", p -> signatureId.equals(str(p, "signatureId")) && id.equals(str(p.getAsJsonObject("body"), key))).isEmpty()) {
                throw new Fault(409, "ALREADY_PURCHASED", "Compra já feita: " + title);
            }
            String orderId = nextId("O");
            coll("purchases").add(obj("signatureId", signatureId, "orderId", orderId, "body", body, "createdAt", now()));
            return obj("orderId", orderId, "success", true);
        };
    }

    /**
     * The pay-per-view events with their dates moved by the days from documents.payperviewDatesAsOf
     * to today, so that what airs "in five days" in data.json always airs in five days.
     */
    JsonArray payperviews() {
        JsonArray events = (JsonArray) doc("payperviews", LIST);
        for (JsonElement e : events) {
            movedToToday(e.getAsJsonObject(), "startDate", "expirationDate", "startAirTime", "endAirTime");
        }
        return events;
    }

    /** Moves the dates of the keys by the days from documents.payperviewDatesAsOf to today. */
    void movedToToday(JsonObject o, String... keys) {
        JsonElement asOf = doc("payperviewDatesAsOf", JsonNull.INSTANCE);
        long days = asOf.isJsonNull() ? 0 : java.time.temporal.ChronoUnit.DAYS.between(LocalDate.parse(asOf.getAsString()), LocalDate.now());
        for (String key : keys) {
            String date = str(o, key);
            if (date != null) {
                o.addProperty(key, java.time.LocalDateTime.parse(date).plusDays(days)
                        .format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")));
            }
        }
    }

    /** The optionals on offer and their packages (documents.optionalOffers). */
    JsonArray optionalItems() {
        JsonArray items = new JsonArray();
        for (JsonElement offer : optionalOffers()) {
            items.add(offer);
            if (offer.getAsJsonObject().has("optionals")) {
                items.addAll(offer.getAsJsonObject().getAsJsonArray("optionals"));
            }
        }
        return items;
    }

    /** The events of an offer air when the pay-per-views they name do (moved as payperviews() moves them). */
    JsonArray optionalOffers() {
        JsonArray offers = (JsonArray) doc("optionalOffers", LIST);
        for (JsonElement offer : offers) {
            if (offer.getAsJsonObject().has("event")) {
                offer.getAsJsonObject().getAsJsonArray("event").forEach(e -> movedToToday(e.getAsJsonObject(), "exhibitionDate"));
            }
        }
        return offers;
    }

    /** The element of the array whose key is the value; 404 when none. */
    static JsonObject found(JsonArray items, String key, String value, String what) {
        for (JsonElement e : items) {
            if (e.isJsonObject() && value.equals(str(e.getAsJsonObject(), key))) {
                return e.getAsJsonObject();
            }
        }
        throw new Fault(404, "NOT_FOUND", what + " inexistente: " + value);
    }

    /** The events with alreadyPurchased set for those the signature bought (a copy; none when no signature). */
    JsonArray bought(JsonArray events, String key, String signatureId) {
        JsonArray out = events.deepCopy();
        out.forEach(e -> {
            String id = str(e.getAsJsonObject(), "id");
            if (signatureId != null && !where("purchases", p -> signatureId.equals(str(p, "signatureId"))
                    && id != null && id.equals(str(p.getAsJsonObject("body"), key))).isEmpty()) {
                e.getAsJsonObject().addProperty("alreadyPurchased", true);
            }
        });
        return out;
    }

    private void recharges() {
        // The programmed-recharge page (prepaid store): a small HTML page for the signature it names.
        // The card terminal page of the invoice's checkout (PaymentEndpoints.primaryHost + "/BFsmOnsAqV"; its data
        // travel after the '#', which the page reads itself): the card form, whose payment billing refuses.
        server.route("GET", "/web/payment/BFsmOnsAqV", r -> new Raw("<html><body><h1>Pagamento com cart\u00e3o</h1>"
                + "<p>Informe os dados do cart\u00e3o de cr\u00e9dito.</p><p>Pagamento n\u00e3o aprovado.</p></body></html>"));
        server.route("GET", "/web/prd/programedrecharge/startm4uintegrator", r -> {
            JsonObject s = signature(r.required("signatureid"));
            return new Raw("<html><body><h1>Recarga programada</h1><p>" + html(str(s, "id")) + "</p><p>"
                    + html(r.required("nextrecharge")) + "</p></body></html>");
        });
        // A recharge of the data with "daysAgo" was made that many days before the day the server runs
        // (the prepaid home counts the days left of it).
        for (JsonObject done : where("rechargeHistory", o -> o.has("daysAgo"))) {
            Instant date = Instant.now().minus(java.time.Duration.ofDays(done.get("daysAgo").getAsLong()));
            done.addProperty("date", date.toString().replaceAll("\\.\\d+Z$", "Z").replace("Z", ".000Z"));
            done.addProperty("period", date.atZone(java.time.ZoneId.systemDefault()).toLocalDate().toString().substring(0, 7).replace("-", ""));
        }
        // A plan's channels (ChannelInfo, listed by "Ver todos os canais") are the channels of its lineup.
        for (JsonObject plan : where("recharges", g -> true)) {
            JsonArray channels = new JsonArray();
            plan.getAsJsonArray("lineup").forEach(c -> channels.add(channelInfo(str(c.getAsJsonObject(), "channelNumber"))));
            plan.add("channels", channels);
        }
        api("GET", "Recharges/active", r -> coll("recharges"));
        // The plan with the one period of the recharge that the id names (a package of the plan's offer).
        api("GET", "Recharges/find-recharge-by-id", r -> {
            JsonObject plan = rechargePlan(r.required("id")).deepCopy();
            plan.add("recharges", array(List.of(rechargePeriod(plan, r.required("id")))));
            return plan;
        });
        api("GET", "Recharges/recharge-lineup", r -> first("recharges", "id", r.required("idRecharge"), "Recarga").get("lineup"));
        api("GET", "Recharges/recharge-detail", r -> first("recharges", "id", r.required("RechargeID"), "Recarga").get("detail"));
        api("GET", "Recharges/rechargeOptionals", document("rechargeOptionals", LIST));
        // A recharge is stored on the signature; recharge-status and the histories read it back.
        api("POST", "Recharges/recharge", r -> {
            JsonObject body = r.body();
            JsonObject s = signature(str(body, "signature"));
            JsonObject recharge = rechargePlan(str(body, "rechargeId"));
            if (!prepaid(s)) {
                throw new Fault(400, "NOT_PREPAID", "Recargas são só para assinaturas pré-pagas");
            }
            JsonObject entry = obj("signatureId", s.get("id"), "rechargeId", body.get("rechargeId"), "title", recharge.get("title"),
                    "value", body.has("rechargeValue") ? body.get("rechargeValue") : JsonNull.INSTANCE,
                    "period", LocalDate.now().toString().substring(0, 7).replace("-", ""), "date", now(), "orderId", nextId("R"));
            coll("rechargeHistory").add(entry);
            return obj("success", true, "orderId", entry.get("orderId"), "message", "Recarga feita");
        });
        api("GET", "Signature/{id}/recharge-status", r -> obj("hasCourtesy", sig(r).has("courtesy"),
                "hasActiveRecharge", !((JsonArray) ofSignature("rechargeHistory").handle(r)).isEmpty()));
        // The signature's recharges in the app's entry shape, latest first (the first is read as the active one);
        // a yyyyMM period keeps that month's, any other (the app sends "0") or none (the history) keeps all.
        Handler activeRecharges = r -> {
            String period = r.query("period");
            boolean month = period != null && period.matches("\\d{6}");
            String id = sig(r).get("id").getAsString();
            List<JsonObject> done = where("rechargeHistory", o -> id.equals(str(o, "signatureId")) && (!month || period.equals(str(o, "period"))));
            done.sort((a, b) -> str(b, "date").compareTo(str(a, "date")));
            List<JsonObject> entries = new ArrayList<>();
            done.forEach(o -> entries.add(rechargeEntry(o)));
            return obj("rechargeHistoryProductBasic", array(entries));
        };
        api("GET", "Signature/{id}/search-active-recharge", activeRecharges);
        api("GET", "Signature/{id}/history-recharge", activeRecharges);
        Handler eligibility = r -> {
            String signatureId = r.param("id") != null ? r.param("id") : r.query("signature");
            if (signatureId == null) {
                throw new Fault(400, "BAD_REQUEST", "Missing signature");
            }
            boolean prepaid = prepaid(signature(signatureId));
            // status: the app's RechargeStatus code (1008: not prepaid).
            return obj("isElegible", prepaid, "status", prepaid ? 0 : 1008,
                    "message", prepaid ? "" : "Só assinaturas pré-pagas podem recarregar");
        };
        api("GET", "Recharges/check-elegibility-recharge-base", eligibility);
        api("GET", "Signature/{id}/check-elegibility-recharge-optional", eligibility);
        api("GET", "Signature/{id}/recharge-available-channels", r -> { sig(r); return coll("channels"); });
    }

    private void workOrders() {
        api("GET", "Signature/{id}/orders", ofSignature("orders"));
        // The detailed list carries the status labels that the app's ServiceOrder.OrderStatus reads.
        api("GET", "Signature/{id}/orders/detailed", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement o : (JsonArray) ofSignature("orders").handle(r)) {
                JsonObject copy = o.getAsJsonObject().deepCopy();
                copy.addProperty("status", "OPEN".equals(str(copy, "status")) ? "Em aberto" : "CLOSED".equals(str(copy, "status")) ? "Concluído" : str(copy, "status"));
                // An open visit may be rescheduled, a closed one reopened; a visit whose day has passed is expired.
                copy.addProperty("action", "OPEN".equals(str(o.getAsJsonObject(), "status")) ? "RESCHEDULE" : "REOPEN");
                copy.addProperty("isExpired", str(copy, "scheduledDate") != null && LocalDate.parse(str(copy, "scheduledDate")).isBefore(LocalDate.now()));
                out.add(copy);
            }
            return out;
        });
        api("GET", "Signature/{id}/order/is-elegible", r -> {
            boolean open = !where("orders", o -> r.param("id").equals(str(o, "signatureId")) && "OPEN".equals(str(o, "status"))).isEmpty();
            sig(r);
            return obj("elegible", !open, "scob", false, "warranty", true, "sendTo", open ? "BACKOFFICE" : null);
        });
        api("GET", "Signature/{id}/order/v2/is-elegible", r -> {
            sig(r);
            boolean open = !where("orders", o -> r.param("id").equals(str(o, "signatureId")) && "OPEN".equals(str(o, "status"))).isEmpty();
            return obj("eligibleWorkOrder", !open, "eligibleAssistance", true, "premium", false, "warranty", true, "scob", false,
                    "cepBlocked", false, "assistancePrice", "9,90", "singleVisitPrice", "49,90", "motive", open ? "OPEN_ORDER" : null);
        });
        // A technical visit is stored and listed afterwards by orders / orders/detailed.
        api("POST", "Signature/{id}/order/create", r -> {
            JsonObject body = r.body();
            String date = str(body, "scheduleDate");
            if (date == null || str(body, "period") == null) {
                throw new Fault(400, "BAD_REQUEST", "Escolha a data e o período da visita");
            }
            String id = nextId("W");
            coll("orders").add(obj("signatureId", sig(r).get("id"), "id", id, "status", "OPEN", "scheduledDate", date,
                    "scheduledPeriod", body.get("period"), "serviceType", body.get("reason"), "openingDate", now(), "items", LIST));
            return obj("protocolNumber", id);
        });
        // The next ten weekdays from the day the server runs, each with the periods of data.json's "schedulePeriods".
        api("POST", "Signature/{id}/order/calendar", r -> {
            sig(r);
            r.body();
            JsonArray days = new JsonArray();
            for (LocalDate day = LocalDate.now().plusDays(1); days.size() < 10; day = day.plusDays(1)) {
                if (day.getDayOfWeek().getValue() < 6) {
                    days.add(obj("scheduleDate", day.toString(), "schedulePeriodList", obj("schedulePeriod", doc("schedulePeriods", LIST))));
                }
            }
            return obj("scheduleList", obj("schedule", days));
        });
        api("PATCH", "Signature/{id}/order/reschedule", r -> {
            sig(r);
            JsonObject order = first("orders", "id", r.required("workOrderId"), "Ordem de serviço");
            order.addProperty("scheduledDate", r.required("scheduleDate"));
            order.addProperty("scheduledPeriod", r.required("periodSchedule"));
            return obj("protocolNumber", nextId("PR"));
        });
        api("POST", "Signature/{id}/order/reschedule/send-mail-backoffice", r -> { sig(r); r.required("workOrder"); return OBJECT; });
        api("POST", "Signature/{id}/order/reopen/send-mail-backoffice", r -> { sig(r); r.required("workOrder"); return OBJECT; });
        api("GET", "OrderDetailed/get-evaluation-tags", document("ratingTags", LIST));
        for (String action : new String[]{"pin", "like"}) {
            api("POST", "Engagement/" + action, r -> {
                JsonObject body = r.body();
                signature(str(body, "signature"));
                if (str(body, "contentId") == null) {
                    throw new Fault(400, "BAD_REQUEST", "Missing contentId");
                }
                coll("engagements").add(obj("action", action, "body", body));
                return new JsonPrimitive("OK");
            });
        }
        api("POST", "Engagement/rate-work-order", r -> {
            JsonObject body = r.body();
            JsonObject order = first("orders", "id", str(body, "workOrderId"), "Ordem de serviço");
            order.add("ratingValue", body.get("rating"));
            order.add("ratingTags", body.get("tagsArray"));
            return OBJECT;
        });
        api("POST", "Signature/{id}/request-remote-control", r -> {
            JsonObject body = r.body();
            if (str(body, "Zipcode") == null) {
                throw new Fault(400, "BAD_REQUEST", "Informe o CEP");
            }
            String id = nextId("O");
            coll("orders").add(obj("signatureId", sig(r).get("id"), "id", id, "status", "OPEN", "serviceType", "REMOTE_CONTROL", "openingDate", now(), "items", LIST));
            return obj("success", true, "orderId", id, "generatedAt", now(), "sendEmail", true, "returnedMessage", "");
        });
        api("POST", "Signature/{id}/send-remote-control-mail-confirmation", r -> { sig(r); r.body(); return new JsonPrimitive("OK"); });
        api("POST", "Signature/{id}/signal-maintenance", r -> { sig(r); return null; });
        api("POST", "Signature/{id}/reauthorize-signal", r -> { sig(r).addProperty("reauthorizedAt", now()); return OBJECT; });
        api("POST", "Signature/{id}/create-customer-interaction-simplified", r -> { sig(r); r.required("simplifiedCode"); return OBJECT; });
        api("POST", "Signature/{id}/signal/redirect-by-channel/{channelNum}", r -> {
            JsonArray channels = first("products", "Id", str(sig(r), "packageId"), "Pacote").getAsJsonArray("channels");
            boolean has = channels.contains(new JsonPrimitive(Integer.parseInt(r.param("channelNum"))));
            // In the package: the signal reaches the equipment (smart card); else the channel needs an upgrade.
            return obj("goto", has ? "equipment" : "upgrade");
        });
        api("GET", "Signature/{id}/chat/segmented", r -> { sig(r); return obj("chatUrl", doc("chatUrl", new JsonPrimitive("")), "chatId", r.query("chatId")); });
        // The negotiator's chat (key: the chat type that asks for it): its page on the negotiation, with the signature's number.
        api("GET", "Signature/{id}/chat/negotiator", r -> { String id = str(sig(r), "id"); r.required("key");
            return obj("chatUrl", doc("chatUrl", new JsonPrimitive("")).getAsString() + "/negociador?assunto=Negocia%C3%A7%C3%A3o&Customernr=" + id); });
        // The chat's pages (data.json's chatUrl; ChatUrls: selfcare.api.url + "web/chat/chat31/", its automatic chat
        // deeper): the chat opened on the subject that the app sends (assunto, or Assunto beside the customer's data).
        for (String page : new String[] {"/web/chat", "/web/chat/{chat}", "/web/chat/{chat}/{layout}/{style}/{page}"}) {
            server.route("GET", page, r -> {
                String subject = r.query("assunto") != null ? r.query("assunto") : r.query("Assunto");
                return new Raw("<html><body><h1>Atendimento</h1>" + (subject == null ? "" : "<p>Assunto: " + html(subject) + "</p>")
                        + "<p>Ol\u00e1! Um atendente vai responder em instantes.</p></body></html>");
            });
        }
    }

    /** Whether the signature rented the programme (its hashKey) through PurchaseSkyplay. */
    boolean rented(String signatureId, String hashKey) {
        return hashKey != null && !where("purchases", p -> String.valueOf(signatureId).equals(str(p, "signatureId"))
                && hashKey.equals(str(p.getAsJsonObject("body"), "idProgram"))).isEmpty();
    }

    /** Whether the package of a signature holds a channel (its number). */
    boolean inPackage(JsonObject signature, String channel) {
        return channel != null && first("products", "Id", str(signature, "packageId"), "Pacote").getAsJsonArray("channels")
                .contains(new JsonPrimitive(Integer.parseInt(channel)));
    }

    /** Places each programme around the hour the server starts in: "start" minutes from it, lasting "minutes". */
    private void placeProgrammes() {
        Instant hour = Instant.now().truncatedTo(java.time.temporal.ChronoUnit.HOURS);
        java.time.format.DateTimeFormatter iso = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(java.time.ZoneOffset.UTC);
        for (JsonObject p : where("programmes", p -> p.has("start"))) {
            Instant start = hour.plusSeconds(60L * p.get("start").getAsLong());
            p.addProperty("startDate", iso.format(start));
            p.addProperty("endDate", iso.format(start.plusSeconds(60L * p.get("minutes").getAsLong())));
        }
    }

    private void content() {
        placeProgrammes();
        api("GET", "SKYChannels/v2", r -> coll("channels"));
        api("GET", "ChannelMigrations/active", document("channelMigrations", LIST));
        api("POST", "Program/{id}/rec", r -> {
            JsonObject body = r.body();
            JsonObject s = signature(str(body, "signature"));
            if (!s.toString().contains("\"isRecordable\":true")) {
                throw new Fault(400, "NOT_RECORDABLE", "Nenhum decodificador desta assinatura grava programas");
            }
            coll("recordings").add(obj("programId", r.param("id"), "signatureId", s.get("id"), "request", body));
            return OBJECT;
        });
        api("POST", "CustomerHistoryDecoder", r -> {
            coll("decoderHistory").addAll(r.bodyElement().getAsJsonArray());
            return null;
        });
        api("GET", "ContentPage", r -> first("contentPages", "id", r.required("contentPageId"), "Página de conteúdo"));
        api("GET", "Pages/active", r -> first("pages", "id", r.required("page"), "Página"));
        // A page item's own page, which its link (actionValue) names: the item's title and subtitle.
        server.route("GET", "/web/pages/{page}/{item}", r -> {
            for (JsonObject page : where("pages", p -> p.has("containers"))) {
                for (JsonElement container : page.getAsJsonArray("containers")) {
                    for (JsonElement item : container.getAsJsonObject().getAsJsonArray("containerItens")) {
                        if (String.valueOf(str(item.getAsJsonObject(), "actionValue")).endsWith(r.path)) {
                            return new Raw("<html><body><h1>" + html(str(item.getAsJsonObject(), "title")) + "</h1><p>"
                                    + html(str(item.getAsJsonObject(), "subtitle")) + "</p></body></html>");
                        }
                    }
                }
            }
            throw new Fault(404, "NOT_FOUND", "Página não encontrada: " + r.path);
        });
        api("GET", "Games/get-quiz-list", document("quizHome", OBJECT));
        api("GET", "Games/get-quiz", r -> first("quizzes", "id", r.required("quizId"), "Quiz"));
        api("GET", "Images/find-by-code", r -> first("images", "code", r.required("code"), "Imagem"));
        // Ad service stand-in: the banners of the data file, nothing targeted.
        api("GET", "Advertisements/active", document("banners", LIST));
        api("GET", "Advertisements/segmentation", r -> {
            JsonArray banners = (JsonArray) doc("banners", LIST);
            return banners.isEmpty() ? OBJECT : banners.get(0);
        });
        api("GET", "CardPages/segmentation", document("cardPage", OBJECT));
        api("GET", "SkyPlay/home", document("home", LIST));
        api("GET", "SkyPlay/new-releases", document("home", LIST));
        api("GET", "SkyPlay/channels", r -> coll("channels"));
        api("GET", "SkyPlay/live", r -> coll("channels"));
        api("GET", "SkyPlay/channel", r -> first("channels", "id", r.required("channelNumber"), "Canal"));
        api("GET", "SkyPlay/list", document("playContent", LIST));
        api("GET", "SkyPlay/categories", document("categories", LIST));
        // The sheet's detail: the programme with the list of images and the eligibility (read as blocked) the app needs.
        api("GET", "SkyPlay/detail-content", r -> {
            JsonObject detail = first("programmes", "hashKey", r.required("hashKey"), "Programa").deepCopy();
            detail.add("images", detail.has("images") ? detail.get("images") : new JsonArray());
            detail.add("isElegible", detail.has("isElegible") ? detail.get("isElegible") : new JsonPrimitive(false));
            // What the signature asked for may do: play a channel of its package, else rent (a priced programme) or upgrade.
            String signature = r.query("signature");
            detail.addProperty("action", signature != null && (inPackage(signature(signature), str(detail, "channel"))
                    || rented(signature, str(detail, "hashKey"))) ? "play"
                    : detail.has("price") ? "buy" : "upgrade");
            // An upgrade names the channel that carries the programme (the sheet builds its upgrade from it; logo images are type 1).
            if ("upgrade".equals(str(detail, "action")) && str(detail, "channel") != null) {
                JsonObject c = first("channels", "id", str(detail, "channel"), "Canal");
                detail.add("upgradeChannel", obj("number", c.get("id"), "title", c.get("title"), "shortTitle", c.get("shortTitle"),
                        "logoImages", array(List.of(obj("type", 1, "url", c.get("logo"))))));
            }
            return detail;
        });
        api("GET", "SkyPlay/serie-episodes", r -> obj("episodes", first("programmes", "hashKey", r.required("hashKey"), "Programa").get("episodes")));
        // filter is "Key=value" (Title, Channel, Genre) or a plain title; one page (pagenumber from 0, pagesize) of the matches.
        api("GET", "SkyPlay/search", r -> {
            String filter = r.required("filter");
            int eq = filter.indexOf('=');
            String key = eq < 0 ? "title" : filter.substring(0, eq).toLowerCase();
            String value = (eq < 0 ? filter : filter.substring(eq + 1)).toLowerCase();
            List<JsonObject> found = where("programmes", p -> str(p, key) != null
                    && ("title".equals(key) ? str(p, key).toLowerCase().contains(value) : str(p, key).equalsIgnoreCase(value)));
            int size = r.query("pagesize") == null ? Math.max(found.size(), 1) : Integer.parseInt(r.query("pagesize"));
            int page = r.query("pagenumber") == null ? 0 : Integer.parseInt(r.query("pagenumber"));
            if (size < 1 || page < 0) {
                throw new Fault(400, "BAD_REQUEST", "Bad page: " + page + "/" + size);
            }
            List<JsonObject> contents = found.subList(Math.min(page * size, found.size()), Math.min((page + 1) * size, found.size()));
            return obj("pagenumber", page, "pagecount", (found.size() + size - 1) / size, "totalitemcount", found.size(),
                    "contents", array(contents));
        });
        // The search screen's sections: the programmes, then the channels, whose title holds the query (any case).
        api("GET", "search", r -> {
            String query = r.required("query").toLowerCase();
            List<JsonObject> programmes = new ArrayList<>();
            for (JsonObject p : where("programmes", p -> str(p, "title").toLowerCase().contains(query))) {
                JsonObject c = first("channels", "id", str(p, "channel"), "Canal");
                programmes.add(searchItem(str(p, "title"), c, str(p, "startDate"), str(p, "endDate"), server.url() + "images/" + str(p, "hashKey") + ".png",
                        "program-sheet", str(p, "hashKey"), programmes.size(), "programas"));
            }
            List<JsonObject> channels = new ArrayList<>();
            for (JsonObject c : where("channels", c -> str(c, "title").toLowerCase().contains(query))) {
                channels.add(searchItem(str(c, "title"), c, null, null, str(c, "logo"), "channel-guide", "", channels.size(), "canais"));
            }
            return array(List.of(obj("type", "programas", "title", "Programas", "items", array(programmes)),
                    obj("type", "canais", "title", "Canais", "items", array(channels))));
        });
        // A stream of a programme (hashKey) or channel (number) in the package of the caller's signature; else 403.
        api("POST", "Skyplay/authorization", r -> {
            JsonObject body = r.body();
            JsonObject s = signature(str(body, "signature"));
            if (!str(accountOfSignature(str(s, "id")), "customerId").equals(str(body, "customerId"))) {
                throw new Fault(403, "FORBIDDEN", "A assinatura não é deste cliente");
            }
            String key = str(body, "hashKey");
            List<JsonObject> programme = where("programmes", p -> key != null && key.equals(str(p, "hashKey")));
            String channel = programme.isEmpty() ? key : str(programme.get(0), "channel");
            if (!inPackage(s, channel) && !rented(str(s, "id"), key)) {
                throw new Fault(403, "NOT_AUTHORIZED", "O canal " + channel + " não faz parte do pacote da assinatura");
            }
            return obj("hashKey", key, "title", programme.isEmpty() ? str(first("channels", "id", channel, "Canal"), "title") : str(programme.get(0), "title"),
                    "isLive", programme.isEmpty(), "contentId", 0, "duration", 0, "images", new JsonArray(),
                    "internalMedias", array(List.of(obj("url", server.url() + "stream/" + key + ".mpd", "distribution", "Stream",
                            "drm", "Widevine", "platform", "DASH", "quality", 3))));
        });
        // A rent (billing answers unpaid) of the programme idProgram, kept for the signature as a pay-per-view purchase is:
        // the sheet then offers to watch it and the stream is authorized.
        api("POST", "PurchaseSkyplay", r -> {
            JsonObject body = r.body();
            JsonObject s = signature(str(body, "signature"));
            JsonObject p = first("programmes", "hashKey", str(body, "idProgram"), "Programa");
            if (!rented(str(s, "id"), str(p, "hashKey"))) {
                coll("purchases").add(obj("signatureId", s.get("id"), "orderId", nextId("O"), "body", body, "createdAt", now()));
            }
            return obj("status", "UNPAID", "isWatchable", rented(str(s, "id"), str(p, "hashKey")), "signature", s.get("id"),
                    "hashKey", p.get("hashKey"), "customerId", body.get("customerId"), "type", body.get("type"));
        });
        // Guide (hub): programmes by channel and time.
        // The zapper's cards: each channel that has a programme on at starttime (yyyyMMddHHmm, this machine's time; else now).
        server.route("GET", "/hub/guide/currentprograms", r -> {
            String channel = r.query("channelNumber");
            Instant at = r.query("starttime") == null ? Instant.now() : java.time.LocalDateTime.parse(r.query("starttime"),
                    java.time.format.DateTimeFormatter.ofPattern("yyyyMMddHHmm")).atZone(java.time.ZoneId.systemDefault()).toInstant();
            List<JsonObject> cards = new ArrayList<>();
            for (JsonObject c : where("channels", c -> channel == null || channel.equals(str(c, "id")))) {
                String id = str(c, "id");
                for (JsonObject p : where("programmes", p -> id.equals(str(p, "channel"))
                        && !Instant.parse(str(p, "startDate")).isAfter(at) && Instant.parse(str(p, "endDate")).isAfter(at))) {
                    long minutes = java.time.Duration.between(Instant.parse(str(p, "startDate")), Instant.parse(str(p, "endDate"))).toMinutes();
                    cards.add(obj("number", Integer.parseInt(id), "title", str(c, "title"), "urlLogo", str(c, "logo"),
                            "program", obj("id", str(p, "hashKey"), "hashKey", str(p, "hashKey"), "title", str(p, "title"),
                                    "airTime", str(p, "startDate"), "duration", minutes, "images", new JsonArray())));
                    break;
                }
            }
            return array(cards);
        });
        // The guide's grid: the window asked for (yyyyMMddHHmm, this machine's time) and each channel with the
        // programmes that overlap it.
        server.route("GET", "/hub/guide/grid", r -> {
            java.time.format.DateTimeFormatter asked = java.time.format.DateTimeFormatter.ofPattern("yyyyMMddHHmm");
            java.time.format.DateTimeFormatter iso = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
            java.time.LocalDateTime from = java.time.LocalDateTime.parse(r.required("starttime"), asked);
            java.time.LocalDateTime to = java.time.LocalDateTime.parse(r.required("endtime"), asked);
            Instant start = from.atZone(java.time.ZoneId.systemDefault()).toInstant(), end = to.atZone(java.time.ZoneId.systemDefault()).toInstant();
            JsonArray channels = new JsonArray();
            for (JsonElement e : coll("channels")) {
                JsonObject channel = e.getAsJsonObject().deepCopy();
                List<JsonObject> schedule = new ArrayList<>();
                for (JsonObject p : where("programmes", p -> str(channel, "id").equals(str(p, "channel"))
                        && Instant.parse(str(p, "endDate")).isAfter(start) && Instant.parse(str(p, "startDate")).isBefore(end))) {
                    long minutes = java.time.Duration.between(Instant.parse(str(p, "startDate")), Instant.parse(str(p, "endDate"))).toMinutes();
                    schedule.add(obj("id", str(p, "hashKey"), "title", str(p, "title"), "airTime", str(p, "startDate"),
                            "duration", minutes, "type", str(p, "programType")));
                }
                schedule.sort(java.util.Comparator.comparing(o -> str(o, "airTime")));
                channel.add("schedule", array(schedule));
                channels.add(channel);
            }
            return obj("startTime", iso.format(from), "endTime", iso.format(to), "channels", channels);
        });
        // A channel's programmes from the one on at starttime (yyyyMMddHHmm, this machine's time; else now), in the grid's shape.
        server.route("GET", "/hub/guide/schedulebychannel", r -> {
            JsonObject channel = first("channels", "id", r.required("channel"), "Canal");
            Instant at = r.query("starttime") == null ? Instant.now() : java.time.LocalDateTime.parse(r.query("starttime"),
                    java.time.format.DateTimeFormatter.ofPattern("yyyyMMddHHmm")).atZone(java.time.ZoneId.systemDefault()).toInstant();
            List<JsonObject> programs = new ArrayList<>();
            for (JsonObject p : where("programmes", p -> str(channel, "id").equals(str(p, "channel")) && Instant.parse(str(p, "endDate")).isAfter(at))) {
                long minutes = java.time.Duration.between(Instant.parse(str(p, "startDate")), Instant.parse(str(p, "endDate"))).toMinutes();
                programs.add(obj("id", str(p, "hashKey"), "title", str(p, "title"), "airTime", str(p, "startDate"),
                        "duration", minutes, "type", str(p, "programType")));
            }
            programs.sort(java.util.Comparator.comparing(o -> str(o, "airTime")));
            return obj("id", str(channel, "id"), "title", str(channel, "title"), "logo", str(channel, "logo"), "programs", array(programs));
        });
        // The guide search: one page (pagenumber from 0, pagesize) of the programmes whose title holds the text, each with its channel.
        server.route("GET", "/hub/content/search", r -> {
            String title = r.required("Title").toLowerCase();
            List<JsonObject> found = where("programmes", p -> str(p, "title").toLowerCase().contains(title));
            int size = r.query("pagesize") == null ? Math.max(found.size(), 1) : Integer.parseInt(r.query("pagesize"));
            int page = r.query("pagenumber") == null ? 0 : Integer.parseInt(r.query("pagenumber"));
            List<JsonObject> contents = new ArrayList<>();
            for (JsonObject p : found.subList(Math.min(page * size, found.size()), Math.min((page + 1) * size, found.size()))) {
                JsonObject channel = first("channels", "id", str(p, "channel"), "Canal");
                long minutes = java.time.Duration.between(Instant.parse(str(p, "startDate")), Instant.parse(str(p, "endDate"))).toMinutes();
                contents.add(obj("searchType", str(p, "programType"), "hashKey", str(p, "hashKey"), "title", str(p, "title"),
                        "description", str(p, "description"), "duration", String.valueOf(minutes), "channelNumber", channel.get("id"),
                        "channelName", str(channel, "title"), "images", new JsonArray(),
                        "futureShowings", array(List.of(obj("duration", minutes))),
                        "availableChannels", array(List.of(obj("action", "GuideDetail", "actionValue", str(p, "hashKey"),
                                "images", array(List.of(obj("url", str(channel, "logo")))),
                                "futureShowings", array(List.of(obj("programId", str(p, "hashKey")))))))));
            }
            return obj("pagecount", (found.size() + size - 1) / size, "contents", array(contents));
        });
        // A programme's detail as the guide reads it: rating, cover, its channel's category and the showings of its title, by channel: this
        // one and the later ones (a sheet opened by the programme's id reads the programme from the first).
        server.route("GET", "/hub/content/program/detail", r -> {
            JsonObject p = first("programmes", "hashKey", r.required("identifier"), "Programa");
            JsonArray next = new JsonArray();
            for (JsonElement e : coll("channels")) {
                JsonObject channel = e.getAsJsonObject();
                List<JsonObject> showings = new ArrayList<>();
                for (JsonObject o : where("programmes", o -> str(o, "title").equals(str(p, "title"))
                        && str(channel, "id").equals(str(o, "channel")) && (o == p || Instant.parse(str(o, "startDate")).isAfter(Instant.now())))) {
                    showings.add(obj("id", str(o, "hashKey"), "title", str(o, "title"), "airTime", str(o, "startDate"), "type", str(o, "programType"),
                            "duration", java.time.Duration.between(Instant.parse(str(o, "startDate")), Instant.parse(str(o, "endDate"))).toMinutes()));
                }
                if (!showings.isEmpty()) {
                    next.add(obj("id", channel.get("id"), "title", str(channel, "title"), "shortTitle", str(channel, "shortTitle"), "schedule", array(showings)));
                }
            }
            return obj("id", str(p, "hashKey"), "description", str(p, "description"), "rating", p.has("rating") ? str(p, "rating") : "L",
                    "cover", server.url() + "images/" + str(p, "hashKey") + ".png", "episodeTitle", str(p, "episodeTitle"),
                    "releaseYear", str(p, "releaseYear"), "categories", array(List.of(first("channels", "id", str(p, "channel"), "Canal").getAsJsonObject("category"))),
                    "nextSchedules", next);
        });
        server.route("GET", "/segmentation/get-segmented-link", r -> {
            String signature = r.query("signature");
            if (signature != null) {
                signature(signature);
            }
            return doc("segmentedLink", OBJECT);
        });
        server.route("GET", "/moviedb/search/movie", r -> { r.required("query"); return obj("results", LIST); });
        server.route("GET", "/moviedb/movie/{movieId}/videos", r -> obj("id", Integer.parseInt(r.param("movieId")), "results", LIST));
    }

    private void others() {
        // Music service: the playlists of the data file; likes and favourites are kept per profile
        // (the app's music home sends an empty profile and device).
        server.route("GET", "/music/home", r -> {
            return obj("carousels", array(List.of(obj("title", "Playlists", "playlists", coll("playlists")))));
        });
        server.route("GET", "/music/playlist", r -> {
            JsonObject playlist = first("playlists", "id", r.required("playlistId"), "Playlist").deepCopy();
            String profile = r.query.getOrDefault("profileId", "");
            playlist.addProperty("isFavorite", !where("musicActions", m -> profile.equals(str(m, "profileId"))
                    && playlist.get("id").getAsString().equals(str(m, "playlistId")) && "favorite".equals(str(m, "state"))).isEmpty());
            return obj("playlist", playlist);
        });
        // The song playing: its artist's picture and whether the profile liked it.
        server.route("GET", "/music/play", r -> {
            JsonObject track = music(r);
            String song = str(track.getAsJsonObject("title"), "id");
            String profile = r.query.getOrDefault("profileId", "");
            boolean liked = !where("musicActions", m -> profile.equals(str(m, "profileId")) && "like".equals(str(m, "state"))
                    && (song.equals(str(m, "musicId")) || str(track.getAsJsonObject("title"), "name").equals(str(m, "musicId")))).isEmpty();
            return obj("music", obj("artist", obj("image", track.get("image")), "isLiked", obj("rating", liked ? "liked" : "none")));
        });
        // The playlist's songs in the order its stream plays them.
        server.route("GET", "/music/next", r -> obj("content", first("playlists", "id", r.required("playlistId"), "Playlist").get("tracks")));
        server.route("GET", "/music/lyrics", r -> obj("text", str(music(r), "lyrics")));
        // like/unlike and favorite/unfavorite set a state that the playlist answer reads back.
        for (String action : new String[]{"listeningtime", "like", "unlike", "favorite", "unfavorite"}) {
            server.route("GET", "/music/" + action, r -> {
                String profile = r.query.getOrDefault("profileId", "");
                String key = r.query("musicId") != null ? "musicId" : "playlistId";
                String id = r.required(key);
                coll("musicActions").remove(where("musicActions", m -> profile.equals(str(m, "profileId")) && id.equals(str(m, key))
                        && !"listeningtime".equals(str(m, "state"))).stream().findFirst().orElse(new JsonObject()));
                if (action.equals("like") || action.equals("favorite") || action.equals("listeningtime")) {
                    JsonObject entry = obj("state", action);
                    r.query.forEach(entry::addProperty);
                    coll("musicActions").add(entry);
                }
                return null;
            });
        }
        // Assistant (chat) service: answers from the data file's keyword table, keeping the conversation id.
        server.route("POST", "/kassistant/conversation", r -> {
            JsonObject body = r.body();
            if (!body.has("input") || str(body.getAsJsonObject("input"), "text") == null) {
                throw new Fault(400, "BAD_REQUEST", "Missing input.text");
            }
            String text = str(body.getAsJsonObject("input"), "text").toLowerCase();
            JsonObject answers = doc("assistantAnswers", new JsonObject()).getAsJsonObject();
            String reply = str(answers, "default");
            for (Map.Entry<String, JsonElement> e : answers.entrySet()) {
                if (text.contains(e.getKey())) {
                    reply = e.getValue().getAsString();
                }
            }
            JsonObject context = body.has("context") && body.get("context").isJsonObject() ? body.getAsJsonObject("context") : new JsonObject();
            if (str(context, "conversation_id") == null) {
                context.addProperty("conversation_id", UUID.randomUUID().toString());
            }
            coll("conversations").add(obj("context", context, "text", text));
            return obj("userResponse", obj("type", "TEXT", "output", array1(reply)), "context", context);
        });
        server.route("GET", "/kassistant/carousel/{id}", r -> first("carousels", "id", r.param("id"), "Carrossel"));
        // "Load more" of a carousel: the app asks for "carousel?" + the carousel's own searchUrl.
        server.route("GET", "/kassistant/carousel", r -> first("carousels", "searchUrl",
                r.query.entrySet().stream().map(e -> e.getKey() + "=" + e.getValue()).collect(java.util.stream.Collectors.joining("&")), "Carrossel"));
        // Player heartbeat: each beat must name its user and its media (or live) id; beats are counted per user.
        for (String beat : new String[]{"Beat", "BeatLive"}) {
            server.route("POST", "/player/RetailerStore/HeartbeatService.svc/" + beat, r -> {
                JsonObject body = r.body();
                String user = str(body, "userId");
                if (user == null || !body.has(beat.equals("Beat") ? "mediaId" : "liveId")) {
                    throw new Fault(400, "BAD_REQUEST", "A beat needs userId and " + (beat.equals("Beat") ? "mediaId" : "liveId"));
                }
                coll("heartbeats").add(obj("kind", beat, "userId", user, "body", body));
                return obj("success", true, "beats", where("heartbeats", h -> user.equals(str(h, "userId"))).size());
            });
        }
        // Set-top box on the local network (decoder API), answered here for a decoder at this address.
        server.route("GET", "/tv/getTuned", r -> obj("major", data.has("tuned") ? data.get("tuned") : new JsonPrimitive(0)));
        server.route("GET", "/tv/tune", r -> {
            data.addProperty("tuned", Integer.parseInt(r.required("major")));
            return obj("status", "OK");
        });
        server.route("GET", "/dvr/getPlayList", r -> obj("recordings", coll("recordings")));
        server.route("GET", "/dvr/play", r -> { r.required("uniqueId"); return obj("status", "OK"); });
        server.route("GET", "/dvr/trickPlay", r -> { r.required("speed"); return obj("status", "OK"); });
        server.route("GET", "/remote/processKey", r -> { r.required("key"); return obj("hold", false, "status", "OK"); });
        server.route("GET", "/info/getVersion", r -> obj("version", "1.0"));
    }

    /** Text made safe to place inside HTML. */
    static String html(String text) {
        return text == null ? "" : text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}

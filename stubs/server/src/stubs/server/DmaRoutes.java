// Routes of the call-identification SDK's server (stubs/server), under /dma/: company profiles, their bloom filter, settings, well-known files, user data, push subscription, SMS verification. Test-side helper.
package stubs.server;

import com.google.common.hash.Hashing;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Map;
import java.util.UUID;

import stubs.server.StubServer.Fault;
import stubs.server.StubServer.Raw;
import stubs.server.StubServer.Req;

import static stubs.server.Routes.obj;
import static stubs.server.Routes.str;

/**
 * The SDK's server is the API base URL + "dma" (its RESTClient); its data is data.json's "dma"
 * section. Every request names its host app in the header "cn" (the SDK sends it always): an app
 * not in "apps" is refused (403), as is a request without it. What an app sends is kept per app
 * in that section: its user data, its push subscriptions, its verified line. SMS verification
 * answers its failures as 200 with status ERROR, the form the SDK's code reads.
 */
final class DmaRoutes {
    private final StubServer server;
    private final JsonObject dma;

    private DmaRoutes(StubServer server) {
        this.server = server;
        this.dma = server.data.has("dma") ? server.data.getAsJsonObject("dma") : new JsonObject();
    }

    static void install(StubServer server) {
        new DmaRoutes(server).all();
    }

    private void all() {
        // Profiles: the named addresses (by their digits) or, without "addresses", the whole set.
        server.route("GET", "/dma/profiles", r -> {
            app(r);
            JsonObject all = dma.getAsJsonObject("profiles");
            JsonObject found = new JsonObject();
            if (r.query.containsKey("addresses")) {
                for (String address : r.required("addresses").split(",")) {
                    for (Map.Entry<String, JsonElement> e : all.entrySet()) {
                        if (!digits(address).isEmpty() && digits(address).equals(digits(e.getKey()))) {
                            found.add(e.getKey(), e.getValue());
                        }
                    }
                }
            } else {
                found = all;
            }
            return obj("version", dma.get("version"), "profiles", found);
        });
        // The bloom filter of the profiles' addresses, in the JSON form the SDK reads (Guava's hashing).
        server.route("GET", "/dma/phone.bloom", r -> {
            app(r);
            if (!r.query.containsKey("bloom") || !"json".equals(r.query("format"))) {
                throw new Fault(400, "BAD_REQUEST", "Only the JSON bloom filter is served (bloom&format=json)");
            }
            JsonObject bloom = dma.getAsJsonObject("bloom");
            long[] bits = new long[bloom.get("words").getAsInt()];
            int hashes = bloom.get("hashes").getAsInt();
            for (String address : dma.getAsJsonObject("profiles").keySet()) {
                byte[] hash = Hashing.murmur3_128().hashString(address, StandardCharsets.UTF_8).asBytes();
                ByteBuffer halves = ByteBuffer.wrap(hash).order(ByteOrder.LITTLE_ENDIAN);
                long h1 = halves.getLong();
                long h2 = halves.getLong();
                for (int i = 0; i < hashes; i++) {
                    long index = ((h1 + i * h2) & Long.MAX_VALUE) % (bits.length * 64L);
                    bits[(int) (index >>> 6)] |= 1L << index;
                }
            }
            ByteBuffer bytes = ByteBuffer.allocate(bits.length * 8).order(ByteOrder.LITTLE_ENDIAN);
            bytes.asLongBuffer().put(bits);
            return obj("version", dma.get("version"), "bits", Base64.getEncoder().encodeToString(bytes.array()), "hashes", hashes);
        });
        // Settings: the section's, with the line lookup pointed at this server.
        server.route("GET", "/dma/phone.config", r -> {
            app(r);
            JsonObject config = dma.getAsJsonObject("config").deepCopy();
            config.addProperty("DMA_PHONE_NUMBER_DETECTION_URL", server.url() + "dma/msisdn/header");
            return config;
        });
        // The line of the app as it verified it by SMS or reported it; 404 while none is known.
        server.route("GET", "/dma/msisdn/header", r -> {
            String line = str(state(app(r)), "line");
            if (line == null) {
                throw new Fault(404, "NOT_FOUND", "No line known for this app");
            }
            return obj("msisdn", line);
        });
        // Well-known files: their full URLs on this server with their text; each file on its own.
        server.route("GET", "/dma/wellknown", r -> {
            app(r);
            JsonObject files = new JsonObject();
            dma.getAsJsonObject("wellknown").entrySet().forEach(e -> files.add(server.url() + "dma/wellknown/" + e.getKey(), e.getValue()));
            return files;
        });
        server.route("GET", "/dma/wellknown/{name}", r -> {
            JsonElement text = dma.getAsJsonObject("wellknown").get(r.param("name"));
            if (text == null) {
                throw new Fault(404, "NOT_FOUND", "No well-known file " + r.param("name"));
            }
            return new Raw(text.getAsString());
        });
        // User data ({"linenumber", "custom"}): kept per app; its line number becomes the app's line.
        server.route("POST", "/dma/phone.userdata", r -> {
            JsonObject state = state(app(r));
            JsonObject body = r.body();
            state.add("userdata", body);
            if (str(body, "linenumber") != null) {
                state.addProperty("line", str(body, "linenumber"));
            }
            return obj("stored", true);
        });
        // Push registration of the older client: its registration id and device id.
        server.route("POST", "/dma/phone.client", r -> {
            JsonObject state = state(app(r));
            JsonObject in = r.rawBody.isBlank() ? new JsonObject() : r.body();
            r.query.forEach(in::addProperty);
            if (str(in, "registrationId") == null || str(in, "deviceId") == null) {
                throw new Fault(400, "BAD_REQUEST", "A registration needs registrationId and deviceId");
            }
            state.add("registration", in);
            return new Raw("OK");
        });
        // Debug commands: "forgetMe" drops what the app sent (user data, line, subscriptions).
        server.route("POST", "/dma/phone.debug", r -> {
            String app = app(r);
            JsonObject body = r.body();
            if (!body.toString().contains("\"forgetMe\"")) {
                throw new Fault(400, "BAD_REQUEST", "Unknown debug command");
            }
            states().remove(app);
            return null;
        });
        // Push subscription: the token ("userId") with its provider; a token already known is replaced.
        server.route("POST", "/dma/frontier-api/pushes/firebase/subscribe", r -> {
            JsonObject state = state(app(r));
            JsonObject body = r.body();
            String token = str(body, "userId");
            if (token == null || token.isEmpty() || str(body, "provider") == null) {
                throw new Fault(400, "BAD_REQUEST", "A subscription needs userId and provider");
            }
            if (!state.has("subscriptions")) {
                state.add("subscriptions", new JsonArray());
            }
            JsonArray subscriptions = state.getAsJsonArray("subscriptions");
            for (int i = subscriptions.size() - 1; i >= 0; i--) {
                if (token.equals(str(subscriptions.get(i).getAsJsonObject(), "userId"))) {
                    subscriptions.remove(i);
                }
            }
            body.addProperty("subscribedAt", Routes.now());
            subscriptions.add(body);
            return obj("status", "SUBSCRIBED", "subscriptions", subscriptions.size());
        });
        // SMS verification: the code "sent" to the phone is the section's otpCode.
        server.route("POST", "/dma/frontier-api/verifySMS/otp", r -> {
            JsonObject state = state(app(r));
            String phone = str(r.body(), "phone");
            if (phone == null || digits(phone).length() < 8) {
                return failure(21, "Invalid phone number");
            }
            String sessionKey = UUID.randomUUID().toString();
            state.add("otp", obj("sessionKey", sessionKey, "phone", phone));
            return obj("status", "SUCCESS", "sessionKey", sessionKey);
        });
        server.route("POST", "/dma/frontier-api/verifySMS/confirmOtp", r -> {
            JsonObject state = state(app(r));
            JsonObject body = r.body();
            JsonObject otp = state.has("otp") ? state.getAsJsonObject("otp") : null;
            if (otp == null || !str(otp, "sessionKey").equals(str(body, "sessionKey"))) {
                return failure(22, "Unknown session");
            }
            if (!str(dma, "otpCode").equals(str(body, "code"))) {
                return failure(23, "Wrong code");
            }
            state.remove("otp");
            state.addProperty("line", str(otp, "phone"));
            return obj("status", "SUCCESS", "token", UUID.randomUUID().toString());
        });
    }

    private static JsonObject failure(int code, String message) {
        return obj("status", "ERROR", "code", String.valueOf(code), "message", message);
    }

    private static String digits(String s) {
        return s.replaceAll("[^0-9]", "");
    }

    /** The host app that the request names (header "cn"); 403 for none or one the data does not know. */
    private String app(Req r) {
        String app = r.headers.get("cn");
        if (app == null || !dma.getAsJsonArray("apps").contains(new JsonPrimitive(app))) {
            throw new Fault(403, "FORBIDDEN", "Unknown app: " + app);
        }
        return app;
    }

    private JsonObject states() {
        if (!dma.has("state")) {
            dma.add("state", new JsonObject());
        }
        return dma.getAsJsonObject("state");
    }

    private JsonObject state(String app) {
        if (!states().has(app)) {
            states().add(app, new JsonObject());
        }
        return states().getAsJsonObject(app);
    }
}

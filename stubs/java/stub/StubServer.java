/*
 * Stand-in for the app's server, which can't be had here: the /mimobile/*.php endpoints that
 * ModulAPI declares and the brochure images, over http on 127.0.0.1:80 and https on
 * 127.0.0.1:443, and GreenMail as the SMTP server on 127.0.0.1:25 for SendMailTask. Its lists and
 * its known training names and codes come from stubs/data.json; accounts and every stored form
 * live in memory while it runs.
 */
package stub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.icegreen.greenmail.configuration.GreenMailConfiguration;
import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.GreenMailUtil;
import com.icegreen.greenmail.util.ServerSetup;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsExchange;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import jakarta.mail.internet.MimeMessage;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class StubServer {
    private static final String API = "/mimobile/";
    private static final String IMAGES = "/images/brosur_android/";
    private static JsonObject data;
    private static GreenMail mail;
    /** Accounts by e-mail: password and name. */
    private static final Map<String, String[]> accounts = new ConcurrentHashMap<>();
    /** Every POST's fields, by endpoint name, in the order received. */
    private static final Map<String, List<Map<String, String>>> stored = new ConcurrentHashMap<>();
    /** The endpoints asked over plain http, in the order asked. */
    private static final List<String> cleartext = Collections.synchronizedList(new ArrayList<>());

    private StubServer() {
    }

    /** Starts the servers once; later calls do nothing. */
    public static synchronized void start() throws Exception {
        if (data != null) {
            return;
        }
        data = new JsonParser().parse(Files.readString(Paths.get(System.getProperty("stub.data")))).getAsJsonObject();
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
        HttpsServer https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(sslContext()));
        for (HttpServer server : new HttpServer[]{http, https}) {
            server.createContext("/", StubServer::handle);
            server.start();
        }
        mail = new GreenMail(new ServerSetup(25, "127.0.0.1", ServerSetup.PROTOCOL_SMTP))
                .withConfiguration(GreenMailConfiguration.aConfig().withDisabledAuthentication());
        mail.start();
        Thread printer = new Thread(StubServer::printMail, "stub-mail");
        printer.setDaemon(true);
        printer.start();
        System.out.println("[stub] http :80, https :443, smtp :25 on 127.0.0.1");
    }

    /** The forms stored by a POST endpoint, such as "simpandaftar". */
    public static List<Map<String, String>> stored(String endpoint) {
        return stored.getOrDefault(endpoint, Collections.emptyList());
    }

    /** The endpoints asked over plain http so far. */
    public static List<String> cleartext() {
        return new ArrayList<>(cleartext);
    }

    /** The SMTP server, to read the mail it received. */
    public static GreenMail mail() {
        return mail;
    }

    /** Prints each mail that the SMTP server receives. */
    private static void printMail() {
        int printed = 0;
        while (true) {
            try {
                MimeMessage[] messages = mail.getReceivedMessages();
                for (; printed < messages.length; printed++) {
                    System.out.println("[stub] mail to " + messages[printed].getAllRecipients()[0] + ": "
                            + messages[printed].getSubject() + " | " + GreenMailUtil.getBody(messages[printed]));
                }
                Thread.sleep(200);
            } catch (Exception e) {
                return;
            }
        }
    }

    private static SSLContext sslContext() throws Exception {
        char[] password = System.getProperty("stub.password").toCharArray();
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(System.getProperty("stub.keystore"))) {
            keyStore.load(in, password);
        }
        KeyManagerFactory factory = KeyManagerFactory.getInstance("SunX509");
        factory.init(keyStore, password);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(factory.getKeyManagers(), null, null);
        return context;
    }

    private static void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if (path.startsWith(IMAGES)) {
                Path images = Paths.get(System.getProperty("stub.images"));
                Path file = images.resolve(path.substring(IMAGES.length())).normalize();
                if (file.startsWith(images) && Files.isRegularFile(file)) {
                    exchange.getResponseHeaders().set("Content-Type", "image/png");
                    reply(exchange, 200, Files.readAllBytes(file));
                } else {
                    reply(exchange, 404, new byte[0]);
                }
                return;
            }
            if (!path.startsWith(API) || !path.endsWith(".php")) {
                reply(exchange, 404, new byte[0]);
                return;
            }
            String endpoint = path.substring(API.length(), path.length() - ".php".length());
            if (!(exchange instanceof HttpsExchange)) {
                cleartext.add(endpoint);
            }
            if (exchange.getRequestMethod().equals("POST")) {
                Map<String, String> fields = form(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
                reply(exchange, 200, post(endpoint, fields).getBytes(StandardCharsets.UTF_8));
                return;
            }
            JsonElement answer = get(endpoint, form(exchange.getRequestURI().getRawQuery()));
            if (answer == null) {
                reply(exchange, 404, new byte[0]);
            } else {
                exchange.getResponseHeaders().set("Content-Type", "application/json");
                reply(exchange, 200, new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply(exchange, 500, new byte[0]);
        }
    }

    private static String post(String endpoint, Map<String, String> fields) {
        if (endpoint.equals("registeruser")) {
            accounts.put(fields.get("vsemail"), new String[]{fields.get("vspassword"), fields.get("vsnama")});
        } else {
            stored.computeIfAbsent(endpoint, k -> Collections.synchronizedList(new ArrayList<>())).add(fields);
        }
        String line = " " + endpoint + " tersimpan: " + fields;
        System.out.println("[stub]" + line);
        return line + "\n";
    }

    private static JsonElement get(String endpoint, Map<String, String> query) {
        JsonObject answer = new JsonObject();
        if (endpoint.equals("cekuser")) {
            String[] account = accounts.get(query.get("vsemail"));
            if (account != null && account[0].equals(query.get("vspassword"))) {
                answer.addProperty("nama", account[1]);
            }
            return answer;
        }
        JsonObject logins = data.getAsJsonObject("login");
        if (logins.has(endpoint)) {
            JsonObject login = logins.getAsJsonObject(endpoint);
            boolean known = login.get("namatraining").getAsString().equals(query.get("vsnamatraining"))
                    && login.get("password").getAsString().equals(query.get("vspassword"));
            return known ? login : answer;
        }
        if (endpoint.equals("ambildatabrosur")) {
            answer.add("DataBrosur", data.get("DataBrosur"));
            return answer;
        }
        if (endpoint.equals("ambildatajadwal")) {
            JsonArray jadwal = new JsonArray();
            for (JsonElement row : data.getAsJsonArray("DataJadwal")) {
                if (row.getAsJsonObject().get("title").getAsString().equals(query.get("vstitle"))) {
                    jadwal.add(row);
                }
            }
            answer.add("DataJadwal", jadwal);
            return answer;
        }
        return data.getAsJsonObject("soal").get(endpoint);
    }

    private static Map<String, String> form(String encoded) {
        Map<String, String> fields = new LinkedHashMap<>();
        if (encoded == null || encoded.isEmpty()) {
            return fields;
        }
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            fields.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return fields;
    }

    private static void reply(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}

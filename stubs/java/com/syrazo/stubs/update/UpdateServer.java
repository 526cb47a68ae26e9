// Stand-in for the vendor's update web service (AppVersionService GetLatestVersion): a JDK HttpServer on
// 127.0.0.1 that answers the latest-version request from a releases file and serves the package files it names.
// Releases file: a JSON array, oldest first, of {"Version", "VersionDescription", "Link"}; Link is a file
// name beside the releases file, answered as <url>/files/<Link>. The file is read again at each request.
package com.syrazo.stubs.update;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public class UpdateServer {

    public static final String LATEST_PATH = "/platform.app/AppVersionService.svc/rest/GetLatestVersion";

    private final HttpServer server;
    private final File releasesFile;

    private UpdateServer(File releasesFile, int port) throws IOException {
        this.releasesFile = releasesFile;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext(LATEST_PATH, this::latest);
        server.createContext("/files/", this::file);
        server.start();
    }

    public static UpdateServer start(File releasesFile) throws IOException {
        return new UpdateServer(releasesFile, 0);
    }

    // 作为 syrazo.update.url 的值
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void latest(HttpExchange exchange) throws IOException {
        JsonObject answer = new JsonObject();
        try (FileReader reader = new FileReader(releasesFile)) {
            JsonArray releases = new Gson().fromJson(reader, JsonArray.class);
            JsonObject release = releases.get(releases.size() - 1).getAsJsonObject();
            release.addProperty("Link", url() + "/files/" + release.get("Link").getAsString());
            answer.add("AppVersion", release);
            answer.addProperty("IsError", false);
        } catch (IOException | RuntimeException e) {
            answer.addProperty("IsError", true);
            answer.addProperty("ErrMsg", String.valueOf(e));
        }
        byte[] body = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private void file(HttpExchange exchange) throws IOException {
        File file = new File(releasesFile.getAbsoluteFile().getParentFile(),
                new File(exchange.getRequestURI().getPath()).getName());
        if (!file.isFile()) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        exchange.sendResponseHeaders(200, file.length());
        try (InputStream in = new FileInputStream(file); OutputStream out = exchange.getResponseBody()) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
        }
    }

    // java com.syrazo.stubs.update.UpdateServer releases.json [port]
    public static void main(String[] args) throws IOException {
        UpdateServer server = new UpdateServer(new File(args[0]), args.length > 1 ? Integer.parseInt(args[1]) : 0);
        System.out.println(server.url());
    }
}

// Stand-in for the weather service (its address can't be reached here): a small HTTP server on
// this machine that answers the two queries the app sends, from the places in stubs/feed/places.txt.
// "select * from weather.forecast where woeid = N;" gets the place's forecast document, dated
// today, or one titled "City not found"; "select woeid from geo.places(1) where text="NAME"" gets
// the place's woeid, or no woeid element.
package yql;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Loads each line of places.txt not starting with # as |-separated fields, then for each request
 * decodes the q parameter, matches it against the woeid or place pattern, looks the place up
 * ignoring case, and writes the XML reply; unlike the real service, any other query gets a 400
 * error.
 */
public class WeatherFeed {

    private static final Pattern WOEID = Pattern.compile("where woeid = ([^;]*);");
    private static final Pattern PLACE = Pattern.compile("geo\\.places\\(1\\) where text=\"([^\"]*)\"");

    private final List<String[]> places = new ArrayList<>();
    private final HttpServer server;

    /** Serves on 127.0.0.1 at the given port, 0 for any free one. */
    public WeatherFeed(int port) throws IOException {
        for (String line : Files.readAllLines(Paths.get("stubs/feed/places.txt"))) {
            if (!line.startsWith("#")) {
                places.add(line.split("\\|"));
            }
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/v1/public/yql", this::answer);
        server.start();
    }

    /** The base address to give the app as its wa.feed setting. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/v1/public/yql";
    }

    public void stop() {
        server.stop(0);
    }

    private void answer(HttpExchange exchange) throws IOException {
        String q = "";
        for (String param : exchange.getRequestURI().getRawQuery().split("&")) {
            if (param.startsWith("q=")) {
                q = URLDecoder.decode(param.substring(2), "UTF-8");
            }
        }
        Matcher woeid = WOEID.matcher(q);
        Matcher place = PLACE.matcher(q);
        String body;
        int status = 200;
        if (woeid.find()) {
            body = forecast(find(0, woeid.group(1)));
        } else if (place.find()) {
            String[] p = find(1, place.group(1));
            body = "<query><results>" + (p == null ? "" : "<place><woeid>" + p[0] + "</woeid></place>") + "</results></query>";
        } else {
            body = "<error><description>Query not supported</description></error>";
            status = 400;
        }
        byte[] bytes = ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n" + body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The place whose field (0 woeid, 1 city) equals the value, ignoring case; null if none. */
    private String[] find(int field, String value) {
        for (String[] p : places) {
            if (p[field].equalsIgnoreCase(value.trim())) {
                return p;
            }
        }
        return null;
    }

    private static String forecast(String[] p) {
        if (p == null) {
            return "<query><results><channel><title>City not found</title></channel></results></query>";
        }
        Calendar day = Calendar.getInstance();
        StringBuilder doc = new StringBuilder()
            .append("<query><results><channel xmlns:yweather=\"http://xml.weather.yahoo.com/ns/rss/1.0\"")
            .append(" xmlns:geo=\"http://www.w3.org/2003/01/geo/wgs84_pos#\">\n")
            .append("<title>Weather - ").append(p[1]).append(", ").append(p[2]).append("</title>\n")
            .append("<description>Weather for ").append(p[1]).append(", ").append(p[2]).append(", ").append(p[3]).append("</description>\n")
            .append("<lastBuildDate>").append(new SimpleDateFormat("EEE, dd MMM yyyy hh:mm a z", Locale.ENGLISH).format(day.getTime()))
            .append("</lastBuildDate>\n")
            .append(String.format("<yweather:location city=\"%s\" region=\"%s\" country=\"%s\"/>\n", p[1], p[2], p[3]))
            .append("<yweather:units temperature=\"F\" distance=\"km\" pressure=\"mb\" speed=\"km/h\"/>\n")
            .append(String.format("<yweather:wind chill=\"%s\" direction=\"0\" speed=\"%s\"/>\n", p[8], p[9]))
            .append(String.format("<yweather:atmosphere humidity=\"%s\" visibility=\"%s\" pressure=\"%s\"/>\n", p[10], p[11], p[12]))
            .append(String.format("<yweather:astronomy sunrise=\"%s\" sunset=\"%s\"/>\n", p[13], p[14]))
            .append("<item><geo:lat>").append(p[4]).append("</geo:lat><geo:long>").append(p[5]).append("</geo:long>\n")
            .append(String.format("<yweather:condition code=\"%s\" text=\"%s\" temp=\"%s\"/>\n", p[6], p[7], p[8]));
        for (String f : p[15].split(";")) {
            String[] lowHighText = f.split("/");
            doc.append(String.format("<yweather:forecast day=\"%s\" date=\"%s\" low=\"%s\" high=\"%s\" text=\"%s\"/>\n",
                new SimpleDateFormat("EEE", Locale.ENGLISH).format(day.getTime()),
                new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(day.getTime()),
                lowHighText[0], lowHighText[1], lowHighText[2]));
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
        return doc.append("</item></channel></results></query>").toString();
    }
}

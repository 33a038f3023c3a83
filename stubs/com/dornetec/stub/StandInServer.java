// Stand-in for the network services the app calls, which cannot be reached here: the app's home
// API (api.example/home/api), OpenWeatherMap (api.openweathermap.org/data/2.5), the ApiStore
// ID-card and phone-number lookups (apis.baidu.com/apistore), the analytics collector
// (collector.example), and the pictures, pages and downloads their answers point at
// (api.example/images, api.example/pages, api.example/download). The app reaches it through the
// JVM's HTTP proxy setting (http.proxyHost, http.proxyPort): it takes proxy-form requests
// ("GET http://host/path?query") and dispatches by host. Answers are looked up in, or computed
// from, the files in stubs/data (another folder by the system property "pocketlife.stub.data")
// by the request's parameters; what is posted to it is kept in memory (posts()).
package com.dornetec.stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

public final class StandInServer {
    private static final String JSON = "application/json; charset=utf-8";
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final List<String> DATE_TYPES = Arrays.asList("today", "tomorrow", "week", "month", "year");

    private static HttpServer server;
    private static final List<Post> POSTS = new CopyOnWriteArrayList<>();
    private static final List<String> REQUESTS = new CopyOnWriteArrayList<>();

    /**
     * A request body the server received.
     */
    public static final class Post {
        public final String host;
        public final String path;
        public final String contentType;
        public final String body;

        Post(String host, String path, String contentType, String body) {
            this.host = host;
            this.path = path;
            this.contentType = contentType;
            this.body = body;
        }

        /**
         * A field of a form-encoded body, or null when it has none of that name.
         */
        public String field(String name) {
            Map<String, String> fields = parseQuery(body);
            return fields.get(name);
        }
    }

    private static final class Answer {
        final int status;
        final String type;
        final byte[] body;

        Answer(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }
    }

    /**
     * Starts the server on a free port of 127.0.0.1 unless it runs already; returns its port.
     */
    public static synchronized int start() throws IOException {
        return start(0);
    }

    public static synchronized int start(int port) throws IOException {
        if (server == null) {
            HttpServer s = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            s.createContext("/", StandInServer::serve);
            s.setExecutor(Executors.newCachedThreadPool(runnable -> {
                Thread thread = new Thread(runnable, "stand-in-server");
                thread.setDaemon(true);
                return thread;
            }));
            s.start();
            server = s;
        }
        return server.getAddress().getPort();
    }

    /**
     * Starts the server if needed and points this JVM's HTTP proxy setting at it.
     */
    public static synchronized int startAsProxy() throws IOException {
        int port = start();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port));
        return port;
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /**
     * Everything posted so far, oldest first.
     */
    public static List<Post> posts() {
        return new ArrayList<>(POSTS);
    }

    /**
     * What was posted to one path, e.g. "/home/api/feedbackAdd".
     */
    public static List<Post> posts(String path) {
        List<Post> found = new ArrayList<>();
        for (Post post : POSTS) {
            if (post.path.equals(path)) {
                found.add(post);
            }
        }
        return found;
    }

    /**
     * Every request so far as "METHOD host/path?query", oldest first.
     */
    public static List<String> requests() {
        return new ArrayList<>(REQUESTS);
    }

    public static void clear() {
        POSTS.clear();
        REQUESTS.clear();
    }

    public static void main(String[] args) throws IOException {
        int port = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Stand-in server on 127.0.0.1:" + port + " (use it as the HTTP proxy)");
    }

    private static void serve(HttpExchange exchange) throws IOException {
        Answer answer;
        try {
            URI uri = exchange.getRequestURI();
            String host = uri.getHost();
            if (host == null) {
                String header = exchange.getRequestHeaders().getFirst("Host");
                host = header == null ? "" : header.replaceAll(":\\d+$", "");
            }
            String path = uri.getPath().replaceAll("/{2,}", "/");
            String body = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
            String method = exchange.getRequestMethod();
            REQUESTS.add(method + " " + host + path + (uri.getRawQuery() == null ? "" : "?" + uri.getRawQuery()));
            if ("POST".equals(method)) {
                POSTS.add(new Post(host, path, exchange.getRequestHeaders().getFirst("Content-Type"), body));
            }
            answer = answer(host, path, parseQuery(uri.getRawQuery()), body);
        } catch (Exception e) {
            answer = new Answer(500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
        exchange.getResponseHeaders().set("Content-Type", answer.type);
        exchange.sendResponseHeaders(answer.status, answer.body.length == 0 ? -1 : answer.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer.body);
        }
        exchange.close();
    }

    private static Answer answer(String host, String path, Map<String, String> query, String body) throws IOException {
        switch (host) {
            case "api.example":
                if (path.startsWith("/home/api/")) {
                    return home(path.substring("/home/api/".length()), query, body);
                } else if (path.startsWith("/images/")) {
                    return new Answer(200, "image/png", png(path));
                } else if (path.startsWith("/pages/")) {
                    return page("http://api.example" + path);
                } else if (path.startsWith("/download/")) {
                    return download(path.substring("/download/".length()));
                }
                break;
            case "api.openweathermap.org":
                if (path.equals("/data/2.5/weather")) {
                    return currentWeather(query);
                } else if (path.equals("/data/2.5/forecast/daily")) {
                    return dailyWeather(query);
                }
                break;
            case "apis.baidu.com":
                if (path.equals("/apistore/idservice/id")) {
                    return json(idCard(query.get("id")));
                } else if (path.equals("/apistore/mobilenumber/mobilenumber")) {
                    return json(phoneNumber(query.get("phone")));
                }
                break;
            case "collector.example":
                if (path.equals("/data/Importdata/getdevice")) {
                    return json(device());
                } else if (path.equals("/data/Importdata/getlogdata")) {
                    JsonObject received = new JsonObject();
                    received.addProperty("status", "ok");
                    received.addProperty("count", posts(path).size());
                    return json(received);
                }
                break;
            default:
                break;
        }
        return error(404, "not found: " + host + path);
    }

    // ---------------------------------------------------------------- api.example/home/api

    private static Answer home(String name, Map<String, String> query, String body) throws IOException {
        switch (name) {
            case "versionCheck": {
                JsonElement latest = null;
                for (JsonElement version : data("versions.json").getAsJsonArray()) {
                    if (latest == null || version.getAsJsonObject().get("versionCode").getAsInt()
                            > latest.getAsJsonObject().get("versionCode").getAsInt()) {
                        latest = version;
                    }
                }
                return json(latest);
            }
            case "greetingGet":
                return json(greeting());
            case "newsGet":
                return json(data("news.json"));
            case "constellationGet":
                return constellation(query.get("name_en"), query.get("type"));
            case "kuaidiGet": {
                for (JsonElement parcel : data("express.json").getAsJsonArray()) {
                    JsonObject p = parcel.getAsJsonObject();
                    if (p.get("id").getAsString().equals(query.get("id"))
                            && p.get("postid").getAsString().equalsIgnoreCase(String.valueOf(query.get("postid")).trim())) {
                        return json(p.get("traces"));
                    }
                }
                return json(new JsonArray());
            }
            case "meishiListGet": {
                String place = place(query.get("district_name"));
                JsonArray foods = new JsonArray();
                for (JsonElement food : data("foods.json").getAsJsonArray()) {
                    JsonObject f = food.getAsJsonObject();
                    if (!place.isEmpty() && (place.equals(place(f.get("city").getAsString()))
                            || place.equals(place(f.get("district").getAsString())))) {
                        foods.add(f);
                    }
                }
                return json(foods);
            }
            case "movieListGetV2":
                return json(data("movies.json"));
            case "movieShowingGetV2":
                return json(tickets(query.get("ids"), number(query.get("lat")), number(query.get("lng"))));
            case "postNumberGet": {
                String place = query.get("query") == null ? "" : query.get("query").trim();
                JsonArray codes = new JsonArray();
                for (JsonElement code : data("postcodes.json").getAsJsonArray()) {
                    if (!place.isEmpty() && code.getAsJsonObject().get("address").getAsString().contains(place)) {
                        codes.add(code);
                    }
                }
                return json(codes);
            }
            case "currencyGet":
                return json(data("currency.json"));
            case "feedbackAdd": {
                // The form itself is kept by serve(); one without content is refused.
                String content = parseQuery(body).get("content");
                if (content == null || content.trim().isEmpty()) {
                    return error(400, "content is empty");
                }
                JsonObject result = new JsonObject();
                result.addProperty("code", 0);
                result.addProperty("msg", "ok");
                return json(result);
            }
            default:
                return error(404, "no such call: " + name);
        }
    }

    /**
     * The greeting of today's date if it has one, else the one for the hour of day.
     */
    private static JsonObject greeting() throws IOException {
        JsonObject greetings = data("greetings.json").getAsJsonObject();
        Calendar now = Calendar.getInstance();
        JsonElement text = greetings.getAsJsonObject("dates").get(
                String.format("%02d-%02d", now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH)));
        if (text == null) {
            for (JsonElement hour : greetings.getAsJsonArray("hours")) {
                if (now.get(Calendar.HOUR_OF_DAY) >= hour.getAsJsonObject().get("from").getAsInt()) {
                    text = hour.getAsJsonObject().get("greeting");
                }
            }
        }
        JsonObject greeting = new JsonObject();
        greeting.add("greeting", text);
        return greeting;
    }

    /**
     * A sign's horoscope for the period the type names; the same sign and period always give the
     * same answer, as the period seeds the pick from the data's ratings and texts.
     */
    private static Answer constellation(String nameEn, String type) throws IOException {
        JsonObject data = data("constellations.json").getAsJsonObject();
        JsonObject signs = data.getAsJsonObject("signs");
        int typeIndex = DATE_TYPES.indexOf(type);
        if (nameEn == null || !signs.has(nameEn) || typeIndex < 0) {
            return error(400, "unknown name_en or type");
        }
        Calendar day = Calendar.getInstance();
        if (typeIndex == 1) {
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
        String period;
        switch (typeIndex) {
            case 0:
            case 1:
                period = day.get(Calendar.YEAR) + "D" + day.get(Calendar.DAY_OF_YEAR);
                break;
            case 2:
                period = day.get(Calendar.YEAR) + "W" + day.get(Calendar.WEEK_OF_YEAR);
                break;
            case 3:
                period = day.get(Calendar.YEAR) + "M" + day.get(Calendar.MONTH);
                break;
            default:
                period = day.get(Calendar.YEAR) + "Y";
                break;
        }
        Random random = new Random((nameEn + "|" + period).hashCode());
        List<String> others = new ArrayList<>();
        for (Map.Entry<String, JsonElement> sign : signs.entrySet()) {
            if (!sign.getKey().equals(nameEn)) {
                others.add(sign.getValue().getAsString());
            }
        }
        JsonObject constla = new JsonObject();
        constla.addProperty("name", signs.get(nameEn).getAsString());
        constla.addProperty("allStar", (2 + random.nextInt(9)) / 2f);
        constla.addProperty("loveStar", (2 + random.nextInt(9)) / 2f);
        constla.addProperty("careerStar", (2 + random.nextInt(9)) / 2f);
        constla.addProperty("wealthStar", (2 + random.nextInt(9)) / 2f);
        constla.addProperty("healthStar", (60 + random.nextInt(41)) + "%");
        constla.addProperty("number", String.valueOf(1 + random.nextInt(9)));
        constla.add("color", pick(data.getAsJsonArray("colors"), random));
        constla.addProperty("friend", others.get(random.nextInt(others.size())));
        for (String text : new String[]{"summary", "love", "career", "wealth", "health"}) {
            constla.add(text, pick(data.getAsJsonArray(text), random));
        }
        return json(constla);
    }

    /**
     * Cinemas within 50 km of the position that show any of the films (ids joined by ','),
     * nearest first, each with the showings of those films.
     */
    private static JsonArray tickets(String ids, double lat, double lng) throws IOException {
        List<JsonObject> found = new ArrayList<>();
        List<String> films = Arrays.asList(String.valueOf(ids).split(","));
        for (JsonElement element : data("cinemas.json").getAsJsonArray()) {
            JsonObject cinema = element.getAsJsonObject();
            JsonArray details = new JsonArray();
            for (String film : films) {
                JsonElement showings = cinema.getAsJsonObject("showings").get(film.trim());
                if (showings != null) {
                    details.addAll(showings.getAsJsonArray());
                }
            }
            double distance = distanceKm(lat, lng, cinema.get("lat").getAsDouble(), cinema.get("lng").getAsDouble());
            if (details.size() > 0 && distance <= 50) {
                JsonObject ticket = new JsonObject();
                ticket.add("name", cinema.get("name"));
                ticket.add("address", cinema.get("address"));
                ticket.add("area", cinema.get("area"));
                ticket.addProperty("distance", Math.round(distance * 10) / 10.0);
                ticket.add("details", details);
                found.add(ticket);
            }
        }
        found.sort(Comparator.comparingDouble(t -> t.get("distance").getAsDouble()));
        JsonArray tickets = new JsonArray();
        for (JsonObject ticket : found) {
            tickets.add(ticket);
        }
        return tickets;
    }

    /**
     * A small page for an address that an answer gives as a link, titled with what links to it.
     */
    private static Answer page(String url) throws IOException {
        List<JsonObject> linked = new ArrayList<>();
        for (JsonElement group : data("news.json").getAsJsonArray()) {
            linked.add(group.getAsJsonObject().getAsJsonObject("pic"));
            for (JsonElement art : group.getAsJsonObject().getAsJsonArray("arts")) {
                linked.add(art.getAsJsonObject());
            }
        }
        for (JsonElement food : data("foods.json").getAsJsonArray()) {
            linked.add(food.getAsJsonObject());
        }
        for (JsonObject item : linked) {
            JsonElement href = item.has("href") ? item.get("href") : item.get("url");
            if (href != null && href.getAsString().equals(url)) {
                String title = item.has("title") ? item.get("title").getAsString()
                        : item.get("seller").getAsString() + " " + item.get("desc").getAsString();
                String html = "<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                        + title + "</h1></body></html>";
                return new Answer(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
            }
        }
        return error(404, "no page " + url);
    }

    // ---------------------------------------------------------------- api.openweathermap.org

    /**
     * One day's weather of a city, the same for every request of that city and day.
     */
    private static final class Day {
        double min;
        double max;
        int code;
        int humidity;
        double speed;
        int deg;
        long noon;
        long sunrise;
        long sunset;
    }

    private static Day day(JsonObject weather, JsonObject city, long epochDay) {
        Random random = new Random(city.get("id").getAsLong() * 100003L + epochDay);
        LocalDate date = LocalDate.ofEpochDay(epochDay);
        JsonArray temps = city.getAsJsonArray("temps");
        int month = date.getMonthValue() - 1;
        // Monthly means hold at mid-month; the days between move linearly to the next month's.
        int other = date.getDayOfMonth() >= 15 ? (month + 1) % 12 : (month + 11) % 12;
        double share = Math.abs(date.getDayOfMonth() - 15) / 30.0;
        double mean = temps.get(month).getAsDouble() * (1 - share) + temps.get(other).getAsDouble() * share
                + random.nextDouble() * 6 - 3;
        double range = 4 + random.nextDouble() * 6;
        Day day = new Day();
        day.min = mean - range / 2;
        day.max = mean + range / 2;
        day.code = pick(weather.getAsJsonArray("conditions"), random).getAsInt();
        if (mean < 2 && day.code >= 300 && day.code < 600) {
            // Rain falls as snow in the cold.
            day.code = day.code >= 520 ? 620 : day.code == 502 ? 602 : day.code == 501 ? 601 : 600;
        }
        int wetness = day.code < 700 ? 15 : day.code >= 803 ? 5 : -10;
        day.humidity = Math.max(10, Math.min(100, city.get("humidity").getAsInt() + wetness + random.nextInt(7) - 3));
        day.speed = Math.round((0.5 + random.nextDouble() * 5.5) * 10) / 10.0;
        day.deg = random.nextInt(360);
        // Sun times from the latitude and the sun's declination on that day, around solar noon.
        double lat = Math.toRadians(city.get("lat").getAsDouble());
        double declination = Math.toRadians(23.44) * Math.sin(2 * Math.PI * (date.getDayOfYear() - 81) / 365.0);
        double halfDay = Math.toDegrees(Math.acos(Math.max(-1, Math.min(1, -Math.tan(lat) * Math.tan(declination))))) / 15;
        // Sunrise and sunset are spread evenly around a noon set by longitude alone, with no
        // equation of time and no atmospheric refraction. They can therefore be several minutes
        // away from the times the real service reports.
        day.noon = epochDay * 86400 + Math.round((12 - city.get("lon").getAsDouble() / 15) * 3600);
        day.sunrise = day.noon - Math.round(halfDay * 3600);
        day.sunset = day.noon + Math.round(halfDay * 3600);
        return day;
    }

    private static JsonObject city(JsonObject weather, String id) {
        for (JsonElement city : weather.getAsJsonArray("cities")) {
            if (city.getAsJsonObject().get("id").getAsString().equals(id)) {
                return city.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * Seconds of the city's solar time past the epoch.
     */
    private static long localSeconds(JsonObject city, long epochSeconds) {
        return epochSeconds + Math.round(city.get("lon").getAsDouble() / 15 * 3600);
    }

    /**
     * Only the id parameter selects a city; a missing or unknown id gives the city-not-found
     * answer. OpenWeatherMap's current-weather call also finds cities by q, lat and lon, or zip,
     * requires an appid key, and translates descriptions by lang; none of these is read here. The
     * values are generated from a seed of city id and local day rather than observed, so a day's
     * numbers stay fixed, apart from temp, which follows the hour.
     */
    private static Answer currentWeather(Map<String, String> query) throws IOException {
        JsonObject weather = data("weather.json").getAsJsonObject();
        JsonObject city = city(weather, query.get("id"));
        if (city == null) {
            return cityNotFound();
        }
        long now = System.currentTimeMillis() / 1000;
        long local = localSeconds(city, now);
        Day day = day(weather, city, Math.floorDiv(local, 86400));
        // Coldest at 4 o'clock, warmest at 16 o'clock.
        double hour = Math.floorMod(local, 86400) / 3600.0;
        double temp = day.min + (day.max - day.min) * (1 - Math.cos(2 * Math.PI * (hour - 4) / 24)) / 2;
        String units = query.get("units");

        // main carries only temp, temp_min, temp_max and humidity. The real answer also has
        // pressure and feels_like in main, and fields such as base, visibility, clouds and
        // timezone that this answer lacks.
        JsonObject main = new JsonObject();
        main.addProperty("temp", temperature(temp, units));
        main.addProperty("temp_min", temperature(day.min, units));
        main.addProperty("temp_max", temperature(day.max, units));
        main.addProperty("humidity", day.humidity);
        JsonObject sys = new JsonObject();
        sys.addProperty("sunrise", day.sunrise);
        sys.addProperty("sunset", day.sunset);
        JsonObject current = new JsonObject();
        current.add("coord", coord(city));
        current.add("weather", conditions(weather, day.code));
        current.add("main", main);
        current.add("wind", wind(day));
        current.add("sys", sys);
        current.addProperty("dt", now);
        current.add("id", city.get("id"));
        current.add("name", city.get("name"));
        current.addProperty("cod", 200);
        return json(current);
    }

    /**
     * cnt days from today (7 if not given, at most 16).
     */
    private static Answer dailyWeather(Map<String, String> query) throws IOException {
        JsonObject weather = data("weather.json").getAsJsonObject();
        JsonObject city = city(weather, query.get("id"));
        if (city == null) {
            return cityNotFound();
        }
        int count = query.get("cnt") == null ? 7 : Math.max(1, Math.min(16, (int) number(query.get("cnt"))));
        long today = Math.floorDiv(localSeconds(city, System.currentTimeMillis() / 1000), 86400);
        String units = query.get("units");
        JsonArray list = new JsonArray();
        for (int i = 0; i < count; i++) {
            Day day = day(weather, city, today + i);
            JsonObject temp = new JsonObject();
            temp.addProperty("day", temperature((day.min + day.max) / 2, units));
            temp.addProperty("min", temperature(day.min, units));
            temp.addProperty("max", temperature(day.max, units));
            JsonObject daily = new JsonObject();
            daily.addProperty("dt", day.noon);
            daily.add("temp", temp);
            daily.addProperty("humidity", day.humidity);
            daily.add("weather", conditions(weather, day.code));
            daily.addProperty("speed", day.speed);
            daily.addProperty("deg", day.deg);
            list.add(daily);
        }
        JsonObject about = new JsonObject();
        about.add("id", city.get("id"));
        about.add("name", city.get("name"));
        about.add("coord", coord(city));
        JsonObject forecast = new JsonObject();
        forecast.add("city", about);
        forecast.addProperty("cod", "200");
        forecast.addProperty("cnt", count);
        forecast.add("list", list);
        return json(forecast);
    }

    private static Answer cityNotFound() {
        JsonObject notFound = new JsonObject();
        notFound.addProperty("cod", "404");
        notFound.addProperty("message", "city not found");
        return new Answer(404, JSON, GSON.toJson(notFound).getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Each condition carries only id and description. OpenWeatherMap also sends main and icon, so
     * a client reading the icon finds nothing here. A code missing from descriptions gets an empty
     * description.
     */
    private static JsonArray conditions(JsonObject weather, int code) {
        JsonObject condition = new JsonObject();
        condition.addProperty("id", code);
        JsonElement description = weather.getAsJsonObject("descriptions").get(String.valueOf(code));
        condition.addProperty("description", description == null ? "" : description.getAsString());
        JsonArray conditions = new JsonArray();
        conditions.add(condition);
        return conditions;
    }

    private static JsonObject coord(JsonObject city) {
        JsonObject coord = new JsonObject();
        coord.add("lon", city.get("lon"));
        coord.add("lat", city.get("lat"));
        return coord;
    }

    private static JsonObject wind(Day day) {
        JsonObject wind = new JsonObject();
        wind.addProperty("speed", day.speed);
        wind.addProperty("deg", day.deg);
        return wind;
    }

    /**
     * Celsius for units=metric, Fahrenheit for imperial, else Kelvin; two decimals.
     */
    private static double temperature(double celsius, String units) {
        double value = "metric".equals(units) ? celsius : "imperial".equals(units) ? celsius * 9 / 5 + 32 : celsius + 273.15;
        return Math.round(value * 100) / 100.0;
    }

    // ---------------------------------------------------------------- apis.baidu.com/apistore

    /**
     * Sex, birthday and issuing region read from the number: region from its first six digits
     * (else its city or province part), birthday from digits 7-14 (7-12 of an old 15-digit one),
     * sex from the second-last digit (the last of a 15-digit one), odd for male.
     */
    private static JsonObject idCard(String id) throws IOException {
        if (id == null || !id.matches("\\d{15}|\\d{17}[\\dXx]")) {
            return lookupError("身份证号码格式错误");
        }
        if (id.length() == 18) {
            int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
            int sum = 0;
            for (int i = 0; i < 17; i++) {
                sum += (id.charAt(i) - '0') * weights[i];
            }
            if ("10X98765432".charAt(sum % 11) != Character.toUpperCase(id.charAt(17))) {
                return lookupError("身份证号码校验位错误");
            }
        }
        LocalDate birthday;
        try {
            birthday = LocalDate.parse(id.length() == 18 ? id.substring(6, 14) : "19" + id.substring(6, 12),
                    DateTimeFormatter.BASIC_ISO_DATE);
        } catch (DateTimeParseException e) {
            return lookupError("出生日期错误");
        }
        JsonObject regions = data("id-regions.json").getAsJsonObject();
        String code = id.substring(0, 6);
        JsonElement address = regions.get(code);
        if (address == null) {
            address = regions.get(code.substring(0, 4) + "00");
        }
        if (address == null) {
            address = regions.get(code.substring(0, 2) + "0000");
        }
        if (address == null) {
            return lookupError("地区码不存在");
        }
        JsonObject retData = new JsonObject();
        retData.addProperty("sex", (id.charAt(id.length() == 18 ? 16 : 14) - '0') % 2 == 1 ? "M" : "F");
        retData.addProperty("birthday", birthday.toString());
        retData.add("address", address);
        return lookupResult(retData);
    }

    /**
     * Carrier by the first three digits, province and city by the first seven.
     */
    private static JsonObject phoneNumber(String phone) throws IOException {
        if (phone == null || !phone.matches("1\\d{10}")) {
            return lookupError("手机号码格式错误");
        }
        JsonObject prefixes = data("phone-prefixes.json").getAsJsonObject();
        JsonElement supplier = prefixes.getAsJsonObject("carriers").get(phone.substring(0, 3));
        JsonElement segment = prefixes.getAsJsonObject("segments").get(phone.substring(0, 7));
        if (supplier == null || segment == null) {
            return lookupError("未找到该号码的归属地");
        }
        JsonObject retData = new JsonObject();
        retData.addProperty("phone", phone);
        retData.addProperty("prefix", phone.substring(0, 7));
        retData.add("supplier", supplier);
        retData.add("province", segment.getAsJsonObject().get("province"));
        retData.add("city", segment.getAsJsonObject().get("city"));
        return lookupResult(retData);
    }

    private static JsonObject lookupResult(JsonObject retData) {
        JsonObject result = new JsonObject();
        result.addProperty("errNum", 0);
        result.addProperty("retMsg", "success");
        result.add("retData", retData);
        return result;
    }

    private static JsonObject lookupError(String message) {
        JsonObject result = new JsonObject();
        result.addProperty("errNum", -1);
        result.addProperty("retMsg", message);
        return result;
    }

    // ---------------------------------------------------------------- collector.example

    /**
     * The ids the collector gives a device on its first post: its record number as user and device
     * id, with the date; the answer carries them as a JSON text under "returnjson".
     */
    private static JsonObject device() {
        String number = String.valueOf(posts("/data/Importdata/getdevice").size());
        JsonObject ids = new JsonObject();
        ids.addProperty("userid", number);
        ids.addProperty("pid", "1");
        ids.addProperty("date", LocalDate.now().toString());
        ids.addProperty("decid", number);
        ids.addProperty("channelnameid", "1");
        JsonObject answer = new JsonObject();
        answer.addProperty("returnjson", GSON.toJson(ids));
        return answer;
    }

    /**
     * A file of the data folder's "download" folder by its name (the packages versions.json points
     * at), or 404 when there is none.
     */
    private static Answer download(String name) throws IOException {
        java.nio.file.Path file = Paths.get(System.getProperty("pocketlife.stub.data", "stubs/data"), "download", name);
        if (name.contains("/") || !Files.isRegularFile(file)) {
            return error(404, "no such file: " + name);
        }
        return new Answer(200, "application/vnd.android.package-archive", Files.readAllBytes(file));
    }

    // ---------------------------------------------------------------- helpers

    private static JsonElement data(String file) throws IOException {
        try (Reader reader = Files.newBufferedReader(
                Paths.get(System.getProperty("pocketlife.stub.data", "stubs/data"), file), StandardCharsets.UTF_8)) {
            return new JsonParser().parse(reader);
        }
    }

    private static Answer json(JsonElement element) {
        return new Answer(200, JSON, GSON.toJson(element).getBytes(StandardCharsets.UTF_8));
    }

    private static Answer error(int status, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("error", message);
        return new Answer(status, JSON, GSON.toJson(error).getBytes(StandardCharsets.UTF_8));
    }

    private static JsonElement pick(JsonArray items, Random random) {
        return items.get(random.nextInt(items.size()));
    }

    /**
     * A place name without its last 市, 区 or 县, so "重庆" matches "重庆市".
     */
    private static String place(String name) {
        return name == null ? "" : name.trim().replaceAll("[市区县]$", "");
    }

    private static double number(String text) {
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException | NullPointerException e) {
            return Double.NaN;
        }
    }

    private static double distanceKm(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> fields = new HashMap<>();
        if (raw == null || raw.isEmpty()) {
            return fields;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            try {
                fields.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                // A pair that does not decode is left out.
            }
        }
        return fields;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /**
     * A 64x64 PNG of one colour taken from the path, so each picture looks its own.
     */
    private static byte[] png(String path) throws IOException {
        int size = 64;
        int rgb = path.hashCode() & 0x7f7f7f | 0x404040;
        ByteArrayOutputStream pixels = new ByteArrayOutputStream();
        for (int y = 0; y < size; y++) {
            pixels.write(0);
            for (int x = 0; x < size; x++) {
                pixels.write(rgb >> 16);
                pixels.write(rgb >> 8);
                pixels.write(rgb);
            }
        }
        ByteArrayOutputStream packed = new ByteArrayOutputStream();
        try (DeflaterOutputStream deflater = new DeflaterOutputStream(packed)) {
            pixels.writeTo(deflater);
        }
        ByteArrayOutputStream header = new ByteArrayOutputStream();
        DataOutputStream h = new DataOutputStream(header);
        h.writeInt(size);
        h.writeInt(size);
        h.write(new byte[]{8, 2, 0, 0, 0});
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(png, "IHDR", header.toByteArray());
        chunk(png, "IDAT", packed.toByteArray());
        chunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream png, String type, byte[] data) throws IOException {
        DataOutputStream out = new DataOutputStream(png);
        byte[] name = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(name);
        crc.update(data);
        out.writeInt(data.length);
        out.write(name);
        out.write(data);
        out.writeInt((int) crc.getValue());
    }
}

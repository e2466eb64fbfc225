// Stand-in for the app's API server, for running and testing the app here: the in-memory store
// (collections of JSON objects with ids, loaded from seed.json) and the list query rules.
package stubs.server;

import com.google.gson.*;

import java.text.SimpleDateFormat;
import java.util.*;
import java.util.stream.Collectors;

final class Store {
    final Map<String, List<JsonObject>> colls = new LinkedHashMap<>();
    final JsonObject version;
    final Map<String, String> tokens = new HashMap<>();      // token -> account id
    final Map<String, String[]> codes = new HashMap<>();     // phone -> {code, expiry millis}
    final Map<String, byte[]> files = new HashMap<>();       // picture id -> bytes
    private long seq = 1000;

    Store(JsonObject seed) {
        version = seed.has("version") ? seed.getAsJsonObject("version") : new JsonObject();
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
            if (!e.getValue().isJsonArray()) continue;
            for (JsonElement el : e.getValue().getAsJsonArray()) {
                JsonObject o = el.getAsJsonObject();
                String id = s(o, "id");
                if (id != null && id.matches("\\d{1,12}")) seq = Math.max(seq, Long.parseLong(id));
                all(e.getKey()).add(o);
            }
        }
        colls.values().forEach(l -> l.forEach(o -> { if (!o.has("id")) o.addProperty("id", nextId()); }));
    }

    List<JsonObject> all(String c) { return colls.computeIfAbsent(c, k -> new ArrayList<>()); }
    String nextId() { return String.valueOf(++seq); }

    JsonObject add(String c, JsonObject o) {
        if (s(o, "id") == null) o.addProperty("id", nextId());
        all(c).add(o);
        return o;
    }

    JsonObject find(String c, String field, String value) {
        if (value == null) return null;
        for (JsonObject o : all(c)) if (value.equals(s(o, field))) return o;
        return null;
    }

    JsonObject account(String token) {
        String id = token == null ? null : tokens.get(token);
        return id == null ? null : find("accounts", "id", id);
    }

    // ------------------------------------------------------------------ JSON helpers

    static String s(JsonObject o, String k) {
        if (o == null) return null;
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() || !e.isJsonPrimitive() ? null : e.getAsString();
    }

    static boolean empty(String v) { return v == null || v.isEmpty(); }

    static double num(JsonObject o, String k) {
        try { return Double.parseDouble(s(o, k)); } catch (Exception e) { return 0; }
    }

    /** Short canonical integers become JSON numbers (so int fields parse), everything else stays text. */
    static JsonPrimitive prim(String v) {
        return v.matches("-?(0|[1-9]\\d{0,8})") ? new JsonPrimitive(Long.parseLong(v)) : new JsonPrimitive(v);
    }

    static void put(JsonObject o, String k, Object v) {
        if (v == null) o.add(k, JsonNull.INSTANCE);
        else if (v instanceof Number n) o.addProperty(k, n);
        else if (v instanceof JsonElement j) o.add(k, j);
        else o.add(k, prim(v.toString()));
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) put(o, (String) kv[i], kv[i + 1]);
        return o;
    }

    static String now() { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()); }
    static String day(long millis) { return new SimpleDateFormat("yyyy-MM-dd").format(new Date(millis)); }
    static String money(double d) { return String.format(Locale.ROOT, "%.2f", d); }

    // ------------------------------------------------------------------ list queries

    /** Query keys that never filter (paging, sorting, request decoration, ids of other things). */
    private static final Set<String> NOT_FILTERS = Set.of("page", "limit", "offset", "order", "sort", "current",
            "size", "pagenum", "pagesize", "terminal", "appid", "id", "userid", "token", "dates", "startdate",
            "enddate", "begindate", "version", "signature", "driverid");
    /** Query keys that search other record fields. */
    private static final Map<String, List<String>> ALIAS = Map.of(
            "isstatus", List.of("isstate"), "isswtatus", List.of("isstate"), "businessno", List.of("businessno", "dispatchno"),
            "destination", List.of("destinationdetails", "destinationcity", "destinationcounty", "destinationusername",
                    "senttodetails"),
            "name", List.of("name", "placeusername", "placecustomer", "placedetails", "drivername", "customername", "username"),
            "personname", List.of("partnername", "personname"),
            "username", List.of("username", "create_by"), "carriername", List.of("carriername", "idcard"));
    private static final List<String> DATE_FIELDS = List.of("create_time", "createTime", "createtime");

    /** Filters a collection by the request's query keys, the caller's customer number and dates. */
    static List<JsonObject> query(List<JsonObject> src, Map<String, String> q, String owner) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : src) {
            String cno = s(o, "customerno");
            if (owner != null && !empty(cno) && !owner.equals(cno)) continue;
            out.add(o);
        }
        for (Map.Entry<String, String> e : q.entrySet()) {
            String k = e.getKey().toLowerCase(Locale.ROOT), v = e.getValue();
            if (NOT_FILTERS.contains(k) || empty(v) || v.equals("-1")) continue;
            List<String> fields = ALIAS.getOrDefault(k, List.of(e.getKey()));
            if (src.stream().noneMatch(o -> field(o, fields) != null)) continue;    // not a field here
            out.removeIf(o -> !matches(o, fields, v));
        }
        String from = first(q, "startDate", "begindate", "dates"), to = first(q, "endDate", "enddate", "dates");
        if (from != null || to != null) out.removeIf(o -> {
            String d = DATE_FIELDS.stream().map(f -> s(o, f)).filter(Objects::nonNull).findFirst().orElse(null);
            if (d == null || d.length() < 10) return false;
            d = d.substring(0, 10);
            return (from != null && d.compareTo(from.substring(0, Math.min(10, from.length()))) < 0)
                    || (to != null && d.compareTo(to.substring(0, Math.min(10, to.length()))) > 0);
        });
        String sort = q.get("sort");
        boolean asc = "asc".equalsIgnoreCase(q.get("order"));
        Comparator<JsonObject> cmp = (a, b) -> {
            int c = sort == null ? 0 : compare(s(a, sort), s(b, sort));
            return c != 0 ? c : compare(s(a, "id"), s(b, "id"));
        };
        out.sort(asc ? cmp : cmp.reversed());
        return out;
    }

    private static String first(Map<String, String> q, String... keys) {
        for (String k : keys) if (!empty(q.get(k))) return q.get(k);
        return null;
    }

    private static String field(JsonObject o, List<String> names) {
        for (String n : names)
            for (String k : o.keySet()) if (k.equalsIgnoreCase(n) && s(o, k) != null) return k;
        return null;
    }

    private static boolean matches(JsonObject o, List<String> fields, String v) {
        for (String n : fields) {
            for (String k : o.keySet()) {
                if (!k.equalsIgnoreCase(n)) continue;
                String have = s(o, k);
                if (have == null) continue;
                if (v.contains(",")) { if (Arrays.asList(v.split(",")).contains(have)) return true; }
                else if (v.matches("-?\\d+(\\.\\d+)?") && have.matches("-?\\d+(\\.\\d+)?")) {
                    if (Double.parseDouble(v) == Double.parseDouble(have)) return true;
                } else if (have.toLowerCase(Locale.ROOT).contains(v.toLowerCase(Locale.ROOT))) return true;
            }
        }
        return false;
    }

    private static int compare(String a, String b) {
        if (a == null || b == null) return a == null ? (b == null ? 0 : -1) : 1;
        if (a.matches("-?\\d+(\\.\\d+)?") && b.matches("-?\\d+(\\.\\d+)?"))
            return Double.compare(Double.parseDouble(a), Double.parseDouble(b));
        return a.compareTo(b);
    }

    /** One page in the app's paged shape: records, total, size, current, pages (+ a Spring-style sort). */
    static JsonObject page(List<JsonObject> rows, Map<String, String> q) {
        int size = Math.max(1, Math.min(1000, intOr(first(q, "limit", "size", "pageSize"), 10)));
        int current = Math.max(1, intOr(first(q, "page", "current", "pageNum"), 1));
        int from = Math.min(rows.size(), (current - 1) * size), to = Math.min(rows.size(), from + size);
        JsonArray records = new JsonArray();
        rows.subList(from, to).forEach(records::add);
        return obj("records", records, "total", rows.size(), "size", size, "current", current,
                "pages", (rows.size() + size - 1) / size,
                "sort", obj("empty", new JsonPrimitive(true), "sorted", new JsonPrimitive(false),
                        "unsorted", new JsonPrimitive(true)));
    }

    static int intOr(String v, int d) {
        try { return Integer.parseInt(v.trim()); } catch (Exception e) { return d; }
    }

    static List<String> split(String v) {
        return empty(v) ? new ArrayList<>() : Arrays.stream(v.split(",")).map(String::trim)
                .filter(x -> !x.isEmpty()).collect(Collectors.toCollection(ArrayList::new));
    }
}

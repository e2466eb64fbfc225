/*
 * Static helpers that shorten repeated call sequences. Some append text to a StringBuilder and
 * then show, log, return or put the result into a map. Others build small string maps, or add an
 * entry to a list and hand back a fresh entry to fill next. Several methods are plain aliases that
 * forward to another one. Every append helper changes the builder it is given, so a builder reused
 * across calls keeps everything appended before.
 */
package app.resource;

/**
 * 拼接字符串、组装参数的小工具
 */
public final class ListHelper {

    /**
     * Private constructor; the class holds only static methods.
     */
    private ListHelper() {
    }

    public static StringBuilder newBuilder(String text) {
        return new StringBuilder(text);
    }

    /**
     * 在前缀后拼上异常信息
     */
    public static String withMessage(Throwable throwable, StringBuilder prefix) {
        // The prefix builder is changed in place. A null message is appended as the text "null",
        // e.g. prefix "error: " gives "error: null".
        return prefix.append(throwable.getMessage()).toString();
    }

    /**
     * unscaleFromRange 的逆运算：max - (min - value) / range
     */
    public static float combine(float max, float min, float range, float value) {
        // Example: max 10, min 2, range 4, value 6 gives 10 - (2 - 6) / 4 = 10 - (-1) = 11. Float
        // division means a range of 0 gives an infinite result, or NaN when min equals value,
        // rather than an exception.
        return max - (min - value) / range;
    }

    /** 文字为 null 时用默认值 */
    public static String nullToDefault(String text, String defaultValue) {
        return text == null ? defaultValue : text;
    }

    /**
     * Same result as nullToDefault: only null is replaced, and any other string is returned as
     * given.
     */
    public static String orDefault(String text, String defaultValue) {
        return text == null ? defaultValue : text;
    }

    /** 拼接后显示在 TextView 上 */
    public static void setText(StringBuilder builder, Object text, android.widget.TextView view) {
        // The builder keeps the appended text after the call, so reusing it for a second view
        // would show both values.
        view.setText(builder.append(text).toString());
    }

    /**
     * Appends text, then suffix. Example: builder "Total: ", text 5 and suffix " kg" show "Total:
     * 5 kg".
     */
    public static void setText(StringBuilder builder, Object text, String suffix, android.widget.TextView view) {
        view.setText(builder.append(text).append(suffix).toString());
    }

    /**
     * Same steps as the three-argument setText.
     */
    public static void setJoinedText(StringBuilder builder, Object text, android.widget.TextView view) {
        view.setText(builder.append(text).toString());
    }

    /**
     * Same steps as the four-argument setText.
     */
    public static void setJoinedTextWithSuffix(StringBuilder builder, Object text, String suffix, android.widget.TextView view) {
        view.setText(builder.append(text).append(suffix).toString());
    }

    /** 依次拼上 text、suffix，返回结果 */
    public static String appendTo(StringBuilder builder, Object text, String suffix) {
        // Text goes through StringBuilder.append(Object), so null becomes "null" and other objects
        // use their toString.
        return builder.append(text).append(suffix).toString();
    }

    /**
     * Returns the same as appendTo; no default value is substituted.
     */
    public static String appendOrDefault(StringBuilder builder, Object text, String suffix) {
        return builder.append(text).append(suffix).toString();
    }

    /** 拼上 text 后写调试日志 */
    public static void log(StringBuilder builder, Object text, String tag) {
        // Logs at debug level under the given tag; the builder keeps the appended text afterwards.
        android.util.Log.d(tag, builder.append(text).toString());
    }

    /** 把 item 加入列表，返回同类的一个新条目供接着填写 */
    @SuppressWarnings("unchecked")
    public static <T> T addItem(java.util.List<T> list, T item) {
        // The item is added before the new instance is made, so the list holds the caller's
        // object, not the new one.
        list.add(item);
        try {
            // Needs a no-argument constructor on the item's runtime class that reflection can
            // call. A missing or inaccessible constructor, or one that throws, raises a
            // ReflectiveOperationException, which is rethrown as IllegalStateException. The new
            // instance has the runtime class, which may be a subclass of T. A null item fails with
            // NullPointerException at getClass.
            return (T) item.getClass().getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** 依次拼接五段文字 */
    public static StringBuilder newBuilder(String a, String b, String c, String d, String e) {
        // Parts are appended in order. A null a makes the StringBuilder constructor throw
        // NullPointerException, while a null b to e is appended as "null".
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    public static StringBuilder builderOf(String text) {
        // Same as the one-argument newBuilder.
        return new StringBuilder(text);
    }

    /** 依次拼接各段文字 */
    public static String concat(String... parts) {
        StringBuilder builder = new StringBuilder();
        // With no parts the result is the empty string; a null part is appended as "null".
        for (String part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    public static String appendToString(StringBuilder builder, Object text, String suffix) {
        // Same steps as appendTo.
        return builder.append(text).append(suffix).toString();
    }

    public static void appendToText(StringBuilder builder, Object text, String suffix, android.widget.TextView view) {
        // Same steps as the four-argument setText.
        view.setText(builder.append(text).append(suffix).toString());
    }

    public static StringBuilder appendAll(StringBuilder builder, String a, String b, String c, String d) {
        // Returns the builder it was given, now with a to d appended, so calls can be chained.
        return builder.append(a).append(b).append(c).append(d);
    }

    /** 两个键值对的参数表 */
    public static java.util.HashMap<String, String> mapOf(String k1, String v1, String k2, String v2) {
        // If k1 equals k2, the second put overwrites, leaving a one-entry map that holds v2.
        java.util.HashMap<String, String> map = new java.util.HashMap<>();
        map.put(k1, v1);
        map.put(k2, v2);
        return map;
    }

    public static java.util.HashMap<String, String> newMap(String k1, String v1, String k2, String v2) {
        // Forwards to the two-pair mapOf.
        return mapOf(k1, v1, k2, v2);
    }

    /** 放入两个键值对，返回一个新的空 StringBuilder（供 appendAndPut 拼页码） */
    public static StringBuilder putBoth(java.util.Map<String, String> map, String k1, String v1, String k2, String v2) {
        // The pairs go into the caller's map in order, so an equal k2 overwrites k1's value. The
        // returned builder is empty and unrelated to the map.
        map.put(k1, v1);
        map.put(k2, v2);
        return new StringBuilder();
    }

    public static StringBuilder putPairs(java.util.Map<String, String> map, String k1, String v1, String k2, String v2) {
        // Forwards to putBoth.
        return putBoth(map, k1, v1, k2, v2);
    }

    public static StringBuilder putTwo(java.util.Map<String, String> map, String k1, String v1, String k2, String v2) {
        // Forwards to putBoth.
        return putBoth(map, k1, v1, k2, v2);
    }

    public static StringBuilder putPairsAndNewBuilder(java.util.Map<String, String> map, String k1, String v1, String k2, String v2) {
        // Forwards to putBoth.
        return putBoth(map, k1, v1, k2, v2);
    }

    /** map.put(key, builder + value + suffix)，如 map.put("page", page + "") */
    public static void appendAndPut(StringBuilder builder, Object value, String suffix, java.util.Map<String, String> map, String key) {
        // Example: an empty builder, value 3 and suffix "" store "3" under key. The builder keeps
        // that text, so passing it in again with 3 would store "33".
        map.put(key, builder.append(value).append(suffix).toString());
    }

    public static void putJoined(StringBuilder builder, Object value, String suffix, java.util.Map<String, String> map, String key) {
        // Forwards to appendAndPut.
        appendAndPut(builder, value, suffix, map, key);
    }

    /** 把条目加入列表，返回一个新条目 */
    public static com.lanbefen.consignor.mvp.model.enty.detailItem.DetailItemInfo addAndNextItem(java.util.List<com.lanbefen.consignor.mvp.model.enty.detailItem.DetailItemInfo> list, com.lanbefen.consignor.mvp.model.enty.detailItem.DetailItemInfo item) {
        // The returned entry is not in the list; it gets there only when passed in on the next
        // call.
        list.add(item);
        return new com.lanbefen.consignor.mvp.model.enty.detailItem.DetailItemInfo();
    }

    public static com.lanbefen.consignor.mvp.model.enty.detailItem.DetailItemInfo addAndNewItem(java.util.List<com.lanbefen.consignor.mvp.model.enty.detailItem.DetailItemInfo> list, com.lanbefen.consignor.mvp.model.enty.detailItem.DetailItemInfo item) {
        // Forwards to addAndNextItem.
        return addAndNextItem(list, item);
    }

    /** 把条目加入本节、把本节加入列表，返回一个新节 */
    public static com.lanbefen.consignor.mvp.model.enty.detailItem.DetailInfo addAndNextDetail(java.util.List<com.lanbefen.consignor.mvp.model.enty.detailItem.DetailItemInfo> infoList, com.lanbefen.consignor.mvp.model.enty.detailItem.DetailItemInfo item, java.util.List list, com.lanbefen.consignor.mvp.model.enty.detailItem.DetailInfo section) {
        // Order: item goes into infoList, then section into list. A new empty section is returned
        // for the next group.
        infoList.add(item);
        list.add(section);
        return new com.lanbefen.consignor.mvp.model.enty.detailItem.DetailInfo();
    }

    /** 把条目加入本节（本节已在列表中），返回一个新节 */
    public static com.lanbefen.consignor.mvp.model.enty.detailItem.DetailInfo addAndNewDetail(java.util.List<com.lanbefen.consignor.mvp.model.enty.detailItem.DetailItemInfo> infoList, com.lanbefen.consignor.mvp.model.enty.detailItem.DetailItemInfo item, java.util.List list, com.lanbefen.consignor.mvp.model.enty.detailItem.DetailInfo section) {
        // Unlike addAndNextDetail, list and section are left unchanged; only item is added.
        infoList.add(item);
        return new com.lanbefen.consignor.mvp.model.enty.detailItem.DetailInfo();
    }

    public static com.lanbefen.consignor.mvp.model.enty.detailItem.DetailInfo addAndNextInfo(java.util.List<com.lanbefen.consignor.mvp.model.enty.detailItem.DetailItemInfo> infoList, com.lanbefen.consignor.mvp.model.enty.detailItem.DetailItemInfo item, java.util.List list, com.lanbefen.consignor.mvp.model.enty.detailItem.DetailInfo section) {
        // Forwards to addAndNextDetail, so section is also added to list.
        return addAndNextDetail(infoList, item, list, section);
    }

    /** 把条目加入列表，返回以 text 开头的 StringBuilder */
    public static StringBuilder addAndNewBuilder(java.util.List<com.lanbefen.consignor.mvp.model.enty.detailItem.DetailItemInfo> list, com.lanbefen.consignor.mvp.model.enty.detailItem.DetailItemInfo item, String text) {
        // The item is added before the builder is created. A null text makes the StringBuilder
        // constructor throw after the add has already happened.
        list.add(item);
        return new StringBuilder(text);
    }

    public static StringBuilder addAndBuilder(java.util.List<com.lanbefen.consignor.mvp.model.enty.detailItem.DetailItemInfo> list, com.lanbefen.consignor.mvp.model.enty.detailItem.DetailItemInfo item, String text) {
        // Forwards to addAndNewBuilder.
        return addAndNewBuilder(list, item, text);
    }

    public static StringBuilder addAndBuilderOf(java.util.List<com.lanbefen.consignor.mvp.model.enty.detailItem.DetailItemInfo> list, com.lanbefen.consignor.mvp.model.enty.detailItem.DetailItemInfo item, String text) {
        // Forwards to addAndNewBuilder.
        return addAndNewBuilder(list, item, text);
    }

    /** 把图片加入列表，返回一个新图片条目 */
    public static com.lanbefen.consignor.mvp.model.enty.DisplayPictureInfo addAndNextPicture(java.util.List<com.lanbefen.consignor.mvp.model.enty.DisplayPictureInfo> list, com.lanbefen.consignor.mvp.model.enty.DisplayPictureInfo item) {
        // The returned picture entry is not in the list until it is passed back in.
        list.add(item);
        return new com.lanbefen.consignor.mvp.model.enty.DisplayPictureInfo();
    }

    public static String concat(StringBuilder builder, Object text, String suffix) {
        // Same steps as appendTo; this overload is chosen by its StringBuilder first argument.
        return builder.append(text).append(suffix).toString();
    }

    /** A request parameter map holding one key and value. */
    public static java.util.HashMap<String, String> newParamMap(String key, String value) {
        // Backed by a HashMap, so a null key or value is accepted.
        java.util.HashMap<String, String> map = new java.util.HashMap<>();
        map.put(key, value);
        return map;
    }

    /**
     * 十进制字符串与金额相加（空字符串按 0，调用方以 "" 表示未填写）
     */
    public static java.math.BigDecimal add(String value, java.math.BigDecimal other) {
        // Example: "12.5" and 3 give 15.5. A null value also returns other as it is. Text that is
        // not a decimal number makes the BigDecimal constructor throw NumberFormatException.
        return android.text.TextUtils.isEmpty(value) ? other : new java.math.BigDecimal(value).add(other);
    }

    /** The text after the first occurrence of marker; the whole text when marker does not occur. */
    public static String extractValue(String text, String marker) {
        // Example: text "id=42" with marker "=" gives "42". For "a=b=c" only the first "=" counts,
        // giving "b=c".
        int index = text.indexOf(marker);
        return index < 0 ? text : text.substring(index + marker.length());
    }

    public static java.util.HashMap<String, String> mapOf(String k1, String v1) {
        // One-pair version of mapOf, with the same result as newParamMap.
        java.util.HashMap<String, String> map = new java.util.HashMap<>();
        map.put(k1, v1);
        return map;
    }

    /** Adds item to list and returns a new, empty picture entry for the next one. */
    public static com.lanbefen.consignor.mvp.model.enty.DisplayPictureInfo addAndCreate(java.util.List<com.lanbefen.consignor.mvp.model.enty.DisplayPictureInfo> list, com.lanbefen.consignor.mvp.model.enty.DisplayPictureInfo item) {
        // Same steps as addAndNextPicture.
        list.add(item);
        return new com.lanbefen.consignor.mvp.model.enty.DisplayPictureInfo();
    }
}

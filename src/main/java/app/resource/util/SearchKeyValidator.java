/*
 * Checks input text against fixed regular expressions, each compiled once into a static Pattern.
 * It also scans text for code points in emoji ranges. Every pattern check goes through matches, so
 * a null input returns false instead of throwing. Several public methods are aliases that share
 * one pattern.
 */
package app.resource.util;

import java.util.regex.Pattern;

/**
 * 搜索关键字和输入内容的格式判断：单号、姓名、账号、手机号、表情符号
 */
public final class SearchKeyValidator {

    private static final Pattern NUMBER = Pattern.compile("^\\d+$");
    /**
     * Optional letters, then at least one digit, ending on a digit. "D2021001" and "2021" match;
     * "2021D" and "D" do not.
     */
    private static final Pattern ORDER_NUMBER = Pattern.compile("^[A-Za-z]*\\d+$");
    /**
     * A run of characters from the range, optionally followed by groups that each start with one ·
     * or • separator. A leading, trailing or doubled separator fails.
     */
    private static final Pattern CHINESE_NAME = Pattern.compile("^[\\u4e00-\\u9fa5]+([·•][\\u4e00-\\u9fa5]+)*$");
    private static final Pattern ENGLISH_NAME = Pattern.compile("^[A-Za-z]+( [A-Za-z]+)*$");
    private static final Pattern ACCOUNT = Pattern.compile("^[A-Za-z0-9_]+$");
    /**
     * Starts with 1, then a digit from 3 to 9, then nine more digits: eleven digits in all.
     */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    private SearchKeyValidator() {
    }

    private static boolean matches(Pattern pattern, CharSequence text) {
        // Pattern.matcher(...).matches() needs the whole text to match, not just a part of it.
        return text != null && pattern.matcher(text).matches();
    }

    /** 纯数字 */
    public static boolean isNumber(String text) {
        return matches(NUMBER, text);
    }

    /** 业务单号：可带字母前缀的数字，如 PC20240412403 */
    public static boolean isBusinessNo(String text) {
        return matches(ORDER_NUMBER, text);
    }

    /** 调度单号：可带字母前缀的数字，如 PC20240412403 */
    public static boolean isDispatchNo(String text) {
        return matches(ORDER_NUMBER, text);
    }

    /** 单号：可带字母前缀的数字，如 D2021001 */
    public static boolean isOrderNumber(String text) {
        return matches(ORDER_NUMBER, text);
    }

    /** 中文姓名（可含间隔号） */
    public static boolean isChineseName(String text) {
        return matches(CHINESE_NAME, text);
    }

    public static boolean isPersonName(String text) {
        return isChineseName(text);
    }

    public static boolean isDriverName(String text) {
        return isChineseName(text);
    }

    public static boolean isSalesmanName(String text) {
        return isChineseName(text);
    }

    /** 英文姓名：字母，单词间一个空格 */
    public static boolean isEnglishName(String text) {
        return matches(ENGLISH_NAME, text);
    }

    /** 账号：字母、数字、下划线 */
    public static boolean isAccount(String text) {
        return matches(ACCOUNT, text);
    }

    /** 11 位手机号 */
    public static boolean isPhoneNumber(String text) {
        return matches(MOBILE, text);
    }

    public static boolean isMobile(String text) {
        return isPhoneNumber(text);
    }

    /** 含表情符号（补充平面字符或杂项符号区） */
    public static boolean containsEmoji(CharSequence text) {
        if (text == null) {
            return false;
        }
        for (int i = 0; i < text.length(); ) {
            // codePointAt joins a surrogate pair into one code point, and the loop then advances
            // by charCount, which is 2 for such a pair. Supplementary characters are therefore
            // tested whole.
            int cp = Character.codePointAt(text, i);
            if (cp >= 0x1F000 || (cp >= 0x2600 && cp <= 0x27BF)) {
                return true;
            }
            i += Character.charCount(cp);
        }
        return false;
    }
}

package app.resource;

/**
 * 拼接字符串、组装参数的小工具
 */
public final class ListHelper {

    private ListHelper() {
    }

    public static StringBuilder newBuilder(String text) {
        return new StringBuilder(text);
    }

    /**
     * 在前缀后拼上异常信息
     */
    public static String withMessage(Throwable throwable, StringBuilder prefix) {
        return prefix.append(throwable.getMessage()).toString();
    }

    /**
     * unscaleFromRange 的逆运算：max - (min - value) / range
     */
    public static float combine(float max, float min, float range, float value) {
        return max - (min - value) / range;
    }
}

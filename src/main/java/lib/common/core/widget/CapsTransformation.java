/*
 * Maps a-z to A-Z for display only; the two arrays pair by index, and the underlying text keeps
 * its original case.
 */
package lib.common.core.widget;

import android.text.method.ReplacementTransformationMethod;

/**
 * 输入框显示为大写：小写字母显示成对应的大写字母
 */
public class CapsTransformation extends ReplacementTransformationMethod {

    private static final char[] LOWER = "abcdefghijklmnopqrstuvwxyz".toCharArray();
    private static final char[] UPPER = "ABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray();

    @Override
    protected char[] getOriginal() {
        return LOWER;
    }

    @Override
    protected char[] getReplacement() {
        return UPPER;
    }
}

/*
 * Resolves only the string UTC, in any letter case, to one fixed g_2 constant and returns null for
 * anything else, null included.
 */
package k.c.a.v;

import java.util.Collections;
import java.util.Set;

public final class j_2 implements i_2 {
    public static final Set<String> a = Collections.singleton("UTC");

    @Override
    public k.c.a.g_2 a(String s) {
        if ("UTC".equalsIgnoreCase(s)) {
            return k.c.a.g_2.a_4;
        }
        return null;
    }

    @Override
    public Set<String> a() {
        // Returns the shared one-element set from Collections.singleton, so adding to it throws.
        return a;
    }
}

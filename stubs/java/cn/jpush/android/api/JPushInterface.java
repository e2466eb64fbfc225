/*
 * Stand-in for the JPush SDK (cn.jpush.android), which no registry serves and which needs JPush's
 * servers: calls do no networking; they keep the values the app hands over (debug mode, the
 * context it was initialised with, the bound alias and the checked tag with their sequence numbers).
 */
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {

    public static boolean debugMode;
    public static Context context;
    public static String alias;
    public static int aliasSequence;
    public static String checkedTag;
    public static int checkTagSequence;

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void init(Context ctx) {
        context = ctx.getApplicationContext();
    }

    public static boolean isInited() {
        return context != null;
    }

    public static void setAlias(Context ctx, int sequence, String value) {
        aliasSequence = sequence;
        alias = value;
    }

    public static void deleteAlias(Context ctx, int sequence) {
        aliasSequence = sequence;
        alias = null;
    }

    public static void checkTagBindState(Context ctx, int sequence, String tag) {
        checkTagSequence = sequence;
        checkedTag = tag;
    }
}

/*
 * Stand-in for the JPush SDK (cn.jpush.android), which no registry serves: the result of an alias
 * or tag operation passed to JPushMessageReceiver.
 */
package cn.jpush.android.api;

public class JPushMessage {

    public String alias;
    public String checkTag;
    public boolean tagCheckStateResult;
    public int errorCode;
    public int sequence;

    public String getAlias() {
        return alias;
    }

    public String getCheckTag() {
        return checkTag;
    }

    public boolean getTagCheckStateResult() {
        return tagCheckStateResult;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public int getSequence() {
        return sequence;
    }

    @Override
    public String toString() {
        return "JPushMessage{alias='" + alias + "', checkTag='" + checkTag + "', errorCode=" + errorCode
                + ", sequence=" + sequence + "}";
    }
}

/*
 * Stand-in for the JPush SDK (cn.jpush.android), which no registry serves: a command result passed
 * to JPushMessageReceiver.onCommandResult.
 */
package cn.jpush.android.api;

import android.os.Bundle;

public class CmdMessage {

    public int cmd;
    public int errorCode;
    public String msg;
    public Bundle extra;

    @Override
    public String toString() {
        return "CmdMessage{cmd=" + cmd + ", errorCode=" + errorCode + ", msg='" + msg + "'}";
    }
}

/*
 * An update strategy whose checkUpdate does nothing: it makes no request and never calls the
 * callback.
 */
package com.lanbefen.consignor.update;

import android.content.Context;

import com.fenrario.common.update.BaseUpdateStrategy;

import ui.update.UpdateCallback;

/**
 * 蒲公英检查更新
 */
public class CheckUpdateByPGY extends BaseUpdateStrategy {

    @Override
    public void checkUpdate(Context context, final UpdateCallback callback) {

    }
}

/*
 * Binds the YCRefreshView with id layout_data_list_recyclerView onto a TongHuaLogActivity. unbind
 * drops only the activity reference and leaves that field set, and calling unbind a second time
 * throws.
 */
package com.lanbefen.consignor.mvp.ui.activity;

import android.view.View;

import butterknife.Unbinder;

import com.lanbefen.consignor.R;

import butterknife.internal.Utils;

import org.yczbj.ycrefreshviewlib.view.YCRefreshView;

public class TongHuaLogActivity_ViewBinding implements Unbinder {

	public TongHuaLogActivity target;

	public TongHuaLogActivity_ViewBinding(TongHuaLogActivity target, View source) {
		this.target = target;

		target.layout_data_list_recyclerView = Utils.findRequiredViewAsType(source, R.id.layout_data_list_recyclerView, "field 'layout_data_list_recyclerView'", YCRefreshView.class);
	}

	@Override
	public void unbind() {
		if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;
	}
}

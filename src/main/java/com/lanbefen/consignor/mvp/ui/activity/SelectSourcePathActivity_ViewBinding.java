/*
 * Binds the region picker of SelectSourcePathActivity by id; Utils.findRequiredViewAsType throws
 * if the view is missing or of another type. unbind clears the reference and throws
 * IllegalStateException if called a second time.
 */
package com.lanbefen.consignor.mvp.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrario.common.widget.PlaceSelectView;
import com.lanbefen.consignor.R;

public class SelectSourcePathActivity_ViewBinding implements Unbinder {
	public SelectSourcePathActivity target;

	public SelectSourcePathActivity_ViewBinding(SelectSourcePathActivity target, View source) {
		this.target = target;

		target.mPlaceSelectView = Utils.findRequiredViewAsType(source, R.id.activity_select_source_path_placeSelectView, "field 'mPlaceSelectView'", PlaceSelectView.class);

    }

	@Override
	public void unbind() {
		SelectSourcePathActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;



		target.mPlaceSelectView = null;

    }
}

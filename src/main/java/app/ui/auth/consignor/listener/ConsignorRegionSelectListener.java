/*
 * Region callback for the consignor auth screen; it keeps the activity passed at construction in a
 * public final field.
 */
package app.ui.auth.consignor.listener;

import com.fenrario.common.widget.itemView.RegionItemView;
import com.lanbefen.consignor.mvp.ui.activity.auth.ConsignorAuthActivity;

public class ConsignorRegionSelectListener implements RegionItemView.RegionCallback {

  public final ConsignorAuthActivity activity;

  public ConsignorRegionSelectListener(ConsignorAuthActivity activity) {
    this.activity = activity;
  }

}

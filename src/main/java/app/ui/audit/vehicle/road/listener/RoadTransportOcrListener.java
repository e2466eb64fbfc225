/*
 * Receives the picked and recognized road transport certificate photo for the road audit screen.
 * It stores the picture id and file name on the activity and, when recognition produced a result,
 * fills the road number and business number fields.
 */
package app.ui.audit.vehicle.road.listener;

import com.lanbefen.consignor.mvp.model.enty.SelectPhotoInfo;
import com.lanbefen.consignor.mvp.model.enty.ocrResult.roadTransport.RoadTransportInfo;
import com.lanbefen.consignor.mvp.ui.activity.audit.vehicle.VehicleRoadAuditActivity;

import photo.picker.callback.SelectPhotoCallback;

public class RoadTransportOcrListener implements SelectPhotoCallback<RoadTransportInfo> {

  public final VehicleRoadAuditActivity activity;

  public RoadTransportOcrListener(VehicleRoadAuditActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSelect(SelectPhotoInfo<RoadTransportInfo> selectPhotoInfo) {
    activity.pictureId = selectPhotoInfo.pictureId;
    activity.setFileName(selectPhotoInfo.realFileName);
    RoadTransportInfo resultInfo = selectPhotoInfo.resultInfo;
    // Without a recognition result the picture is still recorded, but both input fields keep their
    // current content.
    if (resultInfo != null) {
      activity.mRoadNumberInputItemView.setContent(resultInfo.license_number);
      activity.mBusinessNumberInputItemView.setContent(resultInfo.business_certificate);
    }
  }

  @Override
  public void onCancel() {
    // empty
  }
}

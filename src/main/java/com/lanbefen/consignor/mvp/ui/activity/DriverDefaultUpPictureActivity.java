/*
 * Sets up a picture picker limited to three images on the subclass's recycler view, uploads every
 * compressed selection to the "dispatchSource" picture module, and keeps the returned ids in
 * pictureIds. Each upload is tagged with request code 11 and its index in the selection. The
 * static helpers addPictureId and removePicture act only on that code: addPictureId records an
 * uploaded id, and removePicture drops a position from the picker.
 */
package com.lanbefen.consignor.mvp.ui.activity;

import android.text.TextUtils;

import com.fenrario.common.CommonActivity;
import com.fenrario.common.entity.PictureInfo;
import com.fenrario.common.entity.UploadPictureInfo;
import com.luck.picture.lib.entity.LocalMedia;

import app.resource.BasePresenter;
import app.resource.BaseView;
import app.picture.select.PictureSelectHelper;
import app.upload.PictureUploader;
import app.ui.listener.DriverUpPictureCallback;
import app.storage.AppUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class DriverDefaultUpPictureActivity<V extends BaseView, P extends BasePresenter<V>> extends CommonActivity<V, P> {
	// 存放图片ids
	public List<String> pictureIds = new ArrayList<>();

	public PictureSelectHelper pictureSelector;

	@Override
	public void initViews() {

		pictureSelector = new PictureSelectHelper();
		pictureSelector.maxSelectNum = 3;
		// The subclass must be a DriverDefaultActivity, because its mRecyclerView hosts the
		// picker; any other subclass fails this cast with a ClassCastException.
		pictureSelector.setupRecyclerView(this, new PictureSelectHelper.SelectCallback() {
			@Override
			public void onMediaSelected(List<LocalMedia> result) {
				if (null != result && result.size() > 0) {
					// A new non-empty selection discards all earlier ids and uploads every picture
					// again. An empty or null result leaves the ids as they were.
					pictureIds.clear();
					for (int i = 0, size = result.size(); i < size; i++) {
						String imagePath = result.get(i).getCompressPath();
						// Items without a compressed path are skipped and never uploaded.
						if (!TextUtils.isEmpty(imagePath)) {
							UploadPictureInfo pictureInfo = new UploadPictureInfo();
							pictureInfo.picturePath = imagePath;
							pictureInfo.pictureModule = "dispatchSource";
							new PictureUploader(new DriverUpPictureCallback(DriverDefaultUpPictureActivity.this, 11, i))
									.upload(DriverDefaultUpPictureActivity.this, pictureInfo);
						}
					}
				}
			}

			@Override
			public void onPathChosen(String path) {

			}

			@Override
			public void onMediaItemChanged(List<LocalMedia> result, int position) {
				int size = pictureIds.size();
				AppUtils.log("", "position--" + position + "\nsize--" + size);
				// A position past the end of the id list is ignored. For example, removing
				// position 2 while only two ids are held changes nothing.
				if (position < size) {
					pictureIds.remove(position);
				}
			}
		}, ((DriverDefaultActivity) this).mRecyclerView);
	}

	public static void addPictureId(DriverDefaultUpPictureActivity activity, PictureInfo info, int requestCode) {
		if (requestCode == 11) {
			activity.pictureIds.add(info.id);
		}
		AppUtils.log("", "pictureID---" + info.id);
	}

	public static void removePicture(DriverDefaultUpPictureActivity activity, int requestCode, int position) {
		if (requestCode == 11) {
			activity.pictureSelector.removeMedia(position);
		}
	}
}

/*
 * Base class for activities that let the user pick up to three pictures, upload each one and
 * collect the ids that come back. initViews attaches a PictureSelectHelper to the subclass's
 * RecyclerView. On every new selection it clears pictureIds and starts one PictureUploader per
 * compressed picture, tagging the callback with request code 11 and the picture's index. The
 * static helpers act only on code 11: addPictureId appends an uploaded id and handlePictureResult
 * removes the media at a position. joinPictureIds merges the stored ids into one string.
 */
package com.lanbefen.consignor.mvp.ui.activity;

import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.fenrario.common.CommonActivity;
import com.fenrario.common.entity.PictureInfo;
import com.fenrario.common.entity.UploadPictureInfo;
import com.luck.picture.lib.entity.LocalMedia;

import app.storage.AppUtils;

import app.resource.BasePresenter;
import app.resource.BaseView;
import app.picture.select.PictureSelectHelper;
import app.upload.PictureUploader;
import app.ui.listener.UploadPictureCallback;

import java.util.ArrayList;
import java.util.List;

public abstract class UploadPictureActivity<V extends BaseView, P extends BasePresenter<V>>
		extends CommonActivity<V, P> {

	public PictureSelectHelper pictureSelector;
	/**
	 * Ids are appended by addPictureId and removed by index in onMediaItemChanged, so list
	 * positions are meant to line up with selector positions.
	 */
	public List<String> pictureIds = new ArrayList<>();

	@Override
	public void initViews() {
		pictureSelector = new PictureSelectHelper();
		pictureSelector.maxSelectNum = 3;
		pictureSelector.setupRecyclerView(this, new PictureSelectHelper.SelectCallback() {

			@Override
			public void onMediaSelected(List<LocalMedia> medias) {
				// A null or empty selection returns early and leaves pictureIds untouched.
				if (medias != null && medias.size() > 0) {
					// Cleared before the uploads start, so the list begins empty for this
					// selection.
					pictureIds.clear();
					int size = medias.size();
					for (int i = 0; i < size; i++) {
						String path = medias.get(i).getCompressPath();
						// Pictures without a compressed path are skipped, but the index i passed
						// to the callback still counts them.
						if (!TextUtils.isEmpty(path)) {
							String pictureModule = getPictureModule();
							// Subclasses returning null or "" fall back to the module
							// "orderEvaluate".
							if (TextUtils.isEmpty(pictureModule)) {
								pictureModule = "orderEvaluate";
							}
							UploadPictureInfo pictureInfo = new UploadPictureInfo();
							pictureInfo.picturePath = path;
							pictureInfo.pictureModule = pictureModule;
							PictureUploader pictureUploader =
									new PictureUploader(new UploadPictureCallback(UploadPictureActivity.this, 11, i));
							pictureUploader.upload(UploadPictureActivity.this, pictureInfo);
						}
					}
				}
			}

			@Override
			public void onMediaItemChanged(List<LocalMedia> medias, int position) {
				int size = pictureIds.size();
				AppUtils.log("", "position--" + position + "\nsize--" + size);
				// The id at the same position is removed only if that index exists; with 2 ids,
				// position 2 removes nothing.
				if (position < size) {
					pictureIds.remove(position);
				}
			}

			@Override
			public void onPathChosen(String path) {
			}

		}, getRecyclerView());
	}

	public String joinPictureIds() {
		return AppUtils.joinImages(pictureIds);
	}

	public static void handlePictureResult(UploadPictureActivity activity, int requestCode, int position) {
		// Only results tagged 11 remove the media at position from the selector.
		if (requestCode == 11) {
			activity.pictureSelector.removeMedia(position);
		}
	}

	public static void addPictureId(UploadPictureActivity activity, PictureInfo pictureInfo, int requestCode) {
		// Ids from other request codes are logged but never stored.
		if (requestCode == 11) {
			activity.pictureIds.add(pictureInfo.id);
		}
		AppUtils.log("", "pictureID---" + pictureInfo.id);
	}

	/**
	 * Subclasses supply the RecyclerView that the selector is set up on in initViews.
	 */
	public abstract RecyclerView getRecyclerView();

	public abstract String getPictureModule();

}

package photo.picker;

import photo.picker.config.PhotoConfig;
import app.photo.upload.PhotoUploader;

/**
 * 类描述: 图片获取抽象类
 */
public abstract class PictureStrategy {

    /**
     * 启动照相机配置项
     * @return 配置对象
     */
    public abstract PhotoConfig getCameraConfig();

    /**
     *
     * 图片获得后的处理配置项
     * @return 配置对象
     */
    public abstract PhotoUploader getAlbumConfig();
}

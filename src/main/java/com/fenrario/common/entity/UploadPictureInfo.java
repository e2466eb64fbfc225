package com.fenrario.common.entity;

import java.io.File;

/**
 * 图片上传信息
 */

public class UploadPictureInfo {

    /**
     * 图片模块
     */
    public String pictureModule;

    /**
     * 图片地址
     */
    public String picturePath;

    /**
     * 图片文件
     */
    public File file;

}

package com.fenrario.common.entity;

/**
 * 图片数据信息
 */

public class PictureInfo {

    /**
     * 主键
     */
    public String id;

    /**
     * 原文件名
     */
    public String originalFileName;

    /**
     * 真实文件名
     */
    public String realFileName;

    /**
     * 消除隐患的URL
     */
    public String ablatePath;

    /**
     * 是否有效（0：无效、1：有效）
     */
    public String valid;

    /**
     * 创建时间
     */
    public String createTime;

    /**
     * 创建人
     */
    public String createBy;

    /**
     * 修改时间
     */
    public String modifyTime;

    /**
     * 修改人
     */
    public String modifyBy;

}

package com.fenrario.common.entity;

/**
 * 应用更新信息
 */

public class UpdateInfo {

    /**
     * 是否需要更新（1：更新，否则：不更新）
     */
    public int needUpdate;

    /**
     * 最新版本号
     */
    public String latestVersion;

    /**
     * 更新下载链接
     */
    public String download;

    /**
     * 更新说明
     */
    public String description;

}

package com.fenrario.common.entity;

/**
 * 版本更新信息
 */

public class UpdateResultInfo {

    /**
     * 更新地址
     */
    public String downloadUrl;

    /**
     * 更新内容
     */
    public String updateContent;

    /**
     * 版本名称
     */
    public String versionName;

    /**
     * 更新方式（1：无、4：手动、5：强制、2：自动更新、3：后台更新）
     */
    public int updateType;

    /**
     * 是否强制更新
     */
    public boolean isForceUpdate;

}

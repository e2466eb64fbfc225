package com.fenrario.common.entity;

/**
 * 应用更新信息（请求数据）
 */

public class UpdateData {

    /**
     * 状态码（0：正常，其他为异常）
     */
    public int code;

    /**
     * 状态描述（如：请求成功、无权限、Token过期，请重新登陆）
     */
    public String msg;

    /**
     * 请求数据
     * needUpdate:是否需要更新（1：更新，否则：不更新）
     * latestVersion:最新版本号
     * download:更新下载链接
     * description:更新说明
     */
    public UpdateInfo data;

    /**
     * 请求结果（true：成功，否则：失败）
     */
    public boolean success;

}

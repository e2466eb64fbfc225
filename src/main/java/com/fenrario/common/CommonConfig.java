package com.fenrario.common;

/**
 * 应用配置：接口地址、首页和应用市场地址
 */
public class CommonConfig {

    /**
     * 接口根地址，以 / 结尾
     */
    public String baseUrl;

    /**
     * 应用被回收后重新进入时打开的首页
     */
    public Class<?> homeActivity;

    /**
     * 应用市场地址，为空时升级框的应用市场入口不响应
     */
    public String appStoreUrl;
}

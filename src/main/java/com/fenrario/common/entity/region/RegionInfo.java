package com.fenrario.common.entity.region;

/**
 * 区域信息
 */

public class RegionInfo {

    /**
     * 模糊
     */
    public String fulltext;

    /**
     * 获取文字
     */
    public String label;

    /**
     * 地址代码
     */
    public String code;

    /**
     * 上级地址代码
     */
    public String parentcode;

    /**
     * 编号
     */
    public String id;

    /**
     * 地址级别
     */
    public String level;

    /**
     * 区
     */
    public String county;

    /**
     * 省
     */
    public String province;

    /**
     * 市
     */
    public String city;

    /**
     * 判断该区域是否已经被选中
     */
    public boolean isInSelect;

}

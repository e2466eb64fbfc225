package com.fenrario.common.entity;

import java.util.List;

/**
 * 通用数据信息(列表)
 */

public class CommonDataListInfo<T> {

    /**
     * 总条数
     */
    public int total;

    /**
     * 当前页
     */
    public int current;

    /**
     * 每页大小
     */
    public int size;

    /**
     * 总页数
     */
    public int pages;

    /**
     * 数据
     */
    public List<T> records;

}

/*
 * Serializable base holder for a single int data-type tag, with a getter and a setter; the tag
 * defaults to 0.
 */
package com.torritia.common.data;

import java.io.Serializable;

/**
 * 实体类基对象
 */
public class BaseBean implements Serializable {
    /**
     * 数据类型
     */
    private int dataType;

    public int getDataType() {
        return dataType;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }
}

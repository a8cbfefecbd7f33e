package com.torritia.common.enums;

/**
 * 单位
 */
public enum TypeOfUnit {
    //	typeOfUnit:单位
    //	PCS, 个
    //	YEAR, 年
    //	MONTH, 月
    //	DAY, 天
    PCS,
    /**
     * Keep these names matching the unit strings listed above.
     */
    YEAR,
    MONTH,
    DAY;
}

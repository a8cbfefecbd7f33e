package com.torritia.common.enums;

/**
 * 货币类型
 */
public enum TypeOfGold {
    //    typeOfGold: 货币类型
    //    'CNY'，人民币
    //    'USD'，美元
    //    'GOLD'，黄金币
    CNY,
    USD,
    GOLD,
    /**
     * POINTS has no entry in the list above.
     */
    POINTS  //积分
}

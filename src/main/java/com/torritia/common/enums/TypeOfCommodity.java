package com.torritia.common.enums;

/**
 * 商品类型
 */
public enum TypeOfCommodity {
    /**
     * The three constants split purchases into currency, VIP and goods.
     */
    GOLD,     // 金币
    VIP,      //vip:包括SO Pro、SmartCode
    GOODS    //产品商品:包括非SmartCode的所有外围设备商品,所有设备都属于这个分类
}

package com.torritia.common.enums;

/**
 * VIP类型
 */
public enum TypeOfVip {
    //    typeOfVip: VIP类型
    //    'VIP1': SmartCode重卡版
    //    'VIP2': SO软件Pro版
    //    'VIP3': SO软件Plus版

    VIP1,
    /**
     * The listed meaning belongs to each name, so renaming one changes what it refers to.
     */
    VIP2,
    VIP3
}

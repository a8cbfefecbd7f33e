package com.torritia.common.enums;

/**
 * 交易类型
 */
public enum TypeOfDeal {
    //    typeOfDeal: 类型分类
    //    'RECHARGE' // 充值
    //    'BUY' // 购买
    //    'RENEWAL' // 续费
    //    'CONSUME' // 消费
    //    'GET' // 获得
    //    'REFUND' //退款
    //    'PAYMENT' //待付款、欠费
    //    'REWARD' //奖励
    //    'GIVE' //赠送
    //    'INCOME','购买后的收入'
    //    'PUNISHMENT','360的违约金处罚'
    //    'LOCK','过期冻结、加锁'
    //    'UNLOCK','归还解锁'
    //    'OFF','已作废'
    //    'OTHER' // 其它
    RECHARGE,
    /**
     * Keep these names identical to the quoted strings listed above. Anything matching on them
     * would otherwise stop matching.
     */
    BUY,
    RENEWAL,
    CONSUME,
    GET,
    REFUND,
    PAYMENT,
    REWARD,
    GIVE,
    INCOME,
    PUNISHMENT,
    LOCK,
    UNLOCK,
    OFF,
    OTHER
}

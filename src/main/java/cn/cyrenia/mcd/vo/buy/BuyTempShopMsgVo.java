package cn.cyrenia.mcd.vo.buy;

/**
 * 订单存储的临时结构
 */
public class BuyTempShopMsgVo {
}

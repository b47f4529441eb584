package cn.torretia.newmymvpkotlin.data.alipay;

/**
 * WeChat Pay order from the liyao API: the same fields PayReq needs as the public API's order.
 */
public class WxPayInfo extends PublicWxPayInfo {
}

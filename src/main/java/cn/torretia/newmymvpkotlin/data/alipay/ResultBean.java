/*
 * Parses a JSON result string into a signature, its sign type and a TradeBean built from the
 * nested alipay_trade_app_pay_response object.
 */
package cn.torretia.newmymvpkotlin.data.alipay;

import org.json.JSONException;
import org.json.JSONObject;

public class ResultBean {
    private String sign;
    private String sign_type;
    private TradeBean alipay_trade_app_pay_response;

    /**
     * Every key is read with getString, which throws when a key is absent, so parsing stops at the
     * first missing key. Fields set before that point keep their values, and the TradeBean is
     * attached only after all nine of its keys have been read. For example, input that lacks
     * seller_id leaves sign and sign_type set but the response getter returning null. Invalid JSON
     * text is caught here and leaves every field null. getString also accepts numbers and booleans
     * and returns their text.
     */
    public ResultBean(String result) {
        try {
            JSONObject jsonRoot = new JSONObject(result);
            setSign(jsonRoot.getString("sign"));
            setSign_type(jsonRoot.getString("sign_type"));
            JSONObject msgNode = jsonRoot.getJSONObject("alipay_trade_app_pay_response");
            TradeBean bean = new TradeBean();
            bean.code = msgNode.getString("code");
            bean.msg = msgNode.getString("msg");
            bean.app_id = msgNode.getString("app_id");
            bean.out_trade_no = msgNode.getString("out_trade_no");
            bean.trade_no = msgNode.getString("trade_no");
            bean.total_amount = msgNode.getString("total_amount");
            bean.seller_id = msgNode.getString("seller_id");
            bean.charset = msgNode.getString("charset");
            bean.timestamp = msgNode.getString("timestamp");
            setAlipay_trade_app_pay_response(bean);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }


    public String getSign_type() {
        return sign_type;
    }

    public void setSign_type(String sign_type) {
        this.sign_type = sign_type;
    }

    public TradeBean getAlipay_trade_app_pay_response() {
        return alipay_trade_app_pay_response;
    }

    public void setAlipay_trade_app_pay_response(TradeBean alipay_trade_app_pay_response) {
        this.alipay_trade_app_pay_response = alipay_trade_app_pay_response;
    }
}

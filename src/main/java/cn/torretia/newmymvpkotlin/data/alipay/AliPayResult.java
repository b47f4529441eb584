package cn.torretia.newmymvpkotlin.data.alipay;

import java.util.Map;

/**
 * The result map of PayTask.payV2, passed as the Object a Message carries. resultStatus arrives
 * as a string such as "9000".
 */
public class AliPayResult {
    private final int resultStatus;

    public AliPayResult(Object rawResult) {
        // rawResult must be a Map, else a ClassCastException is thrown.
        Map<?, ?> map = (Map<?, ?>) rawResult;
        Object status = map.get("resultStatus");
        // A missing status reads as 0; a non-numeric one throws NumberFormatException.
        resultStatus = status == null ? 0 : Integer.parseInt(status.toString());
    }

    public int getResultStatus() {
        return resultStatus;
    }
}

/*
 * Stands in for the payment providers the app hands orders to: the Alipay SDK (PayTask.payV2) and
 * the WeChat Pay SDK (IWXAPI.sendReq with its BaseResp answer), with their billing services behind
 * them. They answer unpaid (the user cancelled); only tests set answersPaid. A paid order is
 * remembered so that BackendServer can confirm it.
 */
package stubs

import java.util.concurrent.ConcurrentHashMap

object AlipayStandIn {
    @Volatile
    var answersPaid = false
    private val paid = ConcurrentHashMap.newKeySet<String>()

    /** Answers Alipay's resultStatus: "9000" paid, "6001" cancelled by the user. */
    fun pay(signedString: String): String {
        if (!answersPaid) return "6001"
        paid += signedString.substringAfter("out_trade_no=").substringBefore("&")
        return "9000"
    }

    fun isPaid(orderId: String) = orderId in paid
}

object WeChatPayStandIn {
    @Volatile
    var answersPaid = false
    private val paid = ConcurrentHashMap.newKeySet<String>()

    /** Answers WeChat Pay's errCode: 0 paid, -2 cancelled by the user. */
    fun pay(prepayId: String): Int {
        if (!answersPaid) return -2
        paid += prepayId
        return 0
    }

    fun isPaid(orderId: String) = orderId in paid
}

/*
 * Stands in for the payment providers the app hands orders to (Alipay and WeChat Pay) and their
 * billing services. They answer unpaid (the user cancelled); only tests set answersPaid. A paid
 * order is remembered so that BackendServer can confirm it.
 */
package stubs

import java.util.concurrent.ConcurrentHashMap

open class PaymentStandIn {
    @Volatile
    var answersPaid = false
    private val paid = ConcurrentHashMap.newKeySet<String>()

    /** Whether the order was paid. */
    protected fun payOrder(orderId: String): Boolean {
        if (answersPaid) paid += orderId
        return answersPaid
    }

    fun isPaid(orderId: String) = orderId in paid
}

/** Takes the signed order string, which names the order as out_trade_no. */
object AlipayStandIn : PaymentStandIn() {
    fun pay(signedString: String) = payOrder(signedString.substringAfter("out_trade_no=").substringBefore("&"))
}

object WeChatPayStandIn : PaymentStandIn() {
    fun pay(prepayId: String) = payOrder(prepayId)
}

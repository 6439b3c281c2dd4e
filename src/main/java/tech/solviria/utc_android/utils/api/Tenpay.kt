/*
 * Runs a WeChat Pay payment for the order's prepay id on an IO coroutine. The outcome goes to
 * paymentResult: success with no message, otherwise cancelled with the pay_result_cancelled
 * string. postValue delivers it to observers on the main thread.
 */
package tech.solviria.utc_android.utils.api

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import stubs.WeChatPayStandIn
import tech.solviria.utc_android.R

/**
 * Hands orders to WeChat Pay (here its stand-in) and posts its answers to [paymentResult].
 */
class Tenpay {

  private val _paymentResult = MutableLiveData<PayResult>()
  val paymentResult: LiveData<PayResult>
    get() = _paymentResult

  fun pay(activity: Activity, result: SolviriaAuthApi.MakeOrderWithTenpayResponse.OrderInfo.Result) {
    // Each call gets a fresh scope that is tied to no screen, so the result is posted even if the
    // caller has gone away.
    CoroutineScope(Job() + Dispatchers.IO).launch {
      _paymentResult.postValue(
          if (WeChatPayStandIn.pay(result.prepayid)) PayResult(PayResult.Status.SUCCESS, null)
          else PayResult(PayResult.Status.CANCELLED, R.string.pay_result_cancelled)
      )
    }
  }
}

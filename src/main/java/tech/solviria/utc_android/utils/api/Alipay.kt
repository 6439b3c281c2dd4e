package tech.solviria.utc_android.utils.api

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import stubs.AlipayStandIn
import tech.solviria.utc_android.R

/**
 * Hands signed orders to Alipay (here its stand-in) and posts its answers to [paymentResult].
 */
class Alipay {

  private val _paymentResult = MutableLiveData<PayResult>()
  val paymentResult: LiveData<PayResult>
    get() = _paymentResult

  /**
   * The provider blocks until the user has paid or left, so it is called off the main thread.
   */
  fun pay(activity: Activity, signedString: String) {
    CoroutineScope(Job() + Dispatchers.IO).launch {
      // resultStatus: 9000 paid, 6001 cancelled by the user, anything else failed
      _paymentResult.postValue(when (AlipayStandIn.pay(signedString)) {
        "9000" -> PayResult(PayResult.Status.SUCCESS, null)
        "6001" -> PayResult(PayResult.Status.CANCELLED, R.string.pay_result_cancelled)
        else -> PayResult(PayResult.Status.FAILED, R.string.pay_result_failed)
      })
    }
  }
}

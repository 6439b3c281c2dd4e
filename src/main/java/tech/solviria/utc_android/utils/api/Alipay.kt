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
      _paymentResult.postValue(
          if (AlipayStandIn.pay(signedString)) PayResult(PayResult.Status.SUCCESS, null)
          else PayResult(PayResult.Status.CANCELLED, R.string.pay_result_cancelled)
      )
    }
  }
}

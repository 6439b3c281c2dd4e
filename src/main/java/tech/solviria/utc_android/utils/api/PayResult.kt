package tech.solviria.utc_android.utils.api

/**
 * A payment provider's answer; [messageId] is a string resource to show, null on success.
 */
data class PayResult(val status: Status, val messageId: Int?) {
  enum class Status {
    SUCCESS,
    CANCELLED,
  }
}

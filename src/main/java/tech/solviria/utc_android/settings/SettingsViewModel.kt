/*
 * Backs the settings screen by turning each item tap into a LiveData event for the screen to
 * observe. An event is either a flag asking for a dialog or panel, or a pair of intents to launch.
 * Each event has a matching after call that clears it to false or null, so the observer acts on a
 * value and then reports back. The pro state comes from the billing repository and is exposed as a
 * plain Boolean.
 */
package tech.solviria.utc_android.settings

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import tech.solviria.utc_android.R
import tech.solviria.utc_android.utils.billing.BillingRepository
import tech.solviria.utc_android.utils.database.ProStatus

class SettingsViewModel(val repository: BillingRepository, val context: Context, application: Application) : AndroidViewModel(application) {
  /**
   * The first intent is the one to start. The second is an optional alternate, set only by
   * onRateClicked and null everywhere else.
   */
  private val _startActivityWithIntent = MutableLiveData<Pair<Intent, Intent?>?>()
  private val _showPurchaseDiaglog = MutableLiveData<Boolean>()
  private val _showInstallKeyboardDiaglog = MutableLiveData<Boolean>()
  private val _showWeChatUserGroup = MutableLiveData<Boolean>()

  private val proStatus: LiveData<ProStatus?> = repository.proStatusLiveData
  /**
   * A null ProStatus falls through the elvis to false, and false == true gives false, so observers
   * never receive null.
   */
  val isPro: LiveData<Boolean> = Transformations.map( proStatus ) { proStatus: ProStatus? ->
    return@map proStatus?.isPro ?: false == true
  }

  val startActivityWithIntent: MutableLiveData<Pair<Intent, Intent?>?>
    get() = _startActivityWithIntent
  val showPurchaseDiaglog: MutableLiveData<Boolean>
    get() = _showPurchaseDiaglog
  val showInstallKeyboardDiaglog: MutableLiveData<Boolean>
    get() = _showInstallKeyboardDiaglog
  val showWeChatUserGroup: MutableLiveData<Boolean>
    get() = _showWeChatUserGroup

  /**
   * Every view link goes through here. The flags start the target in a separate document task that
   * is kept out of the history stack.
   */
  private fun getViewIntent(url: String): Intent {
    val viewIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
    viewIntent.flags = Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_MULTIPLE_TASK or Intent.FLAG_ACTIVITY_NEW_DOCUMENT or Intent.FLAG_ACTIVITY_CLEAR_TASK
    return viewIntent
  }

  /**
   * Wraps text in a plain-text ACTION_SEND intent with the same launch flags as getViewIntent.
   */
  private fun getShareIntent(text: String): Intent {
    val shareIntent = Intent(Intent.ACTION_SEND)
    shareIntent.putExtra(Intent.EXTRA_TEXT, text)
    shareIntent.type = "text/plain"
    shareIntent.flags = Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_MULTIPLE_TASK or Intent.FLAG_ACTIVITY_NEW_DOCUMENT or Intent.FLAG_ACTIVITY_CLEAR_TASK
    return shareIntent
  }

  fun onProStatusClicked() {
    _showPurchaseDiaglog.value = true
  }

  /**
   * Resets the flag once the dialog is shown. LiveData hands its latest value to each new
   * observer, so without this reset the dialog would appear again.
   */
  fun afterShowPurchaseDialog() {
    _showPurchaseDiaglog.value = false
  }

  fun onInstallKeyboardClicked() {
    _showInstallKeyboardDiaglog.value = true
  }

  fun afterShowInstallKeyboardDialog() {
    _showInstallKeyboardDiaglog.value = false
  }

  fun onTermsOfServiceClicked() {
    _startActivityWithIntent.value = Pair(
        getViewIntent("https://legal.example/terms"),
        null
    )
  }

  fun onPrivacyPolicyClicked() {
    _startActivityWithIntent.value = Pair(
        getViewIntent("https://legal.example/privacy"),
        null
    )
  }

  /**
   * Pairs the market: scheme link with an http link to the same details id, which goes in as the
   * alternate intent.
   */
  fun onRateClicked() {
    _startActivityWithIntent.value = Pair(
        getViewIntent("market://details?id=tech.solviria.utc_android.domestic"),
        getViewIntent("http://play.google.com/store/apps/details?id=tech.solviria.utc_android.domestic"),
    )
  }

  /**
   * The store link is passed as a format argument into the settings_share_message string.
   */
  fun onShareClicked() {
    _startActivityWithIntent.value = Pair(
        getShareIntent(
            context.getString(R.string.settings_share_message, "http://play.google.com/store/apps/details?id=tech.solviria.utc_android.domestic")),
        null
    )
  }

  fun onUserGroupClicked() {
    _showWeChatUserGroup.value = true;
  }

  fun afterShowUserGroup() {
    _showWeChatUserGroup.value = false
  }

  fun onFeedbackClicked() {
    // ACTION_SENDTO with a mailto Uri limits handlers to email apps. The subject comes from
    // resources.
    val intent = Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", "feedback@mail.example", null))
    intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.settings_item_feedback_subject));
    _startActivityWithIntent.value = Pair(
        intent,
        null
    )
  }

  fun onFontsForIOSClicked() {
    _startActivityWithIntent.value = Pair(
        getViewIntent("http://www.fonts.example/"),
        null
    )
  }

  /**
   * Opens the same address as onFontsForIOSClicked.
   */
  fun onFontsForMacClicked() {
    _startActivityWithIntent.value = Pair(
        getViewIntent("http://www.fonts.example/"),
        null
    )
  }

  fun onWeiboClicked() {
    _startActivityWithIntent.value = Pair(
        getViewIntent("https://weibo.com/1000000000"),
        null
    )
  }

  fun onTwitterClicked() {
    _startActivityWithIntent.value = Pair(
        getViewIntent("https://twitter.com/example"),
        null
    )
  }

  /**
   * Clears the pending intent pair. This must follow each launch, or LiveData would deliver the
   * same pair to the next observer.
   */
  fun afterStartActivityWithIntent() {
    _startActivityWithIntent.value = null
  }

}

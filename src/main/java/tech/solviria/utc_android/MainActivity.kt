/*
 * Hosts the app's main screens in one container and keeps the billing repository connected while
 * the activity lives. onCreate opens the repository connections and re-queries purchases whenever
 * a stored user appears. It also wires the bottom navigation to swap fragments and, on a fresh
 * start, shows TransformFragment, an optional purchase sheet and a version check. onDestroy closes
 * the connections.
 */
package tech.solviria.utc_android

import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.pm.PackageInfoCompat
import androidx.fragment.app.Fragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import tech.solviria.utc_android.pastable.PastableFragment
import tech.solviria.utc_android.purchase.PurchaseBottomSheetDialogFragment
import tech.solviria.utc_android.settings.SettingsFragment
import tech.solviria.utc_android.transforms.TransformFragment
import tech.solviria.utc_android.utils.api.SolviriaApi
import tech.solviria.utc_android.utils.api.SolviriaService
import tech.solviria.utc_android.utils.billing.BillingRepository

/**
 * The app's start: one of the fonts, pastables and settings screens at a time, picked by the
 * bottom navigation.
 */
class MainActivity : AppCompatActivity() {

    companion object {
        /** A true boolean extra opens the purchase sheet on start. */
        const val EXTRA_SHOW_PURCHASE = "showPurchase"
        private const val LOG_TAG = "MainActivity"
    }

    /**
     * Set in onCreate and used in onDestroy; the connections opened in one are closed only in the
     * other.
     */
    private lateinit var repository: BillingRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        repository = BillingRepository.getInstance(application)
        repository.startDataSourceConnections()
        // Memberships are refreshed whenever a stored user is read, at start and after a login.
        repository.currentUserLiveData.observe(this) {
            if (it != null) {
                repository.queryPurchasesAsync()
            }
        }

        // Any item other than pastables or settings opens TransformFragment. Returning true lets
        // the view mark the tapped item selected, and each tap builds a fresh fragment.
        findViewById<BottomNavigationView>(R.id.bottom_navigation).setOnItemSelectedListener {
            show(
                when (it.itemId) {
                    R.id.navigation_pastables -> PastableFragment()
                    R.id.navigation_settings -> SettingsFragment()
                    else -> TransformFragment()
                }
            )
            true
        }
        // Runs only on a first start: after recreation the fragment manager restores the shown
        // fragment and any open sheet, and the extra and version check would otherwise run again.
        if (savedInstanceState == null) {
            show(TransformFragment())
            if (intent.getBooleanExtra(EXTRA_SHOW_PURCHASE, false)) {
                PurchaseBottomSheetDialogFragment.present(supportFragmentManager)
            }
            checkLatestVersion()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        repository.endDataSourceConnections()
    }

    /**
     * replace removes whatever sits in main_container, so one screen shows at a time.
     */
    private fun show(fragment: Fragment) {
        supportFragmentManager.beginTransaction().replace(R.id.main_container, fragment).commit()
    }

    /**
     * Shows the update sheet when the back-end names a version newer than the installed one.
     */
    private fun checkLatestVersion() {
        // Read before the request, so the callback compares against a fixed number: installed 42
        // with server 43 shows the sheet, while server 42 does nothing.
        val installed = PackageInfoCompat.getLongVersionCode(packageManager.getPackageInfo(packageName, 0))
        SolviriaService.getInstance(application).api.getLatestVersion()
            .enqueue(object : Callback<SolviriaApi.LatestVersionResponse> {
                override fun onResponse(
                    call: Call<SolviriaApi.LatestVersionResponse>,
                    response: Response<SolviriaApi.LatestVersionResponse>
                ) {
                    // A response without a body, such as an error status, ends here silently.
                    val latest = response.body() ?: return
                    // Showing a dialog after the state is saved would throw, so a reply that
                    // arrives while the activity is stopped is dropped.
                    if (latest.versionCode > installed && !supportFragmentManager.isStateSaved) {
                        UpdateBottomSheetDialogFragment.present(supportFragmentManager, latest.releaseNote)
                    }
                }

                override fun onFailure(call: Call<SolviriaApi.LatestVersionResponse>, t: Throwable) {
                    Log.e(LOG_TAG, t.toString())
                }
            })
    }
}

/*
 * Hosts the login navigation graph and closes itself once a user is signed in. An Int extra named
 * "startDestinationId" in the launching intent, if present, replaces the graph's start destination
 * before the graph is set. The action bar is then tied to the nav controller. Up presses go to the
 * nav controller first, and fall back to the parent activity when the controller has nothing left
 * to pop. The repository's current-user LiveData is observed for the activity's lifetime, and the
 * first non-null value ends the activity.
 */
package tech.solviria.utc_android.login

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NavUtils
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import androidx.navigation.ui.setupActionBarWithNavController
import tech.solviria.utc_android.R
import tech.solviria.utc_android.databinding.ActivityLoginBinding
import tech.solviria.utc_android.utils.billing.BillingRepository
import tech.solviria.utc_android.utils.database.User

class LoginActivity : AppCompatActivity() {

    private lateinit var binding: ActivityLoginBinding
    private lateinit var repository: BillingRepository
    private lateinit var currentUser: LiveData<User?>
    private lateinit var navController: NavController
    private lateinit var appBarConfiguration: AppBarConfiguration

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login)
        repository = BillingRepository.getInstance(application)
        currentUser = repository.currentUserLiveData
        navController = Navigation.findNavController(this, R.id.login_nav_host)
        (intent.extras?.get("startDestinationId") as? Int)?.also {
            with(navController) {
                val graph = navInflater.inflate(R.navigation.nav_graph_login)
                // The start destination must be changed before setGraph, because setGraph
                // navigates to whatever start destination the graph holds at that moment.
                graph.setStartDestination(it)
                setGraph(graph)
            }
        }
        // With an empty set of top-level destinations, every destination shows an Up arrow,
        // including the start one.
        appBarConfiguration = AppBarConfiguration.Builder(emptySet())
            .setFallbackOnNavigateUpListener {
                // Returning true tells NavigationUI that Up was handled even though the nav
                // controller could not pop.
                NavUtils.navigateUpFromSameTask(this)
                return@setFallbackOnNavigateUpListener true
            }
            .build()
        setupActionBarWithNavController(navController, appBarConfiguration)
        // LiveData also delivers a value it already holds when observation begins, so a user
        // already stored at launch closes the activity right away.
        currentUser.observe(this) {
            if (it != null) {
                finish()
            }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        return NavigationUI.navigateUp(navController, appBarConfiguration)
    }
}

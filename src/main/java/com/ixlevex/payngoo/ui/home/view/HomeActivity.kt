/*
 * Hosts the main navigation graph behind a bottom app bar and a floating send button. The menu is
 * chosen by account type "2" versus any other. The bar and button show only on the home, profile
 * and transaction destinations, and the button also needs account type "2". onStop stamps
 * Credential.lastTime, and onStart compares it with Credential.TIME_OUT to log the user out after
 * too long in the background. Both logout paths clear the stored id and token and switch to the
 * auth activity.
 */
package com.ixlevex.payngoo.ui.home.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.ui.setupWithNavController
import com.google.android.material.bottomappbar.BottomAppBar
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.ixlevex.payngoo.R
import com.ixlevex.payngoo.data.api.PayngooHelper
import com.ixlevex.payngoo.data.api.RetrofitBuilder
import com.ixlevex.payngoo.databinding.ActivityHomeBinding
import com.ixlevex.payngoo.ui.base.BaseActivity
import com.ixlevex.payngoo.ui.base.Credential
import com.ixlevex.payngoo.ui.base.ViewModelFactory
import com.ixlevex.payngoo.ui.base.prefs
import com.ixlevex.payngoo.ui.home.viewmodel.HomeViewModel

class HomeActivity : BaseActivity() {

    private lateinit var binding: ActivityHomeBinding
    private lateinit var fabSend: FloatingActionButton
    private lateinit var bottomAppBar: BottomAppBar
    private lateinit var navView: BottomNavigationView
    private lateinit var homeViewModel: HomeViewModel
    private lateinit var navController: NavController


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        installSplashScreen()
        // A new session: the stop time an earlier (logged out) HomeActivity left must not end it.
        Credential.lastTime = 0L

        // Runs before setContentView, so the activity-scoped HomeViewModel built with the API
        // factory already exists when the inflated fragments request it.
        setupViewModel()

        binding = ActivityHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        fabSend = binding.floatingActionButton
        bottomAppBar = binding.bottomAppBar
        navView = binding.navView

        // inflateMenu adds to the existing items, so clearing first leaves only the menu chosen
        // below.
        navView.menu.clear()
        navView.background = null
        if (prefs.accountType.equals("2"))
            navView.inflateMenu(R.menu.bottom_nav_merchant_menu)
        else
            navView.inflateMenu(R.menu.bottom_nav_user_menu)

        // This must come after setContentView, because the nav host is looked up in the inflated
        // layout.
        navController = findNavController(R.id.nav_host_fragment_activity_main)

        navView.setupWithNavController(navController)
        // The listener also fires for the start destination, so the bar state is correct from the
        // first screen.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            when (destination.id) {
                R.id.navigation_home -> showBottomNavigationBar(true, true)
                R.id.navigation_profile -> showBottomNavigationBar(true, true)
                R.id.navigation_transaction -> showBottomNavigationBar(true, true)
                else -> showBottomNavigationBar(false, false)
            }
        }

        fabSend.setOnClickListener {
            // Goes up one level before running the new-invoice action, so the action starts from
            // the destination below the current one.
            navController.navigateUp()
            navController.navigate(R.id.actionHomeToNewInvoice)
        }
    }


    /**
     * For example, a call with (true, true) from an account that isn't type "2" shows the bar but
     * still hides the button.
     */
    private fun showBottomNavigationBar(barVisibility: Boolean, fabVisibility: Boolean) {
        bottomAppBar.visibility = if (barVisibility) View.VISIBLE else View.GONE
        if (fabVisibility && prefs.accountType.equals("2")) fabSend.show()
        else fabSend.hide()
    }

    private fun setupViewModel() {
        val apiHelper = PayngooHelper(RetrofitBuilder.apiService)
        homeViewModel = ViewModelProvider(
            this,
            ViewModelFactory(apiHelper)
        )[HomeViewModel::class.java]
    }

    /**
     * Clears the stored id and the token (stored and in memory) before switching to the auth
     * screen.
     */
    fun onUserLogout(view: View) {
        prefs.userId = null
        prefs.userToken = null
        Credential.TOKEN = null
        // Finishing keeps HomeActivity off the back stack once the auth activity is open.
        view.findNavController().navigate(R.id.authActivity)
        finish()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        println("Alex == $intent")
        // This routes a deep link delivered to an already running instance, which onCreate never
        // sees.
        findNavController(R.id.nav_host_fragment_activity_main).handleDeepLink(intent)
    }

    override fun onDestroy() {
        // Only the token is cleared here, and not when a rotation recreates the activity; the user
        // id stays in prefs.
        if (!isChangingConfigurations) prefs.userToken = null
        super.onDestroy()
    }

    override fun onStop() {
        // The stamp is taken on every stop, including one caused by a rotation.
        Credential.lastTime = System.currentTimeMillis()
        super.onStop()
    }

    override fun onStart() {
        super.onStart()
        // Log the user out after more than a minute in the background
        if(Credential.lastTime != 0L && (System.currentTimeMillis() - Credential.lastTime) > Credential.TIME_OUT) {
            prefs.userId = null
            prefs.userToken = null
            Credential.TOKEN = null
            // The steps match onUserLogout, but there is no view here, so the activity's own nav
            // controller is used.
            findNavController(R.id.nav_host_fragment_activity_main).navigate(R.id.authActivity)
            finish()
        }
    }
}

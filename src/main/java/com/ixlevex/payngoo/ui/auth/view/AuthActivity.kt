/*
 * Hosts the sign-in navigation graph, showing the splash screen on start. In onCreate it inflates
 * the layout and takes the NavController from the nav host fragment. When both a stored token and
 * Credential.TOKEN are present, it navigates to the home activity and finishes itself. It then
 * builds the AuthViewModel that its fragments share.
 */
package com.ixlevex.payngoo.ui.auth.view

import android.os.Bundle
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

import com.ixlevex.payngoo.R
import com.ixlevex.payngoo.data.api.PayngooHelper
import com.ixlevex.payngoo.data.api.RetrofitBuilder
import com.ixlevex.payngoo.databinding.ActivityAuthBinding
import com.ixlevex.payngoo.ui.auth.viewmodel.AuthViewModel
import com.ixlevex.payngoo.ui.base.BaseActivity
import com.ixlevex.payngoo.ui.base.Credential
import com.ixlevex.payngoo.ui.base.ViewModelFactory
import com.ixlevex.payngoo.ui.base.prefs

class AuthActivity: BaseActivity() {

    private lateinit var binding: ActivityAuthBinding
    private lateinit var navController: NavController
    private lateinit var authViewModel: AuthViewModel




    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        installSplashScreen()
        binding = ActivityAuthBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The cast throws if R.id.nav_host_fragment is not a NavHostFragment, so the layout must
        // host one under that id.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment)as NavHostFragment
        navController = navHostFragment.navController

        // an already logged-in user goes straight to the home screen
        if (prefs.userToken != null && Credential.TOKEN != null) {
            navController.navigate(R.id.homeActivity)
            // finish() does not return early, so setupViewModel below still runs even when the
            // user is sent home.
            finish()
        }

        setupViewModel()
    }

    private fun setupViewModel() {
        // Scoped to this activity, so fragments that call ViewModelProvider(requireActivity()), as
        // ForgetPassFragment does, get this same instance.
        authViewModel = ViewModelProvider(this, ViewModelFactory(PayngooHelper(RetrofitBuilder.apiService)))[AuthViewModel::class.java]
    }
}

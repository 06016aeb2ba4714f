/*
 * Factory that builds HomeViewModel or AuthViewModel, each over a new MainRepository wrapping the
 * shared PayngooHelper, and rejects any other class.
 */
package com.ixlevex.payngoo.ui.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.ixlevex.payngoo.data.api.PayngooHelper
import com.ixlevex.payngoo.data.repository.MainRepository
import com.ixlevex.payngoo.ui.auth.viewmodel.AuthViewModel
import com.ixlevex.payngoo.ui.home.viewmodel.HomeViewModel

class ViewModelFactory(private val apiHelper: PayngooHelper) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {

        // A requested supertype such as ViewModel itself matches the first branch and yields a
        // HomeViewModel.
        return when {

            modelClass.isAssignableFrom(HomeViewModel::class.java) -> {
                HomeViewModel(MainRepository(apiHelper)) as T
            }

            modelClass.isAssignableFrom(AuthViewModel::class.java) -> {
                AuthViewModel(MainRepository(apiHelper)) as T
            }
            else -> throw IllegalArgumentException("Unknown class name")
        }

    }
}

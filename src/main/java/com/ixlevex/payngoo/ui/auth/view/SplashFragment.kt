/*
 * Shows the start screen, whose two buttons navigate to login or registration through the
 * generated navigation actions. The binding exists only between onCreateView and onDestroyView.
 */
package com.ixlevex.payngoo.ui.auth.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.navigation.Navigation

import com.ixlevex.payngoo.R
import com.ixlevex.payngoo.databinding.FragmentSplashBinding

class SplashFragment : Fragment(R.layout.fragment_splash) {

    private var _binding: FragmentSplashBinding?=null
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSplashBinding.inflate(inflater,container,false)
        // The controller is found from the clicked view, which sits inside the navigation host.
        binding.btnSignIn.setOnClickListener {action->
            Navigation.findNavController(action).navigate(SplashFragmentDirections.actionLogin())
        }
        binding.btnSignUp.setOnClickListener {action->
            Navigation.findNavController(action).navigate(SplashFragmentDirections.actionRegister())
        }
        return binding.root
    }

    override fun onDestroyView() {
        // Cleared so the fragment does not keep the destroyed view alive while it stays on the
        // back stack.
        _binding = null
        super.onDestroyView()
    }
}

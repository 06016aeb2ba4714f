/*
 * Hosts a two-page ViewPager2 with matching tabs. Its pages are built as child fragments, and each
 * tab is named by the same position rule that picks its page.
 */
package com.ixlevex.payngoo.ui.auth.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.google.android.material.tabs.TabLayoutMediator
import com.ixlevex.payngoo.R
import com.ixlevex.payngoo.databinding.FragmentRegisterBinding

/**
 * The register destination: one tab for a user account and one for a merchant account. Both forms
 * navigate on with RegisterFragmentDirections, since this is the destination they sit in.
 */
class RegisterFragment : Fragment(R.layout.fragment_register) {

    private var _binding: FragmentRegisterBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentRegisterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The child fragment manager and the view lifecycle make the adapter follow this
        // fragment's view rather than the fragment itself.
        binding.viewPager.adapter = object : FragmentStateAdapter(childFragmentManager, viewLifecycleOwner.lifecycle) {
            // Two pages: position 0 builds RegisterUserFragment, and any other position builds
            // RegisterMerchantFragment.
            override fun getItemCount() = 2

            override fun createFragment(position: Int): Fragment =
                if (position == 0) RegisterUserFragment() else RegisterMerchantFragment()
        }
        // Must use the same position rule as createFragment, or a tab title would sit over the
        // wrong form.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.setText(if (position == 0) R.string.auth_tab_register_user else R.string.auth_tab_register_merchant)
        }.attach()
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }
}

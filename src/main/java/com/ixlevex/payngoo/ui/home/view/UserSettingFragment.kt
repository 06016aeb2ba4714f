/*
 * Settings screen with a logout button and a language choice. Language is picked in a
 * LanguageFragment sheet shown under a fixed tag; the sheet calls back updateLang, which closes it
 * and, when asked to refresh, restarts HomeActivity on Android 12 and later or recreates it on
 * older versions.
 */
package com.ixlevex.payngoo.ui.home.view

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.ixlevex.payngoo.R
import com.ixlevex.payngoo.databinding.FragmentUserSettingBinding
import com.ixlevex.payngoo.ui.base.LanguageFragment
import com.ixlevex.payngoo.ui.base.UpdateLanguage

class UserSettingFragment : Fragment(R.layout.fragment_user_setting), UpdateLanguage {

    private var _binding: FragmentUserSettingBinding? = null

    /**
     * Set either on a language tap or when a restored sheet is found; updateLang relies on one of
     * these having happened.
     */
    private lateinit var languageFragment: LanguageFragment

    private val binding get() = _binding!!


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentUserSettingBinding.inflate(inflater, container, false)

        binding.topAppBar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }

        binding.btnLogout.setOnClickListener {
            (requireActivity() as HomeActivity).onUserLogout(binding.root)
        }

        // A sheet that a recreation restored is linked to this fragment again.
        (parentFragmentManager.findFragmentByTag(" string") as LanguageFragment?)?.let {
            languageFragment = it
            it.updateView = this
        }

        binding.btnLanguage.setOnClickListener {

            // Each tap makes a new sheet with this fragment as its callback, under the same tag
            // the restore lookup uses.
            languageFragment = LanguageFragment(this)
            languageFragment.show(parentFragmentManager, " string")

        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }


    override fun updateLang(refresh: Boolean) {
        languageFragment.dismiss()
        if (refresh) {
            // From Android 12 the activity is started afresh and the old one finished; older
            // versions recreate it in place.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                startActivity(Intent(requireActivity(), HomeActivity::class.java))
                requireActivity().finish()
            } else {
                requireActivity().recreate()
            }
        }
    }
}

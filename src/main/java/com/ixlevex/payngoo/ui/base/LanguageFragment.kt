/*
 * Bottom sheet that lets the user pick Arabic or English: it preselects the stored language,
 * tracks the radio choice, and on save stores a changed choice and tells the UpdateLanguage
 * callback whether a refresh is needed.
 */
package com.ixlevex.payngoo.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ixlevex.payngoo.R
import com.ixlevex.payngoo.databinding.FragmentLanguageBinding

class LanguageFragment() : BottomSheetDialogFragment() {

    /** Set again by UserSettingFragment when a recreation has restored the sheet. */
    lateinit var updateView: UpdateLanguage

    /**
     * Used when the sheet is created directly; the no-arg constructor leaves updateView unset
     * until assigned, and Save throws if it stays unset.
     */
    constructor(updateView: UpdateLanguage) : this() {
        this.updateView = updateView
    }

    private var _binding: FragmentLanguageBinding? = null

    private val binding get() = _binding!!
    private lateinit var selectValue: String

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentLanguageBinding.inflate(inflater, container, false)

        selectValue = prefs.appLanguage
        // Any stored value other than ar checks the English button.
        if (selectValue == "ar") {
            binding.rbAr.isChecked = true
        } else {
            binding.rbEn.isChecked = true
        }
        binding.rgLang.setOnCheckedChangeListener { radioGroup, ch ->
            selectValue = when (ch) {
                R.id.rb_ar -> "ar"
                else -> "en"
            }
        }
        binding.btnSave.setOnClickListener {
            // Choosing the stored language again skips the write and passes false.
            if (prefs.appLanguage != selectValue) {
                prefs.appLanguage = selectValue
                updateView.updateLang(true)
            } else {
                updateView.updateLang(false)
            }
        }

        return binding.root
    }
}

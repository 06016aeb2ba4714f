/*
 * Shows a bottom sheet with two kiosk payment options and reports the user's choice through an
 * ItemClickListener. The listener comes in through the secondary constructor and is held in a
 * lateinit field. It must be assigned before either option is tapped, or the click throws
 * UninitializedPropertyAccessException. The view binding exists only from onCreateView to
 * onDestroyView.
 */
package com.ixlevex.payngoo.ui.home.view.bottom_sheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ixlevex.payngoo.databinding.FragmentKioskBottomSheetBinding
import com.ixlevex.payngoo.ui.home.interfaces.ItemClickListener
import com.ixlevex.payngoo.ui.home.viewmodel.HomeViewModel
import com.ixlevex.payngoo.utils.Screen

/**
 * The no-argument constructor is what the fragment framework calls when it recreates the sheet, so
 * only the listener field must be filled in afterwards.
 */
class KioskBottomSheetFragment() : BottomSheetDialogFragment() {

    /** Set again by PaymentMethodFragment when a recreation has restored the sheet. */
    lateinit var itemClickListener: ItemClickListener

    constructor(itemClickListener: ItemClickListener) : this() {
        this.itemClickListener = itemClickListener
    }

    private lateinit var homeViewModel: HomeViewModel
    private var _binding: FragmentKioskBottomSheetBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        homeViewModel = ViewModelProvider(requireActivity())[HomeViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        _binding = FragmentKioskBottomSheetBinding.inflate(inflater, container, false)
        // Both options send position 0, so the receiver can tell them apart only by the Screen
        // value.
        binding.llAmanPay.setOnClickListener {
            itemClickListener.onItemClickListener(0, Screen.KIOSK_AMAN_PAY)
        }
        binding.llMasaryPay.setOnClickListener {
            itemClickListener.onItemClickListener(0, Screen.KIOSK_MASARY_PAY)
        }

        return binding.root
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here lets the destroyed view be released while the fragment itself
        // lives on.
        _binding = null
    }


}

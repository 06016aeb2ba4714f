/*
 * Displays a kiosk payment code in a bottom sheet and lets the user copy it to the clipboard. A
 * Screen value picks which provider's group of views is shown. Both values enter through the
 * secondary constructor and are stored in the fragment arguments. The getter properties read them
 * back on every access, so requireArguments throws for a sheet that never received arguments.
 * onCreateView shows the matching group, puts the code into the copy button's text, and wires the
 * click that copies that text.
 */
package com.ixlevex.payngoo.ui.home.view.bottom_sheet

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ixlevex.payngoo.databinding.FragmentKioskPaymentCodeSheetBinding
import com.ixlevex.payngoo.ui.home.viewmodel.HomeViewModel
import com.ixlevex.payngoo.utils.Screen

class KioskPaymentCodeSheetFragment() :
    BottomSheetDialogFragment() {

    // Kept in the arguments, so a sheet that a recreation restores shows the same code.
    private val getwayResponse get() = requireArguments().getString("getwayResponse")
    /**
     * A missing "screen" entry makes this cast throw instead of reaching the else branch below.
     */
    private val screen get() = requireArguments().getSerializable("screen") as Screen

    constructor(getwayResponse: String?, screen: Screen) : this() {
        // bundleOf stores the enum as a Serializable, which the getter above reads back with
        // getSerializable.
        arguments = bundleOf("getwayResponse" to getwayResponse, "screen" to screen)
    }

    private lateinit var homeViewModel: HomeViewModel
    private var _binding: FragmentKioskPaymentCodeSheetBinding? = null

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
        _binding = FragmentKioskPaymentCodeSheetBinding.inflate(inflater, container, false)

        // Each branch sets both groups, so the layout's default visibility never decides the
        // result. KIOSK_MASARY_PAY shows groupMasary and hides groupAman, and any other Screen
        // hides both.
        when (screen) {
            Screen.KIOSK_AMAN_PAY -> {
                print("\n\n\nScreen.KIOSK_AMAN_PAY\n\n\n")
                binding.groupAman.visibility = View.VISIBLE
                binding.groupMasary.visibility = View.GONE
            }
            Screen.KIOSK_MASARY_PAY -> {
                print("\n\n\nScreen.KIOSK_MASARY_PAY\n\n\n")
                binding.groupMasary.visibility = View.VISIBLE
                binding.groupAman.visibility = View.GONE

            }
            else -> {
                binding.groupMasary.visibility = View.GONE
                binding.groupAman.visibility = View.GONE
            }
        }

        // The button itself carries the code, which the click handler below reads back.
        binding.btnCopyCode.text = getwayResponse

        binding.btnCopyCode.setOnClickListener {
            val clipboard =
                requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager
            // The clip is built from the button's current text, so the clipboard always matches
            // what the user sees; "text" is only the clip's label.
            val clip = android.content.ClipData.newPlainText("text", binding.btnCopyCode.text)
            clipboard.setPrimaryClip(clip)
            // The toast echoes the copied code followed by " copied".
            Toast.makeText(
                requireContext(),
                binding.btnCopyCode.text.toString() + " copied",
                Toast.LENGTH_LONG
            ).show()
        }
        return binding.root


    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}

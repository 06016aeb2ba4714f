/*
 * Lets the user pick a 3, 6, 12 or 24 month installment plan for an invoice and hands that choice
 * to the card entry screen. The invoice id, code and total amount arrive as navigation arguments
 * and are forwarded unchanged, with the chosen count added as a string. The view binding exists
 * only between onCreateView and onDestroyView, and every click listener is wired while the view is
 * created.
 */
package com.ixlevex.payngoo.ui.home.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.navigation.fragment.navArgs

import com.ixlevex.payngoo.databinding.FragmentInstallmentBinding
import com.ixlevex.payngoo.ui.home.viewmodel.HomeViewModel

class InstallmentFragment : Fragment() {

    private var _binding: FragmentInstallmentBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding or after onDestroyView clears it.
     */
    private val binding get() = _binding!!

    private lateinit var homeViewModel: HomeViewModel

    private val args: InstallmentFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Scoped to the activity, so any fragment that asks the activity's provider gets this same
        // instance.
        homeViewModel = ViewModelProvider(requireActivity()).get(HomeViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {

        _binding = FragmentInstallmentBinding.inflate(inflater, container, false)

        binding.topAppBar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }


        // Each period listener checks its own button and unchecks the other three, so after any
        // click exactly one period is selected.
        binding.radio3M.setOnClickListener {
            binding.radio3M.isChecked = true
            binding.radio6M.isChecked = false
            binding.radio12M.isChecked = false
            binding.radio24M.isChecked = false
        }

        binding.radio6M.setOnClickListener {
            binding.radio6M.isChecked = true
            binding.radio3M.isChecked = false
            binding.radio12M.isChecked = false
            binding.radio24M.isChecked = false
        }

        binding.radio12M.setOnClickListener {
            binding.radio12M.isChecked = true
            binding.radio3M.isChecked = false
            binding.radio6M.isChecked = false
            binding.radio24M.isChecked = false
        }

        binding.radio24M.setOnClickListener {
            binding.radio24M.isChecked = true
            binding.radio3M.isChecked = false
            binding.radio6M.isChecked = false
            binding.radio12M.isChecked = false
        }

        binding.btnPayNow.setOnClickListener {
            // Stays empty if no period was ever selected, and that empty string is then passed on
            // as the count; with the 12-month button checked, it becomes "12".
            var installmentNumber = ""

            // Later checks take precedence over earlier ones
            if (binding.radio3M.isChecked) {
                installmentNumber = "3"
            }
            if (binding.radio6M.isChecked) {
                installmentNumber = "6"
            }
            if (binding.radio12M.isChecked) {
                installmentNumber = "12"
            }
            if (binding.radio24M.isChecked) {
                installmentNumber = "24"
            }

            Navigation.findNavController(binding.root).navigate(
                InstallmentFragmentDirections.actionInstallmentFragmentToAddPaymentCardFragment(
                    args.invoiceId,
                    args.invoiceCode,
                    args.totalAmount,
                    installmentNumber
                )
            )
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference so the fragment does not keep the destroyed view tree; onCreateView
        // inflates a fresh binding if the view is recreated.
        _binding = null
    }
}

/*
 * Builds and submits a new invoice from a phone number and a list of service rows, posting it
 * through the activity-scoped HomeViewModel. onCreateView wires the Continue button, the service
 * list adapter and its add and delete handlers, while onViewCreated creates the view model,
 * loading dialog and request object that the Continue handler needs, so clicks depend on
 * onViewCreated having run. serviceList is one list shared by the adapter, the validation and the
 * total calculation. requestNewInvoice observes the result, showing the dialog while loading, then
 * navigating, showing a toast or logging the user out.
 */
package com.ixlevex.payngoo.ui.home.view

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixlevex.payngoo.R
import com.ixlevex.payngoo.data.model.invoice.RequestInvoice
import com.ixlevex.payngoo.data.model.invoice.ServiceModel
import com.ixlevex.payngoo.databinding.FragmentNewInvoiceBinding
import com.ixlevex.payngoo.ui.base.prefs
import com.ixlevex.payngoo.ui.base.showAppToast
import com.ixlevex.payngoo.ui.home.adapter.ServicesAdapter
import com.ixlevex.payngoo.ui.home.interfaces.InvoiceService
import com.ixlevex.payngoo.ui.home.viewmodel.HomeViewModel
import com.ixlevex.payngoo.utils.Status
import okhttp3.internal.format

class NewInvoiceFragment : Fragment(R.layout.fragment_new_invoice) {
    private var _binding: FragmentNewInvoiceBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView has cleared _binding.
     */
    private val binding get() = _binding!!
    private lateinit var requestInvoice: RequestInvoice
    /**
     * The adapter holds this same list instance, so every structural change made here must be
     * followed by a matching notify call.
     */
    private var serviceList = mutableListOf<ServiceModel>()
    private lateinit var adapter: ServicesAdapter
    private lateinit var homeViewModel: HomeViewModel
    private lateinit var dialog: Dialog

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the activity, so fragments of the same activity get the same HomeViewModel
        // instance.
        homeViewModel = ViewModelProvider(requireActivity())[HomeViewModel::class.java]
        // The !! throws if the fragment is not attached to an activity.
        dialog = activity?.let { Dialog(it, R.style.STYLE_LOADING_DIALOG) }!!
        // A fresh request object is made each time the view is created; the Continue handler fills
        // it in.
        requestInvoice = RequestInvoice()

        // Any exception while reading the navigation arguments is swallowed and the number field
        // is left as it was.
        try {
            val args: NewInvoiceFragmentArgs by navArgs()
            args.phone?.let {
                binding.mobileNumber.setText(it)
            }
        } catch (_: Exception) {
        }

        binding.mobileNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // The field text gets the "+2" prefix before the check, so typing 01012345678
                // validates "+201012345678" with "20" as the second argument.
                if (homeViewModel.isPhoneNumberValid("+2" + binding.mobileNumber.text, "20"
                    )
                ) {
                    binding.mobileNumber.error = null
                } else {
                    binding.mobileNumber.error = getString(R.string.error)
                }
            }

        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentNewInvoiceBinding.inflate(inflater, container, false)

        binding.topAppBar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }
        binding.btnContinue.setOnClickListener {
            if (checkValidation()) {
                requestInvoice.phoneNumber = binding.mobileNumber.text.toString()
                // A null userId gives a null userLoginId.
                requestInvoice.userLoginId = prefs.userId?.toInt()
                requestInvoice.isSender = false
                // The amount is recomputed from the rows at click time, so it matches what
                // checkValidation just accepted.
                requestInvoice.amount = getServiceListTotal(serviceList)
                // toMutableList gives the request its own list, so later row additions or removals
                // don't change what was sent.
                requestInvoice.services = serviceList.toMutableList()
                requestNewInvoice()
            }

        }

        //RecyclerView; a view recreated on return keeps the rows entered before
        if (serviceList.isEmpty()) serviceList.add(ServiceModel())

        binding.rvServices.layoutManager = LinearLayoutManager(context)
        binding.rvServices.isNestedScrollingEnabled = false
        binding.rvServices.setHasFixedSize(false)
        binding.rvServices.setItemViewCacheSize(Integer.MIN_VALUE)
        binding.rvServices.recycledViewPool.clear()
        binding.rvServices.setItemViewCacheSize(0)
        // The adapter gets the list itself, not a copy, so edits the adapter makes to rows are
        // seen by validation and totals.
        adapter = ServicesAdapter(serviceList)
        binding.rvServices.adapter = adapter
        adapter.setOnInvDeleteClick(object : InvoiceService.InvoiceListener {
            override fun onDeleteSerInv(position: Int) {
                // At least one row always stays: with a single row, delete does nothing.
                if (serviceList.size - 1 <= 0) {
                    return
                }
                serviceList.removeAt(position)
                adapter.notifyItemRemoved(position)
                // Rebinds the new last row; for example with 3 rows, deleting index 0 leaves size
                // 2 and rebinds index 1.
                adapter.notifyItemChanged(serviceList.size - 1)

            }
        })
        adapter.setOnTotalChange(object : InvoiceService.InvoiceListener.Update {
            override fun onTotalChange() {
                binding.tvTotal.text =
                    format("%s %s",
                        getServiceListTotal(serviceList),
                        resources.getText(R.string.currencyEG)
                    )
            }
        })

        binding.tvAddService.setOnClickListener {
            // New rows go to the top at index 0, and the last row is rebound after the insert.
            serviceList.add(0, ServiceModel())
            adapter.notifyItemInserted(0)
            adapter.notifyItemChanged(serviceList.size - 1)
        }

        return binding.root
    }

    /**
     * Checks run in a fixed order (phone length, then each row's name and price, then the total)
     * and stop at the first failure, showing an error there; true is returned only when every
     * check passes.
     */
    private fun checkValidation(): Boolean {
        binding.mobileNumberLayout.error = null
        binding.tvTotal.error = null
        // Only the trimmed length is checked here, separately from the format check the
        // TextWatcher shows.
        if (binding.mobileNumber.text.toString().trim().length < 10) {
            binding.mobileNumberLayout.error = getString(R.string.toast_valid_phone)
            return false
        }

        if (serviceList.isNotEmpty())
            for (position in serviceList.indices) {
                // Rows are checked top to bottom; rows that pass have their earlier errors cleared
                // before the loop reaches the failing one.
                if (serviceList[position].serviceName.isNullOrEmpty()) {
                    binding.rvServices.scrollToPosition(position)
                    serviceList[position].serviceNameInputText?.error =
                        getString(R.string.error_required)
                    return false
                } else {
                    serviceList[position].serviceNameInputText?.error = null
                    // A price of 0.0 is treated the same as a missing price.
                    if (serviceList[position].servicePrice == null || serviceList[position].servicePrice == 0.0) {
                        binding.rvServices.scrollToPosition(position)
                        serviceList[position].servicePriceInputText?.error =
                            getString(R.string.error_required)
                        return false
                    } else {
                        serviceList[position].servicePriceInputText?.error = null
                    }
                }
            }
        // For example rows priced 2.0 and 2.5 give 4.5, which is below 5.0 and blocks submission.
        if (getServiceListTotal(serviceList) < 5.0) {
            binding.tvTotal.error = getString(R.string.toast_valid_services_total)
            return false
        }

        return true
    }

    /**
     * Sums only non-null prices and returns 0.0 when there are none; for example [null, 3.0, 1.5]
     * returns 4.5. As a side effect it sets or clears the total error, so each onTotalChange call
     * also refreshes that message.
     */
    private fun getServiceListTotal(serviceList: List<ServiceModel>): Double {
        var total: Double? = null
        serviceList.forEach {
            if (it.servicePrice != null) {
                total = it.servicePrice?.plus(total ?: 0.0)
            }
        }

        // A zero or all-null total shows no error while typing, but checkValidation still rejects
        // it because it is below 5.0.
        if (total != null && total!! < 5.0 && total != 0.0) {
            binding.tvTotal.error = getString(R.string.toast_valid_services_total)
        } else {
            binding.tvTotal.error = null
        }

        return total ?: 0.0
    }

    /**
     * Each call starts a new observation tied to the view lifecycle, so it stops when the view is
     * destroyed.
     */
    private fun requestNewInvoice() {
        homeViewModel.postSetInvoice(requestInvoice).observe(viewLifecycleOwner) {
            it?.let { resource ->
                when (resource.status) {
                    Status.SUCCESS -> {
                        val status = resource.data?.innerData?.status
                        println("Status.SUCCESS $status")
                        dialog.dismiss()
                        // Navigation happens only when the inner status is true; otherwise the
                        // server message, or a generic error, is shown.
                        if (status == true) {
                            Navigation.findNavController(binding.root)
                                .navigate(NewInvoiceFragmentDirections.actionNewInvoiceToInvoiceDetails())
                        } else {
                            Toast(context).showAppToast(
                                resource.data?.message ?: getString(R.string.error), requireActivity())
                        }
                    }
                    Status.ERROR -> {
                        println("Status.ERROR" + resource.message)
                        activity?.let { it1 ->
                            Toast(
                                context).showAppToast(
                                resource.message!!,
                                it1
                            )
                        }
                        dialog.dismiss()
                    }
                    Status.LOADING -> {
                        println("Status.LOADING")
                        // The progress layout is inflated and set as the dialog content on each
                        // loading state; the dialog cannot be cancelled by the user.
                        activity?.layoutInflater?.inflate(R.layout.loading_progressbar, null)
                            ?.let { dialog.setContentView(it) }
                        dialog.setCancelable(false)
                        dialog.show()
                    }
                    Status.UNAUTHENTICATED -> {
                        // Dismisses the dialog first, then hands logout to the host activity,
                        // which must be a HomeActivity for the cast to succeed.
                        dialog.dismiss()
                        (requireActivity() as HomeActivity).onUserLogout(binding.root)
                    }
                    else -> {

                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Only the view binding is released; the fragment and its serviceList survive until the
        // fragment itself is destroyed.
        _binding = null
    }
}

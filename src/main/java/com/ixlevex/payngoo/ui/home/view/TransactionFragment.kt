/*
 * Shows the user's transactions in a list with four status tabs and opens invoice details when an
 * item is tapped. onCreateView builds the tabs, their spacing and an empty list adapter.
 * onViewCreated then gets the activity-scoped HomeViewModel, starts the load and subscribes the
 * adapter to filteredTypeTransaction. From then on, every tab selection and every refresh reaches
 * the list only through that LiveData. Tab filters read the last loaded responseTypeTransaction
 * instead of loading again.
 */
package com.ixlevex.payngoo.ui.home.view

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayout
import com.ixlevex.payngoo.R
import com.ixlevex.payngoo.databinding.FragmentTransactionBinding
import com.ixlevex.payngoo.ui.base.Utils
import com.ixlevex.payngoo.ui.base.prefs
import com.ixlevex.payngoo.ui.base.showAppToast
import com.ixlevex.payngoo.ui.home.adapter.TypeTransactionsAdapter
import com.ixlevex.payngoo.ui.home.interfaces.ItemClickListener
import com.ixlevex.payngoo.ui.home.viewmodel.HomeViewModel
import com.ixlevex.payngoo.utils.Screen
import com.ixlevex.payngoo.utils.Status
import com.ixlevex.payngoo.utils.Transaction

class TransactionFragment : Fragment(R.layout.fragment_transaction),
    ItemClickListener {
    private var _binding: FragmentTransactionBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it after _binding is cleared
     * throws.
     */
    private val binding get() = _binding!!
    private lateinit var homeViewModel: HomeViewModel
    private lateinit var dialog: Dialog
    private lateinit var adapter: TypeTransactionsAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the activity, so the selected transaction filled in here is still held by the
        // same instance after navigating to the details screen.
        homeViewModel = ViewModelProvider(requireActivity()).get(HomeViewModel::class.java)
        dialog = Dialog(activity!!, R.style.STYLE_LOADING_DIALOG)

        // adapter is already assigned because onCreateView runs before onViewCreated.
        homeViewModel.filteredTypeTransaction.observe(viewLifecycleOwner) {
            adapter.addTypeTransactions(it)
            adapter.notifyDataSetChanged()
        }
        // The first load passes no flag, so progress is shown with the blocking dialog rather than
        // the swipe spinner.
        getUserTransactionType()

        binding.swipe.setOnRefreshListener {
            // A pull-to-refresh forces a reload and relies on the swipe spinner instead of the
            // dialog.
            getUserTransactionType(true)
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTransactionBinding.inflate(inflater, container, false)

        binding.tabLayout.addTab(
            binding.tabLayout.newTab().setText(resources.getText(R.string.tab_all))
        )

        binding.tabLayout.addTab(
            binding.tabLayout.newTab().setText(resources.getText(R.string.tab_pending))
        )
        binding.tabLayout.addTab(
            binding.tabLayout.newTab().setText(resources.getText(R.string.tab_success))
        )
        binding.tabLayout.addTab(
            binding.tabLayout.newTab().setText(resources.getText(R.string.tab_failed))
        )

        // Registered after the four tabs are added, so the automatic selection of the first added
        // tab does not call it before homeViewModel is assigned.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Positions follow the order the tabs were added: 0 all, 1 pending, 2 success, 3
                // failed. A null tab matches no branch.
                when (tab?.position) {
                    0 -> {
                        homeViewModel.filteredTypeTransaction.postValue(homeViewModel.responseTypeTransaction.value?.innerData)
                    }

                    1 -> {
                        homeViewModel.filteredTypeTransaction.postValue(
                            homeViewModel.responseTypeTransaction.value?.innerData?.filter {
                                it.transactionStatusId == Transaction.PENDING.status
                            }
                        )
                    }

                    2 -> {
                        homeViewModel.filteredTypeTransaction.postValue(
                            homeViewModel.responseTypeTransaction.value?.innerData?.filter {
                                it.transactionStatusId == Transaction.SUCCESS.status
                            }
                        )
                    }

                    3 -> {
                        homeViewModel.filteredTypeTransaction.postValue(
                            homeViewModel.responseTypeTransaction.value?.innerData?.filter {
                                it.transactionStatusId == Transaction.FAILED.status
                            }
                        )
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })

        // Horizontal spacing between the tab views
        for (i in 0 until binding.tabLayout.tabCount) {
            // The TabLayout's first child is the strip that holds one view per tab, so index i is
            // tab i. With 8dp on each side, neighbouring tabs end up 16dp apart.
            val tabView = (binding.tabLayout.getChildAt(0) as ViewGroup).getChildAt(i)
            val tabParams = tabView.layoutParams as ViewGroup.MarginLayoutParams
            tabParams.setMargins(
                Utils.dpToPx(8),
                0,
                Utils.dpToPx(8),
                0
            )
            tabView.requestLayout()
        }
        binding.rvTypeTransaction.layoutManager = LinearLayoutManager(context)
        // Starts empty and is filled by the filteredTypeTransaction observer.
        adapter = TypeTransactionsAdapter(this, arrayListOf())
        binding.rvTypeTransaction.adapter = adapter
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun getUserTransactionType(forceUpdate: Boolean = false) {
        homeViewModel.getUserTransactionType(
            prefs.accountType!!.toInt(),
            forceRefresh = forceUpdate
        ).observe(viewLifecycleOwner
        ) { response ->
            response?.let {
                when (response.status) {
                    Status.SUCCESS -> {
                        println("Status.SUCCESS")
                        // On the first load, success only closes the dialog. On a refresh it stops
                        // the spinner and selects tab 0. That fires onTabSelected, which re-posts
                        // the full list, only when another tab was selected.
                        if (!forceUpdate)
                            dialog.dismiss()
                        else {
                            binding.swipe.isRefreshing = false
                            binding.tabLayout.getTabAt(0)?.select()
                        }
                    }

                    Status.ERROR -> {
                        println("Status.ERROR" + response.message)
                        // Both the spinner and the dialog are cleared whatever the mode, so an
                        // error never leaves progress showing.
                        binding.swipe.isRefreshing = false
                        activity?.let {
                            Toast(context).showAppToast(
                                response.message!!, it
                            )
                        }
                        dialog.dismiss()
                    }
                    Status.LOADING -> {
                        println("Status.LOADING")
                        // The dialog gets a freshly inflated progress layout on each loading
                        // emission. It cannot be cancelled, so the user waits until success or
                        // error dismisses it.
                        if (!forceUpdate) {
                            activity?.layoutInflater?.inflate(
                                R.layout.loading_progressbar,
                                null
                            )?.let { dialog.setContentView(it) }
                            dialog.setCancelable(false)
                            dialog.show()
                        }

                    }

                    // The cast requires the host activity to be HomeActivity.
                    Status.UNAUTHENTICATED -> {
                        (requireActivity() as HomeActivity).onUserLogout(binding.root)
                    }
                    else -> {
                    }
                }
            }
        }
    }

    override fun onItemClickListener(pos: Int, screen: Screen) {

        if (screen == Screen.TRANSACTIONS) {
            // pos indexes the filtered list the adapter was given. For example, on the pending tab
            // showing two items, pos 1 is the second pending transaction, not the second overall.
            val data = homeViewModel.filteredTypeTransaction.value?.get(pos)!!
            try {
                homeViewModel.fillSelectedTransactionDetails(data)
                Navigation.findNavController(binding.root).navigate(
                    TransactionFragmentDirections
                        .actionNavigationTransactionToInvoiceDetailsFragment()
                )
            } catch (e: Exception) {
                Navigation.findNavController(binding.root).navigate(
                    TransactionFragmentDirections
                        .actionNavigationTransactionToInvoiceDetailsFragment().setInvoiceId(data.id.toString())
                )
            }

        }

    }
}

/*
 * Shows the home tab and refreshes it through HomeViewModel, which is shared with the host
 * activity. onCreateView builds the binding and two adapters that call back into
 * onItemClickListener. onViewCreated observes the view model's cached response to fill the balance
 * and lists, then requests the home data, and requests it again on each pull to refresh. Each
 * request's status drives only the loading dialog, the swipe indicator, an error toast or logout;
 * the content itself arrives through the cached response. The binding lives from onCreateView to
 * onDestroyView.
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
import com.ixlevex.payngoo.R
import com.ixlevex.payngoo.data.model.transaction.ResponseHomeTransaction
import com.ixlevex.payngoo.databinding.FragmentHomeBinding
import com.ixlevex.payngoo.ui.base.prefs
import com.ixlevex.payngoo.ui.base.showAppToast
import com.ixlevex.payngoo.ui.home.adapter.HomeRecentUserAdapter
import com.ixlevex.payngoo.ui.home.adapter.HomeTransactionsAdapter
import com.ixlevex.payngoo.ui.home.interfaces.ItemClickListener
import com.ixlevex.payngoo.ui.home.viewmodel.HomeViewModel
import com.ixlevex.payngoo.utils.Screen
import com.ixlevex.payngoo.utils.Status
import com.ixlevex.payngoo.utils.Transaction

/**
 * The home tab: balance, recent users and recent transactions from transaction/GetUserHome.
 */
class HomeFragment : Fragment(R.layout.fragment_home), ItemClickListener {
    private var _binding: FragmentHomeBinding? = null
    /**
     * Throws when used outside the span from onCreateView to onDestroyView, while _binding is
     * null.
     */
    private val binding get() = _binding!!

    private lateinit var homeViewModel: HomeViewModel
    private lateinit var dialog: Dialog
    private lateinit var transactionsAdapter: HomeTransactionsAdapter
    private lateinit var usersAdapter: HomeRecentUserAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentHomeBinding.inflate(inflater, container, false)

        binding.rvTransactions.layoutManager = LinearLayoutManager(context)
        // Starts empty and is filled by displayHome once the response arrives; the fragment is its
        // click listener.
        transactionsAdapter = HomeTransactionsAdapter(this, arrayListOf())
        binding.rvTransactions.adapter = transactionsAdapter

        binding.rvUsers.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        usersAdapter = HomeRecentUserAdapter(this, arrayListOf())
        binding.rvUsers.adapter = usersAdapter

        binding.btnNotifications.setOnClickListener {
            Navigation.findNavController(it).navigate(HomeFragmentDirections.actionHomeToNotification())
        }
        binding.btnCards.setOnClickListener {
            Navigation.findNavController(it).navigate(HomeFragmentDirections.actionHomeToMyCards())
        }
        binding.tvSeeAll.setOnClickListener {
            Navigation.findNavController(it).navigate(HomeFragmentDirections.actionHomeToTransaction())
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Activity-scoped, so the home answer stays cached while the user moves between screens.
        homeViewModel = ViewModelProvider(requireActivity())[HomeViewModel::class.java]
        // One dialog per view: shown while loading, dismissed on success, error and logout.
        dialog = Dialog(requireActivity(), R.style.STYLE_LOADING_DIALOG)

        homeViewModel.responseHomeTransaction.observe(viewLifecycleOwner) {
            // A response without innerData leaves the screen as it was.
            it.innerData?.let { home -> displayHome(home) }
        }
        // Called without forceRefresh, so the first load shows the blocking dialog.
        getUserHome()

        binding.swipe.setOnRefreshListener {
            getUserHome(true)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view tree after destruction; from here on the binding getter throws.
        _binding = null
    }

    private fun displayHome(home: ResponseHomeTransaction.InnerData) {
        // A null balance shows as "0", followed by the currency string.
        binding.tvBalance.text = "${home.availableBalance ?: "0"} ${getString(R.string.currency)}"
        transactionsAdapter.addHomeTransactions(home.recentTransactions)
        // Redraws the whole list, since no item ranges are reported.
        transactionsAdapter.notifyDataSetChanged()
        usersAdapter.addHomeUsers(home.users)
        usersAdapter.notifyDataSetChanged()
    }

    private fun getUserHome(forceRefresh: Boolean = false) {
        // userId must be set and numeric: a null id fails the !!, and a non-numeric one makes
        // toInt throw NumberFormatException.
        homeViewModel.getUserHome(prefs.userId!!.toInt(), forceRefresh).observe(viewLifecycleOwner) { resource ->
            when (resource?.status) {
                Status.SUCCESS -> {
                    dialog.dismiss()
                    binding.swipe.isRefreshing = false
                }
                Status.ERROR -> {
                    // The error toast needs a message, since the !! fails on null, and is skipped
                    // when the fragment has no activity.
                    activity?.let { Toast(context).showAppToast(resource.message!!, it) }
                    dialog.dismiss()
                    binding.swipe.isRefreshing = false
                }
                Status.LOADING -> {
                    // A pull to refresh shows the swipe indicator instead of the dialog.
                    if (!forceRefresh) {
                        activity?.layoutInflater?.inflate(R.layout.loading_progressbar, null)
                            ?.let { dialog.setContentView(it) }
                        dialog.setCancelable(false)
                        dialog.show()
                    }
                }
                Status.UNAUTHENTICATED -> {
                    // Logs the user out through the host, which must be HomeActivity or the cast
                    // throws.
                    dialog.dismiss()
                    (requireActivity() as HomeActivity).onUserLogout(binding.root)
                }
                else -> {
                }
            }
        }
    }

    override fun onItemClickListener(pos: Int, screen: Screen) {
        // The tapped position is read from the cached response, not from the adapter; with no
        // cached data the tap is ignored.
        val home = homeViewModel.responseHomeTransaction.value?.innerData ?: return
        when (screen) {
            Screen.HOME_TRANSACTIONS -> {
                val data = home.recentTransactions[pos]
                // The payer (the invoice's receiver) of an invoice that is neither paid nor pending
                // goes straight to paying it; every other tap shows the invoice.
                if (prefs.userId == data.receiverId.toString()
                    && data.transactionStatusId != Transaction.SUCCESS.status
                    && data.transactionStatusId != Transaction.PENDING.status
                ) {
                    Navigation.findNavController(binding.root).navigate(
                        HomeFragmentDirections.actionHomeToPaymentMethod(
                            data.id.toString(), data.invoiceCode.toString(), data.totalAmount.toString()
                        )
                    )
                } else {
                    // Keeps the tapped transaction in the shared view model before moving to the
                    // invoice details, which get only its id as an argument.
                    homeViewModel.fillSelectedTransactionDetails(data)
                    Navigation.findNavController(binding.root).navigate(
                        HomeFragmentDirections.actionHomeToInvoiceDetails().setInvoiceId(data.id.toString())
                    )
                }
            }
            Screen.HOME_USER_RECEIVER -> {
                // A user with no phone opens the new-invoice screen with an empty phone.
                Navigation.findNavController(binding.root).navigate(
                    HomeFragmentDirections.actionHomeToNewInvoice(home.users[pos].phone ?: "")
                )
            }
            else -> {
            }
        }
    }
}

/*
 * Lists the filtered transactions of one type that the activity-scoped HomeViewModel publishes.
 * onCreateView builds the adapter with an empty list and attaches it to the RecyclerView.
 * onViewCreated then observes filteredTypeTransaction and passes each emission to that adapter.
 * This order matters because the adapter is lateinit and is first used inside the observer.
 */
package com.ixlevex.payngoo.ui.home.view

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.ixlevex.payngoo.R
import com.ixlevex.payngoo.databinding.FragmentTransactionDetailsBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixlevex.payngoo.ui.home.adapter.TypeTransactionsAdapter
import com.ixlevex.payngoo.ui.home.interfaces.ItemClickListener
import com.ixlevex.payngoo.utils.Screen
import com.ixlevex.payngoo.ui.home.viewmodel.HomeViewModel

class TransactionDetailsFragment : Fragment() {

    private var _binding : FragmentTransactionDetailsBinding ? = null
    private val binding get() = _binding!!
    private lateinit var homeViewModel: HomeViewModel
    private lateinit var dialog: Dialog
    private lateinit var adapter: TypeTransactionsAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)


        // Shared with the host activity, so a filter set by another screen in the same activity
        // shows up here.
        homeViewModel = ViewModelProvider(requireActivity()).get(
            HomeViewModel::class.java
        )
        dialog = Dialog(activity!!, R.style.STYLE_LOADING_DIALOG)


        /////////////////////////////////////////////loading items detail///////////////////////////
        homeViewModel.filteredTypeTransaction.observe(viewLifecycleOwner, Observer {
                filteredTransaction ->
            adapter.addTypeTransactions(filteredTransaction)
            // A full refresh is requested because the adapter is given no finer change
            // information.
            adapter.notifyDataSetChanged()

        })
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentTransactionDetailsBinding.inflate(inflater, container , false)
        // Lists what the observer above is given; a tap on a row leads nowhere from here.
        adapter = TypeTransactionsAdapter(object : ItemClickListener {
            override fun onItemClickListener(pos: Int, screen: Screen) {}
        }, arrayListOf())
        // A LinearLayoutManager is needed, since a RecyclerView lays out no rows without a layout
        // manager.
        binding.rvTransactions.layoutManager = LinearLayoutManager(context)
        binding.rvTransactions.adapter = adapter
        return binding.root
    }

    /**
     * Nulling the binding after the view is gone is safe here because the observer, bound to
     * viewLifecycleOwner, stops at the same time.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }


}

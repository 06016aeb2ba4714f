/*
 * Lists the user's saved payment cards in a bottom sheet and forwards clicks to a caller's
 * ItemClickListener. Every forwarded event is tagged Screen.PAY_FORT_CARD_LIST. onCreateView
 * builds the RecyclerView with an empty CardsAdapter and passes this fragment to it as the
 * listener. onViewCreated then observes the activity-scoped HomeViewModel's card response and
 * requests the cards. Because onViewCreated runs after onCreateView, the lateinit adapter already
 * exists when the observer fires.
 */
package com.ixlevex.payngoo.ui.home.view.bottom_sheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ixlevex.payngoo.R
import com.ixlevex.payngoo.databinding.FragmentItemListDialogListDialogBinding
import com.ixlevex.payngoo.ui.home.adapter.CardsAdapter
import com.ixlevex.payngoo.ui.home.interfaces.ItemClickListener
import com.ixlevex.payngoo.ui.home.viewmodel.HomeViewModel
import com.ixlevex.payngoo.utils.Screen

class UserCardsListDialogFragment() :
    BottomSheetDialogFragment(), ItemClickListener {

    /** Set again by PaymentMethodFragment when a recreation has restored the sheet. */
    lateinit var itemClickListener: ItemClickListener

    constructor(itemClickListener: ItemClickListener) : this() {
        this.itemClickListener = itemClickListener
    }

    private lateinit var homeViewModel: HomeViewModel
    private var _binding: FragmentItemListDialogListDialogBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!
    private lateinit var adapter: CardsAdapter


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        homeViewModel = ViewModelProvider(requireActivity())[HomeViewModel::class.java]

        // Bound to viewLifecycleOwner, so the observer follows the view's lifecycle and a
        // recreated view registers a fresh one.
        homeViewModel.responseAllUserPayCards.observe(viewLifecycleOwner, {

            adapter.addCards(it.innerData)
            // The whole list is redrawn, whatever addCards changed.
            adapter.notifyDataSetChanged()
        })
        // The request is made only after the observer is registered, so the response reaches it.
        homeViewModel.getAllUserPayCards()


    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {

        _binding = FragmentItemListDialogListDialogBinding.inflate(inflater, container, false)

        binding.rvCard.layoutManager = LinearLayoutManager(context)
        // The adapter starts with an empty list that the observer fills, and this fragment
        // receives its item clicks.
        adapter = CardsAdapter(R.layout.item_payment_card, ArrayList(), this)
        binding.rvCard.adapter = adapter
        binding.ivContainer.setOnClickListener {
            // Position -1 lies outside any list index, so the receiver can tell this tap from a
            // card tap.
            itemClickListener.onItemClickListener(-1, Screen.PAY_FORT_CARD_LIST)
        }
        return binding.root
    }

    /**
     * The incoming screen is ignored. For example, (2, any screen) reaches the caller as (2,
     * PAY_FORT_CARD_LIST).
     */
    override fun onItemClickListener(pos: Int, screen: Screen) {

        itemClickListener.onItemClickListener(pos, Screen.PAY_FORT_CARD_LIST)
    }


    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

}

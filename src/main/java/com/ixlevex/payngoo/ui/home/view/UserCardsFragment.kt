/*
 * Shows the user's pay cards in a vertical list, using a HomeViewModel shared with the host
 * activity. onCreateView builds the binding, the toolbar's back action and an empty CardsAdapter.
 * onViewCreated then gets the view model, creates a loading dialog, watches the view model's card
 * list to refill the adapter, and starts a fetch only if no list is cached yet. The fetch's status
 * stream drives the loading dialog, error toasts and logout, while the cached list feeds the
 * adapter.
 */
package com.ixlevex.payngoo.ui.home.view

import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.ixlevex.payngoo.R
import com.ixlevex.payngoo.databinding.FragmentUserCardsBinding
import com.ixlevex.payngoo.ui.base.showAppToast
import com.ixlevex.payngoo.ui.home.adapter.CardsAdapter
import com.ixlevex.payngoo.ui.home.interfaces.ItemClickListener
import com.ixlevex.payngoo.ui.home.viewmodel.HomeViewModel
import com.ixlevex.payngoo.utils.Screen
import com.ixlevex.payngoo.utils.Status

class UserCardsFragment : Fragment(R.layout.fragment_user_cards), ItemClickListener {
    private var _binding: FragmentUserCardsBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that span.
     */
    private val binding get() = _binding!!

    private lateinit var homeViewModel: HomeViewModel
    private lateinit var adapter: CardsAdapter
    private lateinit var dialog: Dialog

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view model is scoped to the activity, so its cached card list outlives this
        // fragment's view being destroyed and rebuilt.
        homeViewModel = ViewModelProvider(requireActivity())[HomeViewModel::class.java]
        dialog = activity?.let { Dialog(it, R.style.STYLE_LOADING_DIALOG) }!!

        // The adapter is already set here because onCreateView, which creates it, runs before
        // onViewCreated. Observing with viewLifecycleOwner removes this observer when the view is
        // destroyed, so a rebuilt view does not add a second one.
        homeViewModel.responseAllUserPayCards.observe(viewLifecycleOwner){
            adapter.addCards(it.innerData)
            adapter.notifyDataSetChanged()
        }
        getAllUserPayCards()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        _binding = FragmentUserCardsBinding.inflate(inflater, container, false)

        binding.topAppBar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }
        binding.rvCard.layoutManager = LinearLayoutManager(context)
        // The adapter starts empty, and this fragment is passed in to receive item clicks.
        adapter = CardsAdapter(R.layout.item_card, arrayListOf(), this)
        binding.rvCard.adapter = adapter

        return binding.root
    }

    private fun getAllUserPayCards(){
        // Skips the request when the shared list already holds a value. Returning to this screen
        // then shows the cached cards with no new loading dialog.
        if (homeViewModel.responseAllUserPayCards.value == null) {
            homeViewModel.getAllUserPayCards().observe(viewLifecycleOwner) {
                when (it?.status) {
                    Status.SUCCESS -> {
                        println("Status.SUCCESS")
                        dialog.dismiss()
                    }
                    Status.ERROR -> {

                        println("Status.ERROR" + it.message)
                        // An ERROR result is expected to carry a message, which the toast needs.
                        // The toast is skipped when the fragment has no activity.
                        activity?.let { activity ->
                            Toast(context).showAppToast(
                                it.message!!,
                                activity
                            )
                        }
                        dialog.dismiss()
                    }
                    Status.LOADING -> {
                        println("Status.LOADING")
                        activity?.layoutInflater?.inflate(R.layout.loading_progressbar, null)
                            ?.let { dialog.setContentView(it) }
                        // The dialog is non-cancelable, so it stays up until a SUCCESS or ERROR
                        // status dismisses it.
                        dialog.setCancelable(false)
                        dialog.show()
                    }
                    // This branch assumes the host is HomeActivity; under any other activity the
                    // cast fails.
                    Status.UNAUTHENTICATED -> {
                        (requireActivity() as HomeActivity).onUserLogout(binding.root)
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Card clicks are only logged here, with the position and the screen name.
     */
    override fun onItemClickListener(pos: Int, screen: Screen) {
        Log.e("DevUser", "pos = $pos | screen = ${screen.name}")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

}

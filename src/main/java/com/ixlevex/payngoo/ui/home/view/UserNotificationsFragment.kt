/*
 * Lists the user's notifications with dividers between them, using a HomeViewModel shared with the
 * host activity. onCreateView prepares the binding, back navigation and an empty
 * NotificationsAdapter. onViewCreated then watches the view model's notification list to refill
 * the adapter and starts a fetch. Unlike the cards screen, this fetch is requested every time the
 * view is created. Its status stream drives a loading dialog, error toasts and logout.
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
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.ixlevex.payngoo.R
import com.ixlevex.payngoo.databinding.FragmentUserNotificationsBinding
import com.ixlevex.payngoo.ui.base.showAppToast
import com.ixlevex.payngoo.ui.home.adapter.NotificationsAdapter
import com.ixlevex.payngoo.ui.home.viewmodel.HomeViewModel
import com.ixlevex.payngoo.utils.Status

class UserNotificationsFragment : Fragment(R.layout.fragment_user_notifications) {
    private var _binding: FragmentUserNotificationsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that span, reading it throws
     * because _binding is null.
     */
    private val binding get() = _binding!!

    private lateinit var adapter: NotificationsAdapter
    private lateinit var homeViewModel: HomeViewModel
    private lateinit var dialog: Dialog

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        homeViewModel = ViewModelProvider(requireActivity())[HomeViewModel::class.java]
        // The dialog gets its loading style now, but its progress layout is only set once a
        // LOADING status arrives.
        dialog = activity?.let { Dialog(it, R.style.STYLE_LOADING_DIALOG) }!!

        // The adapter exists by this point because onCreateView runs first. The view-lifecycle
        // owner drops this observer when the view is destroyed.
        homeViewModel.responseAllNotification.observe(viewLifecycleOwner){
            adapter.addNotifications(it.innerData)
            adapter.notifyDataSetChanged()
        }
        getAllNotification()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        _binding = FragmentUserNotificationsBinding.inflate(inflater, container, false)

        binding.topAppBar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }

        binding.rvNotification.layoutManager = LinearLayoutManager(context)
        adapter = NotificationsAdapter(arrayListOf())
        // The divider takes the layout manager's orientation, which is vertical for
        // LinearLayoutManager(context).
        binding.rvNotification.addItemDecoration(
            DividerItemDecoration(
                binding.rvNotification.context,
                (binding.rvNotification.layoutManager as LinearLayoutManager).orientation
            )
        )
        binding.rvNotification.adapter = adapter

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding because the view can be destroyed while the fragment itself stays
        // alive, for example on the back stack.
        _binding = null
    }

    private fun getAllNotification(){
        // There is no cached-value check here, so each view creation requests the notifications
        // again and shows the loading dialog.
        homeViewModel.getAllNotification().observe(viewLifecycleOwner) {
            when (it?.status) {
                Status.SUCCESS -> {
                    println("Status.SUCCESS")
                    dialog.dismiss()
                }
                Status.ERROR -> {

                    println("Status.ERROR" + it.message)
                    // An ERROR result is expected to carry a message for the toast. The toast is
                    // skipped if the fragment is detached from its activity.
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
                    dialog.setCancelable(false)
                    dialog.show()
                }
                // This branch assumes the host is HomeActivity, since the cast fails under any
                // other activity.
                Status.UNAUTHENTICATED -> {
                    (requireActivity() as HomeActivity).onUserLogout(binding.root)
                }
                else -> {}
            }
        }
    }

}

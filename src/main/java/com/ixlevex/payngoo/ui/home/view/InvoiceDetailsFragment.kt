/*
 * Shows one invoice's details and lets the user save or share a picture of its card. On view
 * creation, viewLoad picks a data source in a fixed order: a new invoice held in the
 * activity-scoped HomeViewModel, then transaction details in that same view model, then a fetch by
 * the invoiceId navigation argument, and otherwise it pops back. Each fill method writes the same
 * header fields, builds the service list adapter, encodes a QR code from invitationLink and wires
 * the continue button to the web details screen, then sets the status badge. The save and share
 * buttons share imageUri, so a picture saved once is reused for later shares.
 */
package com.ixlevex.payngoo.ui.home.view

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.zxing.BarcodeFormat
import com.journeyapps.barcodescanner.BarcodeEncoder
import com.ixlevex.payngoo.R
import com.ixlevex.payngoo.data.model.transaction.ResponseTypeTransactionObject
import com.ixlevex.payngoo.databinding.FragmentInvoiceDetailsBinding
import com.ixlevex.payngoo.ui.base.prefs
import com.ixlevex.payngoo.ui.base.showAppToast
import com.ixlevex.payngoo.ui.home.adapter.ServiceItemAdapter
import com.ixlevex.payngoo.ui.home.viewmodel.HomeViewModel
import com.ixlevex.payngoo.utils.Status
import com.ixlevex.payngoo.utils.Transaction
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream

/**
 * The layout id is passed to the constructor, but onCreateView inflates through view binding and
 * returns that root, so the binding is what the fragment uses.
 */
class InvoiceDetailsFragment : Fragment(R.layout.fragment_invoice_details) {


    /**
     * Backing field for the view binding, set in onCreateView and cleared in onDestroyView.
     */
    private var _binding: FragmentInvoiceDetailsBinding? = null
    /**
     * Throws if read outside the span from onCreateView to onDestroyView, so any callback that can
     * fire after the view is gone must not touch it.
     */
    private val binding get() = _binding!!
    /**
     * Loading dialog, created in onViewCreated, shown on LOADING and dismissed on SUCCESS or ERROR
     * from the invoice fetch.
     */
    private lateinit var dialog: Dialog
    private lateinit var adapter: ServiceItemAdapter
    private val args: InvoiceDetailsFragmentArgs by navArgs()
    /**
     * Set by whichever fill method runs, as the base address plus the record id; it feeds the QR
     * code and is sent as the text of a share, and keeps its initial value if no record filled it.
     */
    private var invitationLink: String = ""
    private lateinit var homeViewModel: HomeViewModel
    /**
     * Uri of the last saved screenshot; once set, the share button reuses it instead of saving
     * again.
     */
    private var imageUri: Uri? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentInvoiceDetailsBinding.inflate(inflater, container, false)

        // The back arrow defers to the activity's back handling rather than to the nav controller.
        binding.topAppBar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }

        // The adapter is attached later by a fill method, once the services list is known.
        binding.rvServices.layoutManager = LinearLayoutManager(context)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoped to the activity, so newInvoiceDetails and transactionDetails read in viewLoad are
        // whatever another screen of the same activity left there.
        homeViewModel = ViewModelProvider(requireActivity())[HomeViewModel::class.java]

        // Requires an attached activity; the !! throws when activity is null.
        dialog = activity?.let { Dialog(it, R.style.STYLE_LOADING_DIALOG) }!!

        viewLoad()

        // Captures only the card view; a failed capture returns null and nothing is saved.
        binding.btnSave.setOnClickListener {
            val screenShot = getScreenShotFromView(binding.cardView)
            if (screenShot != null) {
                saveScreenShotToStorage(screenShot)
            }

        }

        binding.btnShare.setOnClickListener {
            // Reuses the earlier saved picture, so repeated shares do not add more files to the
            // gallery.
            if (imageUri != null) {
                shareScreenShot(imageUri!!)
            } else {
                val screenShot = getScreenShotFromView(binding.cardView)
                if (screenShot != null) {
                    // saveScreenShotToStorage sets imageUri synchronously, so it can be read right
                    // after; if the MediaStore insert returned null it stays null and no share
                    // starts.
                    saveScreenShotToStorage(screenShot)
                    imageUri?.let { shareScreenShot(it) }
                }
            }
        }
    }

    /**
     * Order matters: a new invoice wins over transaction details, which win over the id argument.
     * For example, if both view-model values are set, only the new invoice is shown and no fetch
     * is made.
     */
    private fun viewLoad() {
        if (homeViewModel.newInvoiceDetails.value != null) {
            fillNewInvoiceDataAndUpdateUI()
        } else if (homeViewModel.transactionDetails.value != null) {
            fillTransactionDetailsDataAndUpdateUI()
        } else {
            if (!args.invoiceId.isNullOrEmpty()) {
                getInvoiceDetails(args.invoiceId.toString())
            } else {
                // With no data and no id there is nothing to show, so the screen removes itself
                // from the back stack.
                Navigation.findNavController(binding.root).popBackStack()
            }

        }
    }

    /**
     * Observes with viewLifecycleOwner, so results stop arriving once the view is destroyed and
     * the binding is no longer read.
     */
    private fun getInvoiceDetails(invoiceId: String) {
        homeViewModel.getInvoiceDetails(invoiceId).observe(viewLifecycleOwner) {
            it?.let { resource ->
                when (resource.status) {
                    Status.SUCCESS -> {
                        println("Status.SUCCESS")
                        // When data is null the fields keep their layout values, but the dialog is
                        // still dismissed.
                        if (resource.data != null) {
                            fillApiInvoiceDataAndUpdateUI(resource.data.innerData)
                        }
                        dialog.dismiss()
                    }
                    Status.ERROR -> {
                        println("Status.ERROR" + resource.message)
                        activity?.let { it1 ->
                            Toast(context).showAppToast(
                                resource.message!!, it1
                            )
                        }

                        dialog.dismiss()
                    }
                    Status.LOADING -> {
                        println("Status.LOADING")
                        // The progress layout is set as content on each LOADING, and the dialog is
                        // made non-cancelable so the user waits for SUCCESS or ERROR to close it.
                        activity?.layoutInflater?.inflate(R.layout.loading_progressbar, null)
                            ?.let { dialog.setContentView(it) }
                        dialog.setCancelable(false)
                        dialog.show()
                    }
                    Status.UNAUTHENTICATED -> {
                        (requireActivity() as HomeActivity).onUserLogout(binding.root)
                    }

                }
            }

        }
    }

    /**
     * Fills from the freshly created invoice in the view model; the status is not read here, so
     * this path always ends on the not-paid badge.
     */
    private fun fillNewInvoiceDataAndUpdateUI() {
        val response = homeViewModel.newInvoiceDetails.value
        val invoice = response?.innerData?.invoice

        binding.tvFrom.text = invoice?.senderName
        binding.tvTo.text = invoice?.receiverName
        // Receives senderName, the same value as tvFrom.
        binding.tvReceiverName.text = invoice?.senderName
        binding.tvInvoiceCode.text = invoice?.invoiceCode
        binding.tvTotal.text = invoice?.totalAmount
        // The count and list are set only when services is non-null; otherwise they keep their
        // layout values.
        invoice?.services?.let {
            binding.tvServCount.text = it.size.toString()
            adapter = ServiceItemAdapter(it)
            binding.rvServices.adapter = adapter
            adapter.notifyDataSetChanged()
        }

        invoice?.let {
            // The record id is appended to the base address, and the same link is then encoded
            // into a 400 by 400 pixel QR bitmap.
            invitationLink = "https://admin.invoices.example/app/bills-details/" + it.id
            try {
                // An encoding exception is caught with no action, so the QR image stays empty
                // while the rest of the screen still fills.
                val barcodeEncoder = BarcodeEncoder()
                val bitmap =
                    barcodeEncoder.encodeBitmap(
                        Uri.parse(invitationLink).toString(),
                        BarcodeFormat.QR_CODE,
                        400,
                        400
                    )
                binding.ivQrCode.setImageBitmap(bitmap)
            } catch (e: Exception) {
            }
            // The listener is set only when an invoice is present and passes its id, as a string,
            // to the web details screen.
            binding.btnContinue.setOnClickListener {
                Navigation.findNavController(binding.root).navigate(
                    InvoiceDetailsFragmentDirections.actionInvoiceDetailsFragmentToInvoiceDetailsWeb(
                        invoice.id.toString()
                    )
                )
            }
        }

        // not paid
        binding.imgTransactionType.setImageResource(R.drawable.transaction_notpaid_icon)
        binding.tvTransactionType.text = getText(R.string.invoice_not_paid)
        binding.tvTransactionType.setTextColor(Color.parseColor("#ABABAB"))
        // equals with ignoreCase false is an exact match, so only an account type of exactly "2"
        // hides the continue button.
        if (prefs.accountType.equals("2", false))
            binding.btnContinue.visibility = View.GONE
        else
            binding.btnContinue.visibility = View.VISIBLE
    }

    /**
     * Fills from the fetched invoice and, unlike the new-invoice path, reads transactionStatusId
     * to pick one of four badges.
     */
    private fun fillApiInvoiceDataAndUpdateUI(res: ResponseTypeTransactionObject.InnerData?) {
        binding.tvFrom.text = res?.senderName
        binding.tvTo.text = res?.receiverName
        binding.tvReceiverName.text = res?.senderName
        binding.tvInvoiceCode.text = res?.invoiceCode
        binding.tvTotal.text = res?.totalAmount

        res?.services?.let {
            binding.tvServCount.text = it.size.toString()
            adapter = ServiceItemAdapter(it)
            binding.rvServices.adapter = adapter
            adapter.notifyDataSetChanged()
        }

        res?.let {
            invitationLink = "https://admin.invoices.example/app/bills-details/" + it.id
            try {
                val barcodeEncoder = BarcodeEncoder()
                val bitmap =
                    barcodeEncoder.encodeBitmap(
                        Uri.parse(invitationLink).toString(),
                        BarcodeFormat.QR_CODE,
                        400,
                        400
                    )
                binding.ivQrCode.setImageBitmap(bitmap)
            } catch (e: Exception) {
            }
            binding.btnContinue.setOnClickListener {
                Navigation.findNavController(binding.root).navigate(
                    InvoiceDetailsFragmentDirections.actionInvoiceDetailsFragmentToInvoiceDetailsWeb(
                        res.id.toString()
                    )
                )
            }
        }

        // Compared with the Transaction entries in the order success, failed, pending; any other
        // value falls through to the not-paid badge.
        val transactionStatusId = res?.transactionStatusId
        // success
        if (transactionStatusId == Transaction.SUCCESS.status) {
            binding.imgTransactionType.setImageResource(R.drawable.transaction_success_icon)
            binding.tvTransactionType.text = getText(R.string.invoice_success)
            binding.tvTransactionType.setTextColor(Color.parseColor("#48AF2C"))
            // Continue is hidden for success and pending; for failed and not paid it depends on
            // the account type.
            binding.btnContinue.visibility = View.GONE
            // failed
        } else if (transactionStatusId == Transaction.FAILED.status) {
            binding.imgTransactionType.setImageResource(R.drawable.transaction_failed_icon)
            binding.tvTransactionType.text = getText(R.string.invoice_failed)
            binding.tvTransactionType.setTextColor(Color.parseColor("#D7373F"))
            if (prefs.accountType.equals("2", false))
                binding.btnContinue.visibility = View.GONE
            else
                binding.btnContinue.visibility = View.VISIBLE
            // pending
        } else if (transactionStatusId == Transaction.PENDING.status) {
            binding.imgTransactionType.setImageResource(R.drawable.transaction_pending_icon)
            binding.tvTransactionType.text = getText(R.string.invoice_pending)
            binding.tvTransactionType.setTextColor(Color.parseColor("#EFCF64"))
            binding.btnContinue.visibility = View.GONE

            // not paid
        } else {
            binding.imgTransactionType.setImageResource(R.drawable.transaction_notpaid_icon)
            binding.tvTransactionType.text = getText(R.string.invoice_not_paid)
            binding.tvTransactionType.setTextColor(Color.parseColor("#ABABAB"))
            if (prefs.accountType.equals("2", false))
                binding.btnContinue.visibility = View.GONE
            else
                binding.btnContinue.visibility = View.VISIBLE
        }

    }

    /**
     * Same field and badge mapping as fillApiInvoiceDataAndUpdateUI, but reads the transaction
     * details held in the view model instead of a fetched response.
     */
    private fun fillTransactionDetailsDataAndUpdateUI() {
        val data = homeViewModel.transactionDetails.value

        binding.tvFrom.text = data?.senderName
        binding.tvTo.text = data?.receiverName
        binding.tvReceiverName.text = data?.senderName
        binding.tvInvoiceCode.text = data?.invoiceCode
        binding.tvTotal.text = data?.totalAmount
        data?.services?.let {
            binding.tvServCount.text = it.size.toString()
            adapter = ServiceItemAdapter(it)
            binding.rvServices.adapter = adapter
            adapter.notifyDataSetChanged()
        }

        data?.let {
            invitationLink = "https://admin.invoices.example/app/bills-details/" + it.id
            try {
                val barcodeEncoder = BarcodeEncoder()
                val bitmap =
                    barcodeEncoder.encodeBitmap(
                        Uri.parse(invitationLink).toString(),
                        BarcodeFormat.QR_CODE,
                        400,
                        400
                    )
                binding.ivQrCode.setImageBitmap(bitmap)
            } catch (e: Exception) {
            }
            // data is a local val, so inside let it is smart-cast non-null and the id sent matches
            // the record shown.
            binding.btnContinue.setOnClickListener {
                Navigation.findNavController(binding.root).navigate(
                    InvoiceDetailsFragmentDirections.actionInvoiceDetailsFragmentToInvoiceDetailsWeb(
                        data.id.toString()
                    )
                )
            }
        }

        // The same four-way status mapping as the fetched-invoice path; keep both in step when
        // adding a status.
        val transactionStatusId = data?.transactionStatusId

        // success
        if (transactionStatusId == Transaction.SUCCESS.status) {
            binding.imgTransactionType.setImageResource(R.drawable.transaction_success_icon)
            binding.tvTransactionType.text = getText(R.string.invoice_success)
            binding.tvTransactionType.setTextColor(Color.parseColor("#48AF2C"))
            binding.btnContinue.visibility = View.GONE
            // failed
        } else if (transactionStatusId == Transaction.FAILED.status) {
            binding.imgTransactionType.setImageResource(R.drawable.transaction_failed_icon)
            binding.tvTransactionType.text = getText(R.string.invoice_failed)
            binding.tvTransactionType.setTextColor(Color.parseColor("#D7373F"))
            if (prefs.accountType.equals("2", false))
                binding.btnContinue.visibility = View.GONE
            else
                binding.btnContinue.visibility = View.VISIBLE
            // pending
        } else if (transactionStatusId == Transaction.PENDING.status) {
            binding.imgTransactionType.setImageResource(R.drawable.transaction_pending_icon)
            binding.tvTransactionType.text = getText(R.string.invoice_pending)
            binding.tvTransactionType.setTextColor(Color.parseColor("#EFCF64"))
            binding.btnContinue.visibility = View.GONE

            // not paid
        } else {
            binding.imgTransactionType.setImageResource(R.drawable.transaction_notpaid_icon)
            binding.tvTransactionType.text = getText(R.string.invoice_not_paid)
            binding.tvTransactionType.setTextColor(Color.parseColor("#ABABAB"))
            if (prefs.accountType.equals("2", false))
                binding.btnContinue.visibility = View.GONE
            else
                binding.btnContinue.visibility = View.VISIBLE
        }
    }

    /**
     * Draws the view into a new ARGB_8888 bitmap the size of its last measure, at 4 bytes per
     * pixel, so a 1080 by 600 card takes 1080 × 600 × 4 = 2,592,000 bytes. A zero width or height
     * makes createBitmap throw, which is logged and yields null.
     */
    private fun getScreenShotFromView(v: View): Bitmap? {
        // create a bitmap object
        var screenshot: Bitmap? = null
        try {
            // sized to the measured width and height of the view
            screenshot = Bitmap.createBitmap(v.measuredWidth, v.measuredHeight, Bitmap.Config.ARGB_8888)
            // Now draw this bitmap on a canvas
            val canvas = Canvas(screenshot)
            // draw paints the view and its children as currently laid out, not the rest of the
            // screen.
            v.draw(canvas)
        } catch (e: Exception) {
            Log.e("ScreenShot", "Failed to capture screenshot because:" + e.message)
        }
        // return the bitmap
        return screenshot
    }

    /**
     * Writes the bitmap as a JPEG named by the current time in milliseconds to the shared Pictures
     * folder and sets imageUri. On Q and later it goes through MediaStore; before Q it writes a
     * plain file and wraps its path with FileProvider.
     */
    private fun saveScreenShotToStorage(bitmap: Bitmap) {
        // Generating a file name
        val filename = "${System.currentTimeMillis()}.jpg"

        // Output stream
        var fos: OutputStream? = null

        // For devices running android >= Q
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // getting the contentResolver
            activity?.contentResolver?.also { resolver ->

                // Content resolver will process the contentvalues
                val contentValues = ContentValues().apply {

                    // putting file information in content values
                    put(MediaStore.MediaColumns.DISPLAY_NAME, filename)
                    put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
                    // RELATIVE_PATH is only available from Q on, which is one reason this branch
                    // is gated on the SDK level.
                    put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
                }

                // Inserting the contentValues to
                // contentResolver and getting the Uri
                imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)

                // Opening an outputstream with the Uri that we got
                fos = imageUri?.let { resolver.openOutputStream(it) }

            }
        } else {
            // These for devices running on android < Q
            val imagesDir =
                Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_PICTURES
                )
            val image = File(imagesDir, filename)
            // Opening the stream creates the file; if the directory is missing or not writable
            // this throws FileNotFoundException to the caller.
            fos = FileOutputStream(image)
            // Shared through FileProvider, as a file Uri may not leave the app from Android 7 on.
            imageUri = FileProvider.getUriForFile(requireContext(), requireContext().packageName + ".fileprovider", image)
        }

        // use closes the stream even if compress throws. Quality 100 is the highest JPEG setting,
        // and the toast is shown whatever compress returns.
        fos?.use {

            // Finally writing the bitmap to the output stream that we opened
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)
            Toast.makeText(context?.applicationContext, "Captured View and saved to Gallery" , Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Builds an ACTION_SEND with the image as EXTRA_STREAM and the link as text; the read-grant
     * flag lets the chosen app open the content Uri.
     */
    private fun shareScreenShot(uri: Uri) {
        val share = Intent()
        share.action = Intent.ACTION_SEND
        share.type = "image/*"
        share.putExtra(Intent.EXTRA_SUBJECT, "")
        share.putExtra(Intent.EXTRA_TEXT, invitationLink)
        share.putExtra(Intent.EXTRA_STREAM, uri)
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        try {
            // The chooser is started inside try, so a device with no app that accepts the intent
            // gets a toast instead of a crash.
            startActivity(Intent.createChooser(share, "Share Screenshot"))
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(
                context, "No App Available", Toast.LENGTH_SHORT
            ).show()
        }
    }


    /**
     * Drops the binding so the fragment, which can outlive its view on the back stack, does not
     * hold destroyed views.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}

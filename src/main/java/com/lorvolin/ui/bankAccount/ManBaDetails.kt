/*
 * Shows and edits the bank account saved in the user's profile. onCreate requests the profile for
 * the stored phone number, and the "GetProfile" reply fills the form, putting the account number
 * in both account boxes. Submit runs checkValidation: every field must be filled and both account
 * numbers must match before updateProfile is sent with the phone number and the mapped fields. The
 * "UpdateProfile" reply shows its message and closes the screen on success "1", and onFailure, for
 * either request, stops the spinner and shows a toast.
 */
package com.lorvolin.ui.bankAccount

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.lorvolin.R
import com.lorvolin.custom.CustomActivity
import com.lorvolin.databinding.ActivityManageBankDetailsBinding
import com.lorvolin.network.ApiCall
import com.lorvolin.network.IApiCallback
import com.lorvolin.response.GetProfileResponse
import com.lorvolin.response.UpdateProfileResponse
import com.lorvolin.utils.MyApplication
import retrofit2.Response

class ManBaDetails : CustomActivity(), IApiCallback {

    lateinit var binding: ActivityManageBankDetailsBinding
    private var back: ImageView? = null
    private var mainTitle: TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_manage_bank_details)
        back = binding.appBar.findViewById(R.id.back)
        mainTitle = binding.appBar.findViewById(R.id.title)
        mainTitle?.text = "Bank Details"
        val map = HashMap<String, String>()
        map["phone_number"] = MyApplication.getSharedPrefString("phone_number")
        MyApplication.spinnerStart(this)
        // The form stays empty until the "GetProfile" reply arrives in onSuccess.
        ApiCall.getInstance()?.getProfile(map, this)
    }

    override fun onStart() {
        super.onStart()
        // Uses back, which onCreate found in the app bar.
        setTouchNClick(back!!.id)
        setTouchNClick(binding.submit.id)
    }

    override fun onClick(v: View) {
        super.onClick(v)
        if (v == back) {
            finish()
        } else if (v == binding.submit) {
            checkValidation()
        }
    }

    private fun checkValidation() {
        // Form field -> the edit_profile.php key it is sent under, in the order they are checked.
        val fields = linkedMapOf(
            binding.name to "account_holder_name",
            binding.accountNumber to "account_number",
            binding.confirmAccountNumber to "account_number",
            binding.ifsc to "ifsc_code",
            binding.bankName to "bank_name",
            binding.bankAddress to "bank_address"
        )
        // Takes the first empty field in map order, so only one error shows at a time: with a name
        // filled and an empty account number, only the account number is flagged.
        val empty = fields.keys.firstOrNull { it.text.toString().trim().isEmpty() }
        if (empty != null) {
            empty.error = "please fill this field"
        } else if (binding.accountNumber.text.toString().trim() != binding.confirmAccountNumber.text.toString().trim()) {
            binding.confirmAccountNumber.error = "account numbers do not match"
        } else {
            val map = HashMap<String, String>()
            map["phone_number"] = MyApplication.getSharedPrefString("phone_number")
            // Both account number fields write account_number; the confirmed value is written
            // last, and it equals the first by now.
            fields.forEach { (field, key) -> map[key] = field.text.toString().trim() }
            MyApplication.spinnerStart(this)
            // Reply comes back tagged "UpdateProfile"; the spinner stays until a callback runs.
            ApiCall.getInstance()?.updateProfile(map, this)
        }
    }

    override fun onSuccess(type: String, data: Any?) {
        MyApplication.spinnerStop()
        // Both requests share this callback, told apart by the type tag.
        when (type) {
            "GetProfile" -> {
                val response = data as Response<GetProfileResponse>
                // Without success "1" the fields stay empty and no message is shown.
                if (response.isSuccessful && response.body()?.success == "1") {
                    val profile = response.body()!!.data
                    // A null field shows as empty text, since TextView treats a null text as
                    // empty.
                    binding.name.setText(profile.account_holder_name)
                    binding.accountNumber.setText(profile.account_number)
                    // Prefilling the confirm box lets an unchanged form pass the match check.
                    binding.confirmAccountNumber.setText(profile.account_number)
                    binding.ifsc.setText(profile.ifsc_code)
                    binding.bankName.setText(profile.bank_name)
                    binding.bankAddress.setText(profile.bank_address)
                }
            }
            "UpdateProfile" -> {
                val response = data as Response<UpdateProfileResponse>
                if (response.isSuccessful) {
                    response.body()?.let {
                        showToast(it.msg)
                        // On any other value the screen stays open so the entries can be
                        // corrected.
                        if (it.success == "1") finish()
                    }
                }
            }
        }
    }

    override fun onFailure(data: Any?) {
        // Covers both the profile load and the update.
        MyApplication.spinnerStop()
        showToast("Something went wrong please try again later!")
    }
}

/*
 * Collects a name, mobile number and message and sends them as an enquiry through ApiCall, showing
 * the server's reply in a snack bar. The name and mobile fields start filled from shared
 * preferences. Submit runs checkValidation, which starts the spinner and calls setEnquiry with
 * this activity as the callback. Both onSuccess and onFailure stop the spinner, so whichever
 * callback fires hides it.
 */
package com.lorvolin.ui.more

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.lorvolin.R
import com.lorvolin.custom.CustomActivity
import com.lorvolin.databinding.ActivityEnquiryBinding
import com.lorvolin.network.ApiCall
import com.lorvolin.network.IApiCallback
import com.lorvolin.response.SetEnquiryResponse
import com.lorvolin.utils.MyApplication
import retrofit2.Response

class Enquiry : CustomActivity(),IApiCallback {

    lateinit var binding : ActivityEnquiryBinding
    private var back : ImageView? = null
    private var mainTitle : TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_enquiry)

        init()
        mainTitle?.text = getString(R.string.enquiry)
        setLayout()
    }

    private fun init(){
        back = binding.appBar.findViewById(R.id.back)
        mainTitle = binding.appBar.findViewById(R.id.title)
    }

    private fun setLayout(){
        // Prefills from preference values saved under name and phone_number; the user can still
        // edit them before submitting.
        binding.name.setText(MyApplication.getSharedPrefString("name"))
        binding.mobile.setText(MyApplication.getSharedPrefString("phone_number"))
    }

    override fun onStart() {
        super.onStart()
        setTouchNClick(back!!.id)
        setTouchNClick(binding.submit.id)
    }

    override fun onClick(v: View) {
        super.onClick(v)
        if (v == back){
            finish()
        }else if (v == binding.submit){
            checkValidation()
        }
    }

    /**
     * Checks the fields in the order name, mobile, message and marks only the first empty one. For
     * example, a filled name with a blank mobile and a blank message sets only the mobile error.
     * Values are trimmed first, so input made only of whitespace counts as empty.
     */
    private fun checkValidation(){
        val name = binding.name.text.toString().trim()
        val mobile = binding.mobile.text.toString().trim()
        val message = binding.message.text.toString().trim()

        if (name.isNotEmpty()){
            if (mobile.isNotEmpty()){
                if(message.isNotEmpty()){
                    // The keys name, phone and enquiry carry the trimmed field values passed to
                    // setEnquiry.
                    val map = HashMap<String,String>()
                    map["name"] = name
                    map["phone"] = mobile
                    map["enquiry"] = message
                    MyApplication.spinnerStart(this)
                    ApiCall.getInstance()?.setEnquiry(map,this)
                }else{
                    binding.message.error = "please enter message"
                }
            }else{
                binding.mobile.error = "please enter mobile number"
            }
        }else{
            binding.name.error = "please enter name"
        }
    }

    /**
     * Only the GetEnquiry type is handled; a response that is not successful stops the spinner and
     * shows nothing more.
     */
    override fun onSuccess(type: String, data: Any?) {
        MyApplication.spinnerStop()
        when(type){
            "GetEnquiry" ->{
                val response = data as Response<*>
                if (response.isSuccessful){
                    val setEnquiryResponse  = response.body() as SetEnquiryResponse
                    showSnackBar(setEnquiryResponse.msg)
                }
            }
        }
    }

    override fun onFailure(data: Any?) {
        MyApplication.spinnerStop()
        showToast("Something went wrong please try again later!")
    }
}

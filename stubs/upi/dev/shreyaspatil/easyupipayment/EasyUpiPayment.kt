// Stand-in for the UPI payment library that no registry serves: it always answers unpaid unless a test sets it.
package dev.shreyaspatil.easyupipayment

import android.app.Activity
import android.os.Handler
import android.os.Looper
import dev.shreyaspatil.easyupipayment.listener.PaymentStatusListener
import dev.shreyaspatil.easyupipayment.model.PaymentApp
import dev.shreyaspatil.easyupipayment.model.TransactionDetails
import dev.shreyaspatil.easyupipayment.model.TransactionStatus
import java.util.UUID

class EasyUpiPayment private constructor() {
    private var listener: PaymentStatusListener? = null

    // the answer comes after startPayment returns, as from a payment app
    fun startPayment() {
        Handler(Looper.getMainLooper()).post {
            val refNo = if (answer == TransactionStatus.SUCCESS) UUID.randomUUID().toString() else null
            listener?.onTransactionCompleted(TransactionDetails(answer, refNo))
        }
    }

    fun setPaymentStatusListener(listener: PaymentStatusListener) {
        this.listener = listener
    }

    class Builder(activity: Activity) {
        fun with(app: PaymentApp) = this
        fun setPayeeVpa(vpa: String) = this
        fun setPayeeName(name: String) = this
        fun setTransactionId(id: String) = this
        fun setTransactionRefId(refId: String) = this
        fun setPayeeMerchantCode(code: String) = this
        fun setDescription(description: String) = this
        fun setAmount(amount: String) = this
        fun build() = EasyUpiPayment()
    }

    companion object {
        // only tests set this to SUCCESS
        var answer = TransactionStatus.FAILURE
    }
}

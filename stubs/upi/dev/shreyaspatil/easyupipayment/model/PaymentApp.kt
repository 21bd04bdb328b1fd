// Stand-in for the UPI payment library that no registry serves: it always answers unpaid unless a test sets it.
package dev.shreyaspatil.easyupipayment.model

enum class PaymentApp { ALL }

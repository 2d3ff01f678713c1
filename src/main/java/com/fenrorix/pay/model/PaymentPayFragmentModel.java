/*
 * Empty model for this screen's contract; it adds no behaviour.
 */
package com.fenroRix.pay.model;

import com.fenroRix.pay.contract.PaymentPayFragmentContract;

public class PaymentPayFragmentModel implements PaymentPayFragmentContract.Model {
}

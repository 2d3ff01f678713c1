/*
 * Model type for the order home screen; it adds nothing to BaseModel except a fixed
 * serialVersionUID for serialization.
 */
package com.dorvizo.homePgae.model;

import com.baseclass.model.BaseModel;
import com.dorvizo.homePgae.contract.OrderHomeContract;

public class OrderHomeModel extends BaseModel implements OrderHomeContract.Model {
    private static final long serialVersionUID = -2591197244616727194L;
}

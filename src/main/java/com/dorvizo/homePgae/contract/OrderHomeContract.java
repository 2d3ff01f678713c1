/*
 * Groups the Model, View and Presenter interfaces for the order home screen, each declared empty.
 */
package com.dorvizo.homePgae.contract;

public interface OrderHomeContract {
    interface Model{}
    interface View{}
    interface Presenter{}
}

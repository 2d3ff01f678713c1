/*
 * Lists four request kinds in the DataType enum, and each kind has a method with the same name.
 */
package com.cydarex.location.service;

    public class DataGetService {

    public enum DataType{
    GetLocationIDTable,
    GetLocationID,
    UpLocationInfo,
    GetLocationInfo,
}
 public void GetLocationIDTable(){


 }
    public void GetLocationID(){

    }
    public void UpLocationInfo(){

    }
    public void GetLocationInfo(){

    }


}

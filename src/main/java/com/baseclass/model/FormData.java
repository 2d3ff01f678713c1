/*
 * Contract for forms to report whether their data is valid.
 */
package com.baseclass.model;

public interface FormData {
    boolean validateData();
}

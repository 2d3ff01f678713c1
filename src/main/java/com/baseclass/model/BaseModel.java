/*
 * Serializable root model with a protected modelName field.
 */
package com.baseclass.model;

import java.io.Serializable;

public class BaseModel implements Serializable {

    protected String modelName;
    private static final long serialVersionUID = 8646178816540551717L;
}

/*
 * Serializable root of the models; it carries only a modelName string for subclasses.
 */
package com.evteRel.model;

import java.io.Serializable;

public class BaseModel implements Serializable {
    protected String modelName;

}

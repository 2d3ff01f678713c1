/*
 * Abstract model that leaves pack and unpack to subclasses.
 */
package com.baseclass.model;

public abstract class BaseProtocolDo extends BaseModel implements DoProtocol {

}

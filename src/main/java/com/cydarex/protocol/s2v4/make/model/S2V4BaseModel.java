/*
 * Serves as the empty base type the request model extends; it adds no members.
 */
package com.cydarex.protocol.s2v4.make.model;

public class S2V4BaseModel {
}

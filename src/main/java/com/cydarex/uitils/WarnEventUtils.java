/*
 * Declares an empty class with no fields or methods.
 */
package com.cydarex.uitils;

public class WarnEventUtils {
}

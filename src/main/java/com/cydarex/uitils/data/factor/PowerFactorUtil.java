/*
 * Package-private class that declares no fields or methods.
 */
package com.cydarex.uitils.data.factor;

class PowerFactorUtil {
}

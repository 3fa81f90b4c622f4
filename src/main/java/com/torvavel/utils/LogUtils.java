/*
 * Declares an empty utility class with no fields or methods.
 */
package com.torvavel.utils;

public class LogUtils {
}

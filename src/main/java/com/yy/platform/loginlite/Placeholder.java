/*
 * Declares an empty public class with no fields, methods or supertypes.
 */
package com.yy.platform.loginlite;

public class Placeholder{
}

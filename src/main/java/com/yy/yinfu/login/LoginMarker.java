/*
 * Empty final class with no members, usable only as a type reference.
 */
package com.yy.yinfu.login;

public final class LoginMarker {
}

/*
 * Final class with no members besides the implicit default constructor.
 */
package com.yy.yyappupdate;

public final class Reserved {
}

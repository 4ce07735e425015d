/*
 * Mutable wrapper for a single public string that starts empty rather than null.
 */
package com.yy.platform.loginlite;

public class TextHolder{
    public String text = "";

    public TextHolder(){}
}

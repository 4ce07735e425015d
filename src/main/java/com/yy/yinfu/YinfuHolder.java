/*
 * Non-final empty class: it can be subclassed but declares nothing itself.
 */
package com.yy.yinfu;

public class YinfuHolder {

}

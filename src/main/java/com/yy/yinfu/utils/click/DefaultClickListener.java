/*
 * A SafeClickListener whose two callbacks do nothing; subclasses override whichever they need,
 * keeping the 1000 ms default interval unless one is given.
 */
package com.yy.yinfu.utils.click;

public class DefaultClickListener extends SafeClickListener {

    public DefaultClickListener() {

    }

    public DefaultClickListener(long intervalMillis) {
        super(intervalMillis);
    }

    @Override protected void onSafeClick() {
    }

    @Override protected void onFastClick() {
    }

}

/*
 * Subclass whose protected no-argument constructor passes null to the base constructor.
 */
package com.yy.sdk.patch.lib.result;

public class PatchResultService2 extends com.tencent.tinker.lib.b.a_2 {

    protected PatchResultService2() {
        super(null);
    }
}

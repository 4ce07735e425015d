/*
 * Adapts either completion interface into a Runnable that calls onSuccess. For ArgCompletion, the
 * argument is captured at construction. The callback can then run later wherever Runnables are
 * run, and a null completion makes it do nothing.
 */
package com.yy.cim._internals;

import com.yy.cim.CIM;

/**
 * Internal utility that delivers an *onSuccess* call to the given completion, if any.
 */
public final class PostSuccess<Arg> implements Runnable {

    public PostSuccess(final CIM.ArgCompletion<Arg> completion,
                             final Arg                    arg) {
        innerAction = (completion == null) ?
                null :
                new Runnable() {
                    @Override
                    public void run() {
                        completion.onSuccess(arg);
                    }
                };
    }

    /**
     * The argument-less form for Completion; as in the other constructor, the null check happens
     * once, here.
     */
    public PostSuccess(final CIM.Completion completion) {
        innerAction = (completion == null) ?
                null :
                new Runnable() {
                    @Override
                    public void run() {
                        completion.onSuccess();
                    }
                };
    }

    @Override
    public void run() {
        if (innerAction != null) {
            innerAction.run();
        }
    }

    private final Runnable innerAction;

}

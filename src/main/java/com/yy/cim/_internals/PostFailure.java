/*
 * Adapts either completion interface into a Runnable that calls onFailed with an error fixed at
 * construction, so the callback can run later in any code that runs Runnables. A null completion
 * makes running it do nothing.
 */
package com.yy.cim._internals;

import com.yy.cim.CIM;

/**
 * Internal utility that delivers an *onFailed* call to the given completion, if any.
 */
public final class PostFailure<Arg> implements Runnable {

    public PostFailure(final CIM.ArgCompletion<Arg> completion,
                             final CIM.Error              error) {
        // The null check is made once here, so run only has to test innerAction.
        innerAction = (completion == null) ?
                null :
                new Runnable() {
                    @Override
                    public void run() {
                        completion.onFailed(error);
                    }
                };
    }

    public PostFailure(final CIM.Completion completion,
                       final CIM.Error      error) {
        innerAction = (completion == null) ?
                null :
                new Runnable() {
                    @Override
                    public void run() {
                        completion.onFailed(error);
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

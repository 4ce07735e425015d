/*
 * Turns a model plus a completion into an output value.
 */
package com.yy.cim.shared;

public interface MessageAdapt<output, model, completion> {

    output transform(model model, completion completion);
}

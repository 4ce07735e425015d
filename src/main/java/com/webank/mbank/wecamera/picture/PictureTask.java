/*
 * Holds the processors for a captured picture and the future that yields the picture's data.
 */
package com.webank.mbank.wecamera.picture;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.FutureTask;

public class PictureTask {
    /**
     * Starts with one entry, added by the instance initializer, so a new task never has an empty
     * list.
     */
    private List<Processor> processors = new ArrayList<>();
    /**
     * Processing callables block on get() here until the picture data arrives.
     */
    FutureTask<PictureData> future;

    {
        // add a default unprocessed processor
        processors.add(new Processor<PictureData>() {

            @Override
            public PictureData process(PictureData data) {
                return unprocessed(data);
            }

            // Returns null, so this default processor yields no data.
            public PictureData unprocessed(PictureData data) {
                return null;
            }
        });
    }

    public interface Processor<T> {
        T process(PictureData data);
    }
}

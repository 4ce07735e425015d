/*
 * Callable that blocks on the task's picture future and runs one processor on the data it yields.
 */
package com.webank.mbank.wecamera.picture;

import java.util.concurrent.Callable;

class PictureTask$2
  implements Callable
{
  PictureTask.Processor processor;
  PictureTask task;

  @Override
  public Object call()
    throws Exception
  {
    return this.processor.process((PictureData)this.task.future.get());
  }
}

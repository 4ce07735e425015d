/*
 * Runnable that waits on the result's future, then hands the value to the callback through the
 * result's handler; both fields must be set before run.
 */
package com.webank.mbank.wecamera.picture;

import java.util.concurrent.ExecutionException;

class AsyncResult$1
  implements Runnable
{
  AsyncResult.Callback callback;
  AsyncResult asyncResult;

  @Override
  public void run()
  {
    Object result = null;
    try
    {
      result = this.asyncResult.future.get();
    }
    catch (InterruptedException e)
    {
      e.printStackTrace();
    }
    catch (ExecutionException e)
    {
      e.printStackTrace();
    }
    // Copied into an effectively final local so the inner runnable can capture it; after an
    // interruption or a failed computation it stays null.
    Object value = result;
    // deliver the result on the handler's thread
    this.asyncResult.handler.post(new Runnable()
    {
      @Override
      public void run()
      {
        AsyncResult$1.this.callback.onResult(value);
      }
    });
  }
}

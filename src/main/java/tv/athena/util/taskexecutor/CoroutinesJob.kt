/*
 * Wraps an optional coroutine Job; cancel passes through to it and does nothing when the Job is
 * null.
 */
package tv.athena.util.taskexecutor

import kotlinx.coroutines.Job

class CoroutinesJob {

  private var job: Job? = null

  constructor()

  constructor(job: Job?) : this() {
    this.job = job
  }

  fun cancel() {
      job?.cancel()
  }
}

/*
 * Pairs a SendTask with the status its post produced.
 */
package jp.co.dalrizo.fox.sendlog;

/**
 * Outcome of one SendTask post: the HTTP status code, or -1 when the post failed.
 */
final class SendResult
{
  final SendTask task;
  /**
   * Starts at -1, so a result that never received a code reads as a failure.
   */
  int statusCode = -1;

  SendResult(SendTask task)
  {
    this.task = task;
  }

  final void markFailed()
  {
    this.statusCode = -1;
  }

  final int getStatusCode()
  {
    return this.statusCode;
  }
}

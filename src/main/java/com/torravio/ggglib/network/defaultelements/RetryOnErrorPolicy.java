package com.torravio.ggglib.network.defaultelements;

import com.torravio.ggglib.network.responses.HttpResponse;

/**
 * Decides whether a failed call is sent again.
 */
public interface RetryOnErrorPolicy {

  /**
   * @param tries how many times the call has been sent already
   * @param error the error body the server answered, or the exception when there was no reply
   * @param httpResponse the status of the reply, or the exception's when there was none
   */
  boolean shouldRetryWithErrorAndTries(int tries, Object error, HttpResponse httpResponse);
}

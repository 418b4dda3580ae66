/*
 * Passes every Facebook session status change, with its session, state and any exception, straight
 * to the summary activity's onSessionStateChange.
 */
package org.bribezo.questionnaire;

import com.facebook.Session;
import com.facebook.SessionState;

/**
 * Callback code that deals with Facebook status changes
 */
class SessionStatusCallback implements Session.StatusCallback {

  final SummaryResultActivity activity;

  SessionStatusCallback(final SummaryResultActivity activity) {
    this.activity = activity;
  }

  @Override
  public void call(Session session, SessionState state, Exception exception) {
    this.activity.onSessionStateChange(session, state, exception);
  }
}

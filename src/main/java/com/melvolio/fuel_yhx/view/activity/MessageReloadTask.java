/*
 * Runnable that makes the held MessageActivity request its messages again each time it runs.
 */
package com.melvolio.fuel_yhx.view.activity;

class MessageReloadTask implements Runnable {
  final MessageActivity activity;

  MessageReloadTask(final MessageActivity messageActivity) {
    activity = messageActivity;
  }

  @Override
  public void run() {
    activity.requestMessages();
  }
}

/*
 * RxJava consumer for the splash screen's permission result: a refusal shows a toast and keeps the
 * splash screen open, and a grant opens MainActivity.
 */
package com.melvolio.fuel_yhx.view.activity;

import android.content.Intent;
import android.widget.Toast;

class PermissionResultConsumer implements io.reactivex.functions.Consumer<Boolean> {
  final SplashActivity activity;

  PermissionResultConsumer(final SplashActivity splashActivity) {
    activity = splashActivity;
  }

  @Override
  public void accept(Boolean granted) throws Exception {
    if(!granted) {
      Toast.makeText(activity,"为保证应用正常运行,请在权限管理开启必要权限!",Toast.LENGTH_SHORT).show();
    } else {
      activity.startActivity(new Intent(activity,MainActivity.class));
      // Finishing takes the splash screen off the back stack.
      activity.finish();
    }
  }
}

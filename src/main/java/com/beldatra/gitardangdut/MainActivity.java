/*
 * Launch screen that shows only one blank View, labeled with a localized content description so
 * tests and accessibility tools can find it.
 */
package com.beldatra.gitardangdut;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

public class MainActivity extends Activity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    View gameView = new View(this);
    gameView.setContentDescription(getString(R.string.game_view_content_description));
    setContentView(gameView);
  }
}

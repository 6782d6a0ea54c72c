/*
 * Deprecated subclass that adds nothing to AppCompatActivity and only inherits from it.
 */
package android.support.v7ox.app;

import android.support.v7.app.AppCompatActivity;

@Deprecated
public class ActionBarActivity extends AppCompatActivity {
}

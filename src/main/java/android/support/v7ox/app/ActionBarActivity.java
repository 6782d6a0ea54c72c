package android.support.v7ox.app;

/**
 * Adds nothing to AppCompatActivity and exists only under this deprecated name.
 */
@Deprecated
public class ActionBarActivity extends AppCompatActivity {
}
